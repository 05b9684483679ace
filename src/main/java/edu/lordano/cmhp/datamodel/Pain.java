/*
 * Holds two string fields, a pain level and whether pain is present, each starting as an empty
 * string and changed only through the setters.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class Pain {
    private String painLevel = "";
    private String havePain = "";

    /**
     * Reads nothing from the given object, so the fields keep their empty defaults.
     */
    public Pain(JSONObject jsonObject) {

    }

    public Pain()
    {

    }
    public String getPainLevel() {
        return painLevel;
    }

    public void setPainLevel(String painLevel) {
        this.painLevel = painLevel;
    }

    public String getHavePain() {
        return havePain;
    }

    public void setHavePain(String havePain) {
        this.havePain = havePain;
    }
}
