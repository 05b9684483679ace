package edu.lordano.cmhp.server

import cc.cloudist.acplibrary.ACProgressCustom

import com.google.gson.JsonParseException

import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.physique.APIResponse

import java.lang.reflect.Type

import kotlin.jvm.internal.Ref

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The dialog is read through a Ref, so whatever it holds when the reply arrives is the dialog that
 * gets dismissed.
 */
class HandleResponseCallback(
    private val manager: ServerManager,
    private val dialog: Ref.ObjectRef<Any?>,
    private val type: Type,
    private val success: (APIResponse<*>) -> Unit,
    private val failure: (Errmsg?) -> Unit) : Callback<ResponseBody> {

    /*
* To handle the response of API call
* */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

        // Dismiss the progress dialog once response is gotten
        if (dialog.element != null) (dialog.element as ACProgressCustom).dismiss()

        // Get the response body
        if (response.body() != null) {

            val gson = manager.gson

            // Use GSON to parse the response body according to the form of APIResponse
            val res: APIResponse<*> = gson.fromJson<APIResponse<*>>(response.body()!!.string(), type)

            // Call the success code block in the completion block
            success(res)

        } else if (response.errorBody() != null) {

            // Get the error message
            val gson = manager.gson
            // Error bodies are parsed as a raw APIResponse, and only errmsg is passed on.
            val result: APIResponse<*>? = try {
                gson.fromJson(response.errorBody()!!.string(), APIResponse::class.java)
            } catch (e: JsonParseException) {
                null
            }
            failure(result?.errmsg)

        } else {

            // For any other cases, just call failure code block in the completion block

            failure(null)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

        // Dismiss the progress dialog
        if (dialog.element != null) (dialog.element as ACProgressCustom).dismiss()

        // Network or conversion failures carry no server message, so failure gets null.
        failure(null)
    }

}
