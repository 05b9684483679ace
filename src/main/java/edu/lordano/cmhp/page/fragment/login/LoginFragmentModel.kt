/*
 * Sends a login request and turns the server's reply into one of three events: go to the test
 * page, go to home, or show an error text. Callers must subscribe before calling login, because a
 * PublishSubject does not replay earlier values.
 */
package edu.lordano.cmhp.page.fragment.login

import android.app.Activity
import android.text.TextUtils

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.rxbus.RxNull
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager

import io.reactivex.subjects.PublishSubject

class LoginFragmentModel(var activity: BaseActivity) {
    var sGoToHome = PublishSubject.create<RxNull>()!!
    var sGoToTest = PublishSubject.create<Boolean>()!!
    var sShowErrorMsg = PublishSubject.create<String>()!!

    fun login(user: String, password: String) {
        ServerManager.getInstance().login(activity as Activity, user, password, {
            // Either flag set to "1" routes to the test page, and the Boolean sent is true only on
            // a first login, so show_constitution "1" alone emits false.
            if (it.data.first_time_login == "1" || it.data.show_constitution == "1") {
                sGoToTest.onNext(it.data.first_time_login == "1")
            } else {
                sGoToHome.onNext(RxNull.INSTANCE)
            }
        }, {
            // A null error, or one with neither code "1008" nor a message, emits nothing.
            if (it != null) {
                // "1008": wrong account or password
                if (!TextUtils.isEmpty(it.code) && it.code == "1008") {
                    sShowErrorMsg.onNext(activity.getString(R.string.login_error_incorrect_ac_pw))
                } else if (it.msg != null) {
                    sShowErrorMsg.onNext(it.msg)
                }
            }
        })
    }
}
