/*
 * Holds eight String readings for the diabetes section of a health calendar form, each with a
 * getter and setter. Seven fields start as empty strings and bloodsugarScale starts null; the
 * JSONObject constructor reads nothing, so instances built through it keep those defaults.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class Diabetes {

    private String suddenSymptom = "";

    public String getAfterLunch() {
        return afterLunch;
    }

    public void setAfterLunch(String afterLunch) {
        this.afterLunch = afterLunch;
    }

    public String getSuddenSymptom() {
        return suddenSymptom;
    }

    public void setSuddenSymptom(String suddenSymptom) {
        this.suddenSymptom = suddenSymptom;
    }

    public String getBeforeLunch() {
        return beforeLunch;
    }

    public void setBeforeLunch(String beforeLunch) {
        this.beforeLunch = beforeLunch;
    }

    public String getAfterDinner() {
        return afterDinner;
    }

    public void setAfterDinner(String afterDinner) {
        this.afterDinner = afterDinner;
    }

    public String getBeforeDinner() {
        return beforeDinner;
    }

    public void setBeforeDinner(String beforeDinner) {
        this.beforeDinner = beforeDinner;
    }

    public String getBeforeBreakfast() {
        return beforeBreakfast;
    }

    public void setBeforeBreakfast(String beforeBreakfast) {
        this.beforeBreakfast = beforeBreakfast;
    }

    public String getBloodsugarTested() {
        return bloodsugarTested;
    }

    public void setBloodsugarTested(String bloodsugarTested) {
        this.bloodsugarTested = bloodsugarTested;
    }

    public String getBloodsugarScale() {
        return bloodsugarScale;
    }

    public void setBloodsugarScale(String bloodsugarScale) {
        this.bloodsugarScale = bloodsugarScale;
    }

    /**
     * Declared after the accessors that use them, which Java allows; the initializers still run
     * before any constructor body.
     */
    private String afterLunch = "";
    private String beforeLunch = "";
    private String afterDinner = "";
    private String beforeDinner = "";
    private String beforeBreakfast = "";
    private String bloodsugarTested = "";
    /**
     * Unlike its siblings this field has no initializer, so callers reading it should expect null.
     */
    private String bloodsugarScale;

    /*
    * Constructor
    * */
    public Diabetes(){}
    /**
     * Formdata passes optJSONObject("diabetes"), which is null when the key is absent; since the
     * argument is never read, null is harmless here.
     */
    public Diabetes(JSONObject inputJSONObject){
    }
}
