package edu.lordano.cmhp.server

import android.app.Activity
import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.PrizeListResponse
import edu.lordano.cmhp.datamodel.QNAListResponse
import edu.lordano.cmhp.datamodel.SimpleResponse
import edu.lordano.cmhp.helper.Helper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

// This file shows part 8 of 10 of the ServerManager class: the server calls for the
// QNA lists, VIP question submission, prize list and profile settings update.
// Members used here but declared in other parts:
//   fun handleGenericError(caller: Activity?, error: Errmsg?): Boolean
//   private fun serviceCall(caller: Activity?, method: String, data: HashMap<String, String>): Call<ResponseBody>
//   companion object Companion (with enum SettingType)
class ServerManager {
    // Gson
    private lateinit var gson : Gson

    /**
     *  VIP Question
     */
    fun getQNAList(caller: Activity?, success:(QNAListResponse) -> Unit, failure:(_: Errmsg?) -> Unit) {
        // Without a stored token no request is made and no dialog is shown. failure gets null
        // before this method returns, not from a callback.
        if (SharedPreferenceManager.loadToken() == null){
            failure.invoke(null)
            return
        }

        val params = HashMap<String, String>()
        // The token is read a second time, and the throw fires only if it was cleared between the
        // check above and this read.
        params["token"] = SharedPreferenceManager.loadToken() ?: throw NullPointerException()
        val call = serviceCall(caller, "qna_public_list", params)

        // A null caller means no loading dialog, so both callbacks must keep testing loading for
        // null before dismissing it.
        val loading = if (caller != null) { Helper.showLoading(caller) } else { null }
        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (caller != null && loading != null && loading.isShowing) {
                    loading.dismiss()
                }

                // Retrofit fills body() only for 2xx responses and errorBody() otherwise. The last
                // branch covers a response with neither, such as a success with no content.
                if (response.body() != null) {
                    // string() reads the body stream to the end and closes it, so it is called
                    // once and the text is kept for both the log line and parsing. A second call
                    // would not return the content again.
                    val testString = response.body()?.string() ?: throw NullPointerException()
                    Log.d("ServerManager", "test string = " + testString)

                    // Gson returns null for an empty body, and that case goes to failure(null).
                    // Malformed JSON throws from fromJson instead, so it reaches neither callback.
                    val jsonObject: QNAListResponse? = gson.fromJson(testString, QNAListResponse::class.java)
                    if (jsonObject != null) {
                        success.invoke(jsonObject)
                    } else {
                        failure.invoke(null)
                    }
                } else if (response.errorBody() != null) {
                    // The error body is parsed into the same response type only to reach its
                    // errmsg. If that parse yields null, handleGenericError and failure both
                    // receive a null errmsg.
                    val jsonObject: QNAListResponse? = gson.fromJson(response.errorBody()?.string() ?: throw NullPointerException(), QNAListResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${jsonObject?.errmsg?.msg}")
                    // When handleGenericError returns true it has dealt with the error itself, and
                    // the caller's failure callback is skipped. Callers must not count on failure
                    // firing for every HTTP error.
                    if (!handleGenericError(caller, jsonObject?.errmsg)) {
                        failure.invoke(jsonObject?.errmsg)
                    }
                } else {
                    // something might be wrong
                    failure.invoke(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (caller != null && loading != null) {
                    loading.dismiss()
                }

                // no respond from the server - handle as generic error
                handleGenericError(caller,null)
                // Unlike the error-body path, failure runs here whatever handleGenericError did,
                // so both can react to one network failure.
                failure.invoke(null)
            }
        })
    }

    /**
     * Same token guard, dialog and response handling as getQNAList; only the service method name
     * differs.
     */
    fun getQNAVipList(caller: Activity?, success:(QNAListResponse) -> Unit, failure:(_: Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null){
            failure.invoke(null)
            return
        }

        val params = HashMap<String, String>()
        params["token"] = SharedPreferenceManager.loadToken() ?: throw NullPointerException()
        val call = serviceCall(caller, "qna_vip_list", params)

        val loading = if (caller != null) { Helper.showLoading(caller) } else { null }
        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (caller != null && loading != null && loading.isShowing) {
                    loading.dismiss()
                }

                if (response.body() != null) {
                    val testString = response.body()?.string() ?: throw NullPointerException()
                    Log.d("ServerManager", "test string = " + testString)

                    val jsonObject: QNAListResponse? = gson.fromJson(testString, QNAListResponse::class.java)
                    if (jsonObject != null) {
                        success.invoke(jsonObject)
                    } else {
                        failure.invoke(null)
                    }
                } else if (response.errorBody() != null) {
                    val jsonObject: QNAListResponse? = gson.fromJson(response.errorBody()?.string() ?: throw NullPointerException(), QNAListResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${jsonObject?.errmsg?.msg}")
                    if (!handleGenericError(caller, jsonObject?.errmsg)) {
                        failure.invoke(jsonObject?.errmsg)
                    }
                } else {
                    // something might be wrong
                    failure.invoke(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (caller != null && loading != null) {
                    loading.dismiss()
                }

                // no respond from the server - handle as generic error
                handleGenericError(caller,null)
                failure.invoke(null)
            }
        })
    }

