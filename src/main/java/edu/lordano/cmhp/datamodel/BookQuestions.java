package edu.lordano.cmhp.datamodel;

import java.util.ArrayList;

/**
 * The quiz of one book chapter: its id, submitted with the answers, and its questions. Read with
 * a plain Gson, so the field names are the JSON keys.
 */
public class BookQuestions {
    private String id;
    private ArrayList<Questions> question = new ArrayList<>();

    public BookQuestions() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<Questions> getQuestion() {
        return question;
    }

    public void setQuestion(ArrayList<Questions> question) {
        this.question = question;
    }
}
