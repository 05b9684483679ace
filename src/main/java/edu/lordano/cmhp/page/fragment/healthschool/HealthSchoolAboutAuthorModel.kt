/*
 * Holds the author profile in observable fields for data binding. getData fills them with fixed
 * values and then calls the navigator synchronously, so the caller must be ready for the callback
 * first.
 */
package edu.lordano.cmhp.page.fragment.healthschool

import android.app.Activity

import androidx.databinding.ObservableField

import edu.lordano.cmhp.healthlife.calendar.BaseViewModel

class HealthSchoolAboutAuthorModel(activity: Activity, navigator: HealthSchoolAboutAuthorNavigator) : BaseViewModel<HealthSchoolAboutAuthorNavigator>(navigator){

    var name_text = ObservableField<String>()
    var position_text = ObservableField<String>()
    var introduction_text = ObservableField<String>()
    /**
     * imageLink is a plain String, not observable, so changes are only picked up after
     * loadDataSuccess.
     */
    var imageLink = ""

    fun getData() {
        name_text.set("李明博士")
        position_text.set("安徽xxxxxxx\n南京xxxxxxx")

        introduction_text.set( "安徽 安徽 安徽\n" +
                "adhasdasdjh ajdhakjsdh ajdsh akjhdkj ahdkj asjkdh askjd")

        imageLink = "https://image.flaticon.com/teams/slug/sample-author.jpg"

        // Runs on the caller's thread before getData returns.
        navigator.loadDataSuccess()
    }

}
