package edu.lordano.cmhp.server

import android.app.Activity
import android.util.Log

import cc.cloudist.acplibrary.ACProgressCustom

import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.AddCartResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.ProductDetailResponse
import edu.lordano.cmhp.datamodel.ProductListResponse
import edu.lordano.cmhp.datamodel.SimpleResponse
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.fragment.product.CartDataHandler
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Excerpt: this file shows part of the class ServerManager. This part holds the
// calls that send requests to the server (push token, product list, product detail,
// add to cart and remove promo code) and their shared response handling.
//
// Members used here, declared in other parts:
//   private lateinit var gson: Gson
//   fun handleGenericError(caller: Activity?, error: Errmsg?): Boolean
//   private fun serviceCall(caller: Activity?, method: String, data: HashMap<String, String>): Call<ResponseBody>
//   companion object (holds AddCartType)
class ServerManager {

    /**
     * Registers the push token with the server under the stored session token. Unlike the other
     * calls here, it takes a nullable caller and has no early return when no token is stored.
     */
    fun updatePushToken(
        caller:Activity?,
        token:String,
        success:(SimpleResponse)->Unit,
        failure:(Errmsg?)->Unit){

        val data = HashMap<String, String>()
        // Keys in the data[...] form are passed to serviceCall exactly as written here.
        data["data[push_token]"] = token
        data["token"] = SharedPreferenceManager.loadToken()!!

        val call = serviceCall(caller,"push_notification", data)

        var dialog: ACProgressCustom? = null
        // A null caller means no loading dialog, and handleGenericError also receives null.
        if (caller != null) {
            dialog = Helper.showLoading(caller)
        }

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The dialog is dismissed before any callback runs, so callbacks start with no
                // loading indicator on screen.
                if (dialog != null && dialog.isShowing)
                    dialog.dismiss()

                // Retrofit gives a body only for a successful status and an errorBody otherwise,
                // so the branches below separate success from server error.
                if(response.body()!=null){
                    // string() reads the whole body and consumes it, so it is read once into
                    // jsonStr and used from there.
                    val jsonStr = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonStr")

                    // Gson returns null for an empty body, and that case goes to failure(null)
                    // rather than success.
                    val model = gson.fromJson(jsonStr, SimpleResponse::class.java)
                    if(model!=null){
                        success.invoke(model)
                    }else{
                        failure.invoke(null)
                    }


                }else if(response.errorBody()!=null){
                    // retrieve error data

                    val model = gson.fromJson(response.errorBody()!!.string(), SimpleResponse::class.java)
                    Log.d("ServerManager", "Server response error message: ${model?.errmsg?.msg}")

                    // When handleGenericError returns true, failure is not invoked, so callers
                    // only see server errors the generic handler declined.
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
                // A transport failure always reaches failure(null), even after handleGenericError
                // has run, unlike the error-body path above.
                failure.invoke(null)
            }
        })
    }

    /**
     * Fetches the product list. The result reaches either success with a parsed
     * ProductListResponse or failure with an Errmsg that may be null.
     */
    fun getProductList(
        caller:Activity,
        success:(ProductListResponse)->Unit,
        failure:(Errmsg?)->Unit){

        // Without a stored token no request is sent and no dialog is shown. The failure callback
        // runs at once with null.
        if (SharedPreferenceManager.loadToken() == null) {
            failure.invoke(null)
            return
        }

        val data = HashMap<String, String>()
        data["token"] = SharedPreferenceManager.loadToken()!!

        val call = serviceCall(caller,"product_listing", data)

        var dialog: ACProgressCustom? = null
        // The dialog is shown before enqueue and is dismissed in both onResponse and onFailure.
        dialog = Helper.showLoading(caller)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (dialog != null && dialog.isShowing)
                    dialog.dismiss()

                if(response.body()!=null){
                    val jsonStr = response.body()!!.string()
                    Log.d("ServerManager", "test string = $jsonStr")

                    val model = gson.fromJson(jsonStr, ProductListResponse::class.java)
                    if(model!=null){
                        success.invoke(model)
                    }else{
                        failure.invoke(null)
                    }


                }else if(response.errorBody()!=null){
                    // retrieve error data

                    val model = gson.fromJson(response.errorBody()!!.string(), ProductListResponse::class.java)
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
     * Fetches one product by id. Token handling, loading dialog and response branches match
     * getProductList.
     */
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
        // The id is sent as given, with no check for empty.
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

                    val model = gson.fromJson(jsonStr, ProductDetailResponse::class.java)
                    if(model!=null){
                        success.invoke(model)
                    }else{
                        failure.invoke(null)
                    }


                }else if(response.errorBody()!=null){
                    // retrieve error data

                    val model = gson.fromJson(response.errorBody()!!.string(), ProductDetailResponse::class.java)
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
     * Adds a quantity of a product to the cart, carrying any promo code held by CartDataHandler.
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
        // Sent as a decimal string, for example 3 becomes "3".
        data["data[quantity]"] = quantity.toString()
        // The type string comes from the AddCartType entry passed in.
        data["data[type]"] = addCartType.value
        // The promocode field is left out when the code is null or empty, so an empty code is
        // never sent as a value.
        if(!CartDataHandler.getInstance().promoCode.isNullOrEmpty()) {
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

                    val model = gson.fromJson(jsonStr, AddCartResponse::class.java)
                    if(model!=null){
                        success.invoke(model)
                    }else{
                        failure.invoke(null)
                    }


                }else if(response.errorBody()!=null){
                    // retrieve error data

                    val model = gson.fromJson(response.errorBody()!!.string(), AddCartResponse::class.java)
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
     * Asks the server to drop the cart's promo code. The reply is parsed as AddCartResponse, the
     * same model the add-to-cart call uses.
     */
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

                    val model = gson.fromJson(jsonStr, AddCartResponse::class.java)
                    if(model!=null){
                        success.invoke(model)
                    }else{
                        failure.invoke(null)
                    }


                }else if(response.errorBody()!=null){
                    // retrieve error data

                    val model = gson.fromJson(response.errorBody()!!.string(), AddCartResponse::class.java)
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

}
