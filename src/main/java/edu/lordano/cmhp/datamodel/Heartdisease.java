/*
 * Holds four String answers for the heart disease section of a health calendar form, each starting
 * as an empty string, with a getter and setter.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class Heartdisease {
    public String getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(String heartbeat) {
        this.heartbeat = heartbeat;
    }

    public String getChestsuppression() {
        return chestsuppression;
    }

    public void setChestsuppression(String chestsuppression) {
        this.chestsuppression = chestsuppression;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getChestpain() {
        return chestpain;
    }

    public void setChestpain(String chestpain) {
        this.chestpain = chestpain;
    }

    /**
     * Declared after the accessors; the empty-string initializers make unset answers read ""
     * instead of null.
     */
    private String heartbeat = "";
    private String chestsuppression = "";
    private String symptom = "";
    private String chestpain = "";

    /*
   * Constructor
   * */
    public Heartdisease(){}
    /**
     * Formdata passes optJSONObject("heartdisease"), null when absent; the argument is never read,
     * so the defaults remain.
     */
    public Heartdisease(JSONObject inputJSONObject){
    }
}
