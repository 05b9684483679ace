/*
 * Response model that adds nothing to BaseModel; its JSONObject constructor ignores the argument.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class AddFavouriteResponse extends BaseModel {

    public AddFavouriteResponse() {
        super();
    }

    public AddFavouriteResponse(JSONObject t) {
        super();
    }
}
