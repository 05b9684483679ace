package edu.lordano.cmhp.datamodel;

/**
 * One block of rich content. type is one of the ServerManager ContentType values (highlight,
 * content, link, image); text is the block's text or HTML, image its picture URL and link the
 * page a link block opens.
 */
public class Content {
    private String type;
    private String text;
    private String image;
    private Linkage link;

    public Content() {}

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Linkage getLink() {
        return link;
    }

    public void setLink(Linkage link) {
        this.link = link;
    }
}
