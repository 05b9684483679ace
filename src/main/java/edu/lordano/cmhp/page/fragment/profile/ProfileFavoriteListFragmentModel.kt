/*
 * Fetches three lists from the server for the profile favourites screen and republishes each
 * result's data on its own PublishSubject. The screen should subscribe before calling
 * eClassRoomList, getFavouriteList or getProductList, because a PublishSubject replays nothing and
 * a result that arrives earlier is lost. All three requests report problems through one shared
 * string subject. A message is emitted there only when the error callback's argument and its msg
 * are both non-null.
 */
package edu.lordano.cmhp.page.fragment.profile

import edu.lordano.cmhp.datamodel.EClassroomListData
import edu.lordano.cmhp.datamodel.FavouriteData
import edu.lordano.cmhp.datamodel.ProductListData
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager
import io.reactivex.subjects.PublishSubject

class ProfileFavoriteListFragmentModel(
    var activity: BaseActivity,
) {
    var sSetFavList: PublishSubject<FavouriteData> = PublishSubject.create()
    var sSetEClassRoomData: PublishSubject<EClassroomListData> = PublishSubject.create()
    var sSetProductList: PublishSubject<ProductListData> = PublishSubject.create()

    /**
     * Shared by all three requests, so a subscriber cannot tell from the message alone which call
     * produced it.
     */
    var sShowErrorMsg: PublishSubject<String> = PublishSubject.create()

    fun eClassRoomList() {
        ServerManager.getInstance().eClassRoomList(activity,
            {
                sSetEClassRoomData.onNext(it.data)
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

    fun getFavouriteList() {
        ServerManager.getInstance().getFavouriteList(activity,
            {
                sSetFavList.onNext(it.data)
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

    fun getProductList() {
        ServerManager.getInstance().getProductList(activity,
            {
                sSetProductList.onNext(it.data)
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
