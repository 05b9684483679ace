/*
 * Response model adding a BodyConstitutionData payload to BaseModel; the JSONObject constructor
 * ignores its argument, so data stays null until setData.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class BodyConstitutionResponse extends BaseModel {

    private BodyConstitutionData data;

    public BodyConstitutionData getData() {
        return data;
    }

    public void setData(BodyConstitutionData inputData) {
        data = inputData;
    }

    public BodyConstitutionResponse() {
        super();
    }

    public BodyConstitutionResponse(JSONObject t) {
        super();
    }
}
