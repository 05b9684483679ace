/*
 * Holds eight String answers for the mps section of a health calendar form: four symptoms and a
 * level for each. The JSONObject constructor reads snake-case keys, the same names Gson's
 * LOWER_CASE_WITH_UNDERSCORES policy derives from these fields, so both build paths fill the same
 * values.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class Mps {

    /**
     * Each field starts as "", which stays when the no-argument constructor is used and a key is
     * absent.
     */
    private String feverishpalms = "";
    private String hotFlash = "";
    private String feverishpalmsLevel = "";
    private String sweatLevel = "";
    private String annoyedLevel = "";
    private String sweat = "";
    private String annoyed = "";
    private String hotFlashLevel = "";

    public Mps() {}

    /**
     * set must be non-null; optString returns "" for a missing key, so JSON without sweat_level
     * leaves sweatLevel "".
     */
    public Mps(JSONObject set) {
        feverishpalms = set.optString("feverishpalms");
        // Keys use the snake-case spelling, e.g. hotFlash from hot_flash and hotFlashLevel from
        // hot_flash_level.
        hotFlash = set.optString("hot_flash");
        feverishpalmsLevel = set.optString("feverishpalms_level");
        sweatLevel = set.optString("sweat_level");
        annoyedLevel = set.optString("annoyed_level");
        sweat = set.optString("sweat");
        annoyed = set.optString("annoyed");
        hotFlashLevel = set.optString("hot_flash_level");
    }

    public String getFeverishpalms() {
        return feverishpalms;
    }

    public void setFeverishpalms(String feverishpalms) {
        this.feverishpalms = feverishpalms;
    }

    public String getHotFlash() {
        return hotFlash;
    }

    public void setHotFlash(String hotFlash) {
        this.hotFlash = hotFlash;
    }

    public String getFeverishpalmsLevel() {
        return feverishpalmsLevel;
    }

    public void setFeverishpalmsLevel(String feverishpalmsLevel) {
        this.feverishpalmsLevel = feverishpalmsLevel;
    }

    public String getSweatLevel() {
        return sweatLevel;
    }

    public void setSweatLevel(String sweatLevel) {
        this.sweatLevel = sweatLevel;
    }

    public String getAnnoyedLevel() {
        return annoyedLevel;
    }

    public void setAnnoyedLevel(String annoyedLevel) {
        this.annoyedLevel = annoyedLevel;
    }

    public String getSweat() {
        return sweat;
    }

    public void setSweat(String sweat) {
        this.sweat = sweat;
    }

    public String getAnnoyed() {
        return annoyed;
    }

    public void setAnnoyed(String annoyed) {
        this.annoyed = annoyed;
    }

    public String getHotFlashLevel() {
        return hotFlashLevel;
    }

    public void setHotFlashLevel(String hotFlashLevel) {
        this.hotFlashLevel = hotFlashLevel;
    }
}
