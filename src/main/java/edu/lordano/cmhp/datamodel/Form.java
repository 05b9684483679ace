/*
 * Holds eleven String fields for the general daily entries of a health calendar form, each with a
 * getter and setter. Eight start as empty strings while remark, sleepFrom and sleepTo start null.
 * The JSONObject constructor reads nothing, so those defaults are all it sets.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class Form {
    public String getPeriod() {
        return period;
    }
    public void setPeriod(String period) {
        this.period = period;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getExerciseTime() {
        return exerciseTime;
    }
    public void setExerciseTime(String exerciseTime) {
        this.exerciseTime = exerciseTime;
    }
    public String getSleepFrom() {
        return sleepFrom;
    }
    public void setSleepFrom(String sleepFrom) {
        this.sleepFrom = sleepFrom;
    }
    public String getExercise() {
        return exercise;
    }
    public void setExercise(String exercise) {
        this.exercise = exercise;
    }
    public String getDreamNo() {
        return dreamNo;
    }
    public void setDreamNo(String dreamNo) {
        this.dreamNo = dreamNo;
    }
    public String getSleepTo() {
        return sleepTo;
    }
    public void setSleepTo(String sleepTo) {
        this.sleepTo = sleepTo;
    }
    public String getDrink() {
        return drink;
    }
    public void setDrink(String drink) {
        this.drink = drink;
    }
    public String getToiletNo() {
        return toiletNo;
    }
    public void setToiletNo(String toiletNo) {
        this.toiletNo = toiletNo;
    }
    public String getMood() {
        return mood;
    }
    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getToiletTexture() {
        return toiletTexture;
    }
    public void setToiletTexture(String toiletTexture) {
        this.toiletTexture = toiletTexture;
    }

    /**
     * When the Formdata deserializer maps this class, Gson calls the no-argument constructor, so
     * keys absent from the JSON keep these initial values.
     */
    private String period = "";
    /**
     * No initializer here or on sleepFrom and sleepTo, so these three read null when unset.
     */
    private String remark;
    private String exerciseTime = "";
    private String sleepFrom;
    private String exercise = "";
    private String dreamNo = "";
    private String sleepTo;
    private String drink = "";
    private String toiletNo = "";
    private String mood = "";
    private String toiletTexture = "";
    /*
   * Constructor
   * */
    public Form(){}
    /**
     * Formdata passes optJSONObject("form"), null when absent; the argument is never read.
     */
    public Form(JSONObject inputJSONObject){
    }


}
