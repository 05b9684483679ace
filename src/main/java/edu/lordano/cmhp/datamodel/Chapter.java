package edu.lordano.cmhp.datamodel;

import java.util.ArrayList;

/**
 * One chapter of a book section. mp3 is the chapter's audio URL; it starts as "" so that a
 * chapter without audio reads as blank rather than null.
 */
public class Chapter {
    private String id;
    private String title;
    private String mp3 = "";
    private ArrayList<Content> content = new ArrayList<>();

    public Chapter() {}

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

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public ArrayList<Content> getContent() {
        return content;
    }

    public void setContent(ArrayList<Content> content) {
        this.content = content;
    }
}
