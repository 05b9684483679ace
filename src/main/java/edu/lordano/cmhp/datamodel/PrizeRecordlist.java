package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

/**
 * One gift that points can be exchanged for: its reference, title, description, cost in points
 * for ordinary and VIP members, and picture URL.
 */
public class PrizeRecordlist {
    private String ref;
    private String title;
    private String desc;
    private String cost;
    private String costVip;
    private String image;

    public PrizeRecordlist() {}

    /**
     * optString gives "" for a missing key; "cost_vip" fills costVip.
     */
    public PrizeRecordlist(JSONObject json) {
        ref = json.optString("ref");
        title = json.optString("title");
        desc = json.optString("desc");
        cost = json.optString("cost");
        costVip = json.optString("cost_vip");
        image = json.optString("image");
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCostVip() {
        return costVip;
    }

    public void setCostVip(String costVip) {
        this.costVip = costVip;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
