/*
 * Response model that adds nothing to BaseModel; its JSONObject constructor ignores the argument.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class EClassFormSubmitResponse extends BaseModel {

    public EClassFormSubmitResponse() {
        super();
    }

    public EClassFormSubmitResponse(JSONObject t) {
        super();
    }
}
