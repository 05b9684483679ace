/*
 * Parses a question-and-answer list payload: the "doctor" entry becomes a list of Doctor items,
 * whether it arrives as an array or a single object, and two quota integers are read. The
 * recordlist field is not read from JSON and stays null until setRecordlist is called.
 */
package edu.lordano.cmhp.datamodel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class QNAListData {

    private ArrayList<QNARecordlist> recordlist;
    private ArrayList<Doctor> doctor;
    private int quotaMax;
    private int quota;


    public QNAListData(JSONObject jsonObject) {
        doctor = new ArrayList<>();
        // Array elements that are not objects are skipped; with no array, a single "doctor" object
        // gives a one-item list, and anything else gives an empty list.
        JSONArray jsonArray = jsonObject.optJSONArray("doctor");
        if (jsonArray != null) {
            for (int i = 0, l = jsonArray.length(); i < l; i++) {
                JSONObject obj = jsonArray.optJSONObject(i);
                if (obj != null) {
                    doctor.add(new Doctor(obj));
                }
            }
        }else {
            JSONObject obj = jsonObject.optJSONObject("doctor");
            if (obj != null) {
                doctor.add(new Doctor(obj));
            }
        }

        // optInt yields 0 when a key is missing or not numeric, so a missing quota looks the same
        // as a quota of zero.
        quotaMax = jsonObject.optInt("quota_max");
        quota = jsonObject.optInt("quota");
    }
    /**
     * Leaves both lists null and both quotas at 0.
     */
    public QNAListData()
    {

    }

    public ArrayList<QNARecordlist> getRecordlist() {
        return recordlist;
    }

    public void setRecordlist(ArrayList<QNARecordlist> recordlist) {
        this.recordlist = recordlist;
    }

    public ArrayList<Doctor> getDoctor() {
        return doctor;
    }

    public void setDoctor(ArrayList<Doctor> doctor) {
        this.doctor = doctor;
    }

    public int getQuotaMax() {
        return quotaMax;
    }

    public void setQuotaMax(int quotaMax) {
        this.quotaMax = quotaMax;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }
}
