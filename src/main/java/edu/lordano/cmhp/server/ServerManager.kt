package edu.lordano.cmhp.server

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import cc.cloudist.acplibrary.ACProgressCustom

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import edu.lordano.cmhp.BuildConfig
import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.BaseModel
import edu.lordano.cmhp.datamodel.CenterInfoResponse
import edu.lordano.cmhp.datamodel.ConfigResponse
import edu.lordano.cmhp.datamodel.EClassroomDetailData
import edu.lordano.cmhp.datamodel.EClassroomDetailInnerData
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.Formdata
import edu.lordano.cmhp.datamodel.HeaderObject
import edu.lordano.cmhp.datamodel.HomeInfoResponse
import edu.lordano.cmhp.datamodel.LoginResponse
import edu.lordano.cmhp.datamodel.StaticContentResponse
import edu.lordano.cmhp.datamodel.SystemInfo
import edu.lordano.cmhp.datamodel.physique.APIResponse
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.activity.LoginActivity

import java.lang.reflect.Type

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServerManager {

    private lateinit var retrofit: Retrofit
    private lateinit var service: ApiInterface
    private lateinit var gson: Gson
    private var mSystemInfo: SystemInfo? = null
    private var mStaticContentResponse: StaticContentResponse? = null
    private var mCenterInfoResponse: CenterInfoResponse? = null

    private var version = ""
    private fun versionCode(caller: Activity?): String {

        // A blank version means it has not been resolved yet. With a null caller it stays empty
        // and is looked up again on the next call.
        if(version.isBlank() || version.isEmpty()){
            val pInfo = caller?.packageManager?.getPackageInfo(caller.packageName, 0)
            version = pInfo?.versionName ?: ""
        }
        return version
    }

    companion object {
        @Volatile
        private var INSTANCE: ServerManager? = null

        fun getInstance(context: Context): ServerManager? {
            if (INSTANCE == null) {
                synchronized(ServerManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = ServerManager()
                    }
                }
            }
            return INSTANCE
        }
    }

    private fun setHeader(): HeaderObject {
        // Unix time in whole seconds, such as 1700000000 for 1700000000123 ms. The same value is
        // sent as the timestamp and hashed into the auth code, so both must come from this one
        // reading.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        Log.i("timestamp", timeStamp)

        // auth code is taken from the md5 of the timestamp and the shared salt
        val authCode = timeStamp + "YOUR_API_SALT"
        val result = Helper.convertPassMd5(authCode)
        Log.i("timestamp", result ?: "")
        // Takes the 16 characters at indexes 5 through 20 of the hash, so the hash string must be
        // at least 21 characters long or substring throws; a 32-character hash gives exactly 16.
        val finalAuthCode = result?.substring(5, 21)
        Log.i("timestamp", finalAuthCode ?: "")
        // Throws when convertPassMd5 returns null, so a request is never sent without an auth
        // code.
        return HeaderObject(timeStamp, finalAuthCode!!)
    }

    init {
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        // Body logging and the Stetho inspector are added only in debug builds, because they
        // expose request and response content.
        if (BuildConfig.DEBUG) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY

            httpClient.addNetworkInterceptor(StethoInterceptor())
            httpClient.addInterceptor(logging)
        }

        // Retrofit requires the base URL to end with "/". The endpoints return raw ResponseBody,
        // so the Gson converter here is not used for them.
        retrofit = Retrofit.Builder()
            .baseUrl("https://embracehealth.org.hk/webapi/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build()
        service = retrofit.create(ApiInterface::class.java)


        // This Gson, with snake_case field mapping and the custom deserializers, is the one that
        // parses every response body by hand below.
        gson = GsonBuilder()
            .registerTypeAdapter(Formdata::class.java, Formdata.FormdataDeserilizer())
            .registerTypeAdapter(Errmsg::class.java, Errmsg.ErrMsgDeserilizer())
            .registerTypeAdapter(
                EClassroomDetailInnerData::class.java,
                EClassroomDetailInnerData.EClassroomDetailInnerDataDeserilizer()
            )
            .registerTypeAdapter(
                EClassroomDetailData::class.java,
                EClassroomDetailData.EClassroomDetailDataDeserilizer()
            )
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

    }

    /**
     * Logged in means only that a token is stored; the server can still reject it with a
     * session-expired code.
     */
    val isLogined: Boolean get() = SharedPreferenceManager.loadToken() != null

    val systemInfoCache: SystemInfo?
        get() = mSystemInfo

    val staticContentCache: StaticContentResponse?
        get() = mStaticContentResponse

    fun logOut() {
        SharedPreferenceManager.clearLoginData()
        SharedPreferenceManager.clearProfile()
        SharedPreferenceManager.clearToken()
    }

    // first, deserialize response body to the given type
    // if not success, pass the server error message to failure
    private fun <T> handleResponse(
        caller: Activity?,
        call: Call<ResponseBody>,
        type: Type,
        success: (APIResponse<T>) -> Unit,
        failure: (Errmsg?) -> Unit
    ) {

        var progress: ACProgressCustom? = null
        if (caller != null)
            progress = Helper.showLoading(caller)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (progress?.isShowing == true)
                    progress.dismiss()
                if (response.body() != null) {
                    // string() reads and closes the body, so it can only be called once per
                    // response.
                    val jsonString = response.body()!!.string()
                    Log.d(
                        "ServerManager",
                        "test string = $jsonString"
                    )
                    // Gson needs the full runtime Type here because the generic T is erased; a
                    // plain class would lose the type argument of APIResponse.
                    val model = gson.fromJson<APIResponse<T>>(jsonString, type)
                    if (model != null)
                        success.invoke(model)
                    else
                        failure.invoke(null)

                } else if (response.errorBody() != null) {
                    val json = response.errorBody()!!.string()
                    val model = gson.fromJson<APIResponse<T>>(json, type)

                    Log.d(
                        "ServerManager",
                        "Server response error message: " + ((model as? BaseModel)?.errmsg?.msg)
                    )
                    // The safe cast gives null when the parsed model is not a BaseModel, and
                    // failure then receives null. Unlike validateResult, this path never calls
                    // handleGenericError, so no dialog is shown.
                    failure.invoke((model as? BaseModel)?.errmsg)
                } else {
                    failure.invoke(null)
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                progress?.dismiss()
                failure.invoke(null)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : BaseModel> validateResult(
        caller: Activity?,
        call: Call<ResponseBody>,
        crossinline success: (T) -> Unit,
        crossinline failure: (Errmsg?) -> Unit,
        showProgressdialog: Boolean = true
    ) {
        var progress: ACProgressCustom? = null
        if (caller != null && showProgressdialog)
            progress = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (showProgressdialog && progress != null && progress.isShowing)
                    progress.dismiss()
                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(
                        "ServerManager",
                        "test string = $jsonString"
                    )
                    var model: T? = null
                    try {
                        model = gson.fromJson<T>(jsonString, T::class.java)
                    } catch (e: Exception) {
                        model = gson.fromJson<T>(jsonString, T::class.java)
                    }
                    if (model != null)
                        success.invoke(model)
                    else
                        failure.invoke(null)

                } else if (response.errorBody() != null) {
                    val json = response.errorBody()!!.string()
                    val model = gson.fromJson<T>(json, T::class.java)
                    Log.d(
                        "ServerManager",
                        "Server response error message: " + ((model as? BaseModel)?.errmsg?.msg)
                    )
                    // failure runs only when the error was not handled here, so the caller shows
                    // nothing extra after a session-expired redirect.
                    if (!handleGenericError(caller, (model as? BaseModel)?.errmsg)) {

                        failure.invoke((model as? BaseModel)?.errmsg)
                    }
                } else {
                    failure.invoke(null)
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (showProgressdialog && progress != null)
                    progress?.dismiss()
                // A network error dialog is shown and failure still runs, so failure must not show
                // its own network error too.
                handleGenericError(caller, null)
                failure.invoke(null)
            }
        })
    }

    /**
     * Return true if the error has been handled
     */
    internal fun handleGenericError(caller: Activity?, error: Errmsg?): Boolean {
        if (caller == null)
            return false

        if (error == null) {
            // isFinishing guards every dialog, because showing one on a finishing Activity can
            // fail with a bad window token.
            if (!caller.isFinishing)
                Helper.showNetworkError(caller)
            return true
        }

        error.code?.let { errorCode ->
            when (errorCode) {
                "1009",
                "2101" -> {
                    if (!caller.isFinishing) {
                        Helper.showDialog(
                            caller, "",
                            caller.getString(R.string.login_session_invalid),
                            caller.getString(R.string.ok),
                            null,
                            {
                                logOut()
                                val intent = Intent(caller, LoginActivity::class.java)
                                // NEW_TASK together with CLEAR_TASK drops the whole back stack, so
                                // the user cannot navigate back into screens that need the old
                                // session.
                                intent.addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                                caller.startActivity(intent)
                            },
                            {}
                        )
                    }
                    return true
                }
                "V999" -> {
                    Helper.showErrorWithUpdateOption(
                        caller, errorCode,
                        error.msg,
                        error.androidURL
                    )
                    // The update prompt is shown, but the error still counts as unhandled, so the
                    // caller's failure also runs.
                    return false
                }
                "2002" -> {
                    // Nothing is shown for this code; the caller's failure callback decides what
                    // to do.
                    return false
                }
                else -> {
                    if (!caller.isFinishing) {

                        Helper.showErrorWithCode(caller, errorCode, error.msg)
                    }
                    return false
                }
            }
        }
        if (!caller.isFinishing) {

            // An error with no code is shown with an empty code string.
            Helper.showErrorWithCode(caller, error.code ?: "", error.msg)
        }
        return false
    }

    private fun serviceCall(
        caller: Activity?,
        method: String,
        data: HashMap<String, String>
    ): Call<ResponseBody> {
        // A new header is built for every call so the timestamp and its auth code match the moment
        // the request is made.
        val headerObject: HeaderObject = setHeader()
        val call = service.genericCall(
            headerObject.authcode, method,
            headerObject.timeStamp, data, versionCode(caller)
        )
        return call
    }

    fun config(
        caller: Activity?,
        success: (ConfigResponse) -> Unit,
        failure: (Errmsg?) -> Unit
    ) {
        val data = HashMap<String, String>()

        val call = serviceCall(caller, "config", data)

        // With a null caller no spinner is shown and handleGenericError returns false, so every
        // error reaches failure.
        var progress: ACProgressCustom? = null
        if (caller != null)
            progress = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (progress?.isShowing == true)
                    progress.dismiss()
                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(
                        "ServerManager",
                        "test string = $jsonString"
                    )
                    val model =
                        gson.fromJson(jsonString, ConfigResponse::class.java)
                    if (model != null)
                        success.invoke(model)
                    else
                        failure.invoke(null)

                } else if (response.errorBody() != null) {
                    val json = response.errorBody()!!.string()
                    val model =
                        gson.fromJson(json, ConfigResponse::class.java)
                    Log.d("ServerManager", "Server response error message: " + (model?.errmsg?.msg))
                    if (!handleGenericError(caller, model?.errmsg)) {

                        failure.invoke(model?.errmsg)
                    }
                } else {
                    failure.invoke(null)
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                progress?.dismiss()
                handleGenericError(caller, null)
                failure.invoke(null)
            }

        })

    }

    fun login(
        caller: Activity,
        memberNo: String,
        password: String,
        success: (LoginResponse) -> Unit,
        failure: (Errmsg?) -> Unit
    ) {
        val data = HashMap<String, String>()
        // The server expects form keys in bracket notation, nested under "data".
        data["data[member_no]"] = memberNo
        data["data[password]"] = password
        val call = serviceCall(caller, "login", data)
        val customSuccess: (LoginResponse) -> Unit = { response ->
            success(response)
        }
        var progress: ACProgressCustom? = null
        progress = Helper.showLoading(caller)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (progress?.isShowing == true)
                    progress.dismiss()
                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(
                        "ServerManager",
                        "test string = $jsonString"
                    )
                    val model =
                        gson.fromJson(jsonString, LoginResponse::class.java)
                    if (model != null)
                        customSuccess.invoke(model)
                    else
                        failure.invoke(null)

                } else if (response.errorBody() != null) {
                    val json = response.errorBody()!!.string()
                    val model =
                        gson.fromJson(json, LoginResponse::class.java)
                    Log.d("ServerManager", "Server response error message: " + (model?.errmsg?.msg))
                    if (!handleGenericError(caller, model?.errmsg)) {

                        failure.invoke(model?.errmsg)
                    }
                } else {
                    failure.invoke(null)
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                progress?.dismiss()
                handleGenericError(caller, null)
                failure.invoke(null)
            }

        })

    }

    fun homeInfo(
        caller: Activity,
        success: (HomeInfoResponse) -> Unit,
        failure: (Errmsg?) -> Unit
    ) {
        val data = HashMap<String, String>()
        val token = SharedPreferenceManager.loadToken()
        // Precondition: a token must be stored (isLogined true), otherwise this throws before any
        // request is made.
        data["token"] = token!!
        val call = serviceCall(caller, "home_info", data)
        var progress: ACProgressCustom? = null
        progress = Helper.showLoading(caller)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (progress?.isShowing == true)
                    progress.dismiss()
                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(
                        "ServerManager",
                        "test string = $jsonString"
                    )
                    val model =
                        gson.fromJson(jsonString, HomeInfoResponse::class.java)
                    if (model != null)
                        success.invoke(model)
                    else
                        failure.invoke(null)

                } else if (response.errorBody() != null) {
                    val json = response.errorBody()!!.string()
                    val model =
                        gson.fromJson(json, HomeInfoResponse::class.java)
                    Log.d("ServerManager", "Server response error message: " + (model?.errmsg?.msg))
                    if (!handleGenericError(caller, model?.errmsg)) {

                        failure.invoke(model?.errmsg)
                    }
                } else {
                    failure.invoke(null)
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                progress?.dismiss()
                handleGenericError(caller, null)
                failure.invoke(null)
            }

        })
    }

}
