/*
 * Requests center info through ServerManager and pushes either the data or the error text onto one
 * of two PublishSubjects. A PublishSubject replays nothing, so observers must subscribe before
 * staticContent runs.
 */
package edu.lordano.cmhp.page.fragment.centerinfo

import edu.lordano.cmhp.datamodel.CenterInfoData
import edu.lordano.cmhp.datamodel.CenterInfoResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager

import io.reactivex.subjects.PublishSubject

class CenterInfoFragmentModel(
    var activity: BaseActivity
) {
    var sSetCenterInfoContent = PublishSubject.create<CenterInfoData>()

    var sShowErrorMsg = PublishSubject.create<String>()

    fun staticContent() {
        // On failure, a null Errmsg or a null msg emits nothing on either subject.
        ServerManager.instance.centerInfoContent(activity, { it: CenterInfoResponse ->
            sSetCenterInfoContent.onNext(it.data)
        }, { it: Errmsg? ->
            it?.msg?.let { msg ->
                sShowErrorMsg.onNext(msg)
            }
        })
    }
}
