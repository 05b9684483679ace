/*
 * Turns each server action into a callback-style method. A method fills a map of form fields, and
 * serviceCall wraps it in a Call that carries a freshly hashed timestamp header and the app
 * version. The method shows a loading dialog when it is given an Activity, then enqueues the call.
 * Replies arrive as raw bodies that parseJson decodes with this class's own Gson: a parsed 2xx
 * body goes to success, and an unparseable or empty reply goes to failure(null). Parsed error
 * bodies and network failures pass through handleGenericError first, which may show dialogs, force
 * a logout or suppress the failure callback.
 */
package edu.lordano.cmhp.server

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import cc.cloudist.acplibrary.ACProgressCustom

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

import edu.lordano.cmhp.BuildConfig
import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.ActivityDetailResponse
import edu.lordano.cmhp.datamodel.ActivityLatestListResponse
import edu.lordano.cmhp.datamodel.ActivityListingResponse
import edu.lordano.cmhp.datamodel.AddCartResponse
import edu.lordano.cmhp.datamodel.AddFavouriteResponse
import edu.lordano.cmhp.datamodel.BaseModel
import edu.lordano.cmhp.datamodel.BodyConstitutionResponse
import edu.lordano.cmhp.datamodel.CartCheckoutResponse
import edu.lordano.cmhp.datamodel.CenterInfoResponse
import edu.lordano.cmhp.datamodel.CheckoutFinishMessageResponse
import edu.lordano.cmhp.datamodel.ConfigResponse
import edu.lordano.cmhp.datamodel.EClassFormSubmitResponse
import edu.lordano.cmhp.datamodel.EClassRoomDetailResponse
import edu.lordano.cmhp.datamodel.EClassroomDetailData
import edu.lordano.cmhp.datamodel.EClassroomDetailInnerData
import edu.lordano.cmhp.datamodel.EClassroomListResponse
import edu.lordano.cmhp.datamodel.EditHealthCalendarFormResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.Formdata
import edu.lordano.cmhp.datamodel.GetFavouriteListResponse
import edu.lordano.cmhp.datamodel.HeaderObject
import edu.lordano.cmhp.datamodel.HealthCalendarServerData
import edu.lordano.cmhp.datamodel.HealthCalendarStatResponse
import edu.lordano.cmhp.datamodel.HomeInfoResponse
import edu.lordano.cmhp.datamodel.LoginResponse
import edu.lordano.cmhp.datamodel.MessageResponse
import edu.lordano.cmhp.datamodel.PaymentUpdateResponse
import edu.lordano.cmhp.datamodel.PrizeListResponse
import edu.lordano.cmhp.datamodel.ProductDetailResponse
import edu.lordano.cmhp.datamodel.ProductListResponse
import edu.lordano.cmhp.datamodel.ProfileBadgeListResponse
import edu.lordano.cmhp.datamodel.ProfileBasicResponse
import edu.lordano.cmhp.datamodel.ProfileOrderDetailResponse
import edu.lordano.cmhp.datamodel.ProfileOrderResponse
import edu.lordano.cmhp.datamodel.ProfilePointListResponse
import edu.lordano.cmhp.datamodel.ProfileQrResponse
import edu.lordano.cmhp.datamodel.QNAListResponse
import edu.lordano.cmhp.datamodel.ShoppingCartResponse
import edu.lordano.cmhp.datamodel.SimpleResponse
import edu.lordano.cmhp.datamodel.StaticContentResponse
import edu.lordano.cmhp.datamodel.SubmitHealthCalendarFormResponse
import edu.lordano.cmhp.datamodel.SystemInfo
import edu.lordano.cmhp.datamodel.WeatherInfoResponse
import edu.lordano.cmhp.datamodel.physique.APIResponse
import edu.lordano.cmhp.datamodel.physique.PhysiqueStatResponseData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.activity.LoginActivity
import edu.lordano.cmhp.page.fragment.product.CartDataHandler
import edu.lordano.cmhp.page.fragment.profile.CheckoutRequestBody

