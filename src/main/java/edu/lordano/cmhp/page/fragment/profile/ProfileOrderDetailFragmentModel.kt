/*
 * Requests one order's details by its id and emits the response data on sSetContent. If the error
 * callback's argument and its msg are both non-null, that msg goes to sShowErrorMsg instead.
 * Subscribe first, since PublishSubject replays nothing.
 */
package edu.lordano.cmhp.page.fragment.profile

import edu.lordano.cmhp.datamodel.ProfileOrderDetailData
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager
import io.reactivex.subjects.PublishSubject

class ProfileOrderDetailFragmentModel(
    var activity: BaseActivity,
) {
    var sSetContent: PublishSubject<ProfileOrderDetailData> = PublishSubject.create()

    var sShowErrorMsg: PublishSubject<String> = PublishSubject.create()

    fun profileOrderDetail(orderId: String) {
        ServerManager.getInstance().profileOrderDetail(orderId, activity,
            {
                sSetContent.onNext(it.data)
            },
            {
                it?.let {
                    it.msg?.let {
                        sShowErrorMsg.onNext(it)
                    }
                }
            }
        )
    }
}
