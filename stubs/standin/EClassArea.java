/* Stand-in server methods for the e-classroom and favourites: eclass_list, eclass_detail, eclass_submit, profile_favorite_list, profile_favorite_add. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * The library (articles, videos, books) comes from the seed's "eclass" key; each item carries its
 * own detail and quiz ("question"; a book's quizzes sit on its chapters). Per member, kept on the
 * member object so other areas can read them too: "opened", the "type:id" of each item opened;
 * "answers", the submitted answers keyed "type:id" (a book quiz by its chapter id); "favorites",
 * entries {type bookmark|like, section, id, date} of any section, products included.
 */
final class EClassArea implements StandInServer.Area {
    private static final String[] TYPES = {"article", "video", "book"};

    private final StandInServer server;
    private JsonObject seed;

    EClassArea(StandInServer server) {
        this.server = server;
        server.memberMethods.put("eclass_list", this::list);
        server.memberMethods.put("eclass_detail", this::detail);
        server.memberMethods.put("eclass_submit", this::submit);
        server.memberMethods.put("profile_favorite_list", this::favoriteList);
        server.memberMethods.put("profile_favorite_add", this::favoriteAdd);
    }

    @Override
    public void reset() {
        seed = server.seed.getAsJsonObject("eclass");
        JsonObject seeded = seed.getAsJsonObject("favorites");
        for (Map.Entry<String, JsonObject> m : server.members.entrySet()) {
            JsonArray list = new JsonArray();
            if (seeded.has(m.getKey()))
                for (JsonElement f : seeded.getAsJsonArray(m.getKey())) {
                    JsonObject o = f.getAsJsonObject().deepCopy();
                    o.addProperty("date", server.resetAt - o.remove("days_ago").getAsLong() * 86400);
                    list.add(o);
                }
            m.getValue().add("favorites", list);
        }
    }

    // ---- API methods ----

