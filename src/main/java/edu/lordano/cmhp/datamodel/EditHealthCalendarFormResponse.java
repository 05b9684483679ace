/*
 * Wraps a HealthCalendarFormData on top of BaseModel; with no setter and an ignored JSONObject
 * argument, data is filled only reflectively.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class EditHealthCalendarFormResponse extends BaseModel {

    private HealthCalendarFormData data;

    public HealthCalendarFormData getData() {
        return data;
    }

    public EditHealthCalendarFormResponse() {
        super();
    }

    public EditHealthCalendarFormResponse(JSONObject t) {
        super();
    }
}
