/*
 * Requests the profile point list through ServerManager and republishes the outcome on two
 * PublishSubjects: data on success goes to sSetProfileRewardPoint, and error messages go to
 * sShowErrorMsg. Subscribers must attach before rewardPointData runs.
 */
package edu.lordano.cmhp.page.fragment.reward

import android.app.Activity
import edu.lordano.cmhp.datamodel.ProfilePointListData
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager
import io.reactivex.subjects.PublishSubject

class RewardFragmentModel (
    var activity : BaseActivity
){

    var sSetProfileRewardPoint: PublishSubject<ProfilePointListData> =
        PublishSubject.create()
    var sShowErrorMsg: PublishSubject<String> =
        PublishSubject.create()

    fun rewardPointData() {

        ServerManager.getInstance().profilePointList(
            activity as Activity,
            {
                sSetProfileRewardPoint.onNext( it.data )
            },
            {
                // An error that is null or carries no msg is dropped without any emission.
                if( it != null && it.msg != null ) {
                    sShowErrorMsg.onNext( it.msg )
                }
            }
        )
    }


}
