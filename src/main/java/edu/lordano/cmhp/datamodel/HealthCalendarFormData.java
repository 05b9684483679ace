/*
 * Pairs a Formdata with a gender string.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class HealthCalendarFormData {
    private Formdata formdata;
    private String gender;

    public Formdata getFormdata() {
        return formdata;
    }

    public void setFormdata(Formdata formdata) {
        this.formdata = formdata;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public HealthCalendarFormData() {
    }

    /**
     * Expects t to hold a formdata object, since Formdata's constructor reads from what it is
     * given; optString makes gender "" when absent.
     */
    public HealthCalendarFormData(JSONObject t) {
        formdata = new Formdata(t.optJSONObject("formdata"));
        gender = t.optString("gender");
    }
}
