package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

/**
 * A doctor who answers questions; questions refer to a doctor by id.
 */
public class Doctor {
    private String id;
    private String name;

    public Doctor() {}

    /**
     * optString gives "" for a missing key.
     */
    public Doctor(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
