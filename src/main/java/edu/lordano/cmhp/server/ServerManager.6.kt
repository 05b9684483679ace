package edu.lordano.cmhp.server

import android.app.Activity
import android.util.Log

import cc.cloudist.acplibrary.ACProgressCustom

import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.ActivityDetailResponse
import edu.lordano.cmhp.datamodel.ActivityListingResponse
import edu.lordano.cmhp.datamodel.AddFavouriteResponse
import edu.lordano.cmhp.datamodel.CenterInfoResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.ProfilePointListResponse
import edu.lordano.cmhp.helper.Helper
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Server request methods for favourites, profile points, activities and centre information.
// Other members of this class used here:
//   companion object Companion (provides FavoriteType and FavoriteSection)
//   private val gson: Gson
//   fun handleGenericError(caller: Activity?, error: Errmsg?): Boolean
//   private fun serviceCall(caller: Activity?, method: String, data: HashMap<String, String>): Call<ResponseBody>
class ServerManager {

    private val TAG = "ServerManager"

    fun addFavourite(caller: Activity,
                     type: ServerManager.Companion.FavoriteType,
                     section: ServerManager.Companion.FavoriteSection,
                     id: Int, isAdd: Boolean,
                     success: (AddFavouriteResponse) -> Unit,
                     failure: (Errmsg?) -> Unit
    ) {
        // Without a stored token, failure(null) is called and neither the request nor the loading
        // dialog is started. The !! further down relies on this check.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()

        map["data[type]"]          = type.value
        map["data[section]"]       = section.value
        map["data[id]"]            = id.toString()
        // The add/remove flag goes to the server as "1" or "0".
        map["data[add]"]           = if (isAdd)  "1" else  "0"

        map["token"]           = SharedPreferenceManager.loadToken()!!

        // The call is only built here and sent by enqueue below. The dialog is shown in between,
        // so it is visible for the whole request.
        val call    = serviceCall(caller, "profile_favorite_add", map)
        var dialog: ACProgressCustom? = null
        var showProgressdialog : Boolean = true
        showProgressdialog = true

        if (showProgressdialog) {
            dialog = Helper.showLoading(caller)
        }

        // enqueue returns at once, and exactly one of onResponse or onFailure runs later. dialog
        // and showProgressdialog are captured by these callbacks.
        call.enqueue(object : Callback<ResponseBody> {

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                // The dialog is dismissed before any parsing, so it closes even if parsing or the
                // callbacks throw.
                if (showProgressdialog) {
                    // The isShowing check avoids dismissing a dialog that was already closed.
                    if (null != dialog && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }

                var responseModel : AddFavouriteResponse?
                responseModel = null

                if (response.body() != null) {

                    // string() reads the body stream once, so it is read into a string first and
                    // then used for both the log and the parse.
                    val testString = response.body()!!.string()

                    Log.d(TAG, "test string = " + testString)

                    // Gson returns null for an empty body, which the null check below turns into
                    // failure(null) instead of success.
                    responseModel = gson.fromJson(testString, AddFavouriteResponse::class.java)

                    if (responseModel != null) {

                        success(responseModel!!)

                    } else {

                        failure(null)
                    }

                } else if (response.errorBody() != null) {

                    // For fail response code like 400/...., the information is passed in this parameter
                    // Also get JSON response
                    responseModel = gson.fromJson(response.errorBody()!!.string(), AddFavouriteResponse::class.java)

                    // responseModel may be null if the error body is empty, hence the safe calls.
                    Log.d(TAG, "Server response error message: " + responseModel?.errmsg?.msg)

                    // handleGenericError returning true means the error was already dealt with, so
                    // the caller's failure callback only runs when it returns false and is skipped
                    // otherwise.
                    if (!handleGenericError(caller, responseModel?.errmsg)) {
                        failure(responseModel?.errmsg)
                    }

                } else {

                    // Neither a body nor an error body was present, so failure(null) is called
                    // with no generic handling.
                    failure(null)
                }
            }

            // Called for network errors or exceptions during the request. No response model
            // exists, so only a null error can be reported.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                if (showProgressdialog) {
                    dialog?.dismiss()
                }

                // handle a generic error
                handleGenericError(caller, null)
                // Unlike the error-body path, failure(null) runs here whatever handleGenericError
                // returns, so the caller always hears about transport failures.
                failure(null)
            }
        })
    }

    ///////////////////////////////////////////////////////////////////////////////
    //                                                                           //
    //   profile_point_*                                                         //
    //                                                                           //
    ///////////////////////////////////////////////////////////////////////////////

    fun profilePointList(caller: Activity,
                         success: (ProfilePointListResponse) -> Unit,
                         failure: (Errmsg?) -> Unit
    ) {
        // No token check happens here, so a null from loadToken() makes the !! below throw before
        // any request or dialog is started.
        val map = HashMap<String, String>()

        map["token"]           = SharedPreferenceManager.loadToken()!!

        val call    = serviceCall(caller, "profile_point_list", map)
        var dialog: ACProgressCustom? = null
        var showProgressdialog : Boolean = true
        showProgressdialog = true

        // showProgressdialog is always true in this method, so the dialog is always shown.
        if (showProgressdialog) {
            dialog = Helper.showLoading(caller)
        }

        call.enqueue(object : Callback<ResponseBody> {

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                if (showProgressdialog) {
                    if (null != dialog && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }

                var responseModel : ProfilePointListResponse?
                responseModel = null

                if (response.body() != null) {

                    val testString = response.body()!!.string()

                    Log.d(TAG, "test string = " + testString)

                    responseModel = gson.fromJson(testString, ProfilePointListResponse::class.java)

                    if (responseModel != null) {

                        success(responseModel!!)

                    } else {

                        failure(null)
                    }

                } else if (response.errorBody() != null) {

                    // For fail response code like 400/...., the information is passed in this parameter
                    // Also get JSON response
                    responseModel = gson.fromJson(response.errorBody()!!.string(), ProfilePointListResponse::class.java)

                    Log.d(TAG, "Server response error message: " + responseModel?.errmsg?.msg)

                    // A non-null return from handleGenericError decides this branch just as in
                    // addFavourite: true suppresses failure.
                    if (!handleGenericError(caller, responseModel?.errmsg)) {
                        failure(responseModel?.errmsg)
                    }

                } else {

                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                if (showProgressdialog) {
                    dialog?.dismiss()
                }

                // handle a generic error
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }


    ///////////////////////////////////////////////////////////////////////////////
    //                                                                           //
    //   activity_* 		                                                   //
    //                                                                           //
    ///////////////////////////////////////////////////////////////////////////////

    fun getActivityListing(caller: Activity,
                                      success: (ActivityListingResponse) -> Unit,
                                      failure: (Errmsg?) -> Unit
    ) {
        // Same token guard as addFavourite: no token means failure(null) with no network call.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()
        map["token"]           = SharedPreferenceManager.loadToken()!!

        val call = serviceCall(caller, "activity_list", map)
        var dialog: ACProgressCustom? = null
        var showProgressdialog : Boolean = true
        showProgressdialog = true

        if (showProgressdialog) {
            dialog = Helper.showLoading(caller)
        }

        call.enqueue(object : Callback<ResponseBody> {

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                if (showProgressdialog) {
                    if (null != dialog && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }

                var responseModel : ActivityListingResponse?
                responseModel = null

                if (response.body() != null) {

                    val testString = response.body()!!.string()

                    Log.d(TAG, "test string = " + testString)

                    responseModel = gson.fromJson(testString, ActivityListingResponse::class.java)

                    if (responseModel != null) {

                        success(responseModel!!)

                    } else {

                        failure(null)
                    }

                } else if (response.errorBody() != null) {

                    // For fail response code like 400/...., the information is passed in this parameter
                    // Also get JSON response
                    responseModel = gson.fromJson(response.errorBody()!!.string(), ActivityListingResponse::class.java)

                    Log.d(TAG, "Server response error message: " + responseModel?.errmsg?.msg)

                    // The failure callback is skipped when handleGenericError reports it handled
                    // the error.
                    if (!handleGenericError(caller, responseModel?.errmsg)) {
                        failure(responseModel?.errmsg)
                    }

                } else {

                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                if (showProgressdialog) {
                    dialog?.dismiss()
                }

                // handle a generic error
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    fun getActivityDetail(caller: Activity,
                           id: String,
                           success: (ActivityDetailResponse) -> Unit,
                           failure: (Errmsg?) -> Unit
    ) {
        // Same token guard: no token means failure(null) with no network call.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()
        map["token"]           = SharedPreferenceManager.loadToken()!!
        // The id string is passed through unchanged, and an empty id is still sent.
        map["data[id]"]        = id

        val call = serviceCall(caller, "activity_detail", map)
        var dialog: ACProgressCustom? = null
        var showProgressdialog : Boolean = true
        showProgressdialog = true

        if (showProgressdialog) {
            dialog = Helper.showLoading(caller)
        }

        call.enqueue(object : Callback<ResponseBody> {

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                if (showProgressdialog) {
                    if (null != dialog && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }

                var responseModel : ActivityDetailResponse?
                responseModel = null

                if (response.body() != null) {

                    val testString = response.body()!!.string()

                    Log.d(TAG, "test string = " + testString)

                    responseModel = gson.fromJson(testString, ActivityDetailResponse::class.java)

                    if (responseModel != null) {

                        success(responseModel!!)

                    } else {

                        failure(null)
                    }

                } else if (response.errorBody() != null) {

                    // For fail response code like 400/...., the information is passed in this parameter
                    // Also get JSON response
                    responseModel = gson.fromJson(response.errorBody()!!.string(), ActivityDetailResponse::class.java)

                    Log.d(TAG, "Server response error message: " + responseModel?.errmsg?.msg)

                    // The failure callback is skipped when handleGenericError reports it handled
                    // the error.
                    if (!handleGenericError(caller, responseModel?.errmsg)) {
                        failure(responseModel?.errmsg)
                    }

                } else {

                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                if (showProgressdialog) {
                    dialog?.dismiss()
                }

                // handle a generic error
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }


    ///////////////////////////////////////////////////////////////////////////////
    //                                                                           //
    //   center_info*                                 		                      //
    //                                                                           //
    ///////////////////////////////////////////////////////////////////////////////

    private var mCenterInfoResponse : CenterInfoResponse? = null // cache for the response

    /**
     * Returns null until a centerInfoContent call succeeds. Error and failure paths never touch
     * it, so an earlier successful response stays cached.
     */
    fun getCachedCenterInfoContent() : CenterInfoResponse? {
        return mCenterInfoResponse
    }

    /**
     * caller may be null, and then no loading dialog is shown. handleGenericError is still given
     * the null caller.
     */
    fun centerInfoContent(caller: Activity?,
                          success: (CenterInfoResponse) -> Unit,
                          failure: (Errmsg?) -> Unit
    ) {

        // No token is added here, so center_info is sent with an empty parameter map.
        val map = HashMap<String, String>()

        // caches the response before handing it to the caller's success function
        val customSuccess : (CenterInfoResponse) -> Unit
        // The cache is set before the caller's success runs, so getCachedCenterInfoContent()
        // already returns the new response inside that callback.
        customSuccess = { centerInfoResponse : CenterInfoResponse ->

                                    mCenterInfoResponse = centerInfoResponse

                                                   // call the official success function
                                    success(centerInfoResponse)
        }

        val call    = serviceCall(caller, "center_info", map)
        var dialog: ACProgressCustom? = null
        var showProgressdialog : Boolean = true
        // The dialog flag follows caller, so the callbacks only dismiss a dialog when one was
        // created.
        showProgressdialog = (caller != null)

        if (caller != null) {
            dialog = Helper.showLoading(caller)
        }

        call.enqueue(object : Callback<ResponseBody> {

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                if (showProgressdialog) {
                    if (null != dialog && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }

                var responseModel : CenterInfoResponse?
                responseModel = null

                if (response.body() != null) {

                    val testString = response.body()!!.string()

                    Log.d(TAG, "test string = " + testString)

                    responseModel = gson.fromJson(testString, CenterInfoResponse::class.java)

                    if (responseModel != null) {

                        // customSuccess is called instead of success so the response is cached
                        // first.
                        customSuccess(responseModel!!)

                    } else {

                        failure(null)
                    }

                } else if (response.errorBody() != null) {

                    // For fail response code like 400/...., the information is passed in this parameter
                    // Also get JSON response
                    responseModel = gson.fromJson(response.errorBody()!!.string(), CenterInfoResponse::class.java)

                    Log.d(TAG, "Server response error message: " + responseModel?.errmsg?.msg)

                    // caller may be null here when the method was called without an Activity.
                    if (!handleGenericError(caller, responseModel?.errmsg)) {
                        failure(responseModel?.errmsg)
                    }

                } else {

                    failure(null)
                }
            }

            // If caller was null, no dialog exists and the flag is false, so nothing is dismissed.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                if (showProgressdialog) {
                    dialog?.dismiss()
                }

                // handle a generic error
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

}
