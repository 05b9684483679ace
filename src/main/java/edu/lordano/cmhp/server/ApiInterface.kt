/*
 * Declares the Retrofit endpoints: a form-encoded POST to the base URL, where the method field
 * picks the server operation, and a GET whose body is parsed straight into a SystemInfo.
 */
package edu.lordano.cmhp.server

import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.SystemInfo
import edu.lordano.cmhp.helper.Helper

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiInterface {
    /**
     * Callers pass the auth header, timestamp and extra fields; version, device and lang have
     * defaults, and lang is read from the saved locale on each call.
     */
    @FormUrlEncoded
    @POST(".")
    fun genericCall(
            @Header("hkbu-auth") sercurityHeader: String,
            @Field("method") method: String,
            @Field("timestamp") timestamp: String,
            @FieldMap data: HashMap<String, String>,
            @Field("version") version: String = "1",
            @Field("device") device: String = "android",
            @Field("lang") language: String = Helper.convertAppLocaleToAPILocale(SharedPreferenceManager.getLocaleString())
    ): Call<ResponseBody>

    @GET("get_info")
    fun getInfo(): Call<SystemInfo>
}
