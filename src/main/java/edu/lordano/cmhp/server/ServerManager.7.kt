package edu.lordano.cmhp.server

import android.app.Activity
import android.util.Log

import cc.cloudist.acplibrary.ACProgressCustom
import com.google.gson.Gson

import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.ActivityListingResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.MessageResponse
import edu.lordano.cmhp.datamodel.SimpleResponse
import edu.lordano.cmhp.datamodel.StaticContentResponse
import edu.lordano.cmhp.helper.Helper
import java.util.HashMap
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps the server endpoints. Each request names a method string and a parameter map for
 * serviceCall, and ends in exactly one of success or failure, unless handleGenericError takes over
 * an error response.
 */
class ServerManager  {

    /**
     * Must be assigned before any response arrives, or the parse steps throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var gson: Gson

    /**
     * Set only by a successful staticContent call; stays null until then.
     */
    private var mStaticContentResponse: StaticContentResponse? = null

    companion object {
        @Volatile
        private var INSTANCE: ServerManager? = null
    }

    fun staticContent(caller: Activity?, success: (StaticContentResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        // Caches the static content before handing it to the caller
        val customSuccess: (StaticContentResponse) -> Unit = {
            mStaticContentResponse = it
            success(it)
        }

        val m = "static_content"
        val inputParams = HashMap<String, String>()
        val call = serviceCall(caller, m, inputParams)
        var dialog: ACProgressCustom? = null
        // With a null caller the request still runs, just without a loading indicator.
        caller?.let { dialog = Helper.showLoading(caller) }
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog?.let {
                    if (it.isShowing)
                        dialog?.dismiss()
                }
                // Retrofit leaves body() null for non-2xx responses and puts the payload in
                // errorBody() instead.
                if (response.body() != null) {
                    // string() drains and closes the body, so it can be read only once; keep the
                    // result in data.
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val e = gson.fromJson(data, StaticContentResponse::class.java)
                    // Gson returns null for a JSON null literal or an empty body, so a successful
                    // HTTP status can still end in failure(null).
                    if (e != null) {
                        customSuccess(e)
                    } else  // have code, but parse error?
                        failure(null)
                } else {
                    if (response.errorBody() != null) {
                        // The error body is parsed with the success type only so its errmsg field
                        // can be read.
                        val e = gson.fromJson(response.errorBody()!!.string(),
                                StaticContentResponse::class.java)
                        Log.d("ServerManager", "Server response error message: " + e?.errmsg?.msg)

                        // When handleGenericError returns true, failure is skipped, so the caller
                        // gets neither callback.
                        if (!handleGenericError(caller, e?.errmsg)) {
                            failure(e?.errmsg)
                        }
                    } else failure(null)
                }
            }

            // Transport errors reach failure even after handleGenericError runs, unlike the
            // error-body path above.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // No isShowing check here, unlike onResponse.
                dialog?.dismiss()
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    fun getMessage(caller: Activity?, success: (MessageResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        // Without a token no request is sent and no dialog is shown; failure(null) runs before
        // this method returns.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }
        val m = "profile_message_list"
        val inputParams = HashMap<String, String>()
        // The !! relies on the null check just above.
        inputParams["token"] = SharedPreferenceManager.loadToken()!!
        val call = serviceCall(caller, m, inputParams)
        var dialog: ACProgressCustom? = null
        caller?.let { dialog = Helper.showLoading(caller) }
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog?.let {
                    if (it.isShowing)
                        dialog?.dismiss()
                }
                if (response.body() != null) {
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val r = gson.fromJson(data, MessageResponse::class.java)
                    if (r != null) {
                        success(r)
                    } else
                        failure(null)
                } else {
                    if (response.errorBody() != null) {
                        val e = gson.fromJson(response.errorBody()!!.string(),
                                MessageResponse::class.java)
                        Log.d("ServerManager", "Server response error message: " + e?.errmsg?.msg)
                        if (!handleGenericError(caller, e?.errmsg)) {
                            failure(e?.errmsg)
                        }
                    } else failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.dismiss()
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    fun markMessageRead(caller: Activity?, id:String, success: (SimpleResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }
        val m = "profile_message_read"
        val inputParams = HashMap<String, String>()
        inputParams["token"] = SharedPreferenceManager.loadToken()!!
        // The id is sent under the form key "data[id]", alongside the token.
        inputParams["data[id]"] = id
        val call = serviceCall(caller, m, inputParams)
        var dialog: ACProgressCustom? = null
        caller?.let { dialog = Helper.showLoading(caller) }
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog?.let {
                    if (it.isShowing)
                        dialog?.dismiss()
                }
                if (response.body() != null) {
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val data2 = gson.fromJson(data, SimpleResponse::class.java)
                    if (data2 != null) {
                        success(data2)
                    } else  // have code, but parse error?
                        failure(null)
                } else {
                    if (response.errorBody() != null) {
                        val e = gson.fromJson(response.errorBody()!!.string(),
                                SimpleResponse::class.java)
                        Log.d("ServerManager", "Server response error message: " + e?.errmsg?.msg)

                        if (!handleGenericError(caller, e?.errmsg)) {
                            failure(e?.errmsg)
                        }
                    } else failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.dismiss()
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }
    fun activityList(caller: Activity?, success: (MessageResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }
        val m = "profile_message_list"
        val inputParams = HashMap<String, String>()
        inputParams["activity_list"] = SharedPreferenceManager.loadToken()!!
        val call = serviceCall(caller, m, inputParams)
        var dialog: ACProgressCustom? = null
        caller?.let { dialog = Helper.showLoading(caller) }
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog?.let{
                    if(it.isShowing)
                        dialog?.dismiss()
                }
                if (response.body() != null) {
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val r = gson.fromJson(data, MessageResponse::class.java)
                    if (r != null) {
                        success(r)
                    } else  // have code, but parse error?
                        failure(null)
                } else {
                    if (response.errorBody() != null) {
                        val e = gson.fromJson(response.errorBody()!!.string(),
                                MessageResponse::class.java)
                        Log.d("ServerManager", "Server response error message: " + e?.errmsg?.msg)
                        if (!handleGenericError(caller, e?.errmsg)) {
                            failure(e?.errmsg)
                        }
                    } else failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.dismiss()
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    fun getProfileActivityListing(caller: Activity, success: (ActivityListingResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }
        val m = "profile_activity_list"
        val inputParams = HashMap<String, String>()
        inputParams["token"] = SharedPreferenceManager.loadToken()!!
        val call = serviceCall(caller, m, inputParams)
        // caller is non-null here, so a loading dialog is always requested.
        val dialog: ACProgressCustom? = Helper.showLoading(caller)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                dialog?.let{
                    if(it.isShowing)
                        dialog?.dismiss()
                }
                if (response.body() != null) {
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val r = gson.fromJson(data, ActivityListingResponse::class.java)
                    if (r != null) {
                        success(r)
                    } else  // have code, but parse error?
                        failure(null)
                } else {
                    if (response.errorBody() != null) {
                        val e = gson.fromJson(response.errorBody()!!.string(),
                                ActivityListingResponse::class.java)
                        Log.d("ServerManager", "Server response error message: " + e?.errmsg?.msg)
                        if (!handleGenericError(caller, e?.errmsg)) {
                            failure(e?.errmsg)
                        }
                    } else failure(null)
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
