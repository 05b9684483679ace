package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class PrizeListResponse extends BaseModel {
    private PrizeListData data;

    /**
     * Builds the payload only from the response's "data" object.
     */
    public PrizeListResponse(JSONObject json) {
        data = new PrizeListData(json.optJSONObject("data"));
    }

    public PrizeListResponse()
    {

    }

    public PrizeListData getData() {
        return data;
    }
}
