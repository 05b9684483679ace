package edu.lordano.cmhp.datamodel;

import java.util.ArrayList;

/**
 * A section of a book and its chapters, in reading order. The chapter list starts empty.
 */
public class BookSection {
    private String id;
    private String title;
    private ArrayList<Chapter> chapter = new ArrayList<>();

    public BookSection() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Chapter> getChapter() {
        return chapter;
    }

    public void setChapter(ArrayList<Chapter> chapter) {
        this.chapter = chapter;
    }
}
