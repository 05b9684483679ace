/*
 * Groups the seven sections of a health calendar form and builds them one of two ways. The
 * JSONObject constructor hands each nested object to its section's constructor. The nested Gson
 * deserializer maps the whole tree reflectively with snake-case keys and turns a JSON array into
 * null. Diabetes, Heartdisease, Hypertension and Form ignore their JSONObject, so only the Gson
 * path fills their fields.
 */
package edu.lordano.cmhp.datamodel;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class Formdata {
    private Obesity obesity;
    private Mps mps;
    private Heartdisease heartdisease;
    private Diabetes diabetes;
    private Pain pain;
    private Hypertension hypertension;
    private Form form;

    public Obesity getObesity() {
        return obesity;
    }

    public void setObesity(Obesity obesity) {
        this.obesity = obesity;
    }

    public Mps getMps() {
        return mps;
    }

    public void setMps(Mps mps) {
        this.mps = mps;
    }

    public Heartdisease getHeartdisease() {
        return heartdisease;
    }

    public void setHeartdisease(Heartdisease heartdisease) {
        this.heartdisease = heartdisease;
    }

    public Diabetes getDiabetes() {
        return diabetes;
    }

    public void setDiabetes(Diabetes diabetes) {
        this.diabetes = diabetes;
    }

    public Pain getPain() {
        return pain;
    }

    public void setPain(Pain pain) {
        this.pain = pain;
    }

    public Hypertension getHypertension() {
        return hypertension;
    }

    public void setHypertension(Hypertension hypertension) {
        this.hypertension = hypertension;
    }

    public Form getForm() {
        return form;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    /*
    * Constructor
    * */
    public Formdata(){}
    /**
     * inputJSONObject must be non-null; each optJSONObject returns null when its key is absent and
     * passes that null on, and because Mps reads keys from its argument, this path expects a
     * nested mps object.
     */
    public Formdata(JSONObject inputJSONObject){
        obesity = new Obesity(inputJSONObject.optJSONObject("obesity"));
        mps = new Mps(inputJSONObject.optJSONObject("mps"));
        heartdisease = new Heartdisease(inputJSONObject.optJSONObject("heartdisease"));
        diabetes = new Diabetes(inputJSONObject.optJSONObject("diabetes"));
        pain = new Pain(inputJSONObject.optJSONObject("pain"));
        hypertension = new Hypertension(inputJSONObject.optJSONObject("hypertension"));
        form = new Form(inputJSONObject.optJSONObject("form"));
    }

    public static class FormdataDeserilizer implements JsonDeserializer<Formdata> {
        @Override
        public Formdata deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A fresh Gson without FormdataDeserilizer, so fromJson below maps fields instead of
            // recursing; snake-case naming links hotFlash to hot_flash and feverishpalmsLevel to
            // feverishpalms_level, the keys Mps's constructor reads.
            Gson gson =
                    new GsonBuilder()
                            .registerTypeAdapter(Errmsg.class, new Errmsg.ErrMsgDeserilizer())
                            .registerTypeAdapter(EClassroomDetailInnerData.class, new EClassroomDetailInnerData.EClassroomDetailInnerDataDeserilizer())
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .create();

            // A JSON array, e.g. [], yields null instead of a Formdata.
            if (json.isJsonArray()) {
                return null;
            } else {
                // Gson builds each section through its no-argument constructor, so keys missing
                // from the JSON keep the field initializers.
                return gson.fromJson(json, new TypeToken<Formdata>() {
                }.getType());
            }

        }

    }
}
