package edu.lordano.cmhp.datamodel;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The item inside an e-classroom detail: an article, a video or a book. date is in seconds.
 * share is the text offered for sharing, mp3 the audio URL ("" when there is none), youtubeId
 * the video to cue. Books also carry publisher, publishDate and their sections.
 */
public class EClassroomDetailInnerData {
    private String id;
    private String title;
    private String image;
    private Long date;
    private String share;
    private String mp3 = "";
    private String youtubeId;
    private String publisher;
    private String publishDate;
    private Author author;
    private ArrayList<Content> content = new ArrayList<>();
    private ArrayList<BookSection> section = new ArrayList<>();

    public EClassroomDetailInnerData() {}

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public ArrayList<Content> getContent() {
        return content;
    }

    public void setContent(ArrayList<Content> content) {
        this.content = content;
    }

    public ArrayList<BookSection> getSection() {
        return section;
    }

    public void setSection(ArrayList<BookSection> section) {
        this.section = section;
    }

    public static class EClassroomDetailInnerDataDeserilizer implements JsonDeserializer<EClassroomDetailInnerData> {
        @Override
        public EClassroomDetailInnerData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // This Gson registers no adapter for this class, so fromJson binds fields by
            // reflection instead of coming back here. The naming policy maps youtube_id to
            // youtubeId and publish_date to publishDate.
            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create();
            return gson.fromJson(json, EClassroomDetailInnerData.class);
        }
    }
}
