package edu.lordano.cmhp.server

import android.app.Activity
import android.util.Log
import cc.cloudist.acplibrary.ACProgressCustom
import com.google.gson.Gson
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.BaseModel
import edu.lordano.cmhp.datamodel.BodyConstitutionResponse
import edu.lordano.cmhp.datamodel.EditHealthCalendarFormResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.ProfileOrderDetailResponse
import edu.lordano.cmhp.datamodel.ProfileOrderResponse
import edu.lordano.cmhp.helper.Helper
import java.util.Calendar
import java.util.Date
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps the server endpoints. Each call sends a form map carrying the stored token, shows a
 * loading dialog while the request runs, and reports through the success or failure callback.
 */
class ServerManager {
    companion object {
    }

    /**
     * A single Gson instance serves every response parse in this class.
     */
    private val gson = Gson()

    /**
     * A missing token throws NullPointerException to the caller right away, before any request is
     * made or dialog is shown; the failure callback is not called.
     */
    fun profileOrder(caller: Activity, success: (ProfileOrderResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()?: throw NullPointerException()
        val cb = serviceCall(caller, "profile_order", data)
        var dialog: ACProgressCustom? = null
        // The dialog is shown only once the call is built, so a throw from serviceCall leaves no
        // dialog on screen. Both onResponse and onFailure dismiss it.
        dialog = Helper.showLoading(caller)
        cb.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog?.let {
                    if (dialog!=null && dialog.isShowing) {
                        it.dismiss()
                    }
                }
                // Retrofit fills body() only for successful HTTP codes; other codes carry their
                // payload in errorBody().
                if(response.body()!=null){
                    // string() consumes the response body, so it is read once into a local and
                    // reused for both the log and the parse.
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val res = gson.fromJson(data, ProfileOrderResponse::class.java)
                    // Gson returns null for an empty body, and that case is reported as
                    // failure(null).
                    if(res!=null) success(res) else failure(null)
                }else if(response.errorBody()!=null){
                    val errRes = gson.fromJson(response.errorBody()!!.string(), ProfileOrderResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${errRes?.errmsg?.msg}")
                    // failure is called only when handleGenericError returns false; otherwise the
                    // error is treated as already handled.
                    if(!handleGenericError(caller, errRes?.errmsg))
                        failure(errRes?.errmsg)
                }else{
                    failure(null)
                }
            }
            // For transport errors handleGenericError gets null, its result is ignored, and
            // failure(null) is always called.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.let {
                    dialog.dismiss()
                }
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }


