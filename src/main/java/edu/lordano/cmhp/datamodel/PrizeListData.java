/*
 * Turns the "recordlist" entry of a JSON object into a list of PrizeRecordlist items, accepting
 * either an array or one bare object.
 */
package edu.lordano.cmhp.datamodel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrizeListData {
    private ArrayList<PrizeRecordlist> recordlist;

    public PrizeListData(JSONObject jsonObject) {
        recordlist = new ArrayList<>();
        // An array yields one item per element that is an object, and other elements are skipped;
        // for example, [obj, 5, obj] gives two items.
        JSONArray jsonArray = jsonObject.optJSONArray("recordlist");
        if (jsonArray != null) {
            for (int i = 0, l = jsonArray.length(); i < l; i++) {
                JSONObject obj = jsonArray.optJSONObject(i);
                if (obj != null) {
                    recordlist.add(new PrizeRecordlist(obj));
                }
            }
        }else{
            // When the key is not an array, a lone object becomes a one-item list; a missing key
            // or any other type leaves the list empty.
            JSONObject obj = jsonObject.optJSONObject("recordlist");
            if (obj != null) {
                recordlist.add(new PrizeRecordlist(obj));
            }
        }
    }
    /**
     * Leaves recordlist null rather than empty.
     */
    public PrizeListData()
    {

    }

    public ArrayList<PrizeRecordlist> getRecordlist() {
        return recordlist;
    }

    public void setRecordlist(ArrayList<PrizeRecordlist> recordlist) {
        this.recordlist = recordlist;
    }
}
