/*
 * Wraps a question-and-answer response, parsing its "data" object into QNAListData when present;
 * data stays null otherwise and can be replaced through setData.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class QNAListResponse extends BaseModel {

    private QNAListData data;

    public QNAListResponse(JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        if (dataJson != null) {
            data = new QNAListData(dataJson);
        }
    }

    public QNAListResponse() {

    }

    public QNAListData getData() {
        return data;
    }

    public void setData(QNAListData data) {
        this.data = data;
    }
}
