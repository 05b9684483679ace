/*
 * Loads the profile summary and the unread-mail count from the server and pushes each to the
 * screen through a PublishSubject, with error messages going to sShowErrorMsg. Uploading a new
 * profile picture emits nothing itself. On success it calls profileBasic again, so the refreshed
 * profile arrives on sSetProfileInfo. Subscribers must attach before these calls, since the
 * subjects keep no past values.
 */
package edu.lordano.cmhp.page.fragment.profile

import edu.lordano.cmhp.datamodel.ProfileBasicData
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager
import io.reactivex.subjects.PublishSubject

class ProfileFragmentModel(
    var activity: BaseActivity,
) {
    var sSetProfileInfo: PublishSubject<ProfileBasicData> = PublishSubject.create()
    var sSetMessageCount: PublishSubject<String> = PublishSubject.create()

    var sShowErrorMsg: PublishSubject<String> = PublishSubject.create()

    fun profileBasic() {
        ServerManager.getInstance().profileBasic(activity,
            {
                sSetProfileInfo.onNext(it.data)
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

    fun profileMessageList() {
        ServerManager.getInstance().getMessage(activity,
            {
                // Only the unreadMailbox field of the message response is forwarded, and the rest
                // of that payload is dropped.
                sSetMessageCount.onNext(it.data.unreadMailbox)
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

    /**
     * The bytes are the picture's Base64 text (HomeActivity.bitmapToByteArray) and are sent as
     * that text, tagged "jpg".
     */
    fun profileImageSubmit(byteArray: ByteArray) {
        ServerManager.getInstance().profileImageSubmit(
            String(byteArray),
            "jpg",
            activity,
            {
                profileBasic()
            },
            {
                it?.let {
                    it.msg?.let {
                        sShowErrorMsg.onNext(it)
                    }
                }
            },
        )
    }
}
