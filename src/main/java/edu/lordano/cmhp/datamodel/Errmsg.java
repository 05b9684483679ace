/*
 * Carries an error message, code and Android link, built either from a JSONObject or through the
 * nested Gson deserializer, which turns any JSON array into null.
 */
package edu.lordano.cmhp.datamodel;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class Errmsg {
    private String msg;
    private String code;
    /**
     * The underscore lets default-naming Gson and the JSONObject constructor both match the key
     * android_url; the accessors are named AndroidURL.
     */
    private String android_url;


   /*
    * Constructor
    * */
   public Errmsg(){}
    /**
     * optString returns an empty string for a missing key, so absent fields become "" rather than
     * null.
     */
    public Errmsg(JSONObject inputJSONObject){
        msg = inputJSONObject.optString("msg");
        code = inputJSONObject.optString("code");
        android_url = inputJSONObject.optString("android_url");
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAndroidURL() {
        return android_url;
    }

    public void setAndroidURL(String android_url) {
        this.android_url = android_url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public static class ErrMsgDeserilizer implements JsonDeserializer<Errmsg> {
        @Override
        public Errmsg deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A JSON array, e.g. [], yields null instead of a parse error; the plain Gson below has no
        // Errmsg adapter, so it cannot recurse.
        if (json.isJsonArray()) {
                return null;
            } else {
                return new Gson().fromJson(json, new TypeToken<Errmsg>() {
                }.getType());
            }
    }
}
}
