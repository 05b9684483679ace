package edu.lordano.cmhp.datamodel;

import java.util.ArrayList;

/**
 * Author of an e-classroom item: name, profile picture URL, and the position and introduction
 * as content blocks. The lists start empty, never null.
 */
public class Author {
    private String name;
    private String profile;
    private ArrayList<Content> position = new ArrayList<>();
    private ArrayList<Content> content = new ArrayList<>();

    public Author() {}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public ArrayList<Content> getPosition() {
        return position;
    }

    public void setPosition(ArrayList<Content> position) {
        this.position = position;
    }

    public ArrayList<Content> getContent() {
        return content;
    }

    public void setContent(ArrayList<Content> content) {
        this.content = content;
    }
}
