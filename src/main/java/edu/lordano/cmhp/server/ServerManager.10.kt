package edu.lordano.cmhp.server

import android.app.Activity
import android.util.Log
import cc.cloudist.acplibrary.ACProgressCustom
import com.google.gson.Gson
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.CartCheckoutResponse
import edu.lordano.cmhp.datamodel.CheckoutFinishMessageResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.PaymentUpdateResponse
import edu.lordano.cmhp.datamodel.ShoppingCartResponse
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.fragment.profile.CheckoutRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServerManager {
    /**
     * One Gson instance is shared by every request; Gson holds no per-call state.
     */
    private val gson = Gson()

    //
    // shopping cart
    //
    fun getShoppingCart(caller: Activity, promoCode: String?, deliveryType: String?,
                        success: (data: ShoppingCartResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        // With no saved token, failure(null) fires synchronously, before any dialog is shown or
        // request is made.
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val paramData: HashMap<String, String> = HashMap()
        // loadToken is read a second time; the !! relies on it still returning the value checked
        // above.
        paramData["token"] = SharedPreferenceManager.loadToken()!!
        if (promoCode != null) {
            // Optional fields are left out of the map entirely when null, so the server receives
            // no key for them.
            paramData["data[promocode]"] = promoCode
        }
        if (deliveryType != null) {
            paramData["data[deliverytype]"] = deliveryType
        }
        val call = serviceCall(caller, "product_cart", paramData)
        var dialog: ACProgressCustom? = null
        dialog = Helper.showLoading(caller)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The isShowing check avoids dismissing a dialog that has already been closed.
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }

                if (null != response.body()) {
                    // string() consumes the body stream, so the text is kept in a local and the
                    // body is never read a second time.
                    val jsonObject = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonObject")
                    // An empty body parses to null and ends in failure(null); malformed JSON makes
                    // fromJson throw JsonSyntaxException from inside this callback.
                    val data = gson.fromJson(jsonObject, ShoppingCartResponse::class.java)
                    if (null != data) {
                        success(data)
                    } else {
                        failure(null)
                    }
                } else if (response.errorBody() != null) {
                    // A non-2xx reply is parsed into the same response type just to reach errmsg;
                    // data and errmsg may each be null.
                    val data = gson.fromJson(response.errorBody()!!.string(), ShoppingCartResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${data?.errmsg?.msg}")
                    // generic error handling
                    if (!handleGenericError(caller, data?.errmsg)) {
                        // if it does not handle from generic, call the failure callback
                        failure(data?.errmsg)
                    }
                } else {
                    // Covers a response that carries neither a body nor an error body.
                    failure(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Unlike onResponse, the dialog is dismissed here without checking isShowing.
                dialog?.dismiss()
                // Here the result of handleGenericError is ignored and failure(null) always
                // follows, so both the generic handling and the caller's failure run.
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
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val paramData: HashMap<String, String> = HashMap()
        paramData["token"] = SharedPreferenceManager.loadToken()!!
        if (body.promocode != null) {
            paramData["data[promocode]"] = body.promocode!!
        }
        // name, phone, region, address, email and remark are always sent; only promocode, district
        // and center are optional.
        paramData["data[name]"] = body.name
        paramData["data[phone]"] = body.phone
        paramData["data[region]"] = body.region

        if (body.district != null) {
            paramData["data[district]"] = body.district!!
        }
        if (body.center != null) {
            paramData["data[center]"] = body.center!!
        }
        paramData["data[address]"] = body.address
        paramData["data[email]"] = body.email
        paramData["data[remark]"] = body.remark

        val call = serviceCall(caller, "product_cart_checkout", paramData)
        var dialog: ACProgressCustom? = null
        // When showProgressdialog is false, dialog stays null and every later dismiss is a no-op.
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
                    val data = gson.fromJson(jsonObject, CartCheckoutResponse::class.java)
                    if (null != data) {
                        success(data)
                    } else {
                        failure(null)
                    }
                } else if (response.errorBody() != null) {
                    val data = gson.fromJson(response.errorBody()!!.string(), CartCheckoutResponse::class.java)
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
     * Sends the payment nonce with the order number and amount; uses the same success, error-body
     * and network-failure paths as the other calls.
     */
    fun paymentUpdate(caller: Activity, nonce: String, orderno: String, amount: Double,
                      success: (data: PaymentUpdateResponse) -> Unit, failure: (error: Errmsg?) -> Unit) {
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val paramData: HashMap<String, String> = HashMap()
        paramData["token"] = SharedPreferenceManager.loadToken()!!

        paramData["data[payment_method_nonce]"] = nonce
        // Double.toString decides the wire format: 12.5 is sent as "12.5", 100.0 as "100.0", and
        // 12345678.0 as "1.2345678E7", since values of 10^7 and up switch to exponent form.
        paramData["data[amount]"] = amount.toString()
        paramData["data[orderno]"] = orderno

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
                    val data = gson.fromJson(jsonObject, PaymentUpdateResponse::class.java)
                    if (null != data) {
                        success(data)
                    } else {
                        failure(null)
                    }
                } else if (response.errorBody() != null) {
                    val data = gson.fromJson(response.errorBody()!!.string(), PaymentUpdateResponse::class.java)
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
        if (SharedPreferenceManager.loadToken() == null) {
            failure(null)
            return
        }

        val paramData: HashMap<String, String> = HashMap()
        paramData["token"] = SharedPreferenceManager.loadToken()!!
        // Only the token is sent; the thank-you message is looked up on the server from it.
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
                    val data = gson.fromJson(jsonObject, CheckoutFinishMessageResponse::class.java)
                    if (null != data) {
                        success(data)
                    } else {
                        failure(null)
                    }
                } else if (response.errorBody() != null) {
                    val data = gson.fromJson(response.errorBody()!!.string(), CheckoutFinishMessageResponse::class.java)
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

    companion object {
        /**
         * Volatile makes a ServerManager assigned by one thread visible to the unlocked first
         * check in other threads.
         */
        @Volatile
        private var INSTANCE: ServerManager? = null

        // lazily created singleton, double-checked under the companion's lock
        fun getInstance(): ServerManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ServerManager().also { INSTANCE = it }
            }
        }

        /**
         * value is the string put on the wire; use it rather than the enum name when building
         * parameters.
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

        enum class FavoriteType(val value: String) {
            Bookmark("bookmark"),
            Like("like")
        }

        enum class FavoriteSection(val value: String) {
            Book("book"),
            Article("article"),
            Video("video"),
            Product("product")
        }

        enum class SettingType(val value: String) {
            Language("language"),
            Notification("notification")
        }

        /**
         * RemoveAll maps to "remove_all", so the enum name cannot stand in for value.
         */
        enum class AddCartType(val value: String) {
            Add("add"),
            Update("update"),
            Remove("remove"),
            RemoveAll("remove_all"),
        }
    }

}