    /**
     * Uses the same flow as the list calls, but parses into SimpleResponse, so success carries no
     * list.
     */
    fun submitVIPQuestion(caller: Activity?, doctorID: String, question: String ,success:(SimpleResponse) -> Unit, failure:(_: Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null){
            failure.invoke(null)
            return
        }

        val params = HashMap<String, String>()
        params["token"] = SharedPreferenceManager.loadToken() ?: throw NullPointerException()
        // doctorID and question go out exactly as given; empty strings are not rejected here.
        params["data[doctor_id]"] = doctorID
        params["data[question]"] = question

        val call = serviceCall(caller, "qna_submit", params)

        val loading = if (caller != null) { Helper.showLoading(caller) } else { null }
        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (caller != null && loading != null && loading.isShowing) {
                    loading.dismiss()
                }

                if (response.body() != null) {
                    val testString = response.body()?.string() ?: throw NullPointerException()
                    Log.d("ServerManager", "test string = " + testString)

                    val jsonObject: SimpleResponse? = gson.fromJson(testString, SimpleResponse::class.java)
                    if (jsonObject != null) {
                        success.invoke(jsonObject)
                    } else {
                        failure.invoke(null)
                    }
                } else if (response.errorBody() != null) {
                    val jsonObject: SimpleResponse? = gson.fromJson(response.errorBody()?.string() ?: throw NullPointerException(), SimpleResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${jsonObject?.errmsg?.msg}")
                    if (!handleGenericError(caller, jsonObject?.errmsg)) {
                        failure.invoke(jsonObject?.errmsg)
                    }
                } else {
                    // something might be wrong
                    failure.invoke(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (caller != null && loading != null) {
                    loading.dismiss()
                }

                // no respond from the server - handle as generic error
                handleGenericError(caller,null)
                failure.invoke(null)
            }
        })
    }

    /**
     *  Prize
     */
    fun getPrizeList(caller: Activity?, success:(PrizeListResponse) -> Unit, failure:(_: Errmsg?) -> Unit) {
        // Same guard and handling as the QNA calls, with the body parsed into PrizeListResponse.
        if (SharedPreferenceManager.loadToken() == null){
            failure.invoke(null)
            return
        }

        val params = HashMap<String, String>()
        params["token"] = SharedPreferenceManager.loadToken() ?: throw NullPointerException()
        val call = serviceCall(caller, "prize_list", params)

        val loading = if (caller != null) { Helper.showLoading(caller) } else { null }
        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (caller != null && loading != null && loading.isShowing) {
                    loading.dismiss()
                }

                if (response.body() != null) {
                    val testString = response.body()?.string() ?: throw NullPointerException()
                    Log.d("ServerManager", "test string = " + testString)

                    val jsonObject: PrizeListResponse? = gson.fromJson(testString, PrizeListResponse::class.java)
                    if (jsonObject != null) {
                        success.invoke(jsonObject)
                    } else {
                        failure.invoke(null)
                    }
                } else if (response.errorBody() != null) {
                    val jsonObject: PrizeListResponse? = gson.fromJson(response.errorBody()?.string() ?: throw NullPointerException(), PrizeListResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${jsonObject?.errmsg?.msg}")
                    if (!handleGenericError(caller, jsonObject?.errmsg)) {
                        failure.invoke(jsonObject?.errmsg)
                    }
                } else {
                    // something might be wrong
                    failure.invoke(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (caller != null && loading != null) {
                    loading.dismiss()
                }

                // no respond from the server - handle as generic error
                handleGenericError(caller,null)
                failure.invoke(null)
            }
        })
    }

    /**
     *  Profile
     */
    fun updateSetting(caller: Activity?, type: Companion.SettingType, value: String, success:(SimpleResponse) -> Unit, failure:(_: Errmsg?) -> Unit) {
        // A missing token fails before the push token is fetched or any parameter is built.
        if (SharedPreferenceManager.loadToken() == null){
            failure.invoke(null)
            return
        }

        val params = HashMap<String, String>()
        // The server receives the enum's value string, not the constant's name.
        params["data[type]"] = type.value
        params["data[value]"] = value
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // Every setting update also sends the current push token. When none has been issued yet,
        // the key is still sent with an empty value.
        params["data[push_token]"] = firebaseInstanceId.token ?: ""

        // Insertion order carries no meaning in a HashMap, so putting the token last has no effect
        // on the request.
        params["token"] = SharedPreferenceManager.loadToken() ?: throw NullPointerException()
        val call = serviceCall(caller, "profile_setting", params)

        val loading = if (caller != null) { Helper.showLoading(caller) } else { null }
        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (caller != null && loading != null && loading.isShowing) {
                    loading.dismiss()
                }

                if (response.body() != null) {
                    val testString = response.body()?.string() ?: throw NullPointerException()
                    Log.d("ServerManager", "test string = " + testString)

                    val jsonObject: SimpleResponse? = gson.fromJson(testString, SimpleResponse::class.java)
                    if (jsonObject != null) {
                        success.invoke(jsonObject)
                    } else {
                        failure.invoke(null)
                    }
                } else if (response.errorBody() != null) {
                    val jsonObject: SimpleResponse? = gson.fromJson(response.errorBody()?.string() ?: throw NullPointerException(), SimpleResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${jsonObject?.errmsg?.msg}")
                    if (!handleGenericError(caller, jsonObject?.errmsg)) {
                        failure.invoke(jsonObject?.errmsg)
                    }
                } else {
                    // something might be wrong
                    failure.invoke(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (caller != null && loading != null) {
                    loading.dismiss()
                }

                // no respond from the server - handle as generic error
                handleGenericError(caller,null)
                failure.invoke(null)
            }
        })
    }
}
