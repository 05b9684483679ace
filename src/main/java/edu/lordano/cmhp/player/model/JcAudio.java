package edu.lordano.cmhp.player.model;

import edu.lordano.cmhp.player.general.Origin;

/**
 * One playable audio: its title, where it is (path) and what kind of location that is.
 */
public class JcAudio {
    private final String title;
    private final String path;
    private final Origin origin;

    public JcAudio(String title, String path, Origin origin) {
        this.title = title;
        this.path = path;
        this.origin = origin;
    }

    /** An audio streamed from a web URL. */
    public static JcAudio createFromURL(String title, String url) {
        return new JcAudio(title, url, Origin.URL);
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public Origin getOrigin() {
        return origin;
    }
}
