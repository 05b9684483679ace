/*
 * Makes one server request for the QR data and republishes the payload on sSetQr, or the error's
 * msg on sShowErrorMsg. Errors with no msg are dropped. Since PublishSubjects do not replay,
 * observers must subscribe before profileQr is called.
 */
package edu.lordano.cmhp.page.fragment.profileqr

import edu.lordano.cmhp.datamodel.ProfileQrData
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager
import io.reactivex.subjects.PublishSubject

class ProfileQrFragmentModel(var activity: BaseActivity){

    var sSetQr: PublishSubject<ProfileQrData> = PublishSubject.create()

    var sShowErrorMsg: PublishSubject<String> = PublishSubject.create()

    fun profileQr(){
        ServerManager.instance.profileQr(
            activity,
            { profileQrResponse ->
                sSetQr.onNext(profileQrResponse.data)
            },
            { error ->
                error?.msg?.let { sShowErrorMsg.onNext(it) }
            }
        )
    }

}