    private JsonElement list(StandInServer.Call call) {
        JsonObject data = StandInServer.object("tag", seed.get("tag").deepCopy());
        for (String type : TYPES) {
            JsonArray records = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray(type)) {
                JsonObject item = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                for (String key : new String[]{"id", "title", "image", "tag"})
                    r.add(key, item.get(key).deepCopy());
                r.add("linkage", linkage(type, item.get("id").getAsString()));
                r.addProperty("date", date(item));
                if (!type.equals("video")) r.add("author", item.getAsJsonObject("author").get("name"));
                if (type.equals("book")) r.add("section", sections(item));
                records.add(r);
            }
            data.add(type + "_recordlist", records);
        }
        return data;
    }

    private JsonElement detail(StandInServer.Call call) throws StandInServer.ApiError {
        String type = call.data("type");
        JsonObject item = find(type, call.data("id"));
        JsonObject done = call.member.getAsJsonObject("answers");
        JsonPrimitive opened = new JsonPrimitive(type + ":" + item.get("id").getAsString());
        if (!call.member.getAsJsonArray("opened").contains(opened)) call.member.getAsJsonArray("opened").add(opened);
        JsonObject inner = new JsonObject();
        for (String key : new String[]{"id", "title", "image", "share", "mp3", "youtube_id", "publisher",
                "publish_date", "author", "content"})
            if (item.has(key)) inner.add(key, item.get(key).deepCopy());
        inner.addProperty("date", date(item));
        JsonObject data = StandInServer.object("data", inner);
        if (type.equals("book")) {
            inner.add("section", sections(item));
            // One quiz per chapter, in reading order; the app picks a chapter's quiz by that order.
            JsonArray quizzes = new JsonArray();
            JsonArray answered = new JsonArray();
            for (JsonElement s : item.getAsJsonArray("section"))
                for (JsonElement ch : s.getAsJsonObject().getAsJsonArray("chapter")) {
                    JsonObject chapter = ch.getAsJsonObject();
                    JsonObject quiz = StandInServer.object("id", chapter.get("id"));
                    quiz.add("question", chapter.get("question").deepCopy());
                    quizzes.add(quiz);
                    JsonObject a = StandInServer.object("id", chapter.get("id").getAsInt());
                    a.addProperty("answered", done.has("book:" + chapter.get("id").getAsString()) ? 1 : 0);
                    answered.add(a);
                }
            data.add("answered", answered);
            data.add("question", quizzes);
        } else {
            data.addProperty("answered", done.has(type + ":" + item.get("id").getAsString()) ? 1 : 0);
            data.add("question", item.get("question").deepCopy());
        }
        return data;
    }

    private JsonElement submit(StandInServer.Call call) throws StandInServer.ApiError {
        String type = call.data("type");
        String id = call.data("id");
        JsonArray questions = null;
        if ("book".equals(type)) {
            for (JsonElement b : seed.getAsJsonArray("book")) {
                JsonObject chapter = chapter(b.getAsJsonObject(), id);
                if (chapter != null) questions = chapter.getAsJsonArray("question");
            }
            if (questions == null) throw notFound();
        } else {
            questions = find(type, id).getAsJsonArray("question");
        }
        JsonArray given;
        try {
            given = new JsonParser().parse(String.valueOf(call.data("answer"))).getAsJsonArray();
        } catch (RuntimeException e) {
            given = null;
        }
        if (given == null || questions.size() == 0 || given.size() != questions.size())
            throw new StandInServer.ApiError(400, "1003", "Answer every question of the quiz");
        call.member.getAsJsonObject("answers").add(type + ":" + id, given);
        return new JsonObject();
    }

    private JsonElement favoriteList(StandInServer.Call call) {
        JsonArray bookmarks = new JsonArray();
        JsonArray likes = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonElement e : call.member.getAsJsonArray("favorites")) {
            JsonObject f = e.getAsJsonObject();
            String section = f.get("section").getAsString();
            boolean bookmark = f.get("type").getAsString().equals("bookmark");
            JsonArray target = section.equals("product") ? (bookmark ? products : null) : (bookmark ? bookmarks : likes);
            if (target != null) target.add(bookmarkEntry(section, f.get("id").getAsString(), f.get("date").getAsLong()));
        }
        JsonObject data = StandInServer.object("eclass_bookmark", bookmarks);
        data.add("eclass_like", likes);
        data.add("product_bookmark", products);
        return data;
    }

    private JsonElement favoriteAdd(StandInServer.Call call) throws StandInServer.ApiError {
        String type = call.data("type");
        String section = call.data("section");
        String id = call.data("id");
        String add = call.data("add");
        if (!("bookmark".equals(type) || "like".equals(type)) || section == null || section.isEmpty()
                || id == null || id.isEmpty() || !("1".equals(add) || "0".equals(add)))
            throw new StandInServer.ApiError(400, "1003", "Missing or invalid type, section, id or add");
        JsonArray list = call.member.getAsJsonArray("favorites");
        JsonObject existing = null;
        for (JsonElement e : list) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("type").getAsString().equals(type) && f.get("section").getAsString().equals(section)
                    && f.get("id").getAsString().equals(id)) existing = f;
        }
        if (add.equals("1") && existing == null) {
            JsonObject f = StandInServer.object("type", type);
            f.addProperty("section", section);
            f.addProperty("id", id);
            f.addProperty("date", StandInServer.now());
            list.add(f);
        } else if (add.equals("0") && existing != null) {
            list.remove(existing);
        }
        return new JsonObject();
    }

    // ---- helpers ----

    /** A favourites-list entry; a book chapter also names its book and book section. */
    private JsonObject bookmarkEntry(String section, String id, long date) {
        JsonObject o = StandInServer.object("id", id);
        o.addProperty("book_id", "");
        o.addProperty("section_id", "");
        o.addProperty("date", date);
        o.addProperty("section", section);
        JsonObject linkage = StandInServer.object("section", section + "_detail");
        linkage.addProperty("id", id);
        if (section.equals("book")) {
            for (JsonElement b : seed.getAsJsonArray("book"))
                for (JsonElement s : b.getAsJsonObject().getAsJsonArray("section"))
                    if (chapter(s.getAsJsonObject(), id) != null) {
                        o.add("book_id", b.getAsJsonObject().get("id"));
                        o.add("section_id", s.getAsJsonObject().get("id"));
                        linkage.addProperty("section", "book_chapter_detail");
                        linkage.add("book_id", b.getAsJsonObject().get("id"));
                    }
        }
        o.add("linkage", linkage);
        return o;
    }

    private JsonObject find(String type, String id) throws StandInServer.ApiError {
        if (type == null || !seed.has(type) || !seed.get(type).isJsonArray()) throw notFound();
        for (JsonElement e : seed.getAsJsonArray(type))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw notFound();
    }

    /** The chapter with this id in a book or in one of its sections, or null. */
    private static JsonObject chapter(JsonObject bookOrSection, String id) {
        JsonArray sections = bookOrSection.has("section") ? bookOrSection.getAsJsonArray("section") : null;
        if (sections == null) {
            sections = new JsonArray();
            sections.add(bookOrSection);
        }
        for (JsonElement s : sections)
            for (JsonElement ch : s.getAsJsonObject().getAsJsonArray("chapter"))
                if (ch.getAsJsonObject().get("id").getAsString().equals(id)) return ch.getAsJsonObject();
        return null;
    }

    /** A book's sections and chapters without the chapters' quizzes. */
    private static JsonArray sections(JsonObject book) {
        JsonArray sections = book.getAsJsonArray("section").deepCopy();
        for (JsonElement s : sections)
            for (JsonElement ch : s.getAsJsonObject().getAsJsonArray("chapter"))
                ch.getAsJsonObject().remove("question");
        return sections;
    }

    private static JsonObject linkage(String type, String id) {
        JsonObject linkage = StandInServer.object("section", type.equals("book") ? "book_chapter_list" : type + "_detail");
        linkage.addProperty("id", id);
        return linkage;
    }

    private long date(JsonObject item) {
        return server.resetAt - item.get("days_ago").getAsLong() * 86400;
    }

    private static StandInServer.ApiError notFound() {
        return new StandInServer.ApiError(404, "1004", "No such e-class item");
    }
}
