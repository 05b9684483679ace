package edu.lordano.cmhp.server

import android.app.Activity
import android.util.Log

import cc.cloudist.acplibrary.ACProgressCustom

import com.google.gson.JsonParseException

import edu.lordano.cmhp.datamodel.BaseModel
import edu.lordano.cmhp.datamodel.Errmsg

import kotlin.jvm.internal.Ref

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Parses replies into BaseModel and gives the manager the first chance to handle common errors for
 * the caller Activity.
 */
class ValidateResultCallback(
        private val manager: ServerManager,
        private val showProgressdialog: Boolean,
        private val dialog: Ref.ObjectRef<Any?>,
        private val success: (BaseModel) -> Unit,
        private val failure: (Errmsg?) -> Unit,
        private val caller: Activity
) : Callback<ResponseBody> {

    /* To handle the validate result of http lib */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

        // Dismiss the progress dialog
        if (showProgressdialog && dialog.element != null && (dialog.element as ACProgressCustom).isShowing)
            (dialog.element as ACProgressCustom).dismiss()

        // Get the response body
        if (response.body() != null) {
            // Read once into a string, since the body can be consumed only once and is both logged
            // and parsed.
            val testString = response.body()!!.string()
            Log.d("ServerManager", "test string = $testString")

            val gson = manager.gson

            // Use GSON to parse the response body according to the form of APIResponse
            val result = gson.fromJson(testString, BaseModel::class.java)

            // Gson returns null for an empty body, and that case is reported as failure(null).
            if (result != null) {

                // Call the success code block in the completion block
                success(result)

            } else {

                failure(null)
            }

        } else if (response.errorBody() != null) {

            val gson = manager.gson
            val errorMsg = response.errorBody()!!.string()
            // Get the error message
            val result = try {
                gson.fromJson(errorMsg, BaseModel::class.java)
            } catch (e: JsonParseException) {
                null
            }

            Log.d("ServerManager", "Server response error message: ${result?.errmsg?.msg}")
            // failure runs only when handleGenericError returns false.
            if (!manager.handleGenericError(caller, result?.errmsg)) {

                failure(result?.errmsg)
            }

        } else {
            // For any other cases, just call failure code block in the completion block
            failure(null)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

        // Dismiss the progress dialog
        if (showProgressdialog && dialog.element != null)
            (dialog.element as ACProgressCustom).dismiss()

        // Unlike the error-body path, failure runs here whether or not the generic handler acted.
        manager.handleGenericError(caller, null)
        failure(null)
    }
}
