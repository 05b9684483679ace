/*
 * Holds a body constitution result: a map from String keys to Constitution values, a list of
 * tendency strings, and two String fields. Every field starts null until its setter runs.
 */
package edu.lordano.cmhp.datamodel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * API result model class for the body constitution data
 *
 */
public class BodyConstitutionData {

    private HashMap<String, Constitution> dataset;
    private ArrayList<String> tendency;

    public ArrayList<String> getTendency() {
        return tendency;
    }

    public void setTendency(ArrayList<String> inputTendency) {
        tendency = inputTendency;
    }

    private String constitution;
    /**
     * Kept as a String rather than a boolean, so callers compare its text.
     */
    private String haveResult;

    public String getConstitution() {
        return constitution;
    }

    public void setConstitution(String inputConstitution) {
        constitution = inputConstitution;
    }

    public String getHaveResult() {
        return haveResult;
    }

    public void setHaveResult(String inputHaveResult) {
        haveResult = inputHaveResult;
    }

    public HashMap<String, Constitution> getDataset() {
        return dataset;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through getDataset.
     */
    public void setDataset(HashMap<String, Constitution> inputDataset) {
        dataset = inputDataset;
    }

    public BodyConstitutionData() {
    }
}
