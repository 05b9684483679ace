/*
 * Fetches the badge list through ServerManager and reports the result on two PublishSubjects
 * observed by the fragment. Success emits the response data on sSetList, and failure emits the
 * message text on sShowErrorMsg.
 */
package edu.lordano.cmhp.page.fragment.profile

import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.ProfileBadgeListData
import edu.lordano.cmhp.datamodel.ProfileBadgeListResponse
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager

import io.reactivex.subjects.PublishSubject

class ProfileBadgeListFragmentModel(var activity: BaseActivity) {

    // === SIGNALS ===============================================================================================================

    var sSetList: PublishSubject<ProfileBadgeListData> = PublishSubject.create()
    var sShowErrorMsg: PublishSubject<String> = PublishSubject.create()

    // ===================================================================================================================

    fun profileBadgeList() {
        ServerManager.instance.profileBadgeList(activity,
            { response: ProfileBadgeListResponse -> sSetList.onNext(response.data) },
            { errmsg: Errmsg? -> if(errmsg?.msg != null) sShowErrorMsg.onNext(errmsg.msg) })
    }
}
