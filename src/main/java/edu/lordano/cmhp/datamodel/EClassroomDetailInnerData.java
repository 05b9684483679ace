package edu.lordano.cmhp.datamodel;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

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

    /**
     * The server sends an empty array where an object is absent (for example "author":[] or a
     * link of []), JSON nulls for missing values, and may send an empty date. This deserializer cleans a copy of the
     * tree first, so such values fall back to the defaults above instead of failing the parse.
     */
    public static class EClassroomDetailInnerDataDeserilizer implements JsonDeserializer<EClassroomDetailInnerData> {
        @Override
        public EClassroomDetailInnerData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // An array or any other non-object, such as an empty [] in place of the item, yields
            // null.
            if (!json.isJsonObject()) {
                return null;
            }
            JsonObject object = json.getAsJsonObject().deepCopy();
            dropNulls(object);
            keepNumber(object, "date");
            keepObject(object, "author");
            if (object.has("author")) {
                JsonObject author = object.getAsJsonObject("author");
                dropNulls(author);
                cleanContents(author, "position");
                cleanContents(author, "content");
            }
            cleanContents(object, "content");
            for (JsonElement section : objectsOnly(object, "section")) {
                dropNulls(section.getAsJsonObject());
                for (JsonElement chapter : objectsOnly(section.getAsJsonObject(), "chapter")) {
                    dropNulls(chapter.getAsJsonObject());
                    cleanContents(chapter.getAsJsonObject(), "content");
                }
            }

            // This Gson registers no adapter for this class, so fromJson binds fields by
            // reflection instead of coming back here. The naming policy maps youtube_id to
            // youtubeId and publish_date to publishDate.
            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create();
            return gson.fromJson(object, EClassroomDetailInnerData.class);
        }

        /** Removes members whose value is JSON null, so the field keeps its default. */
        private static void dropNulls(JsonObject object) {
            ArrayList<String> nullKeys = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (entry.getValue().isJsonNull()) nullKeys.add(entry.getKey());
            }
            for (String key : nullKeys) object.remove(key);
        }

        /** Removes the member unless it is an object. */
        private static void keepObject(JsonObject object, String key) {
            if (object.has(key) && !object.get(key).isJsonObject()) object.remove(key);
        }

        /** Removes the member unless it reads as a whole number, such as 1600000000 or "1600000000". */
        private static void keepNumber(JsonObject object, String key) {
            if (!object.has(key)) return;
            JsonElement value = object.get(key);
            boolean isNumber = false;
            if (value.isJsonPrimitive()) {
                try {
                    Long.parseLong(value.getAsString().trim());
                    isNumber = true;
                } catch (NumberFormatException ignored) {
                }
            }
            if (!isNumber) object.remove(key);
        }

        /**
         * Keeps only the object elements of the array under key and returns them. A value that
         * is not an array is removed, and an empty array is returned.
         */
        private static JsonArray objectsOnly(JsonObject object, String key) {
            JsonArray objects = new JsonArray();
            if (!object.has(key)) return objects;
            if (!object.get(key).isJsonArray()) {
                object.remove(key);
                return objects;
            }
            for (JsonElement element : object.getAsJsonArray(key)) {
                if (element.isJsonObject()) objects.add(element);
            }
            object.add(key, objects);
            return objects;
        }

        /** Cleans the content blocks under key: each keeps its link only if it is an object. */
        private static void cleanContents(JsonObject object, String key) {
            for (JsonElement element : objectsOnly(object, key)) {
                JsonObject content = element.getAsJsonObject();
                dropNulls(content);
                keepObject(content, "link");
            }
        }
    }
}
