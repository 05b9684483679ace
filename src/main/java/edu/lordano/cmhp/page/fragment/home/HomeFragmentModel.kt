/*
 * Turns home-screen server requests into Rx streams. Each of the four request methods gives
 * ServerManager a success lambda and an error lambda. The success lambda pushes the response
 * payload into that request's own subject. The error lambda sends the message to the shared
 * sShowErrorMsg. The subjects are PublishSubjects, so observers must subscribe before a request
 * method is called, because earlier emissions are not replayed.
 */
package edu.lordano.cmhp.page.fragment.home

import edu.lordano.cmhp.datamodel.ActivityLatestListData
import edu.lordano.cmhp.datamodel.HomeInfoData
import edu.lordano.cmhp.datamodel.WeatherInfoData
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager

import io.reactivex.subjects.PublishSubject

class HomeFragmentModel (activity: BaseActivity) {

    var activity:BaseActivity = activity
    var sSetHomeContent = PublishSubject.create<HomeInfoData>()
    var sSetMessageCount = PublishSubject.create<String>()
    var sSetWeatherInfo = PublishSubject.create<WeatherInfoData>()
    var sSetActivityLatestList= PublishSubject.create<ActivityLatestListData>()

    /**
     * All four requests share this stream. An error that is null, or whose msg is null, is dropped
     * without any emission.
     */
    var sShowErrorMsg = PublishSubject.create<String>()

    fun homeInfo() {
        ServerManager.instance.homeInfo(activity, {
            sSetHomeContent.onNext(it.data)

        }, { errmsg ->

            errmsg?.let {
                if(errmsg.msg != null){
                    sShowErrorMsg.onNext(errmsg.msg!!)
                }
            }
        })
    }

    fun profileMessageList() {
        ServerManager.instance.getMessage(activity, {
            // Only the unread mailbox value is emitted, not the whole message response.
            sSetMessageCount.onNext(it.data.unreadMailbox)
        }, { errmsg ->

            errmsg?.let {
                if(errmsg.msg != null){
                    sShowErrorMsg.onNext(errmsg.msg!!)
                }
            }
        })
    }

    fun  weatherInfo() {
        ServerManager.instance.weatherInfo(activity, {
            sSetWeatherInfo.onNext(it.data)
        }, { errmsg ->

            errmsg?.let {
                if(errmsg.msg != null){
                    sShowErrorMsg.onNext(errmsg.msg!!)
                }
            }
        })
    }

    fun activityLatestList() {
        ServerManager.instance.activityLatestList(activity, {
            // Each call emits one result per response, so repeated calls can deliver results in
            // whatever order the server answers.
            sSetActivityLatestList.onNext(it.data)
        }, { errmsg ->

            errmsg?.let {
                if(errmsg.msg != null){
                    sShowErrorMsg.onNext(errmsg.msg!!)
                }
            }
        })
    }
}
