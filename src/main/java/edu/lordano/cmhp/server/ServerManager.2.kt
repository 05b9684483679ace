package edu.lordano.cmhp.server

import android.app.Activity
import android.util.Log
import com.google.gson.Gson
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.ActivityLatestListResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.ProfileBadgeListResponse
import edu.lordano.cmhp.datamodel.ProfileBasicResponse
import edu.lordano.cmhp.datamodel.ProfileQrResponse
import edu.lordano.cmhp.datamodel.WeatherInfoResponse
import edu.lordano.cmhp.helper.Helper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// This file shows one part of the ServerManager class: the methods that request
// weather, activity and profile data from the server, handle their responses,
// and show or dismiss a loading dialog around each request.
//
// Members used here but declared elsewhere in the class:
//   internal fun handleGenericError(caller: Activity, error: Errmsg?): Boolean
//   private fun serviceCall(caller: Activity, method: String, data: HashMap<String, String>): Call<ResponseBody>
class ServerManager {
    /**
     * Created on first read of shared; every later read returns that same instance.
     */
    companion object {
        private lateinit var sharedInstance: ServerManager
        val shared: ServerManager
            get() {
                if (!Companion::sharedInstance.isInitialized) {sharedInstance = ServerManager()}
                return sharedInstance
            }
    }

    /**
     * One Gson instance is shared by every response handler in this class.
     */
    private var gson = Gson()

    // 1. weather_info
    fun weatherInfo(caller: Activity, success: (WeatherInfoResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        val data = hashMapOf<String, String>()

        // The call is only built here. enqueue runs it asynchronously, and the loading dialog
        // stays up until one of the two callbacks dismisses it.
        val response = serviceCall(caller, "weather_info", data)
        val dialog = Helper.showLoading(caller)
        response.enqueue(object: Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // showLoading may return null and the dialog may already be gone, so it is
                // dismissed only while still showing.
                if (dialog?.isShowing == true)
                    dialog.dismiss()

                if (response.body() != null) {
                    // A ResponseBody can be read only once, so the text is kept in testString and
                    // used for both the log and the parse.
                    val testString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $testString")
                    // Gson returns null for an empty body, which is then reported as
                    // failure(null).
                    val ret = gson.fromJson(testString, WeatherInfoResponse::class.java)
                    if (ret != null)
                        success(ret)
                    else
                        failure(null)
                } else if (response.errorBody() != null) {
                    // The error body is parsed as the same response type so its errmsg can be
                    // read; an empty error body gives a null ret and so a null errmsg.
                    val ret = gson.fromJson(response.errorBody()!!.string(), WeatherInfoResponse::class.java)

                    Log.d("ServerManager", "Server response error message: ${ret?.errmsg?.msg}")
                    // failure runs only when handleGenericError returns false, so an error that
                    // handler takes care of never reaches the caller's failure callback.
                    if (!handleGenericError(caller, ret?.errmsg)) failure(ret?.errmsg)
                } else {
                    // Reached when Retrofit supplies neither body nor errorBody, as for a 204 or
                    // 205 reply.
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.dismiss()

                // The return value is ignored here: for a transport failure both the generic
                // handler and failure(null) always run.
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    // 2. activity_latest_list
    fun activityLatestList(caller: Activity, success: (ActivityLatestListResponse) -> Unit, failure: (Errmsg?) -> Unit, showProgressdialog: Boolean = true) {
        val data = hashMapOf<String, String>()

        val response = serviceCall(caller, "activity_latest_list", data)
        val dialog = if (showProgressdialog) Helper.showLoading(caller) else null
        response.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (showProgressdialog && dialog?.isShowing == true)
                    dialog.dismiss()

                if (response.body() != null) {
                    val testString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $testString")
                    val ret = gson.fromJson(testString, ActivityLatestListResponse::class.java)
                    if (ret != null)
                        success(ret)
                    else
                        failure(null)
                } else if (response.errorBody() != null) {
                    val ret = gson.fromJson(response.errorBody()!!.string(), ActivityLatestListResponse::class.java)

                    Log.d("ServerManager", "Server response error message: ${ret?.errmsg?.msg}")
                    if (!handleGenericError(caller, ret?.errmsg)) failure(ret?.errmsg)
                } else {
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (showProgressdialog)
                    dialog?.dismiss()

                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    // 3. profile_qr
    fun profileQr(caller: Activity, success: (ProfileQrResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        val data = hashMapOf<String, String>()
        // A token must already be stored. A null token throws here, before the call is built or
        // any dialog is shown.
        data["token"] = SharedPreferenceManager.loadToken()!!

        val response = serviceCall(caller, "profile_qr", data)
        val dialog = Helper.showLoading(caller)
        response.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog?.isShowing == true)
                    dialog.dismiss()

                if (response.body() != null) {
                    val testString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $testString")
                    val ret = gson.fromJson(testString, ProfileQrResponse::class.java)
                    if (ret != null)
                        success(ret)
                    else
                        failure(null)
                } else if (response.errorBody() != null) {
                    val ret = gson.fromJson(response.errorBody()!!.string(), ProfileQrResponse::class.java)

                    Log.d("ServerManager", "Server response error message: ${ret?.errmsg?.msg}")
                    if (!handleGenericError(caller, ret?.errmsg)) failure(ret?.errmsg)
                } else {
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.dismiss()

                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    // 4. profile_basic
    fun profileBasic(caller: Activity, success: (ProfileBasicResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        val data = hashMapOf<String, String>()
        // As in profileQr, a stored token is required; a null token throws before any request is
        // made.
        data["token"] = SharedPreferenceManager.loadToken()!!

        val response = serviceCall(caller, "profile_basic", data)
        val dialog = Helper.showLoading(caller)
        response.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog?.isShowing == true)
                    dialog.dismiss()

                if (response.body() != null) {
                    val testString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $testString")
                    val ret = gson.fromJson(testString, ProfileBasicResponse::class.java)
                    if (ret != null)
                        success(ret)
                    else
                        failure(null)
                } else if (response.errorBody() != null) {
                    val ret = gson.fromJson(response.errorBody()!!.string(), ProfileBasicResponse::class.java)

                    Log.d("ServerManager", "Server response error message: ${ret?.errmsg?.msg}")
                    if (!handleGenericError(caller, ret?.errmsg)) failure(ret?.errmsg)
                } else {
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.dismiss()

                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    // 5. profile_badge_list
    fun profileBadgeList(caller: Activity, success: (ProfileBadgeListResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        val data = hashMapOf<String, String>()
        // As in profileQr, a stored token is required; a null token throws before any request is
        // made.
        data["token"] = SharedPreferenceManager.loadToken()!!

        val response = serviceCall(caller, "profile_badge_list", data)
        val dialog = Helper.showLoading(caller)
        response.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog?.isShowing == true)
                    dialog.dismiss()

                if (response.body() != null) {
                    val testString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $testString")
                    val ret = gson.fromJson(testString, ProfileBadgeListResponse::class.java)
                    if (ret != null)
                        success(ret)
                    else
                        failure(null)
                } else if (response.errorBody() != null) {
                    val ret = gson.fromJson(response.errorBody()!!.string(), ProfileBadgeListResponse::class.java)

                    Log.d("ServerManager", "Server response error message: ${ret?.errmsg?.msg}")
                    if (!handleGenericError(caller, ret?.errmsg)) failure(ret?.errmsg)
                } else {
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.dismiss()

                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

}
