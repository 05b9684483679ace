package edu.lordano.cmhp.server

import android.app.Activity
import android.util.Log

import cc.cloudist.acplibrary.ACProgressCustom
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.BaseModel
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.HealthCalendarStatResponse
import edu.lordano.cmhp.datamodel.SubmitHealthCalendarFormResponse
import edu.lordano.cmhp.datamodel.physique.APIResponse
import edu.lordano.cmhp.datamodel.physique.PhysiqueStatResponseData
import edu.lordano.cmhp.helper.Helper

import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class ServerManager {
    companion object {
        val DEBUG: String = "ServerManager"

        /**
         * Retrofit requires a base URL ending in "/" for relative paths to resolve under it.
         */
        const val BASE_URL = "https://api.example/system/mobile/"
    }

    /**
     * No converter is registered, so responses arrive as raw ResponseBody and are parsed with gson
     * here.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .build()

    /**
     * Lenient parsing accepts loosely formed JSON from the server.
     */
    private var gson: Gson = GsonBuilder().setLenient().create()

    /**
     * Builds the JSON envelope {"method": method, "params": {...}}. Keys such as "data[year]" stay
     * flat property names, and every value is sent as a string.
     */
    private fun serviceCall(caller: Activity, method: String, data: HashMap<String, String>): Call<ResponseBody> {
        val mediaType = "application/json".toMediaTypeOrNull()
        val params = JsonObject()
        params.addProperty("method", method)
        val service = retrofit.create(ServerService::class.java)

        val dataObject = JsonObject()
        // The saved token is written into the caller's own map, and only when the caller has not
        // set one, so an explicit token always wins.
        if (SharedPreferenceManager.loadToken() != null) {
            if (data["token"] == null) {
                data["token"] = SharedPreferenceManager.loadToken()!!
            }
        }

        for (value in data) {
            dataObject.addProperty(value.key, value.value)
        }

        params.add("params", dataObject)

        Log.d(DEBUG, params.toString())

        val body = params.toString().toRequestBody(mediaType)

        return service.request(body)
    }

    private fun <T> asyncDataRequest(
        context: Activity,
        type: Type,
        call: Call<ResponseBody>,
        success: (T?) -> Unit,
        failure: (Errmsg?) -> Unit
    ) {
        val progressDialog = Helper.showLoading(context)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The dialog is dismissed before either callback runs, so callbacks can show their
                // own UI.
                progressDialog.dismiss()
                if (response.body() != null) {
                    run {
                        // ResponseBody.string() consumes the stream, so the body can be read only
                        // once.
                        val obj: T = gson.fromJson(response.body()!!.string(), type)
                        success(obj)
                    }
                } else if (response.errorBody() != null) {
                    run {
                        val jsonString = response.errorBody()!!.string()
                        val err = gson.fromJson(jsonString, Errmsg::class.java)
                        failure(err)
                    }
                }
            }

            // The request never reached a usable response. failure gets the fixed message only
            // when handleGenericError does not claim the error.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                progressDialog.dismiss()
                val err = Errmsg("internet connection error")
                if (!handleGenericError(context, err)) {
                    failure(err)
                }
            }
        })
    }

    /**
     * A true return means the error was handled here and the caller must not call failure. Every
     * path here returns false.
     */
    fun handleGenericError(caller: Activity, error: Errmsg?): Boolean {
        if (error == null) {
            return false
        }

        return false
    }


    /**
     * Subclassing TypeToken keeps the full generic type APIResponse<PhysiqueStatResponseData> at
     * runtime. A plain Class object would lose the type argument to erasure, and Gson would then
     * build the nested data as maps.
     */
    private class BodyConstitutionStatTypeToken: TypeToken<APIResponse<PhysiqueStatResponseData>>()
    /**
     * Adapts the typed success callback to the (Any?) -> Unit shape. The cast is unchecked, so p1
     * must be a non-null APIResponse; a null fails the cast to the non-null type.
     */
    private class BodyConstitutionStatSuccessBlock(val callback: (APIResponse<PhysiqueStatResponseData>) -> Unit) : ((Any?) -> Unit) {
        override fun invoke(p1: Any?) {
            callback(p1 as APIResponse<PhysiqueStatResponseData>)
        }
    }


    /**
     * caller -> Activity of the caller
     * success -> success callback
     * failure -> failure callback
     */
    fun getBodyConstitutionStat(caller: Activity, success: (APIResponse<PhysiqueStatResponseData>) -> Unit, failure: (Errmsg?) -> Unit) {
        // With no saved token, failure(null) runs at once and no request or dialog is started.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()

        // Set explicitly, so serviceCall leaves it unchanged.
        map.put("token", SharedPreferenceManager.loadToken()!!)

        val requestCaller = BodyConstitutionStatSuccessBlock(success)

        val call = serviceCall(caller, "constitution_stat", map)
        // The dialog is shown before the call is queued and handed to ResponseHandler together
        // with the type and adapted callback.
        val type = BodyConstitutionStatTypeToken().type

        val loadingDlg = Helper.showLoading(caller)
        var dlg: ACProgressCustom? = loadingDlg

        val responseHandler = edu.lordano.cmhp.server.ResponseHandler<APIResponse<PhysiqueStatResponseData>>(this, dlg, type, requestCaller, failure)
        call.enqueue(responseHandler)
    }

    /**
     * caller -> Activity of the caller
     * success -> success callback
     * failure -> failure callback
     */
    fun submitHealthCalendarForm(caller: Activity,
                                 date: Date,
                                 json: JSONObject,
                                 success: (SubmitHealthCalendarFormResponse) -> Unit,
                                 failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        // Year, month and day are taken in the device's default time zone, so the same Date can
        // give a different day on another device.
        val calendar = Calendar.getInstance()
        calendar.time = date

        val data_year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based. For 15 March it returns 2, so data[month] is sent as 3.
        val data_month = calendar.get(Calendar.MONTH) + 1
        val data_day = calendar.get(Calendar.DAY_OF_MONTH)

        val map = HashMap<String, String>()

        // The form is sent as a JSON string inside a string field, not as a nested object.
        map.put("data[formdata]", json.toString())
        map.put("token", SharedPreferenceManager.loadToken()!!)
        map.put("data[year]", data_year.toString())
        map.put("data[month]", data_month.toString())
        map.put("data[day]", data_day.toString())

        val call = serviceCall(caller, "calendarform_submit", map)

        val loadingDlg = Helper.showLoading(caller)
        var dlg: ACProgressCustom? = loadingDlg

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                var progressdialog = true

                if (progressdialog && dlg!= null && dlg!!.isShowing) {
                    dlg!!.dismiss()
                }

                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(DEBUG, "test string = $jsonString")

                    // A body that parses to null, such as an empty string, is reported as
                    // failure(null), not success.
                    val data = gson.fromJson<SubmitHealthCalendarFormResponse>(jsonString, SubmitHealthCalendarFormResponse::class.java)
                    if (data != null) {
                        success(data)
                    } else {
                        failure(null)
                    }

                } else if (response.errorBody() != null) {
                    val errBody = response.errorBody()!!
                    val jsonString = errBody.string()

                    val err = gson.fromJson<SubmitHealthCalendarFormResponse>(jsonString, SubmitHealthCalendarFormResponse::class.java)

                    var errMsg: Errmsg? = null

                    Log.d(DEBUG, "Server response error message: ${err?.errmsg?.msg}")

                    // Takes errmsg from the error body when present. Otherwise failure receives
                    // null, which means no message.
                    if (!handleGenericError(caller, err?.errmsg)) {
                        failure(err?.errmsg ?: errMsg)
                    }
                } else {
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                var progressdialog = true

                if (progressdialog && dlg!= null) {
                    dlg!!.dismiss()
                }

                // Called with null it returns false, so failure(null) always follows.
                handleGenericError(caller, null)

                failure(null)
            }

        })
    }


    /**
     * caller -> Activity of the caller
     * success -> success callback
     * failure -> failure callback
     */
    fun submitActivityForm(caller: Activity,
                           activityId: String,
                           name: String,
                           phone: String,
                           date: String,
                           attend: Int,
                           remark: String,
                           email: String?,
                           success: (BaseModel) -> Unit,
                           failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()

        map.put("data[activity_id]", activityId)
        map.put("data[name]", name)
        map.put("data[phone]", phone)
        map.put("data[date]", date)
        map.put("data[attend]", attend.toString())
        map.put("data[remark]", remark)
        // A null or empty email leaves the key out, so the server receives no email field rather
        // than an empty one.
        if (email == null || email.isEmpty()) {
        } else {
            map.put("data[email]", email)
        }
        map.put("token", SharedPreferenceManager.loadToken()!!)

        val call = serviceCall(caller, "activity_submit", map)

        val loadingDlg = Helper.showLoading(caller)
        var dlg: ACProgressCustom? = loadingDlg

        call.enqueue(object : Callback<ResponseBody> {

            var showProgressdialog = true

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (showProgressdialog && dlg!= null && dlg!!.isShowing) {
                    dlg!!.dismiss()
                }

                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(DEBUG, "test string = $jsonString")

                    val data = gson.fromJson<BaseModel>(jsonString, BaseModel::class.java)
                    if (data != null) {
                        success(data)
                    } else {
                        failure(null)
                    }

                } else if (response.errorBody() != null) {
                    val errBody = response.errorBody()!!
                    val jsonString = errBody.string()

                    val err = gson.fromJson<BaseModel>(jsonString, BaseModel::class.java)

                    var errMsg: Errmsg? = null

                    Log.d(DEBUG, "Server response error message: ${err?.errmsg?.msg}")

                    if (!handleGenericError(caller, err?.errmsg)) {
                        failure(err?.errmsg ?: errMsg)
                    }
                } else {
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (showProgressdialog && dlg!= null) {
                    dlg!!.dismiss()
                }

                handleGenericError(caller, null)

                failure(null)
            }

        })
    }


    fun getCalendarStat(caller: Activity,
                        success: (HealthCalendarStatResponse) -> Unit,
                        failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()

        map.put("token", SharedPreferenceManager.loadToken()!!)

        val call = serviceCall(caller, "calendarform_stat", map)

        val loadingDlg = Helper.showLoading(caller)
        var dlg: ACProgressCustom? = loadingDlg

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                var progressdialog = true

                if (progressdialog && dlg!= null && dlg!!.isShowing) {
                    dlg!!.dismiss()
                }

                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(DEBUG, "test string = $jsonString")

                    val data = gson.fromJson<HealthCalendarStatResponse>(jsonString, HealthCalendarStatResponse::class.java)
                    if (data != null) {
                        success(data)
                    } else {
                        failure(null)
                    }

                } else if (response.errorBody() != null) {
                    val errBody = response.errorBody()!!
                    val jsonString = errBody.string()

                    val err = gson.fromJson<HealthCalendarStatResponse>(jsonString, HealthCalendarStatResponse::class.java)

                    var errMsg: Errmsg? = null

                    Log.d(DEBUG, "Server response error message: ${err?.errmsg?.msg}")

                    if (!handleGenericError(caller, err?.errmsg)) {
                        failure(err?.errmsg ?: errMsg)
                    }
                } else {
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                var progressdialog = true

                if (progressdialog && dlg!= null) {
                    dlg!!.dismiss()
                }

                handleGenericError(caller, null)

                failure(null)
            }

        })
    }


    fun skipCTTTest(caller: Activity,
                    success: (BaseModel) -> Unit,
                    failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()

        map.put("token", SharedPreferenceManager.loadToken()!!)

        val call = serviceCall(caller, "skip_ctt_test", map)

        val loadingDlg = Helper.showLoading(caller)
        var dlg: ACProgressCustom? = loadingDlg

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                var progressdialog = true

                if (progressdialog && dlg!= null && dlg!!.isShowing) {
                    dlg!!.dismiss()
                }

                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(DEBUG, "test string = $jsonString")

                    val data = gson.fromJson<BaseModel>(jsonString, BaseModel::class.java)
                    if (data != null) {
                        success(data)
                    } else {
                        failure(null)
                    }

                } else if (response.errorBody() != null) {
                    val errBody = response.errorBody()!!
                    val jsonString = errBody.string()

                    val err = gson.fromJson<BaseModel>(jsonString, BaseModel::class.java)

                    var errMsg: Errmsg? = null

                    Log.d(DEBUG, "Server response error message: ${err?.errmsg?.msg}")

                    if (!handleGenericError(caller, err?.errmsg)) {
                        failure(err?.errmsg ?: errMsg)
                    }
                } else {
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                var progressdialog = true

                if (progressdialog && dlg!= null) {
                    dlg!!.dismiss()
                }

                handleGenericError(caller, null)

                failure(null)
            }

        })
    }


    /**
     * Averages the non-null weights and divides by height squared. Height is divided by 100, so it
     * is expected in centimetres. Example: height 160, weights [50, null, 54] gives a mean of 52
     * and 52 / (1.6 * 1.6) = 20.3125.
     */
    fun calcAverageBMI(height: Double?, bws: ArrayList<Double?>): Double? {
        if (height == null) {
            return null
        }

        var sum = 0.0
        var count = 0
        for (bw in bws) {
            if (bw != null) {
                sum += bw!!
                count += 1
            }
        }

        // Returns null when height is null or no weight is non-null, which avoids dividing by a
        // zero count.
        if (count == 0) {
            return null
        }

        val bw = sum / count.toDouble()

        // A height of 0 makes the divisor 0.0, giving Infinity, not an exception.
        return bw / (height / 100.0 * (height / 100.0))
    }


    /**
     * Maps a BMI to a score. A null BMI scores 0.
     */
    fun getBMIPoint(bmi: Double?): Int {

        if (bmi == null) {
            return 0
        }

        var isFemale = true



        // Each band is an exclusive upper bound tested in ascending order, so the first match
        // wins. For example, 20.3 scores 9 and exactly 24 scores 8. The peak of 9 is for [18.5,
        // 24). Below 4 scores 0.
        if (isFemale) {
            if (bmi < 4) {
                return 0

            } else if (bmi < 5) {
                return -2

            } else if (bmi < 6) {
                return -1
            } else if (bmi < 7) {
                return 0

            } else if (bmi < 8) {
                return 1

            } else if (bmi < 9) {
                return 2

            } else if (bmi < 10) {
                return 3

            } else if (bmi < 11) {
                return 4

            } else if (bmi < 12) {
                return 5

            } else if (bmi < 13) {
                return 6

            } else if (bmi < 14) {
                return 7

            } else if (bmi < 18.5) {
                return 8

            } else if (bmi < 24) {
                return 9

            } else if (bmi < 27) {
                return 8

            } else if (bmi < 30) {
                return 7

            } else if (bmi < 33) {
                return 6

            } else if (bmi < 36) {
                return 3

            } else if (bmi < 39) {
                return 0

            } else if (bmi < 42) {
                return -3

            } else {
                // 42 and above scores -6. A NaN BMI also lands here, because every comparison with
                // NaN is false.
                return -6
            }

        } else {
            if (bmi < 4) {
                return 0

            } else if (bmi < 5) {
                return -3

            } else if (bmi < 6) {
                return -2

            } else if (bmi < 7) {
                return 0

            } else if (bmi < 8) {
                return 1

            } else if (bmi < 9) {
                return 2

            } else if (bmi < 10) {
                return 3

            } else if (bmi < 11) {
                return 4

            } else if (bmi < 12) {
                return 5

            } else if (bmi < 13) {
                return 6

            } else if (bmi < 14) {
                return 7

            } else if (bmi < 14) {
                return 8

            } else if (bmi < 24) {
                return 9

            } else if (bmi < 27) {
                return 8

            } else if (bmi < 30) {
                return 7

            } else if (bmi < 33) {
                return 6

            } else if (bmi < 36) {
                return 3

            } else if (bmi < 39) {
                return 0

            } else if (bmi < 42) {
                return -3

            } else {
                return -6
            }

        }

    }
}
