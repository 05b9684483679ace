/*
 * Wraps a response whose "data" object, when present, is parsed into PrizeListData; otherwise
 * getData returns null.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class PrizeListResponse extends BaseModel {
    private PrizeListData data;

    public PrizeListResponse(JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        if (dataJson != null) {
            data = new PrizeListData(dataJson);
        }
    }

    public PrizeListResponse()
    {

    }

    public PrizeListData getData() {
        return data;
    }
}
