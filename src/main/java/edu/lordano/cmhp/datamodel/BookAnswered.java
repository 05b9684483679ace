package edu.lordano.cmhp.datamodel;

/**
 * Whether the chapter quiz with this id has been answered: answered is 1 once it has, else 0.
 * Read with a plain Gson, so the field names are the JSON keys.
 */
public class BookAnswered {
    private int id;
    private int answered;

    public BookAnswered() {}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAnswered() {
        return answered;
    }

    public void setAnswered(int answered) {
        this.answered = answered;
    }
}
