package edu.lordano.cmhp.server

import android.app.Activity
import android.util.Log

import cc.cloudist.acplibrary.ACProgressCustom
import com.google.gson.Gson

import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.EClassFormSubmitResponse
import edu.lordano.cmhp.datamodel.EClassRoomDetailResponse
import edu.lordano.cmhp.datamodel.EClassroomListResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.GetFavouriteListResponse
import edu.lordano.cmhp.datamodel.HealthCalendarServerData
import edu.lordano.cmhp.helper.Helper
import org.json.JSONArray
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each request method follows the same order: check for a stored token, build the form fields,
 * show a loading dialog, enqueue the call, then parse the reply with Gson into the method's
 * response type.
 */
class ServerManager {
    private val gson = Gson()

    fun eClassRoomList(caller: Activity, success: (EClassroomListResponse)->Unit, failure: (Errmsg?)->Unit) {

        // Without a token no request is sent and no dialog is shown, and failure gets null. The
        // token is loaded again below, so the `!!` there depends on this check.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        // Construct request body
        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()!!

        val call = serviceCall(caller,"eclass_list", data)

        // The dialog is captured by the callback object below so either callback can dismiss it.
        var dialog: ACProgressCustom? = null

        dialog = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Dismiss dialog
                dialog?.let { if (it.isShowing) it.dismiss() }

                // Retrofit sets body() only for successful HTTP codes. For other codes body() is
                // null and the reply text is in errorBody().
                if (response.body() != null) {

                    // OkHttp's string() consumes the body, so it is read once into a local and
                    // reused for logging and parsing.
                    val transformedString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $transformedString")
                    // Gson returns null for an empty body, which goes to failure(null) instead of
                    // success. A body that is not valid JSON makes fromJson throw.
                    val res = gson.fromJson(transformedString, EClassroomListResponse::class.java)

                    // success runs only with a non-null parsed object. Every other path ends in
                    // failure or in handleGenericError.
                    if (res != null) {
                        success(res)
                    }
                    else { // Unexpected error
                        failure(null)
                    }
                }
                else if (response.errorBody() != null) {
                    // The error body is parsed into the same response type to reach its errmsg. A
                    // null parse result leaves errmsg null.
                    val res = gson.fromJson(response.errorBody()!!.string(), EClassroomListResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${res?.errmsg?.msg}")
                    // failure fires only when handleGenericError returns false. When the generic
                    // handler takes the error, the caller's failure callback is never called.
                    if (!handleGenericError(caller, res?.errmsg)) {
                        failure(res?.errmsg)
                    }
                }
                else { // Unexpected error
                    failure(null)
                }
            }

            // Unlike onResponse, this dismisses without checking isShowing.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Dismiss dialog
                dialog?.dismiss()

                // On a transport failure, failure(null) always runs, whatever handleGenericError
                // returns. This differs from the error-body branch above.
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    fun eClassRoomDetail(caller: Activity, type: EclassRoomType,
                         id: String,
                         success: (EClassRoomDetailResponse)->Unit,
                         failure: (Errmsg?)->Unit) {

        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        // Construct request body
        val data = HashMap<String, String>()
        // Request fields use bracketed "data[...]" key names alongside a plain "token" key.
        data["data[type]"] = type.value
        data["data[id]"] = id
        data["token"] = SharedPreferenceManager.loadToken()!!
        val call = serviceCall(caller,"eclass_detail", data)

        var dialog: ACProgressCustom? = null

        dialog = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Dismiss dialog
                dialog?.let { if (it.isShowing) it.dismiss() }

                if (response.body() != null) {
                    val transformedString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $transformedString")
                    val res = gson.fromJson(transformedString, EClassRoomDetailResponse::class.java)

                    if (res != null) {
                        success(res)
                    }
                    else { // Unexpected error
                        failure(null)
                    }
                }
                else if (response.errorBody() != null) {
                    val res = gson.fromJson(response.errorBody()!!.string(), EClassRoomDetailResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${res?.errmsg?.msg}")
                    if (!handleGenericError(caller, res?.errmsg)) {
                        failure(res?.errmsg)
                    }
                }
                else { // Unexpected error
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Dismiss dialog
                dialog?.dismiss()

                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    fun eClassFormSubmit(caller: Activity, id: String, type: EclassRoomType,
                         answers: ArrayList<String>,
                         success: (EClassFormSubmitResponse)->Unit,
                         failure: (Errmsg?)->Unit) {

        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        // Construct request body
        val data = HashMap<String, String>()
        // The answers are sent as one JSON array string. For example, ["A", "C"] becomes
        // ["A","C"], and an empty list becomes [].
        data["data[answer]"] = JSONArray(answers).toString()
        data["token"] = SharedPreferenceManager.loadToken()!!
        data["data[id]"] = id
        data["data[type]"] = type.value
        val call = serviceCall(caller,"eclass_submit", data)

        var dialog: ACProgressCustom? = null

        dialog = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Dismiss dialog
                dialog?.let { if (it.isShowing) it.dismiss() }

                if (response.body() != null) {
                    val transformedString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $transformedString")
                    val res = gson.fromJson(transformedString, EClassFormSubmitResponse::class.java)

                    if (res != null) {
                        success(res)
                    }
                    else { // Unexpected error
                        failure(null)
                    }
                }
                else if (response.errorBody() != null) {
                    val res = gson.fromJson(response.errorBody()!!.string(), EClassFormSubmitResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${res?.errmsg?.msg}")
                    if (!handleGenericError(caller, res?.errmsg)) {
                        failure(res?.errmsg)
                    }
                }
                else { // Unexpected error
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Dismiss dialog
                dialog?.dismiss()

                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    /**
     * When showProgressdialog is false, dialog stays null and neither callback tries to dismiss
     * anything.
     */
    fun getCalendarInfo(caller: Activity, month: String, year: String,
                        success: (HealthCalendarServerData)->Unit,
                        failure: (Errmsg?)->Unit,
                        showProgressdialog: Boolean = true) {

        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        // Construct request body
        val data = HashMap<String, String>()
        data["data[month]"] = month
        data["data[year]"] = year
        data["token"] = SharedPreferenceManager.loadToken()!!
        val call = serviceCall(caller,"calendar_info", data)

        var dialog: ACProgressCustom? = null

        // Only this method makes the loading dialog optional. The other methods always show it.
        if (showProgressdialog) {
            dialog = Helper.showLoading(caller)
        }

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Dismiss dialog
                if (showProgressdialog) {
                    dialog?.let { if (it.isShowing) it.dismiss() }
                }
                if (response.body() != null) {
                    val transformedString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $transformedString")
                    val res = gson.fromJson(transformedString, HealthCalendarServerData::class.java)

                    if (res != null) {
                        success(res)
                    }
                    else { // Unexpected error
                        failure(null)
                    }
                }
                else if (response.errorBody() != null) {
                    val res = gson.fromJson(response.errorBody()!!.string(), HealthCalendarServerData::class.java)
                    Log.d("ServerManager", "Server response error message: ${res?.errmsg?.msg}")
                    if (!handleGenericError(caller, res?.errmsg)) {
                        failure(res?.errmsg)
                    }
                }
                else { // Unexpected error
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Dismiss dialog
                if (showProgressdialog) {
                    dialog?.dismiss()
                }

                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    fun getFavouriteList(caller: Activity,
                         success: (GetFavouriteListResponse)->Unit,
                         failure: (Errmsg?)->Unit) {

        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        // Construct request body
        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()!!
        val call = serviceCall(caller,"profile_favorite_list", data)

        var dialog: ACProgressCustom? = null

        dialog = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Dismiss dialog
                dialog?.let { if (it.isShowing) it.dismiss() }

                if (response.body() != null) {
                    val transformedString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $transformedString")
                    val res = gson.fromJson(transformedString, GetFavouriteListResponse::class.java)

                    if (res != null) {
                        success(res)
                    }
                    else { // Unexpected error
                        failure(null)
                    }
                }
                else if (response.errorBody() != null) {
                    val res = gson.fromJson(response.errorBody()!!.string(), GetFavouriteListResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${res?.errmsg?.msg}")
                    if (!handleGenericError(caller, res?.errmsg)) {
                        failure(res?.errmsg)
                    }
                }
                else { // Unexpected error
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Dismiss dialog
                dialog?.dismiss()

                handleGenericError(caller, null)
                failure(null)
            }
        })
    }
}
