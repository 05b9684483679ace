package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

/**
 * Weight entry of a health-calendar record: the weight as text and its scale, "kg" or "lb". Both
 * start empty, never null.
 */
public class Obesity {
    private String weight = "";
    private String scale = "";

    public Obesity() {}

    /**
     * Reads "weight" and "scale"; a missing key, or a null object, leaves the field empty.
     */
    public Obesity(JSONObject inputJSONObject) {
        if (inputJSONObject != null) {
            weight = inputJSONObject.optString("weight");
            scale = inputJSONObject.optString("scale");
        }
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