    fun profileOrderDetail(orderId:String, caller: Activity, success: (ProfileOrderDetailResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()?: throw NullPointerException()
        // Request fields other than the token are nested under "data[...]" keys.
        data["data[order_id]"] = orderId
        val cb = serviceCall(caller, "profile_order_detail", data)
        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)
        cb.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog?.let {
                    if (dialog!=null && dialog.isShowing) {
                        it.dismiss()
                    }
                }
                if(response.body()!=null){
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val res = gson.fromJson(data, ProfileOrderDetailResponse::class.java)
                    if(res!=null) success(res) else failure(null)
                }else if(response.errorBody()!=null){
                    val errRes = gson.fromJson(response.errorBody()!!.string(), ProfileOrderDetailResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${errRes?.errmsg?.msg}")
                    if(!handleGenericError(caller, errRes?.errmsg))
                        failure(errRes?.errmsg)
                }else{
                    failure(null)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.let {
                    dialog.dismiss()
                }
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    fun profileImageSubmit(imageData:String, type:String, caller: Activity, success: (BaseModel) -> Unit, failure: (error: Errmsg?) -> Unit) {
        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()?: throw NullPointerException()
        data["data[image]"] = imageData
        data["data[type]"] = type
        val cb = serviceCall(caller, "profile_image_submit", data)
        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)
        cb.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog?.let {
                    if (dialog!=null && dialog.isShowing) {
                        it.dismiss()
                    }
                }
                if(response.body()!=null){
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val res = gson.fromJson(data, BaseModel::class.java)
                    if(res!=null) success(res) else failure(null)
                }else if(response.errorBody()!=null){
                    val errRes = gson.fromJson(response.errorBody()!!.string(), BaseModel::class.java)
                    Log.d("ServerManager", "Server response error message: ${errRes?.errmsg?.msg}")
                    if(!handleGenericError(caller, errRes?.errmsg))
                        failure(errRes?.errmsg)
                }else{
                    failure(null)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.let {
                    dialog.dismiss()
                }
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    /**
     * Unlike the profile calls, a missing token is reported through failure(null), with no request
     * and no dialog.
     */
    fun editBodyConstitutionResult(caller: Activity, date: Date, success: (res:EditHealthCalendarFormResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        if(SharedPreferenceManager.loadToken() == null){
            failure(null)
            return
        }

        val params = HashMap<String, String>()
        val c = Calendar.getInstance()
        c.setTime(date)
        params["token"] = SharedPreferenceManager.loadToken()?: throw NullPointerException()
        params["data[year]"] = c.get(Calendar.YEAR).toString()
        // Calendar.MONTH is zero-based, so the +1 gives 1–12. For example, a date in March has
        // MONTH 2 and is sent as "3".
        params["data[month]"] = (c.get(Calendar.MONTH) + 1).toString()
        // Calendar.DATE is the day of the month (1–31) in the default time zone, which is the zone
        // Calendar.getInstance() uses.
        params["data[day]"] = c.get(Calendar.DATE).toString()

        val cb = serviceCall(caller, "calendarform_edit", params)

        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)
        cb.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog?.let {
                    if (dialog!=null && dialog.isShowing) {
                        it.dismiss()
                    }
                }
                if(response.body()!=null){
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val res = gson.fromJson(data, EditHealthCalendarFormResponse::class.java)
                    if(res!=null) success(res) else failure(null)
                }else if(response.errorBody()!=null){
                    val errRes = gson.fromJson(response.errorBody()!!.string(), EditHealthCalendarFormResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${errRes?.errmsg?.msg}")
                    if(!handleGenericError(caller, errRes?.errmsg))
                        failure(errRes?.errmsg)
                }else{
                    failure(null)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.let {
                    dialog.dismiss()
                }
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }

    fun submitBodyConstitutionResult(caller: Activity, answer: HashMap<Int, Int> , success: (res:BodyConstitutionResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        if(SharedPreferenceManager.loadToken() == null){
            failure(null)
            return
        }

        val paramContent = HashMap<String, String>()
        // Keys and values are turned into strings. For example, {1=3, 2=5} becomes the JSON
        // {"1":"3","2":"5"}, with key order not fixed because it comes from a HashMap. An empty
        // answer map sends "{}".
        answer.forEach { (t, u) -> paramContent.put("$t", "$u")}
        // The whole answer set travels as one JSON string inside a single form field, not as
        // separate fields.
        val encodedParams = JSONObject(paramContent as Map<*, *>?).toString()
        val params = HashMap<String, String>()
        params["data[formdata]"] = encodedParams
        params["token"] = SharedPreferenceManager.loadToken()?: throw NullPointerException()

        val cb = serviceCall(caller, "constitution_submit", params)

        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)
        cb.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog?.let {
                    if (dialog!=null && dialog.isShowing) {
                        it.dismiss()
                    }
                }
                if(response.body()!=null){
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val res = gson.fromJson(data, BodyConstitutionResponse::class.java)
                    if(res!=null) success(res) else failure(null)
                }else if(response.errorBody()!=null){
                    val errRes = gson.fromJson(response.errorBody()!!.string(), BodyConstitutionResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${errRes?.errmsg?.msg}")
                    if(!handleGenericError(caller, errRes?.errmsg))
                        failure(errRes?.errmsg)
                }else{
                    failure(null)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog?.let {
                    dialog.dismiss()
                }
                handleGenericError(caller, null)
                failure(null)
            }
        })
    }


}
