/* Stand-in server methods for activities and centre information: activity_list, activity_detail, activity_submit, center_info, profile_activity_list. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The activities are the server's own list (the one activity_latest_list serves) plus this area's
 * seed "activities" (further from today), each with its seed "details" entry (or the "default"
 * one): category, place, contents, the session time and, for those taking registrations, the
 * quota, the most attendees per registration and the places already taken by others. An
 * activity has one session a day from its start day to its end day; a day can be registered for
 * until the day begins. Registrations (member, activity, day, attendees) start from the seed's and
 * grow with activity_submit; they make a day "registered" for that member and count towards the
 * activity's quota.
 */
final class ActivityArea implements StandInServer.Area {
    private static final Pattern EMAIL = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}");

    private final StandInServer server;
    /** Activities by id, in list order. */
    private final Map<String, JsonObject> activities = new LinkedHashMap<>();
    private final List<JsonObject> registrations = new ArrayList<>();

    ActivityArea(StandInServer server) {
        this.server = server;
        server.memberMethods.put("activity_list", this::activityList);
        server.memberMethods.put("activity_detail", this::activityDetail);
        server.memberMethods.put("activity_submit", this::activitySubmit);
        server.memberMethods.put("profile_activity_list", this::profileActivityList);
        server.openMethods.put("center_info", c -> seed().get("center_info").deepCopy());
    }

    private JsonObject seed() {
        return server.seed.getAsJsonObject("activity_area");
    }

    @Override
    public void reset() {
        activities.clear();
        for (JsonElement e : server.activities)
            activities.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().deepCopy());
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed().getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            LocalDate start = today.plusDays(a.remove("start_in_days").getAsLong());
            LocalDate end = today.plusDays(a.remove("end_in_days").getAsLong());
            a.addProperty("startdate", start.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            a.addProperty("enddate", end.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1);
            a.addProperty("display_date", start.equals(end) ? start.format(StandInServer.DAY)
                    : start.format(StandInServer.DAY) + " - " + end.format(StandInServer.DAY));
            JsonObject linkage = StandInServer.object("section", "activity_detail");
            linkage.add("id", a.get("id"));
            a.add("linkage", linkage);
            activities.put(a.get("id").getAsString(), a);
        }
        registrations.clear();
        for (JsonElement e : seed().getAsJsonArray("registrations")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("date", today.plusDays(r.remove("in_days").getAsLong()).format(StandInServer.DAY));
            registrations.add(r);
        }
    }

    // ---- API methods ----

    private JsonElement activityList(StandInServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject a : activities.values())
            list.add(listEntry(a));
        return listing(list);
    }

    private JsonElement profileActivityList(StandInServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject r : registrations) {
            if (!StandInServer.memberNo(call).equals(r.get("member_no").getAsString())) continue;
            JsonObject a = activities.get(r.get("activity_id").getAsString());
            JsonObject entry = listEntry(a);
            entry.addProperty("chosendate", sessionTime(a, LocalDate.parse(r.get("date").getAsString())));
            list.add(entry);
        }
        return listing(list);
    }

    private JsonElement activityDetail(StandInServer.Call call) throws StandInServer.ApiError {
        JsonObject a = activity(call.data("id"));
        JsonObject detail = details(a);
        JsonObject info = listEntry(a);
        for (String key : new String[]{"phone", "address", "google_map", "download", "share", "have_form",
                "content", "gallery", "video"})
            info.add(key, detail.get(key).deepCopy());

        JsonArray formDates = new JsonArray();
        int n = 0;
        for (LocalDate day : openDays(a)) {
            String value = day.format(StandInServer.DAY);
            JsonObject date = StandInServer.object("id", a.get("id").getAsString() + "-" + (++n));
            date.addProperty("item", value + " " + detail.get("time").getAsString());
            date.addProperty("value", value);
            date.addProperty("registered", registration(StandInServer.memberNo(call), a, value) != null ? "1" : "0");
            date.addProperty("cutoff", day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            formDates.add(date);
        }
        JsonObject formInfo = StandInServer.object("datelist", formDates);
        formInfo.add("invited_max", detail.get("invited_max"));

        JsonObject data = StandInServer.object("data", info);
        data.add("form_info", formInfo);
        boolean takesForms = "1".equals(detail.get("have_form").getAsString());
        data.addProperty("quota_full", takesForms && used(a) >= detail.get("quota").getAsInt() ? "1" : "0");
        data.addProperty("quota_used", String.valueOf(used(a)));
        return data;
    }

    private JsonElement activitySubmit(StandInServer.Call call) throws StandInServer.ApiError {
        JsonObject a = activity(call.data("activity_id"));
        JsonObject detail = details(a);
        if (!"1".equals(detail.get("have_form").getAsString()))
            throw new StandInServer.ApiError(400, "7002", "此活動不設網上報名");
        for (String field : new String[]{"name", "phone", "date", "attend"})
            if (call.data(field) == null || call.data(field).isEmpty())
                throw new StandInServer.ApiError(400, "1003", "Missing " + field);
        String date = call.data("date");
        boolean open = false;
        for (LocalDate day : openDays(a))
            open |= day.format(StandInServer.DAY).equals(date);
        if (!open)
            throw new StandInServer.ApiError(400, "7003", "所選日期不接受報名");
        if (registration(StandInServer.memberNo(call), a, date) != null)
            throw new StandInServer.ApiError(400, "7004", "你已登記此日期");
        int attend;
        try {
            attend = Integer.parseInt(call.data("attend"));
        } catch (NumberFormatException e) {
            attend = 0;
        }
        if (attend < 1 || attend > detail.get("invited_max").getAsInt())
            throw new StandInServer.ApiError(400, "7005", "出席人數不正確");
        String email = call.data("email");
        if (email != null && !EMAIL.matcher(email).matches())
            throw new StandInServer.ApiError(400, "7006", "電郵地址不正確");
        if (used(a) + attend > detail.get("quota").getAsInt())
            throw new StandInServer.ApiError(400, "7007", "名額已滿");

        JsonObject r = StandInServer.object("member_no", StandInServer.memberNo(call));
        r.add("activity_id", a.get("id"));
        r.addProperty("date", date);
        r.addProperty("attend", attend);
        for (String field : new String[]{"name", "phone", "email", "remark"})
            if (call.data(field) != null) r.addProperty(field, call.data(field));
        registrations.add(r);
        return new JsonObject();
    }

    // ---- helpers ----

    private JsonObject activity(String id) throws StandInServer.ApiError {
        JsonObject a = id == null ? null : activities.get(id);
        if (a == null) throw new StandInServer.ApiError(404, "7001", "找不到此活動");
        return a;
    }

    /** The activity's seed details, or the seed's "default" ones for an activity it does not name. */
    private JsonObject details(JsonObject a) {
        JsonObject details = seed().getAsJsonObject("details");
        String id = a.get("id").getAsString();
        return details.getAsJsonObject(details.has(id) ? id : "default");
    }

    private static LocalDate day(JsonObject a, String key) {
        return Instant.ofEpochSecond(a.get(key).getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The session's start, in epoch seconds, on the day. */
    private long sessionTime(JsonObject a, LocalDate day) {
        LocalTime time = LocalTime.parse(details(a).get("time").getAsString());
        return day.atTime(time).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The list fields of an activity: its own plus category and the sessions' times. */
    private JsonObject listEntry(JsonObject a) {
        JsonObject entry = a.deepCopy();
        entry.add("category_id", details(a).get("category_id"));
        JsonArray dates = new JsonArray();
        for (LocalDate d = day(a, "startdate"); !d.isAfter(day(a, "enddate")); d = d.plusDays(1))
            dates.add(sessionTime(a, d));
        entry.add("datelist", dates);
        return entry;
    }

    private JsonObject listing(JsonArray list) {
        JsonObject data = StandInServer.object("recordlist", list);
        data.add("category", seed().get("categories").deepCopy());
        return data;
    }

    /** The days still open for registration (those after today), none unless it takes forms. */
    private List<LocalDate> openDays(JsonObject a) {
        List<LocalDate> days = new ArrayList<>();
        if (!"1".equals(details(a).get("have_form").getAsString())) return days;
        LocalDate today = LocalDate.now();
        for (LocalDate d = day(a, "startdate"); !d.isAfter(day(a, "enddate")); d = d.plusDays(1))
            if (d.isAfter(today)) days.add(d);
        return days;
    }

    private JsonObject registration(String memberNo, JsonObject a, String date) {
        for (JsonObject r : registrations)
            if (r.get("member_no").getAsString().equals(memberNo) && r.get("activity_id").equals(a.get("id"))
                    && r.get("date").getAsString().equals(date))
                return r;
        return null;
    }

    /** Places taken: by others (from the seed) and by the registrations. */
    private int used(JsonObject a) {
        int used = details(a).get("taken_by_others").getAsInt();
        for (JsonObject r : registrations)
            if (r.get("activity_id").equals(a.get("id"))) used += r.get("attend").getAsInt();
        return used;
    }
}