import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlin.jvm.internal.Ref

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServerManager {

    /**
     * Built once in init from BuildConfig.SERVER_URL and used only to create service; lateinit
     * because it is assigned in the init block rather than at declaration.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Retrofit proxy for ApiInterface. Every public endpoint reaches the server through its
     * genericCall via serviceCall, so the method string passed to serviceCall is the only thing
     * that tells one server action from another.
     */
    private lateinit var service: ApiInterface
    /**
     * Configured in init with custom deserializers and snake_case naming. parseJson uses this
     * instance rather than Retrofit's converter, because every call returns a raw ResponseBody
     * whose text is decoded by hand after it has been logged.
     */
    internal lateinit var gson: Gson

    /**
     * Parses a reply with gson, or gives null when the text is not JSON of that shape, so that a
     * handler reports failure instead of throwing inside the callback.
     */
    private fun <T> parseJson(json: String?, typeOfT: Type): T? = try {
        // Only JsonParseException and its subclasses, such as JsonSyntaxException, are caught.
        // Other runtime exceptions raised by a registered deserializer still propagate into the
        // calling Retrofit callback. A null input makes gson return null rather than throw, which
        // ends in the same null result.
        gson.fromJson<T>(json, typeOfT)
    } catch (e: JsonParseException) {
        null
    }

    /**
     * Widens the Class to a Type so both overloads share one try/catch. Endpoints with a concrete
     * response class call this overload; handleResponse needs the Type overload for generic
     * envelopes.
     */
    private fun <T> parseJson(json: String?, classOfT: Class<T>): T? = parseJson<T>(json, classOfT as Type)
    /**
     * Backing field for systemInfoCache; it starts as null.
     */
    private var mSystemInfo: SystemInfo? = null

    /**
     * Cached versionName, sent as the version argument of every request. It stays empty until
     * versionCode runs with a non-null Activity, so calls made with a null caller before then send
     * an empty version and retry the lookup on the next call.
     */
    private var version = ""
    /**
     * Looks up the app's versionName only while the cached value is blank and otherwise returns
     * the cache. The safe calls mean a null caller skips the package-manager lookup entirely, and
     * a null versionName is stored as empty, so the lookup is repeated next time.
     */
    private fun versionCode(caller: Activity?): String {

        if(version.isBlank() || version.isEmpty()){
            // getPackageInfo is asked about the app's own package, which is installed by
            // definition, so the lookup is expected to succeed whenever an Activity is supplied.
            val pInfo = caller?.packageManager?.getPackageInfo(caller.packageName, 0)
            version = pInfo?.versionName ?: ""
        }
        return version
    }

    /**
     * Holds the singleton and the enums whose value strings are sent verbatim as form values.
     */
    companion object {
        /**
         * Log tag used by the calendar, activity-form and CTT methods. Other methods log under the
         * literal "ServerManager" or under TAG, both of which hold the same text, so all output
         * can be filtered with one tag.
         */
        val DEBUG: String = "ServerManager"

        @Volatile
        private var INSTANCE: ServerManager? = null

        /**
         * Returns the shared instance and creates it on first use. The declared return type is
         * nullable, but the code assigns INSTANCE before returning, so callers receive the same
         * object as getInstance().
         */
        fun getInstance(context: Context): ServerManager? {
            if (INSTANCE == null) {
                // Only threads that saw null take the lock. The second check inside stops two such
                // threads from each creating an instance: the one that enters second finds
                // INSTANCE already set.
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = ServerManager()
                    }
                }
            }
            return INSTANCE
        }

        // lazily created singleton, double-checked under the companion's lock
        fun getInstance(): ServerManager {
            // The elvis operator returns an existing instance without locking. Inside the lock it
            // checks again, and also stores the new object in INSTANCE before it is returned, so
            // later callers take the lock-free path.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ServerManager().also { INSTANCE = it }
            }
        }

        /**
         * Property alias for getInstance(), so Kotlin callers can write ServerManager.shared.
         */
        val shared: ServerManager
            get() = getInstance()

        val instance: ServerManager
            @JvmName("instance") get() = getInstance()

        /**
         * The value string of each constant is sent as data[type] by eClassRoomDetail and
         * eClassFormSubmit, so it must match the server's spelling exactly.
         */
        enum class EclassRoomType(val value: String) {
            Article("article"),
            Video("video"),
            Book("book")
        }

        enum class ContentType(val value: String) {
            Highlight("highlight"),
            Content("content"),
            Link("link"),
            Image("image")
        }

        /**
         * type.value becomes data[type] in addFavourite; only the lowercase value string reaches
         * the server.
         */
        enum class FavoriteType(val value: String) {
            Bookmark("bookmark"),
            Like("like")
        }

        /**
         * section.value becomes data[section] in addFavourite, together with an id from that
         * section.
         */
        enum class FavoriteSection(val value: String) {
            Book("book"),
            Article("article"),
            Video("video"),
            Product("product")
        }

        /**
         * type.value becomes data[type] in updateSetting, paired with a free-form data[value].
         */
        enum class SettingType(val value: String) {
            Language("language"),
            Notification("notification")
        }

        /**
         * addCartType.value becomes data[type] in addProductToCart. RemoveAll is sent as
         * remove_all, with an underscore, so the wire text differs from the constant's name.
         */
        enum class AddCartType(val value: String) {
            Add("add"),
            Update("update"),
            Remove("remove"),
            RemoveAll("remove_all"),
        }
    }

    /**
     * Builds the per-request authentication pair: the current Unix time in whole seconds, and a
     * 16-character slice of a hash of that time plus a fixed salt string. Both values come from
     * one invocation, so the code always matches the timestamp sent beside it.
     */
    private fun setHeader(): HeaderObject {
        // Integer division by 1000 truncates, so 1999 ms gives 1. Requests built within the same
        // second share the same timestamp and therefore the same auth code.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        Log.i("timestamp", timeStamp)

        // auth code is taken from the md5 of the timestamp and the shared salt
        val authCode = timeStamp + "YOUR_API_SALT"
        // Helper.convertPassMd5 returns a nullable String. A null result is only logged as empty
        // here and fails at the !! on the return.
        val result = Helper.convertPassMd5(authCode)
        Log.i("timestamp", result ?: "")
        // substring(5, 21) keeps the 16 characters at indices 5 through 20. The hash text must
        // have at least 21 characters, otherwise this throws StringIndexOutOfBoundsException from
        // inside serviceCall.
        val finalAuthCode = result?.substring(5, 21)
        Log.i("timestamp", finalAuthCode ?: "")
        // The !! turns a null hash into a NullPointerException thrown synchronously from
        // serviceCall, before any request is built or any dialog is shown.
        return HeaderObject(timeStamp, finalAuthCode!!)
    }

    /**
     * Runs once per instance, so once for the singleton. In debug builds it adds Stetho as a
     * network interceptor and HTTP body logging as an application interceptor; release builds get
     * a plain OkHttp client with no interceptors.
     */
    init {
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        if (BuildConfig.DEBUG) {
            val logging = HttpLoggingInterceptor()
            // Level.BODY logs request and response headers and full bodies. The form fields of
            // every request, and every reply, therefore appear in logcat in debug builds, in
            // addition to the explicit Log.d calls.
            logging.level = HttpLoggingInterceptor.Level.BODY

            httpClient.addNetworkInterceptor(StethoInterceptor())
            httpClient.addInterceptor(logging)
        }

        // The converter factory gets a default Gson, not the configured gson below. This does not
        // affect replies, because every call returns a raw ResponseBody that parseJson decodes
        // with the configured instance.
        retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build()
        // Must run after retrofit is assigned; both fields are lateinit, so touching service
        // before this line would throw UninitializedPropertyAccessException.
        service = retrofit.create(ApiInterface::class.java)


        // Registers the hand-written deserializers for Formdata, Errmsg and the two eClassroom
        // detail types, then maps camelCase fields to snake_case keys, so a field fooBar reads the
        // key foo_bar. Because Errmsg has its own deserializer, every error path that reads errmsg
        // depends on it.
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
     * True whenever a token is stored. It does not ask the server whether that token is still
     * valid; an expired session surfaces later through codes 1009 or 2101 in handleGenericError.
     */
    val isLogined: Boolean get() = SharedPreferenceManager.loadToken() != null

    /**
     * Read-only view of mSystemInfo.
     */
    val systemInfoCache: SystemInfo?
        get() = mSystemInfo

    /**
     * Returns what staticContent stored on its last successful parse; it is null before the first
     * success and unchanged by failures.
     */
    val staticContentCache: StaticContentResponse?
        get() = mStaticContentResponse

    /**
     * Clears login data, profile and token. Afterwards isLogined is false, and each
     * token-requiring method either reports failure(null) early or throws at its token !!,
     * depending on whether it checks first.
     */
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

        // A dialog is only created when an Activity exists; with a null caller the request runs
        // without any visible progress.
        var progress: ACProgressCustom? = null
        if (caller != null)
            progress = Helper.showLoading(caller)
        // enqueue runs the request on OkHttp's threads. Retrofit on Android posts onResponse and
        // onFailure back to the main thread, so dismissing dialogs and invoking the callbacks here
        // happens on the UI thread.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (progress?.isShowing == true)
                    progress.dismiss()
                if (response.body() != null) {
                    // string() reads the whole body into memory and closes it, so it can be called
                    // only once. The logged text and the parsed text are the same string for that
                    // reason.
                    val jsonString = response.body()!!.string()
                    Log.d(
                        "ServerManager",
                        "test string = $jsonString"
                    )
                    // Decodes with the Type supplied by the caller, so a generic envelope such as
                    // APIResponse<T> keeps its type argument, which a plain Class object could not
                    // carry.
                    val model = parseJson<APIResponse<T>>(jsonString, type)
                    if (model != null)
                        success.invoke(model)
                    else
                        failure.invoke(null)

                } else if (response.errorBody() != null) {
                    val json = response.errorBody()!!.string()
                    // The error reply is parsed into the same envelope. (model as? BaseModel)
                    // yields null when the parsed object is not a BaseModel or parsing failed, and
                    // that null becomes both the logged message and the failure argument.
                    val model = parseJson<APIResponse<T>>(json, type)

                    Log.d(
                        "ServerManager",
                        "Server response error message: " + ((model as? BaseModel)?.errmsg?.msg)
                    )
                    // This path hands the error straight to failure without handleGenericError, so
                    // no dialog, logout or update prompt is triggered from here.
                    failure.invoke((model as? BaseModel)?.errmsg)
                } else {
                    failure.invoke(null)
                }

            }

            // Transport failures and cancellation land here. The caller receives failure(null),
            // and no network-error dialog is shown, unlike in the public endpoints.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                progress?.dismiss()
                failure.invoke(null)
            }
        })
    }

    /**
     * Reified variant of the endpoint pattern that decodes into T::class.java and routes error
     * bodies through handleGenericError. crossinline is required because success and failure are
     * invoked inside the anonymous Callback, not directly in the inlined body, so non-local
     * returns from them are not allowed.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : BaseModel> validateResult(
        caller: Activity?,
        call: Call<ResponseBody>,
        crossinline success: (T) -> Unit,
        crossinline failure: (Errmsg?) -> Unit,
        showProgressdialog: Boolean = true
    ) {
        var progress: ACProgressCustom? = null
        // Passing showProgressdialog = false suppresses the dialog even when an Activity is given;
        // both callbacks check the same flag before dismissing.
        if (caller != null && showProgressdialog)
            progress = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The dialog is dismissed before any callback runs, so a success handler that
                // opens another screen or dialog does not leave the spinner on top.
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
                        model = parseJson<T>(jsonString, T::class.java)
                    } catch (e: Exception) {
                        model = parseJson<T>(jsonString, T::class.java)
                    }
                    if (model != null)
                        success.invoke(model)
                    else
                        failure.invoke(null)

                } else if (response.errorBody() != null) {
                    val json = response.errorBody()!!.string()
                    // T must be a BaseModel by the type bound, so a successfully parsed error body
                    // always exposes errmsg.
                    val model = parseJson<T>(json, T::class.java)
                    Log.d(
                        "ServerManager",
                        "Server response error message: " + ((model as? BaseModel)?.errmsg?.msg)
                    )
                    // failure runs only when handleGenericError returns false. That happens for a
                    // null caller and for codes such as V999, 2002 or unrecognised codes; it does
                    // not happen for session codes or for a missing errmsg.
                    if (!handleGenericError(caller, (model as? BaseModel)?.errmsg)) {

                        failure.invoke((model as? BaseModel)?.errmsg)
                    }
                } else {
                    failure.invoke(null)
                }

            }

            // The dialog is checked for null again even though showProgressdialog was true when it
            // was created, because a null caller also leaves it null.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (showProgressdialog && progress != null)
                    progress?.dismiss()
                // With an Activity this shows the network-error dialog. Its true result is ignored
                // here, so failure(null) runs as well.
                handleGenericError(caller, null)
                failure.invoke(null)
            }
        })
    }

    /**
     * Return true if the error has been handled
     */
    internal fun handleGenericError(caller: Activity?, error: Errmsg?): Boolean {
        // Without an Activity nothing can be shown, so false is returned and the caller's failure
        // callback is left to react.
        if (caller == null)
            return false

        // A null error covers transport failures and error bodies that could not be parsed. The
        // network-error dialog is shown and true is returned, so in the response paths the
        // caller's failure callback is not invoked for these.
        if (error == null) {
            // isFinishing guards against showing a dialog on an Activity that is being torn down;
            // the method still returns true either way.
            if (!caller.isFinishing)
                Helper.showNetworkError(caller)
            return true
        }

        // When code is null this let block is skipped, and the generic error dialog after it is
        // shown instead.
        error.code?.let { errorCode ->
            when (errorCode) {
                "1009",
                "2101" -> {
                    // Codes 1009 and 2101 are treated as an invalid session. The dialog's positive
                    // action clears stored login state and starts LoginActivity with NEW_TASK and
                    // CLEAR_TASK, which removes every existing Activity from the task, so Back
                    // cannot return to a screen that assumed a login.
                    if (!caller.isFinishing) {
                        Helper.showDialog(
                            caller, "",
                            caller.getString(R.string.login_session_invalid),
                            caller.getString(R.string.ok),
                            null,
                            {
                                logOut()
                                val intent = Intent(caller, LoginActivity::class.java)
                                // CLEAR_TASK only takes effect together with NEW_TASK, which is
                                // why both flags are combined.
                                intent.addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                                caller.startActivity(intent)
                            },
                            {}
                        )
                    }
                    // True is returned even when the Activity was finishing and no dialog
                    // appeared, so the caller's failure callback never runs for these two codes.
                    return true
                }
                "V999" -> {
                    // V999 shows an error with an update option using error.androidURL. Returning
                    // false means the caller's failure callback also runs. This branch does not
                    // check isFinishing.
                    Helper.showErrorWithUpdateOption(
                        caller, errorCode,
                        error.msg,
                        error.androidURL
                    )
                    return false
                }
                "2002" -> {
                    // 2002 shows nothing here and returns false, leaving the whole reaction to the
                    // caller's failure callback.
                    return false
                }
                else -> {
                    // Any other code is shown with its message; returning false means the caller's
                    // failure receives the same Errmsg that the user just saw.
                    if (!caller.isFinishing) {

                        Helper.showErrorWithCode(caller, errorCode, error.msg)
                    }
                    return false
                }
            }
        }
        // Reached only when error.code is null, since every branch of the when returns.
        if (!caller.isFinishing) {

            Helper.showErrorWithCode(caller, error.code ?: "", error.msg)
        }
        return false
    }

    /**
     * Builds, but does not enqueue, one request to ApiInterface.genericCall. A fresh HeaderObject
     * per call supplies authcode and timeStamp, method selects the server action, data carries the
     * form fields, and versionCode(caller) adds the app version. Because setHeader runs here, the
     * timestamp reflects when the call was built, not when the network send happens.
     */
    private fun serviceCall(
        caller: Activity?,
        method: String,
        data: HashMap<String, String>
    ): Call<ResponseBody> {
        // A failure inside setHeader throws from here, so the calling endpoint aborts before it
        // shows its dialog or enqueues anything.
        val headerObject: HeaderObject = setHeader()
        val call = service.genericCall(
            headerObject.authcode, method,
            headerObject.timeStamp, data, versionCode(caller)
        )
        return call
    }

    /**
     * Fetches the config action without a token, so it can run before login. With a null caller no
     * dialog appears, onFailure shows nothing, and handleGenericError returns false, so failure
     * receives any parsed errmsg.
     */
    fun config(
        caller: Activity?,
        success: (ConfigResponse) -> Unit,
        failure: (Errmsg?) -> Unit
    ) {
        // No form fields: the request carries only the header values, method name and version.
        val data = HashMap<String, String>()

        val call = serviceCall(caller, "config", data)

        var progress: ACProgressCustom? = null
        if (caller != null)
            progress = Helper.showLoading(caller)

        // The callback captures progress and caller; both stay referenced until the reply or
        // failure arrives.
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
                        parseJson(jsonString, ConfigResponse::class.java)
                    if (model != null)
                        success.invoke(model)
                    else
                        failure.invoke(null)

                } else if (response.errorBody() != null) {
                    // An error reply is decoded as a ConfigResponse too, because the errmsg field
                    // read below is shared through the response model.
                    val json = response.errorBody()!!.string()
                    val model =
                        parseJson(json, ConfigResponse::class.java)
                    Log.d("ServerManager", "Server response error message: " + (model?.errmsg?.msg))
                    if (!handleGenericError(caller, model?.errmsg)) {

                        failure.invoke(model?.errmsg)
                    }
                } else {
                    failure.invoke(null)
                }

            }

            // onFailure is for I/O errors and cancellation, not HTTP error codes, which arrive in
            // onResponse with an errorBody.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                progress?.dismiss()
                handleGenericError(caller, null)
                failure.invoke(null)
            }

        })

    }

    /**
     * Posts the member number and password under the login action without a token. A parsed
     * LoginResponse is handed to a LoginSuccessHandler built around success, not to success
     * directly.
     */
    fun login(
        caller: Activity,
        memberNo: String,
        password: String,
        success: (LoginResponse) -> Unit,
        failure: (Errmsg?) -> Unit
    ) {
        val data = HashMap<String, String>()
        // Keys use the data[...] bracket form that every other method also uses for its payload
        // fields.
        data["data[member_no]"] = memberNo
        data["data[password]"] = password
        val call = serviceCall(caller, "login", data)
        // A new LoginSuccessHandler wrapping success is created per response and invoked with the
        // parsed model; what reaches success is decided by that handler.
        val customSuccess: (LoginResponse) -> Unit = { response ->
            LoginSuccessHandler(success)(response)
        }
        var progress: ACProgressCustom? = null
        // caller is non-null for this method, so a dialog is always shown.
        progress = Helper.showLoading(caller)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (progress?.isShowing == true)
                    progress.dismiss()
                // Login replies use the same three-way split as the other actions: a 2xx body, an
                // error body, or neither.
                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(
                        "ServerManager",
                        "test string = $jsonString"
                    )
                    val model =
                        parseJson(jsonString, LoginResponse::class.java)
                    if (model != null)
                        customSuccess.invoke(model)
                    else
                        failure.invoke(null)

                } else if (response.errorBody() != null) {
                    val json = response.errorBody()!!.string()
                    val model =
                        parseJson(json, LoginResponse::class.java)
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

    /**
     * Loads home_info for the stored token; caller is required, so a dialog is always shown.
     */
    fun homeInfo(
        caller: Activity,
        success: (HomeInfoResponse) -> Unit,
        failure: (Errmsg?) -> Unit
    ) {
        val data = HashMap<String, String>()
        val token = SharedPreferenceManager.loadToken()
        // token!! throws NullPointerException synchronously when no token is stored, before any
        // dialog or request. There is no early failure(null) here, unlike the methods that check
        // loadToken first.
        data["token"] = token!!
        // The request is built after the token is read, so a thrown exception leaves no dialog to
        // clean up.
        val call = serviceCall(caller, "home_info", data)
        var progress: ACProgressCustom? = null
        progress = Helper.showLoading(caller)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (progress?.isShowing == true)
                    progress.dismiss()
                // Any non-null 2xx body is treated as a candidate reply; whether it counts as
                // success depends only on parsing into HomeInfoResponse.
                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(
                        "ServerManager",
                        "test string = $jsonString"
                    )
                    val model =
                        parseJson(jsonString, HomeInfoResponse::class.java)
                    if (model != null)
                        success.invoke(model)
                    else
                        failure.invoke(null)

                } else if (response.errorBody() != null) {
                    val json = response.errorBody()!!.string()
                    val model =
                        parseJson(json, HomeInfoResponse::class.java)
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

    // 1. weather_info
    fun weatherInfo(caller: Activity, success: (WeatherInfoResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        // No token: weather_info is sent with an empty field map, so it works before login.
        val data = hashMapOf<String, String>()

        // Despite its name, this holds the unsent Call; the callback's response parameter shadows
        // it inside onResponse.
        val response = serviceCall(caller, "weather_info", data)
        val dialog = Helper.showLoading(caller)
        response.enqueue(object: Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog?.isShowing == true)
                    dialog.dismiss()

                // The safe call on dialog allows for Helper.showLoading returning null.
                if (response.body() != null) {
                    val testString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $testString")
                    val ret = parseJson(testString, WeatherInfoResponse::class.java)
                    if (ret != null)
                        success(ret)
                    else
                        failure(null)
                } else if (response.errorBody() != null) {
                    // The error body is read and parsed in one step; it is not logged raw, only
                    // its errmsg.msg.
                    val ret = parseJson(response.errorBody()!!.string(), WeatherInfoResponse::class.java)

                    Log.d("ServerManager", "Server response error message: ${ret?.errmsg?.msg}")
                    // failure gets the parsed errmsg only when handleGenericError did not take
                    // over the error.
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

    // 2. activity_latest_list
    fun activityLatestList(caller: Activity, success: (ActivityLatestListResponse) -> Unit, failure: (Errmsg?) -> Unit, showProgressdialog: Boolean = true) {
        // showProgressdialog defaults to true. Passing false creates no dialog, and both callbacks
        // test the flag again before dismissing.
        val data = hashMapOf<String, String>()

        val response = serviceCall(caller, "activity_latest_list", data)
        // When the flag is false, dialog is null and the later dismiss calls are skipped.
        val dialog = if (showProgressdialog) Helper.showLoading(caller) else null
        response.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The flag and the isShowing check are both required before dismissing, because
                // dialog may be absent or already closed by the user.
                if (showProgressdialog && dialog?.isShowing == true)
                    dialog.dismiss()

                if (response.body() != null) {
                    val testString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $testString")
                    val ret = parseJson(testString, ActivityLatestListResponse::class.java)
                    if (ret != null)
                        success(ret)
                    else
                        failure(null)
                } else if (response.errorBody() != null) {
                    val ret = parseJson(response.errorBody()!!.string(), ActivityLatestListResponse::class.java)

                    Log.d("ServerManager", "Server response error message: ${ret?.errmsg?.msg}")
                    if (!handleGenericError(caller, ret?.errmsg)) failure(ret?.errmsg)
                } else {
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Only dismisses when a dialog was requested; handleGenericError still shows the
                // network error even when no dialog was shown.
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
        // The token is required; a logged-out call throws here rather than reaching failure.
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
                    val ret = parseJson(testString, ProfileQrResponse::class.java)
                    if (ret != null)
                        success(ret)
                    else
                        failure(null)
                } else if (response.errorBody() != null) {
                    val ret = parseJson(response.errorBody()!!.string(), ProfileQrResponse::class.java)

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
        data["token"] = SharedPreferenceManager.loadToken()!!

        // Sends only the token; the profile_basic reply is expected to parse as
        // ProfileBasicResponse.
        val response = serviceCall(caller, "profile_basic", data)
        val dialog = Helper.showLoading(caller)
        response.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog?.isShowing == true)
                    dialog.dismiss()

                if (response.body() != null) {
                    val testString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $testString")
                    val ret = parseJson(testString, ProfileBasicResponse::class.java)
                    if (ret != null)
                        success(ret)
                    else
                        failure(null)
                } else if (response.errorBody() != null) {
                    val ret = parseJson(response.errorBody()!!.string(), ProfileBasicResponse::class.java)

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
        data["token"] = SharedPreferenceManager.loadToken()!!

        // Same token-only request as profileBasic, but for profile_badge_list and decoded as
        // ProfileBadgeListResponse.
        val response = serviceCall(caller, "profile_badge_list", data)
        val dialog = Helper.showLoading(caller)
        response.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog?.isShowing == true)
                    dialog.dismiss()

                if (response.body() != null) {
                    val testString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $testString")
                    val ret = parseJson(testString, ProfileBadgeListResponse::class.java)
                    if (ret != null)
                        success(ret)
                    else
                        failure(null)
                } else if (response.errorBody() != null) {
                    val ret = parseJson(response.errorBody()!!.string(), ProfileBadgeListResponse::class.java)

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

    /**
     * Requests the user's orders with the token. The failure parameter is named error only for
     * readability; it still receives null for parse and transport failures.
     */
    fun profileOrder(caller: Activity, success: (ProfileOrderResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        val data = HashMap<String, String>()
        // ?: throw NullPointerException() behaves like !!: without a token, this method throws
        // instead of calling failure.
        data["token"] = SharedPreferenceManager.loadToken()?: throw NullPointerException()
        val cb = serviceCall(caller, "profile_order", data)
        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)
        cb.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The outer let and the inner null check are both on the same captured value; the
                // dismissal happens only when the dialog exists and is still showing.
                dialog?.let {
                    if (dialog!=null && dialog.isShowing) {
                        it.dismiss()
                    }
                }
                if(response.body()!=null){
                    // This data shadows the outer request map inside the callback and holds the
                    // reply text.
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val res = parseJson(data, ProfileOrderResponse::class.java)
                    if(res!=null) success(res) else failure(null)
                }else if(response.errorBody()!=null){
                    // Error replies decode as ProfileOrderResponse too, so only its errmsg is used
                    // from them.
                    val errRes = parseJson(response.errorBody()!!.string(), ProfileOrderResponse::class.java)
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

    fun profileOrderDetail(orderId:String, caller: Activity, success: (ProfileOrderDetailResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()?: throw NullPointerException()
        // orderId is sent as data[order_id], as given, with no validation on this side.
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
                    val res = parseJson(data, ProfileOrderDetailResponse::class.java)
                    if(res!=null) success(res) else failure(null)
                }else if(response.errorBody()!=null){
                    val errRes = parseJson(response.errorBody()!!.string(), ProfileOrderDetailResponse::class.java)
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
        // imageData is sent as a plain string form field, so its full length goes into the request
        // body and, in debug builds, into the body log.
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
                    // The reply is decoded as BaseModel, so success only receives the shared base
                    // fields such as errmsg.
                    val res = parseJson(data, BaseModel::class.java)
                    if(res!=null) success(res) else failure(null)
                }else if(response.errorBody()!=null){
                    val errRes = parseJson(response.errorBody()!!.string(), BaseModel::class.java)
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

    fun editBodyConstitutionResult(caller: Activity, date: Date, success: (res:EditHealthCalendarFormResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        // Checked first so a logged-out call reports failure(null) without building a request or
        // showing a dialog.
        if(SharedPreferenceManager.loadToken() == null){
            failure(null)
            return
        }

        val params = HashMap<String, String>()
        val c = Calendar.getInstance()
        c.setTime(date)
        // The token was checked just above, so this throw is reached only if it is cleared between
        // the two loads.
        params["token"] = SharedPreferenceManager.loadToken()?: throw NullPointerException()
        // Calendar.MONTH is zero-based, hence the + 1: a date in March gives 2 and is sent as "3".
        params["data[year]"] = c.get(Calendar.YEAR).toString()
        params["data[month]"] = (c.get(Calendar.MONTH) + 1).toString()
        // Calendar.DATE is the day of month. All three fields follow the device's default time
        // zone from Calendar.getInstance().
        params["data[day]"] = c.get(Calendar.DATE).toString()

        // calendarform_edit is the server action for editing the day identified by the three date
        // fields.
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
                    val res = parseJson(data, EditHealthCalendarFormResponse::class.java)
                    if(res!=null) success(res) else failure(null)
                }else if(response.errorBody()!=null){
                    val errRes = parseJson(response.errorBody()!!.string(), EditHealthCalendarFormResponse::class.java)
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

        // answer maps question numbers to chosen values and is converted into a string map before
        // JSON encoding.
        val paramContent = HashMap<String, String>()
        // Keys and values are stringified, e.g. {1=3, 2=5} becomes {"1"="3", "2"="5"}.
        answer.forEach { (t, u) -> paramContent.put("$t", "$u")}
        // JSONObject serialises that example as {"1":"3","2":"5"}. The values are JSON strings,
        // not numbers, and key order follows the HashMap, not question order.
        val encodedParams = JSONObject(paramContent as Map<*, *>?).toString()
        val params = HashMap<String, String>()
        // The whole answer set travels as one JSON text inside the data[formdata] form field.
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
                    val res = parseJson(data, BodyConstitutionResponse::class.java)
                    if(res!=null) success(res) else failure(null)
                }else if(response.errorBody()!=null){
                    val errRes = parseJson(response.errorBody()!!.string(), BodyConstitutionResponse::class.java)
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
     * caller -> Activity of the caller
     * success -> success callback
     * failure -> failure callback
     */
    fun getBodyConstitutionStat(caller: Activity, success: (APIResponse<PhysiqueStatResponseData>) -> Unit, failure: (Errmsg?) -> Unit) {
        // Checked first so a logged-out call reports failure(null) before any request or dialog.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()

        // Safe to use !! here because the null case returned above.
        map.put("token", SharedPreferenceManager.loadToken()!!)

        // The success callback is wrapped in a BodyConstitutionStatSuccessBlock, and the wrapper,
        // not success itself, is what the reply handler invokes.
        val requestCaller = BodyConstitutionStatSuccessBlock(success)

        // The call is built before the dialog is shown, so a failure in serviceCall leaves no
        // dialog open.
        val call = serviceCall(caller, "constitution_stat", map)
        // The dialog is shown before the call is queued and handed to HandleResponseCallback
        // together with the type and adapted callback.
        val type = BodyConstitutionStatType().type

        // The dialog is shown here and handed onward through dlgRef; this method contains no
        // dismissal of its own.
        val loadingDlg = Helper.showLoading(caller)
        var dlg: ACProgressCustom? = loadingDlg

        // Ref.ObjectRef is the Kotlin runtime's mutable one-element box; the dialog is stored in
        // element and the box is passed to HandleResponseCallback typed as Any?.
        val dlgRef = Ref.ObjectRef<Any?>()
        dlgRef.element = dlg
        // The cast is unchecked because the generic argument is erased at run time. It holds only
        // while type describes APIResponse<PhysiqueStatResponseData>.
        @Suppress("UNCHECKED_CAST")
        val responseHandler = HandleResponseCallback(this, dlgRef, type, { requestCaller(it as APIResponse<PhysiqueStatResponseData>) }, failure)
        // From here the reply is handled by HandleResponseCallback, which received this
        // ServerManager, the dialog box, the decoding type and both callbacks; this method returns
        // as soon as the call is queued.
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
        // Checked first so that a logged-out call ends in failure(null) without a request.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        // The date is split into separate year, month and day fields in the device's default time
        // zone.
        val calendar = Calendar.getInstance()
        calendar.time = date

        val data_year = calendar.get(Calendar.YEAR)
        // MONTH is zero-based, so + 1 turns a December date (11) into 12 for the server.
        val data_month = calendar.get(Calendar.MONTH) + 1
        val data_day = calendar.get(Calendar.DAY_OF_MONTH)

        val map = HashMap<String, String>()

        // json.toString() gives compact JSON text; the caller owns the structure of the form data.
        map.put("data[formdata]", json.toString())
        map.put("token", SharedPreferenceManager.loadToken()!!)
        map.put("data[year]", data_year.toString())
        map.put("data[month]", data_month.toString())
        map.put("data[day]", data_day.toString())

        // calendarform_submit receives the form JSON and the day it belongs to in one request.
        val call = serviceCall(caller, "calendarform_submit", map)

        val loadingDlg = Helper.showLoading(caller)
        var dlg: ACProgressCustom? = loadingDlg

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                var progressdialog = true

                // The dialog is dismissed only when it still shows, so a user-dismissed spinner is
                // not touched twice.
                if (progressdialog && dlg!= null && dlg!!.isShowing) {
                    dlg!!.dismiss()
                }

                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(DEBUG, "test string = $jsonString")

                    val data = parseJson<SubmitHealthCalendarFormResponse>(jsonString, SubmitHealthCalendarFormResponse::class.java)
                    if (data != null) {
                        success(data)
                    } else {
                        failure(null)
                    }

                } else if (response.errorBody() != null) {
                    val errBody = response.errorBody()!!
                    val jsonString = errBody.string()

                    val err = parseJson<SubmitHealthCalendarFormResponse>(jsonString, SubmitHealthCalendarFormResponse::class.java)

                    var errMsg: Errmsg? = null

                    Log.d(DEBUG, "Server response error message: ${err?.errmsg?.msg}")

                    // A parsed error code goes through the generic handler; failure receives the
                    // server's errmsg only when that handler returns false.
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
        // Registration needs a login; without a token failure(null) runs immediately.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()

        map.put("data[activity_id]", activityId)
        map.put("data[name]", name)
        map.put("data[phone]", phone)
        map.put("data[date]", date)
        // attend is sent as decimal text, e.g. 2 becomes "2".
        map.put("data[attend]", attend.toString())
        map.put("data[remark]", remark)
        // Email is omitted entirely when null or empty, so the server sees no data[email] key
        // rather than a blank one.
        if (email == null || email.isEmpty()) {
        } else {
            map.put("data[email]", email)
        }
        // The token is added after the optional email and read again, relying on the check at the
        // top.
        map.put("token", SharedPreferenceManager.loadToken()!!)

        val call = serviceCall(caller, "activity_submit", map)

        val loadingDlg = Helper.showLoading(caller)
        var dlg: ACProgressCustom? = loadingDlg

        call.enqueue(object : Callback<ResponseBody> {

            // A field of the anonymous Callback, set once to true and read by both callbacks to
            // decide whether to dismiss.
            var showProgressdialog = true

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (showProgressdialog && dlg!= null && dlg!!.isShowing) {
                    dlg!!.dismiss()
                }

                if (response.body() != null) {
                    val jsonString = response.body()!!.string()
                    Log.d(DEBUG, "test string = $jsonString")

                    // The reply is decoded as BaseModel, so success receives only the base fields.
                    val data = parseJson<BaseModel>(jsonString, BaseModel::class.java)
                    if (data != null) {
                        success(data)
                    } else {
                        failure(null)
                    }

                } else if (response.errorBody() != null) {
                    val errBody = response.errorBody()!!
                    val jsonString = errBody.string()

                    val err = parseJson<BaseModel>(jsonString, BaseModel::class.java)

                    var errMsg: Errmsg? = null

                    Log.d(DEBUG, "Server response error message: ${err?.errmsg?.msg}")

                    // Error bodies that fail to parse give a null errmsg, which makes
                    // handleGenericError show the network error and return true, so failure is not
                    // invoked.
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

    /**
     * Token-only request for calendarform_stat; the reply decodes as HealthCalendarStatResponse.
     */
    fun getCalendarStat(caller: Activity,
                        success: (HealthCalendarStatResponse) -> Unit,
                        failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()

        map.put("token", SharedPreferenceManager.loadToken()!!)

        // Built after the token check, so a logged-out call never reaches serviceCall.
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

                    // A non-null 2xx body that gson cannot map ends in failure(null), not in an
                    // exception.
                    val data = parseJson<HealthCalendarStatResponse>(jsonString, HealthCalendarStatResponse::class.java)
                    if (data != null) {
                        success(data)
                    } else {
                        failure(null)
                    }

                } else if (response.errorBody() != null) {
                    val errBody = response.errorBody()!!
                    val jsonString = errBody.string()

                    val err = parseJson<HealthCalendarStatResponse>(jsonString, HealthCalendarStatResponse::class.java)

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
     * Token-only call to skip_ctt_test; success receives a BaseModel.
     */
    fun skipCTTTest(caller: Activity,
                    success: (BaseModel) -> Unit,
                    failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()

        map.put("token", SharedPreferenceManager.loadToken()!!)

        // The action name is the only thing distinguishing this request from getCalendarStat.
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

                    // Decoding as BaseModel means any extra reply fields are ignored.
                    val data = parseJson<BaseModel>(jsonString, BaseModel::class.java)
                    if (data != null) {
                        success(data)
                    } else {
                        failure(null)
                    }

                } else if (response.errorBody() != null) {
                    val errBody = response.errorBody()!!
                    val jsonString = errBody.string()

                    val err = parseJson<BaseModel>(jsonString, BaseModel::class.java)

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
     * Averages the non-null weights and divides by the square of height converted from centimetres
     * to metres. A null height gives null.
     */
    fun calcAverageBMI(height: Double?, bws: ArrayList<Double?>): Double? {
        // Without a height no BMI can be formed, so null is returned before weights are examined.
        if (height == null) {
            return null
        }

        var sum = 0.0
        var count = 0
        // Null entries are skipped and do not count toward the divisor.
        for (bw in bws) {
            if (bw != null) {
                sum += bw!!
                count += 1
            }
        }

        // An empty list, or one of only nulls, yields null rather than dividing by zero.
        if (count == 0) {
            return null
        }

        // Example: weights 50, null and 54 give sum 104 over count 2, so 52.0.
        val bw = sum / count.toDouble()

        // height / 100.0 converts centimetres to metres. For 160 cm the divisor is 1.6 × 1.6 =
        // 2.56, so 52.0 gives 20.3125. A height of 0 divides by zero and gives Infinity.
        return bw / (height / 100.0 * (height / 100.0))
    }

    /**
     * Maps a BMI to an integer score with a ladder of upper bounds. A null BMI scores 0.
     */
    fun getBMIPoint(bmi: Double?): Int {

        // A null BMI scores 0, the same as several real bands, so callers cannot tell a missing
        // BMI from a scored 0.
        if (bmi == null) {
            return 0
        }

        var isFemale = true



        if (isFemale) {
            // Bounds are tested in ascending order and each is exclusive, so a value takes the
            // first band it is below. For example, exactly 18.5 is not below 18.5 and scores 9 in
            // the next band.
            if (bmi < 4) {
                return 0

            } else if (bmi < 5) {
                // 4 up to 5 scores -2, and 5 up to 6 scores -1, the only negative scores at the
                // low end of this ladder.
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
                // 14 up to 18.5 scores 8.
                return 8

            } else if (bmi < 24) {
                // 18.5 up to 24 gives the top score of 9. The example BMI of 20.3125 from
                // calcAverageBMI lands here.
                return 9

            } else if (bmi < 27) {
                // Scores fall on the high side: 25 gives 8, 28 gives 7 and 31 gives 6.
                return 8

            } else if (bmi < 30) {
                return 7

            } else if (bmi < 33) {
                return 6

            } else if (bmi < 36) {
                // The step from 6 to 3 at 33 is the largest drop in the ladder.
                return 3

            } else if (bmi < 39) {
                return 0

            } else if (bmi < 42) {
                return -3

            } else {
                // 42 and above gives -6, the lowest score.
                return -6
            }

        } else {
            // Same ladder as the first except that 4 up to 5 scores -3 and 5 up to 6 scores -2; in
            // this ladder everything from 14 up to 24 scores 9.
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

    fun eClassRoomList(caller: Activity, success: (EClassroomListResponse)->Unit, failure: (Errmsg?)->Unit) {

        // A logged-out call gets failure(null) before any request or dialog.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        // Construct request body
        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()!!

        // eclass_list needs only the token; the reply decodes as EClassroomListResponse.
        val call = serviceCall(caller,"eclass_list", data)

        var dialog: ACProgressCustom? = null

        dialog = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Dismiss dialog
                dialog?.let { if (it.isShowing) it.dismiss() }

                if (response.body() != null) {

                    val transformedString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $transformedString")
                    // An empty body, or one that is not valid JSON, parses to null, which goes to
                    // failure(null) instead of success.
                    val res = parseJson(transformedString, EClassroomListResponse::class.java)

                    if (res != null) {
                        success(res)
                    }
                    else { // Unexpected error
                        failure(null)
                    }
                }
                else if (response.errorBody() != null) {
                    // Error replies also decode as EClassroomListResponse so their errmsg can be
                    // passed on.
                    val res = parseJson(response.errorBody()!!.string(), EClassroomListResponse::class.java)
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
     * Loads one eClass item by type and id; the reply decodes through the registered eClassroom
     * detail deserializers.
     */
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
        // type.value gives article, video or book as the wire string.
        data["data[type]"] = type.value
        data["data[id]"] = id
        data["token"] = SharedPreferenceManager.loadToken()!!
        // eclass_detail is the action name; id is sent as given.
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
                    val res = parseJson(transformedString, EClassRoomDetailResponse::class.java)

                    if (res != null) {
                        success(res)
                    }
                    else { // Unexpected error
                        failure(null)
                    }
                }
                else if (response.errorBody() != null) {
                    val res = parseJson(response.errorBody()!!.string(), EClassRoomDetailResponse::class.java)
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
     * Submits answers for one eClass item; answer order is kept by the JSON array.
     */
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
        // JSONArray keeps list order, e.g. [A, C] is sent as ["A","C"] in one form field.
        data["data[answer]"] = JSONArray(answers).toString()
        data["token"] = SharedPreferenceManager.loadToken()!!
        data["data[id]"] = id
        data["data[type]"] = type.value
        // The token, id and type travel alongside the encoded answers in the same form map.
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
                    val res = parseJson(transformedString, EClassFormSubmitResponse::class.java)

                    if (res != null) {
                        success(res)
                    }
                    else { // Unexpected error
                        failure(null)
                    }
                }
                else if (response.errorBody() != null) {
                    val res = parseJson(response.errorBody()!!.string(), EClassFormSubmitResponse::class.java)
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
     * Loads a month of calendar data. month and year are forwarded as given, so "3" and "03" reach
     * the server differently.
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
        // No range check: an out-of-range month is sent unchanged for the server to reject.
        data["data[month]"] = month
        data["data[year]"] = year
        data["token"] = SharedPreferenceManager.loadToken()!!
        val call = serviceCall(caller,"calendar_info", data)

        var dialog: ACProgressCustom? = null

        // Passing showProgressdialog = false loads without a dialog, and both callbacks skip
        // dismissal.
        if (showProgressdialog) {
            dialog = Helper.showLoading(caller)
        }

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Dismiss dialog
                if (showProgressdialog) {
                    // The flag is rechecked even though dialog would already be null without it.
                    dialog?.let { if (it.isShowing) it.dismiss() }
                }
                if (response.body() != null) {
                    val transformedString = response.body()!!.string()
                    Log.d("ServerManager", "test string = $transformedString")
                    val res = parseJson(transformedString, HealthCalendarServerData::class.java)

                    if (res != null) {
                        success(res)
                    }
                    else { // Unexpected error
                        failure(null)
                    }
                }
                else if (response.errorBody() != null) {
                    val res = parseJson(response.errorBody()!!.string(), HealthCalendarServerData::class.java)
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

    /**
     * Token-only request for profile_favorite_list; the reply decodes as GetFavouriteListResponse.
     */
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
        // The request is built only after the token check succeeded.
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
                    val res = parseJson(transformedString, GetFavouriteListResponse::class.java)

                    if (res != null) {
                        success(res)
                    }
                    else { // Unexpected error
                        failure(null)
                    }
                }
                else if (response.errorBody() != null) {
                    val res = parseJson(response.errorBody()!!.string(), GetFavouriteListResponse::class.java)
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
     * Log tag for the favourite, point, activity and center-info methods; it holds the same text
     * as DEBUG.
     */
    private val TAG = "ServerManager"

    /**
     * Adds or removes one favourite. type and section are sent by their value strings, id as
     * decimal text, and isAdd as a flag.
     */
    fun addFavourite(caller: Activity,
                     type: ServerManager.Companion.FavoriteType,
                     section: ServerManager.Companion.FavoriteSection,
                     id: Int, isAdd: Boolean,
                     success: (AddFavouriteResponse) -> Unit,
                     failure: (Errmsg?) -> Unit
    ) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()

        // The bracketed keys are form field names, aligned here only for readability.
        map["data[type]"]          = type.value
        map["data[section]"]       = section.value
        // id is an Int and is sent as its decimal text, e.g. 42 becomes "42".
        map["data[id]"]            = id.toString()
        // isAdd becomes "1" for add and "0" for remove, so one action handles both directions.
        map["data[add]"]           = if (isAdd)  "1" else  "0"

        map["token"]           = SharedPreferenceManager.loadToken()!!

        val call    = serviceCall(caller, "profile_favorite_add", map)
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

                var responseModel : AddFavouriteResponse?
                responseModel = null

                if (response.body() != null) {

                    val testString = response.body()!!.string()

                    Log.d(TAG, "test string = " + testString)

                    // Assigns the var declared above, so the same name holds either the success
                    // model or, in the next branch, the error model.
                    responseModel = parseJson(testString, AddFavouriteResponse::class.java)

                    if (responseModel != null) {

                        success(responseModel!!)

                    } else {

                        failure(null)
                    }

                } else if (response.errorBody() != null) {

                    // For fail response code like 400/...., the information is passed in this parameter
                    // Also get JSON response
                    responseModel = parseJson(response.errorBody()!!.string(), AddFavouriteResponse::class.java)

                    Log.d(TAG, "Server response error message: " + responseModel?.errmsg?.msg)

                    // An unparseable error body leaves errmsg null, which makes the generic
                    // handler show the network error and return true, so failure is skipped.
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
    //   profile_point_*                                                         //
    //                                                                           //
    ///////////////////////////////////////////////////////////////////////////////

    fun profilePointList(caller: Activity,
                         success: (ProfilePointListResponse) -> Unit,
                         failure: (Errmsg?) -> Unit
    ) {
        // There is no early token check here, so a logged-out call throws at the !! instead of
        // calling failure.
        val map = HashMap<String, String>()

        map["token"]           = SharedPreferenceManager.loadToken()!!

        // profile_point_list is the action; the reply decodes as ProfilePointListResponse.
        val call    = serviceCall(caller, "profile_point_list", map)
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

                var responseModel : ProfilePointListResponse?
                responseModel = null

                if (response.body() != null) {

                    val testString = response.body()!!.string()

                    Log.d(TAG, "test string = " + testString)

                    responseModel = parseJson(testString, ProfilePointListResponse::class.java)

                    if (responseModel != null) {

                        success(responseModel!!)

                    } else {

                        failure(null)
                    }

                } else if (response.errorBody() != null) {

                    // For fail response code like 400/...., the information is passed in this parameter
                    // Also get JSON response
                    responseModel = parseJson(response.errorBody()!!.string(), ProfilePointListResponse::class.java)

                    Log.d(TAG, "Server response error message: " + responseModel?.errmsg?.msg)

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
        // Checked first so a logged-out call ends in failure(null) without a request.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()
        map["token"]           = SharedPreferenceManager.loadToken()!!

        // activity_list is the public listing; getProfileActivityListing uses
        // profile_activity_list with the same response type.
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

                    responseModel = parseJson(testString, ActivityListingResponse::class.java)

                    if (responseModel != null) {

                        success(responseModel!!)

                    } else {

                        failure(null)
                    }

                } else if (response.errorBody() != null) {

                    // For fail response code like 400/...., the information is passed in this parameter
                    // Also get JSON response
                    responseModel = parseJson(response.errorBody()!!.string(), ActivityListingResponse::class.java)

                    Log.d(TAG, "Server response error message: " + responseModel?.errmsg?.msg)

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
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val map = HashMap<String, String>()
        map["token"]           = SharedPreferenceManager.loadToken()!!
        // id is sent as given in data[id], next to the token.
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

                    responseModel = parseJson(testString, ActivityDetailResponse::class.java)

                    if (responseModel != null) {

                        success(responseModel!!)

                    } else {

                        failure(null)
                    }

                } else if (response.errorBody() != null) {

                    // For fail response code like 400/...., the information is passed in this parameter
                    // Also get JSON response
                    responseModel = parseJson(response.errorBody()!!.string(), ActivityDetailResponse::class.java)

                    Log.d(TAG, "Server response error message: " + responseModel?.errmsg?.msg)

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
     * Returns the last successful center_info reply, or null before one arrives. Failures never
     * clear it.
     */
    fun getCachedCenterInfoContent() : CenterInfoResponse? {
        return mCenterInfoResponse
    }

    /**
     * Loads center_info without a token, so it works before login. On success the parsed reply is
     * cached in mCenterInfoResponse and then passed to success.
     */
    fun centerInfoContent(caller: Activity?,
                          success: (CenterInfoResponse) -> Unit,
                          failure: (Errmsg?) -> Unit
    ) {

        // No fields besides the header, method and version.
        val map = HashMap<String, String>()

        // caches the response before handing it to the caller's success function
        val customSuccess : (CenterInfoResponse) -> Unit
        customSuccess = { centerInfoResponse : CenterInfoResponse ->

                                    mCenterInfoResponse = centerInfoResponse

                                                   // call the official success function
                                    success(centerInfoResponse)
        }

        // Built before the dialog, so a failure in serviceCall leaves no dialog open.
        val call    = serviceCall(caller, "center_info", map)
        var dialog: ACProgressCustom? = null
        var showProgressdialog : Boolean = true
        // showProgressdialog mirrors whether an Activity exists, matching the dialog created just
        // below.
        showProgressdialog = (caller != null)

        // With a null caller no dialog appears, and handleGenericError later returns false, so
        // failure always runs.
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

                    responseModel = parseJson(testString, CenterInfoResponse::class.java)

                    if (responseModel != null) {

                        // Going through customSuccess updates the cache before success runs, so
                        // code in success already sees the new cached value.
                        customSuccess(responseModel!!)

                    } else {

                        failure(null)
                    }

                } else if (response.errorBody() != null) {

                    // For fail response code like 400/...., the information is passed in this parameter
                    // Also get JSON response
                    responseModel = parseJson(response.errorBody()!!.string(), CenterInfoResponse::class.java)

                    Log.d(TAG, "Server response error message: " + responseModel?.errmsg?.msg)

                    // The cache is left unchanged on error; only a parsed 2xx reply replaces it.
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

    /**
     * Backing field for staticContentCache; it is written only through staticContent's
     * customSuccess.
     */
    private var mStaticContentResponse: StaticContentResponse? = null


    /**
     * Loads static_content without a token, caches a successful reply, then passes it on. caller
     * may be null, which skips the dialog.
     */
    fun staticContent(caller: Activity?, success: (StaticContentResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        // Caches the static content before handing it to the caller
        val customSuccess: (StaticContentResponse) -> Unit = {
            mStaticContentResponse = it
            success(it)
        }

        // The action name sits in a local; the request has no fields of its own.
        val m = "static_content"
        val inputParams = HashMap<String, String>()
        val call = serviceCall(caller, m, inputParams)
        var dialog: ACProgressCustom? = null
        // The dialog is created only when an Activity exists; the lambda assigns the outer var.
        caller?.let { dialog = Helper.showLoading(caller) }
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The outer let checks isShowing on the captured value, then dismisses through the
                // var.
                dialog?.let {
                    if (it.isShowing)
                        dialog?.dismiss()
                }
                if (response.body() != null) {
                    val data = response.body()!!.string()
                    Log.d("ServerManager", "test string = $data")
                    val e = parseJson(data, StaticContentResponse::class.java)
                    if (e != null) {
                        // Stores the reply in mStaticContentResponse before calling success.
                        customSuccess(e)
                    } else  // have code, but parse error?
                        failure(null)
                } else {
                    if (response.errorBody() != null) {
                        val e = parseJson(response.errorBody()!!.string(),
                                StaticContentResponse::class.java)
                        Log.d("ServerManager", "Server response error message: " + e?.errmsg?.msg)

                        // With a null caller the generic handler returns false, so failure runs
                        // with the parsed errmsg.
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

    /**
     * Loads the user's message list; caller may be null, which skips the dialog and the generic
     * dialogs.
     */
    fun getMessage(caller: Activity?, success: (MessageResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }
        // profile_message_list returns data decoded as MessageResponse.
        val m = "profile_message_list"
        val inputParams = HashMap<String, String>()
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
                    // Parse failure of a 2xx body ends in failure(null).
                    val r = parseJson(data, MessageResponse::class.java)
                    if (r != null) {
                        success(r)
                    } else
                        failure(null)
                } else {
                    if (response.errorBody() != null) {
                        val e = parseJson(response.errorBody()!!.string(),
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

    /**
     * Marks one message as read by id; the reply decodes as SimpleResponse.
     */
    fun markMessageRead(caller: Activity?, id:String, success: (SimpleResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }
        val m = "profile_message_read"
        val inputParams = HashMap<String, String>()
        inputParams["token"] = SharedPreferenceManager.loadToken()!!
        // id is sent as given in data[id].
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
                    // data2 holds the parsed model, separate from data, which holds the raw text.
                    val data2 = parseJson(data, SimpleResponse::class.java)
                    if (data2 != null) {
                        success(data2)
                    } else  // have code, but parse error?
                        failure(null)
                } else {
                    if (response.errorBody() != null) {
                        val e = parseJson(response.errorBody()!!.string(),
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
    /**
     * Sends the same profile_message_list request as getMessage and decodes the reply as
     * MessageResponse.
     */
    fun activityList(caller: Activity?, success: (MessageResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }
        // The action string and field map are identical to getMessage's, so both methods send the
        // same request.
        val m = "profile_message_list"
        val inputParams = HashMap<String, String>()
        inputParams["token"] = SharedPreferenceManager.loadToken()!!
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
                    val r = parseJson(data, MessageResponse::class.java)
                    if (r != null) {
                        success(r)
                    } else  // have code, but parse error?
                        failure(null)
                } else {
                    if (response.errorBody() != null) {
                        val e = parseJson(response.errorBody()!!.string(),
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

    /**
     * Loads the user's own activity list with profile_activity_list; caller is required, so a
     * dialog always appears.
     */
    fun getProfileActivityListing(caller: Activity, success: (ActivityListingResponse) -> Unit, failure: (Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }
        val m = "profile_activity_list"
        val inputParams = HashMap<String, String>()
        inputParams["token"] = SharedPreferenceManager.loadToken()!!
        val call = serviceCall(caller, m, inputParams)
        // The dialog is typed nullable so both callbacks can use safe calls.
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
                    val r = parseJson(data, ActivityListingResponse::class.java)
                    if (r != null) {
                        success(r)
                    } else  // have code, but parse error?
                        failure(null)
                } else {
                    if (response.errorBody() != null) {
                        val e = parseJson(response.errorBody()!!.string(),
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

    /**
     *  VIP Question
     */
    fun getQNAList(caller: Activity?, success:(QNAListResponse) -> Unit, failure:(_: Errmsg?) -> Unit) {
        // Checked first, so the throw on the next token read is reached only if the token is
        // cleared in between.
        if (SharedPreferenceManager.loadToken() == null){
            failure.invoke(null)
            return
        }

        val params = HashMap<String, String>()
        // Token-only request for qna_public_list.
        params["token"] = SharedPreferenceManager.loadToken() ?: throw NullPointerException()
        val call = serviceCall(caller, "qna_public_list", params)

        // loading is null for a null caller; the callbacks check both caller and loading before
        // dismissing.
        val loading = if (caller != null) { Helper.showLoading(caller) } else { null }
        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Both caller and loading must be present, and the dialog still showing, before it
                // is dismissed.
                if (caller != null && loading != null && loading.isShowing) {
                    loading.dismiss()
                }

                if (response.body() != null) {
                    // body() was checked non-null just above, so the throw here is a formality.
                    val testString = response.body()?.string() ?: throw NullPointerException()
                    Log.d("ServerManager", "test string = " + testString)

                    // An empty body or malformed JSON parses to null, and that case goes to
                    // failure(null).
                    val jsonObject: QNAListResponse? = parseJson(testString, QNAListResponse::class.java)
                    if (jsonObject != null) {
                        success.invoke(jsonObject)
                    } else {
                        failure.invoke(null)
                    }
                } else if (response.errorBody() != null) {
                    // The error body is read with a null guard, then parsed as QNAListResponse for
                    // its errmsg.
                    val jsonObject: QNAListResponse? = parseJson(response.errorBody()?.string() ?: throw NullPointerException(), QNAListResponse::class.java)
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
     * Same flow as getQNAList but for qna_vip_list; the reply shares QNAListResponse.
     */
    fun getQNAVipList(caller: Activity?, success:(QNAListResponse) -> Unit, failure:(_: Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null){
            failure.invoke(null)
            return
        }

        val params = HashMap<String, String>()
        params["token"] = SharedPreferenceManager.loadToken() ?: throw NullPointerException()
        // Only the action name differs from the public list request.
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

                    val jsonObject: QNAListResponse? = parseJson(testString, QNAListResponse::class.java)
                    if (jsonObject != null) {
                        success.invoke(jsonObject)
                    } else {
                        failure.invoke(null)
                    }
                } else if (response.errorBody() != null) {
                    val jsonObject: QNAListResponse? = parseJson(response.errorBody()?.string() ?: throw NullPointerException(), QNAListResponse::class.java)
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
     * Submits a question to one doctor. Both strings are sent as given, in data[doctor_id] and
     * data[question].
     */
    fun submitVIPQuestion(caller: Activity?, doctorID: String, question: String ,success:(SimpleResponse) -> Unit, failure:(_: Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null){
            failure.invoke(null)
            return
        }

        val params = HashMap<String, String>()
        params["token"] = SharedPreferenceManager.loadToken() ?: throw NullPointerException()
        // No length or emptiness check on this side; an empty question is sent as is.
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

                    val jsonObject: SimpleResponse? = parseJson(testString, SimpleResponse::class.java)
                    if (jsonObject != null) {
                        success.invoke(jsonObject)
                    } else {
                        failure.invoke(null)
                    }
                } else if (response.errorBody() != null) {
                    val jsonObject: SimpleResponse? = parseJson(response.errorBody()?.string() ?: throw NullPointerException(), SimpleResponse::class.java)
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
        // Token-only request for prize_list; caller may be null, which runs it without a dialog.
        if (SharedPreferenceManager.loadToken() == null){
            failure.invoke(null)
            return
        }

        val params = HashMap<String, String>()
        params["token"] = SharedPreferenceManager.loadToken() ?: throw NullPointerException()
        // Built after the token check, so a logged-out call never reaches serviceCall.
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

                    val jsonObject: PrizeListResponse? = parseJson(testString, PrizeListResponse::class.java)
                    if (jsonObject != null) {
                        success.invoke(jsonObject)
                    } else {
                        failure.invoke(null)
                    }
                } else if (response.errorBody() != null) {
                    val jsonObject: PrizeListResponse? = parseJson(response.errorBody()?.string() ?: throw NullPointerException(), PrizeListResponse::class.java)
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
        // Updates one setting. Besides type and value, it also sends the device's current Firebase
        // push token.
        if (SharedPreferenceManager.loadToken() == null){
            failure.invoke(null)
            return
        }

        val params = HashMap<String, String>()
        // type.value is language or notification; value is free-form text chosen by the caller.
        params["data[type]"] = type.value
        params["data[value]"] = value
        // FirebaseInstanceId.getInstance() gives the app's default Firebase instance ID object.
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // getToken() can return null before a token has been generated; that case sends an empty
        // push token instead of failing.
        params["data[push_token]"] = firebaseInstanceId.token ?: ""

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

                    val jsonObject: SimpleResponse? = parseJson(testString, SimpleResponse::class.java)
                    if (jsonObject != null) {
                        success.invoke(jsonObject)
                    } else {
                        failure.invoke(null)
                    }
                } else if (response.errorBody() != null) {
                    val jsonObject: SimpleResponse? = parseJson(response.errorBody()?.string() ?: throw NullPointerException(), SimpleResponse::class.java)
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
     * Registers a push token with the server. There is no early token check, so a logged-out call
     * throws at the !! below.
     */
    fun updatePushToken(
        caller:Activity?,
        token:String,
        success:(SimpleResponse)->Unit,
        failure:(Errmsg?)->Unit){

        // token here is the push token; the session token goes in the separate "token" field.
        val data = HashMap<String, String>()
        data["data[push_token]"] = token
        // The session token must be present, otherwise a NullPointerException is thrown before any
        // request.
        data["token"] = SharedPreferenceManager.loadToken()!!

        val call = serviceCall(caller,"push_notification", data)

        var dialog: ACProgressCustom? = null
        if (caller != null) {
            dialog = Helper.showLoading(caller)
        }

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog != null && dialog.isShowing)
                    dialog.dismiss()

                if(response.body()!=null){
                    val jsonStr = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonStr")

                    val model = parseJson(jsonStr, SimpleResponse::class.java)
                    if(model!=null){
                        success.invoke(model)
                    }else{
                        failure.invoke(null)
                    }


                }else if(response.errorBody()!=null){
                    // retrieve error data

                    val model = parseJson(response.errorBody()!!.string(), SimpleResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${model?.errmsg?.msg}")

                    if(!handleGenericError(caller,model?.errmsg)){
                        // The trailing ?: null does not change the value; failure receives the
                        // parsed errmsg or null.
                        failure.invoke(model?.errmsg ?: null)
                    }
                }else{
                    // no errorbody? Do we care? Just return null.
                    failure.invoke(null)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (dialog != null)
                    dialog.dismiss()

                // if any network error
                handleGenericError(caller,null)
                failure.invoke(null)
            }
        })
    }

    fun getProductList(
        caller:Activity,
        success:(ProductListResponse)->Unit,
        failure:(Errmsg?)->Unit){

        if (SharedPreferenceManager.loadToken() == null) {
            failure.invoke(null)
            return
        }

        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()!!

        // Token-only request for product_listing; the reply decodes as ProductListResponse.
        val call = serviceCall(caller,"product_listing", data)

        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog != null && dialog.isShowing)
                    dialog.dismiss()

                if(response.body()!=null){
                    val jsonStr = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonStr")

                    val model = parseJson(jsonStr, ProductListResponse::class.java)
                    if(model!=null){
                        success.invoke(model)
                    }else{
                        failure.invoke(null)
                    }


                }else if(response.errorBody()!=null){
                    // retrieve error data

                    val model = parseJson(response.errorBody()!!.string(), ProductListResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${model?.errmsg?.msg}")

                    if(!handleGenericError(caller,model?.errmsg)){
                        failure.invoke(model?.errmsg ?: null)
                    }
                }else{
                    // no errorbody? Do we care? Just return null.
                    failure.invoke(null)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (dialog != null)
                    dialog.dismiss()

                // if any network error
                handleGenericError(caller,null)
                failure.invoke(null)
            }
        })
    }

    fun getProductDetail(
        caller:Activity,
        id:String,
        success:(ProductDetailResponse)->Unit,
        failure:(Errmsg?)->Unit){

        if (SharedPreferenceManager.loadToken() == null) {
            failure.invoke(null)
            return
        }

        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()!!
        // id is sent as data[product_id] for product_detail.
        data["data[product_id]"] = id

        val call = serviceCall(caller,"product_detail", data)

        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog != null && dialog.isShowing)
                    dialog.dismiss()

                if(response.body()!=null){
                    val jsonStr = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonStr")

                    val model = parseJson(jsonStr, ProductDetailResponse::class.java)
                    if(model!=null){
                        success.invoke(model)
                    }else{
                        failure.invoke(null)
                    }


                }else if(response.errorBody()!=null){
                    // retrieve error data

                    val model = parseJson(response.errorBody()!!.string(), ProductDetailResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${model?.errmsg?.msg}")

                    if(!handleGenericError(caller,model?.errmsg)){
                        failure.invoke(model?.errmsg ?: null)
                    }
                }else{
                    // no errorbody? Do we care? Just return null.
                    failure.invoke(null)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (dialog != null)
                    dialog.dismiss()

                // if any network error
                handleGenericError(caller,null)
                failure.invoke(null)
            }
        })
    }

    /**
     * Adds, updates or removes a cart line; quantity is sent as decimal text and addCartType by
     * its value string.
     */
    fun addProductToCart(
        caller:Activity,
        id:String,
        quantity:Int,
        addCartType: Companion.AddCartType,
        success:(AddCartResponse)->Unit,
        failure:(Errmsg?)->Unit){

        if (SharedPreferenceManager.loadToken() == null) {
            failure.invoke(null)
            return
        }

        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()!!
        data["data[product_id]"] = id
        // quantity is not range-checked here; 0 or negative values are sent as written.
        data["data[quantity]"] = quantity.toString()
        data["data[type]"] = addCartType.value
        // The promo code comes from the shared CartDataHandler singleton, not from a parameter, so
        // the code currently held there rides along on every cart change.
        if(!CartDataHandler.getInstance().promoCode.isNullOrEmpty()) {
            // Sent only when that code is non-empty; otherwise the key is omitted.
            data["data[promocode]"] = CartDataHandler.getInstance().promoCode
        }

        val call = serviceCall(caller,"product_add_cart", data)

        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog != null && dialog.isShowing)
                    dialog.dismiss()

                if(response.body()!=null){
                    val jsonStr = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonStr")

                    val model = parseJson(jsonStr, AddCartResponse::class.java)
                    if(model!=null){
                        success.invoke(model)
                    }else{
                        failure.invoke(null)
                    }


                }else if(response.errorBody()!=null){
                    // retrieve error data

                    val model = parseJson(response.errorBody()!!.string(), AddCartResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${model?.errmsg?.msg}")

                    if(!handleGenericError(caller,model?.errmsg)){
                        failure.invoke(model?.errmsg ?: null)
                    }
                }else{
                    // no errorbody? Do we care? Just return null.
                    failure.invoke(null)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (dialog != null)
                    dialog.dismiss()

                // if any network error
                handleGenericError(caller,null)
                failure.invoke(null)
            }
        })
    }

    fun removePromoCode(
        caller:Activity,
        success:(AddCartResponse)->Unit,
        failure:(Errmsg?)->Unit){

        if (SharedPreferenceManager.loadToken() == null) {
            failure.invoke(null)
            return
        }

        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()!!

        // product_cart_removecode needs only the token; the reply decodes as AddCartResponse, like
        // the cart-change call.
        val call = serviceCall(caller,"product_cart_removecode", data)

        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog != null && dialog.isShowing)
                    dialog.dismiss()

                if(response.body()!=null){
                    val jsonStr = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonStr")

                    val model = parseJson(jsonStr, AddCartResponse::class.java)
                    if(model!=null){
                        success.invoke(model)
                    }else{
                        failure.invoke(null)
                    }


                }else if(response.errorBody()!=null){
                    // retrieve error data

                    val model = parseJson(response.errorBody()!!.string(), AddCartResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${model?.errmsg?.msg}")

                    if(!handleGenericError(caller,model?.errmsg)){
                        failure.invoke(model?.errmsg ?: null)
                    }
                }else{
                    // no errorbody? Do we care? Just return null.
                    failure.invoke(null)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (dialog != null)
                    dialog.dismiss()

                // if any network error
                handleGenericError(caller,null)
                failure.invoke(null)
            }
        })
    }

    //
    // shopping cart
    //
    fun getShoppingCart(caller: Activity, promoCode: String?, deliveryType: String?,
                        success: (data: ShoppingCartResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        // Checked first so a logged-out call reports failure(null) without a request.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val paramData: HashMap<String, String> = HashMap()
        paramData["token"] = SharedPreferenceManager.loadToken()!!
        // A null promoCode omits the key, while an empty string is still sent as an empty value.
        if (promoCode != null) {
            paramData["data[promocode]"] = promoCode
        }
        // deliveryType follows the same rule: null omits data[deliverytype].
        if (deliveryType != null) {
            paramData["data[deliverytype]"] = deliveryType
        }
        // product_cart returns the cart as ShoppingCartResponse.
        val call = serviceCall(caller, "product_cart", paramData)
        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }

                if (null != response.body()) {
                    val jsonObject = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonObject")
                    // An empty body or malformed JSON parses to null and ends in failure(null).
                    val data = parseJson(jsonObject, ShoppingCartResponse::class.java)
                    if (null != data) {
                        success(data)
                    } else {
                        failure(null)
                    }
                } else if (response.errorBody() != null) {
                    val data = parseJson(response.errorBody()!!.string(), ShoppingCartResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${data?.errmsg?.msg}")
                    // generic error handling
                    if (!handleGenericError(caller, data?.errmsg)) {
                        // if it does not handle from generic, call the failure callback
                        failure(data?.errmsg)
                    }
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

    //
    // update checkout cart
    //
    fun checkoutCart(caller: Activity, body: CheckoutRequestBody,
                     success: (data: CartCheckoutResponse) -> Unit, failure: (error: Errmsg?) -> Unit,
                     showProgressdialog: Boolean = true) {
        // Checked first so a logged-out checkout fails without a request.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val paramData: HashMap<String, String> = HashMap()
        paramData["token"] = SharedPreferenceManager.loadToken()!!
        // promocode, district and center are optional and are sent only when non-null.
        if (body.promocode != null) {
            paramData["data[promocode]"] = body.promocode!!
        }
        // name, phone and region are always sent, as non-null strings from the body.
        paramData["data[name]"] = body.name
        paramData["data[phone]"] = body.phone
        paramData["data[region]"] = body.region

        // The !! after the null check is needed because the field is mutable and cannot be
        // smart-cast.
        if (body.district != null) {
            paramData["data[district]"] = body.district!!
        }
        if (body.center != null) {
            paramData["data[center]"] = body.center!!
        }
        paramData["data[address]"] = body.address
        paramData["data[email]"] = body.email
        paramData["data[remark]"] = body.remark

        // product_cart_checkout sends all the delivery details in one form map.
        val call = serviceCall(caller, "product_cart_checkout", paramData)
        var dialog: ACProgressCustom? = null
        // With showProgressdialog = false no dialog is created, and both callbacks skip dismissal.
        if (showProgressdialog) {
            dialog = Helper.showLoading(caller)
        }
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (showProgressdialog) {
                    if (dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }
                }

                if (null != response.body()) {
                    val jsonObject = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonObject")
                    val data = parseJson(jsonObject, CartCheckoutResponse::class.java)
                    if (null != data) {
                        success(data)
                    } else {
                        failure(null)
                    }
                } else if (response.errorBody() != null) {
                    val data = parseJson(response.errorBody()!!.string(), CartCheckoutResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${data?.errmsg?.msg}")
                    // generic error handling
                    if (!handleGenericError(caller, data?.errmsg)) {
                        // if it does not handle from generic, call the failure callback
                        failure(data?.errmsg)
                    }
                } else {
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (showProgressdialog) {
                    dialog?.dismiss()
                }
                handleGenericError(caller, null)
                failure(null)
            }
        })

    }

    /**
     * Reports a payment to the server with the payment method nonce, the order number and the
     * amount.
     */
    fun paymentUpdate(caller: Activity, nonce: String, orderno: String, amount: Double,
                      success: (data: PaymentUpdateResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val paramData: HashMap<String, String> = HashMap()
        paramData["token"] = SharedPreferenceManager.loadToken()!!

        // The nonce is sent as given in data[payment_method_nonce].
        paramData["data[payment_method_nonce]"] = nonce
        // Double.toString gives 12.5 as "12.5" and 100.0 as "100.0", and switches to exponent form
        // such as 1.0E7 for values of ten million and above.
        paramData["data[amount]"] = amount.toString()
        paramData["data[orderno]"] = orderno

        // payment_update replies decode as PaymentUpdateResponse.
        val call = serviceCall(caller, "payment_update", paramData)
        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }

                if (null != response.body()) {
                    val jsonObject = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonObject")
                    val data = parseJson(jsonObject, PaymentUpdateResponse::class.java)
                    if (null != data) {
                        success(data)
                    } else {
                        failure(null)
                    }
                } else if (response.errorBody() != null) {
                    val data = parseJson(response.errorBody()!!.string(), PaymentUpdateResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${data?.errmsg?.msg}")
                    // generic error handling
                    if (!handleGenericError(caller, data?.errmsg)) {
                        // if it does not handle from generic, call the failure callback
                        failure(data?.errmsg)
                    }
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

    //
    // get the checkout thank-you message
    //
    fun checkoutFinishMessage(caller: Activity,
                              success: (data: CheckoutFinishMessageResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        // Checked first so a logged-out call reports failure(null).
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val paramData: HashMap<String, String> = HashMap()
        paramData["token"] = SharedPreferenceManager.loadToken()!!
        // product_cart_thankyou needs only the token; its reply decodes as
        // CheckoutFinishMessageResponse.
        val call = serviceCall(caller, "product_cart_thankyou", paramData)
        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }

                if (null != response.body()) {
                    val jsonObject = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonObject")
                    val data = parseJson(jsonObject, CheckoutFinishMessageResponse::class.java)
                    if (null != data) {
                        success(data)
                    } else {
                        failure(null)
                    }
                } else if (response.errorBody() != null) {
                    val data = parseJson(response.errorBody()!!.string(), CheckoutFinishMessageResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${data?.errmsg?.msg}")
                    // generic error handling
                    if (!handleGenericError(caller, data?.errmsg)) {
                        // if it does not handle from generic, call the failure callback
                        failure(data?.errmsg)
                    }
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
