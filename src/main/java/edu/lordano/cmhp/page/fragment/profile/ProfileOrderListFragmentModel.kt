/*
 * Fetches the profile orders through ServerManager and passes the outcome to subscribers through
 * two PublishSubjects: success emits the payload's data, and failure emits its message.
 */
package edu.lordano.cmhp.page.fragment.profile

import edu.lordano.cmhp.datamodel.ProfileOrderData
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager

import io.reactivex.subjects.PublishSubject

class ProfileOrderListFragmentModel(var activity: BaseActivity) {

    var sSetList: PublishSubject<ProfileOrderData> = PublishSubject.create()
    var sShowErrorMsg: PublishSubject<String> = PublishSubject.create()

    fun profileOrder() {
        ServerManager.instance.profileOrder(activity, {
            sSetList.onNext(it.data)
        }, {
            // A failure with no error object or no message emits nothing, so the user sees no
            // snackbar.
            if (it != null && it.msg != null) {
                sShowErrorMsg.onNext(it.msg)
            }
        })
    }
}
