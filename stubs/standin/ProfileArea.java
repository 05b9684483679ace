/* Stand-in server methods for the profile: profile_basic, profile_image_submit, profile_qr, profile_message_read, profile_point_list, prize_list, profile_badge_list, profile_setting. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

final class ProfileArea implements StandInServer.Area {
    private final StandInServer server;
    private JsonObject seed;
    /** Each member's point records, newest first, by member number. */
    private final Map<String, JsonArray> points = new HashMap<>();
    /** The pictures members have sent (JPEG bytes), by member number; the profile names each by its MD5. */
    private final Map<String, byte[]> pictures = new HashMap<>();

    ProfileArea(StandInServer server) {
        this.server = server;
        server.memberMethods.put("profile_basic", this::basic);
        server.memberMethods.put("profile_image_submit", this::imageSubmit);
        server.memberMethods.put("profile_qr", this::qr);
        server.memberMethods.put("profile_message_read", this::messageRead);
        server.memberMethods.put("profile_point_list", this::pointList);
        server.memberMethods.put("prize_list", c -> StandInServer.object("recordlist", seed.get("prizes").deepCopy()));
        server.memberMethods.put("profile_badge_list", this::badgeList);
        server.memberMethods.put("profile_setting", this::setting);
    }

    @Override
    public void reset() {
        seed = server.seed.getAsJsonObject("profile_area");
        points.clear();
        pictures.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("points").entrySet()) {
            JsonArray records = new JsonArray();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject record = r.getAsJsonObject().deepCopy();
                record.addProperty("date", String.valueOf(server.resetAt - record.remove("days_ago").getAsLong() * 86400));
                records.add(record);
            }
            points.put(e.getKey(), records);
        }
    }

    // ---- API methods ----

    /** The stored profile, with its point field brought in line with the point records. */
    private JsonElement basic(StandInServer.Call call) {
        JsonObject profile = call.member.getAsJsonObject("profile");
        int total = totalPoints(StandInServer.memberNo(call));
        profile.addProperty("point", String.valueOf(total));
        JsonObject data = StandInServer.object("profile", profile.deepCopy());
        data.addProperty("total_point", total);
        return data;
    }

    /** data[image] is the Base64 text of a JPEG picture (line breaks allowed); it becomes the profile picture. */
    private JsonElement imageSubmit(StandInServer.Call call) throws StandInServer.ApiError {
        byte[] jpeg;
        try {
            jpeg = Base64.getDecoder().decode(String.valueOf(call.data("image")).replaceAll("[\r\n]", ""));
        } catch (IllegalArgumentException e) {
            throw new StandInServer.ApiError(400, "1003", "The image is not Base64 text");
        }
        if (!"jpg".equals(call.data("type")) || jpeg.length < 3 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8)
            throw new StandInServer.ApiError(400, "1003", "The image is not a JPEG picture");
        String memberNo = StandInServer.memberNo(call);
        pictures.put(memberNo, jpeg);
        call.member.getAsJsonObject("profile").addProperty("profilepic",
                "https://static.example/avatar/" + memberNo + "/" + md5(jpeg) + ".jpg");
        return new JsonObject();
    }

    /** The member card's QR text: member number and the time the code stops being valid. */
    private JsonElement qr(StandInServer.Call call) {
        String memberNo = StandInServer.memberNo(call);
        long expires = StandInServer.now() + seed.get("qr_valid_seconds").getAsLong();
        JsonObject data = StandInServer.object("data", "member:" + memberNo + ":" + expires);
        data.addProperty("member_no", Long.parseLong(memberNo));
        data.addProperty("expired_date", expires);
        return data;
    }

    private JsonElement messageRead(StandInServer.Call call) throws StandInServer.ApiError {
        String id = call.data("id");
        for (JsonElement e : call.member.getAsJsonArray("messages")) {
            JsonObject message = e.getAsJsonObject();
            if (message.get("id").getAsString().equals(id)) {
                message.addProperty("unread", "0");
                return new JsonObject();
            }
        }
        throw new StandInServer.ApiError(400, "1003", "No such message: " + id);
    }

    /** Points expire at the end of the current year. */
    private JsonElement pointList(StandInServer.Call call) {
        String memberNo = StandInServer.memberNo(call);
        JsonObject data = StandInServer.object("total_point", String.valueOf(totalPoints(memberNo)));
        LocalDate nextYear = LocalDate.now().withDayOfYear(1).plusYears(1);
        data.addProperty("expired_date", String.valueOf(nextYear.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1));
        data.add("recordlist", points.getOrDefault(memberNo, new JsonArray()).deepCopy());
        return data;
    }

    /**
     * Six badges with their level thresholds, each scored from what the server holds for the member:
     * 1 diary days, 2 articles and 3 videos opened, 4 quizzes answered, 5 activity registrations,
     * 6 orders (the last two as "My activities" and "My orders" list them).
     */
    private JsonElement badgeList(StandInServer.Call call) throws StandInServer.ApiError {
        int[] scores = {call.member.getAsJsonArray("diary").size(), opened(call, "article"), opened(call, "video"),
                call.member.getAsJsonObject("answers").size(),
                listSize(call, "profile_activity_list", "recordlist"), listSize(call, "profile_order", "data")};
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> badge : seed.getAsJsonObject("badge_levels").entrySet()) {
            String id = badge.getKey();
            JsonObject record = StandInServer.object("id", id);
            record.addProperty("score", String.valueOf(scores[Integer.parseInt(id) - 1]));
            record.add("level", badge.getValue().deepCopy());
            list.add(record);
        }
        return StandInServer.object("recordlist", list);
    }

    /** Only the notification setting is kept; a push token sent with it replaces the stored one. */
    private JsonElement setting(StandInServer.Call call) throws StandInServer.ApiError {
        String value = call.data("value");
        if (!"notification".equals(call.data("type")))
            throw new StandInServer.ApiError(400, "1003", "Unknown setting: " + call.data("type"));
        if (!"1".equals(value) && !"0".equals(value))
            throw new StandInServer.ApiError(400, "1003", "Invalid value: " + value);
        call.member.getAsJsonObject("profile").addProperty("notification", value);
        String pushToken = call.data("push_token");
        if (pushToken != null && !pushToken.isEmpty())
            call.member.addProperty("push_token", pushToken);
        return new JsonObject();
    }

    // ---- helpers ----

    /** How many e-class items of the type (article, video) the member has opened. */
    private static int opened(StandInServer.Call call, String type) {
        int n = 0;
        for (JsonElement e : call.member.getAsJsonArray("opened"))
            if (e.getAsString().startsWith(type + ":")) n++;
        return n;
    }

    /** The length of the list another method answers for the member, under the key. */
    private int listSize(StandInServer.Call call, String method, String key) throws StandInServer.ApiError {
        return server.memberMethods.get(method).call(call).getAsJsonObject().getAsJsonArray(key).size();
    }

    /** Points earned ("add" "1") less points spent. */
    private int totalPoints(String memberNo) {
        int total = 0;
        for (JsonElement e : points.getOrDefault(memberNo, new JsonArray())) {
            JsonObject record = e.getAsJsonObject();
            int point = record.get("point").getAsInt();
            total += "1".equals(record.get("add").getAsString()) ? point : -point;
        }
        return total;
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
