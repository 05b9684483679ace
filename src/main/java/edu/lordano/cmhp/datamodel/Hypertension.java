/*
 * Holds six String answers for the hypertension section of a health calendar form, among them two
 * pressure readings, each with a getter and setter and starting as an empty string.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class Hypertension {
    /**
     * Each field starts as "", so unset answers read as empty strings; Gson keeps these when keys
     * are absent because it builds through the no-argument constructor.
     */
    private String drug = "";
    private String headache = "";
    private String heartbeat = "";
    private String downPressure = "";
    private String upPressure = "";
    private String dizziness = "";

    public String getDrug() {
        return drug;
    }

    public void setDrug(String drug) {
        this.drug = drug;
    }

    public String getHeadache() {
        return headache;
    }

    public void setHeadache(String headache) {
        this.headache = headache;
    }

    public String getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(String heartbeat) {
        this.heartbeat = heartbeat;
    }

    public String getDownPressure() {
        return downPressure;
    }

    public void setDownPressure(String downPressure) {
        this.downPressure = downPressure;
    }

    public String getUpPressure() {
        return upPressure;
    }

    public void setUpPressure(String upPressure) {
        this.upPressure = upPressure;
    }

    public String getDizziness() {
        return dizziness;
    }

    public void setDizziness(String dizziness) {
        this.dizziness = dizziness;
    }

    /*
  * Constructor
  * */
    public Hypertension(){}
    /**
     * Never reads its argument, so Formdata's JSONObject path leaves every field "".
     */
    public Hypertension(JSONObject inputJSONObject){
    }
}
