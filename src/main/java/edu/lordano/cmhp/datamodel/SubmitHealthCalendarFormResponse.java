/*
 * Adds no state to BaseModel; both constructors are empty, so the JSON argument is not read.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class SubmitHealthCalendarFormResponse extends BaseModel {

    public SubmitHealthCalendarFormResponse(JSONObject json) {

    }

    public SubmitHealthCalendarFormResponse() {
    }
}
