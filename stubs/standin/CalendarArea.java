/* Stand-in server methods for the health calendar and diary: calendar_info, calendarform_edit, calendarform_submit, calendarform_stat; and the diary chart page. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Each member has the diary sections of their conditions (the seed's "sections", out of
 * hypertension, diabetes, heartdisease, obesity, pain and mps) and the daily "form" section every
 * member has. Diaries are stored per member and day: the member's seeded diary days (the member's
 * "diary" list) start with the seed's sample form, and calendarform_submit stores a day's form and
 * adds the day to that list, which home_info reads. The member's joined activities are the seed's
 * "joined" days and the activities registered for; they show in the calendar on those days.
 */
final class CalendarArea implements StandInServer.Area {
    static final String CHART_PATH = "/html/app__chart.php";
    private static final String FORM = "form";

    private final StandInServer server;
    /** Stored diaries: member number, then day (yyyy-MM-dd, in date order), then the formdata. */
    private final Map<String, TreeMap<String, JsonObject>> diaries = new HashMap<>();
    /** Joined activities: member number, activity id and day (yyyy-MM-dd). */
    private final List<JsonObject> joined = new ArrayList<>();

    CalendarArea(StandInServer server) {
        this.server = server;
        server.memberMethods.put("calendar_info", this::calendarInfo);
        server.memberMethods.put("calendarform_edit", this::formEdit);
        server.memberMethods.put("calendarform_submit", this::formSubmit);
        server.memberMethods.put("calendarform_stat", this::formStat);
        server.pages.put(CHART_PATH, this::chartPage);
    }

    private JsonObject seed() {
        return server.seed.getAsJsonObject("calendar");
    }

    @Override
    public void reset() {
        diaries.clear();
        for (Map.Entry<String, JsonObject> m : server.members.entrySet()) {
            TreeMap<String, JsonObject> days = new TreeMap<>();
            JsonObject sample = seed().getAsJsonObject("members").getAsJsonObject(m.getKey()).getAsJsonObject("form");
            for (JsonElement day : m.getValue().getAsJsonArray("diary"))
                days.put(day.getAsString(), sample.deepCopy());
            diaries.put(m.getKey(), days);
        }
        joined.clear();
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed().getAsJsonArray("joined")) {
            JsonObject j = e.getAsJsonObject().deepCopy();
            j.addProperty("date", today.plusDays(j.remove("in_days").getAsLong()).format(StandInServer.DAY));
            joined.add(j);
        }
    }

    // ---- API methods ----

    /** Every day of the month: the stored diary's marks and the member's joined activities. */
    private JsonElement calendarInfo(StandInServer.Call call) throws StandInServer.ApiError {
        int year = number(call, "year");
        int month = number(call, "month");
        LocalDate first;
        try {
            first = LocalDate.of(year, month, 1);
        } catch (DateTimeException e) {
            throw new StandInServer.ApiError(400, "1003", "Invalid month");
        }
        TreeMap<String, JsonObject> days = diaries(call);
        JsonArray calendar = new JsonArray();
        for (LocalDate d = first; d.getMonthValue() == month; d = d.plusDays(1)) {
            JsonObject stored = days.get(d.format(StandInServer.DAY));
            JsonObject form = stored == null ? new JsonObject() : stored.getAsJsonObject(FORM);
            JsonObject day = StandInServer.object("day", d.getDayOfMonth());
            day.addProperty("form", stored == null ? 0 : 1);
            day.addProperty("mood", number(form, "mood"));
            for (String mark : new String[]{"period", "exercise", "drink"})
                day.addProperty(mark, "1".equals(text(form, mark)) ? 1 : 0);
            JsonArray activities = activitiesOn(call, d);
            day.addProperty("activity", activities.size() > 0 ? 1 : 0);
            day.add("activities", activities);
            calendar.add(day);
        }
        JsonObject data = StandInServer.object("month", String.valueOf(month));
        data.addProperty("year", String.valueOf(year));
        data.add("calendar", calendar);
        return data;
    }

    /**
     * The day's stored form, with every section of the member (empty when nothing is stored; the
     * unit fields then hold the member's last used unit).
     */
    private JsonElement formEdit(StandInServer.Call call) throws StandInServer.ApiError {
        LocalDate day = date(call);
        JsonObject stored = diaries(call).get(day.format(StandInServer.DAY));
        JsonObject formdata = new JsonObject();
        for (String section : sections(call)) {
            JsonObject value = stored != null && stored.has(section) ? stored.getAsJsonObject(section).deepCopy() : lastUnits(call, section);
            formdata.add(section, value);
        }
        JsonObject data = StandInServer.object("gender",
                call.member.getAsJsonObject("profile").get("gender").getAsString().toLowerCase());
        data.add("formdata", formdata);
        return data;
    }

    /** Stores the day's form: the member's sections of data[formdata], the rest is dropped. */
    private JsonElement formSubmit(StandInServer.Call call) throws StandInServer.ApiError {
        LocalDate day = date(call);
        if (day.isAfter(StandInServer.diaryDay()))
            throw new StandInServer.ApiError(400, "1003", "A diary can't be written for a later day");
        JsonObject sent;
        try {
            sent = new JsonParser().parse(String.valueOf(call.data("formdata"))).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new StandInServer.ApiError(400, "1003", "Missing formdata");
        }
        JsonObject stored = new JsonObject();
        for (String section : sections(call))
            stored.add(section, sent.get(section) instanceof JsonObject ? sent.get(section).deepCopy() : new JsonObject());
        String key = day.format(StandInServer.DAY);
        diaries(call).put(key, stored);
        JsonArray diary = call.member.getAsJsonArray("diary");
        if (!diary.contains(new JsonPrimitive(key))) diary.add(key);
        return new JsonObject();
    }

    /** The stored diaries of the last few months up to the diary day, oldest first. */
    private JsonElement formStat(StandInServer.Call call) {
        LocalDate end = StandInServer.diaryDay();
        LocalDate start = end.minusMonths(seed().get("stat_months").getAsLong());
        JsonArray records = new JsonArray();
        for (Map.Entry<String, JsonObject> e : diaries(call).subMap(start.format(StandInServer.DAY), true,
                end.format(StandInServer.DAY), true).entrySet()) {
            JsonObject record = e.getValue().deepCopy();
            record.addProperty("date", epoch(LocalDate.parse(e.getKey())));
            records.add(record);
        }
        JsonObject data = StandInServer.object("startdate", epoch(start));
        data.addProperty("enddate", epoch(end.plusDays(1)) - 1);
        data.add("data", records);
        return data;
    }

    /**
     * The chart page the app's statistics screen loads: it asks the app for the session token
     * (android.sessionToken()), fetches calendarform_stat with it, shows each section's records
     * as a table and hands the app the sections it shows (android.setSelectionArray(json)).
     */
    private String chartPage() {
        String timestamp = String.valueOf(StandInServer.now());
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>Diary statistics</title>"
                + "<style>body{font-family:sans-serif;margin:8px}table{border-collapse:collapse;width:100%;margin-bottom:12px}"
                + "td,th{border:1px solid #ccc;padding:2px 4px;font-size:12px}</style></head>\n"
                + "<body><div id=\"charts\"></div>\n<script>\n"
                + "var FIELDS = {hypertension: ['up_pressure', 'down_pressure', 'heartbeat', 'dizziness', 'headache'],\n"
                + "  diabetes: ['before_breakfast', 'before_lunch', 'after_lunch', 'before_dinner', 'after_dinner', 'sudden_symptom'],\n"
                + "  heartdisease: ['symptom', 'chestsuppression', 'chestpain', 'heartbeat'],\n"
                + "  obesity: ['weight'], pain: ['have_pain', 'pain_level'],\n"
                + "  mps: ['annoyed_level', 'feverishpalms_level', 'sweat_level', 'hot_flash_level'],\n"
                + "  sleep: ['sleep_from', 'sleep_to', 'dream_no'], toilet: ['toilet_no', 'toilet_texture'],\n"
                + "  mood: ['mood'], others: ['exercise_time', 'drink']};\n"
                + "function show(res) {\n"
                + "  var out = document.getElementById('charts');\n"
                + "  if (res.status != 1) { out.textContent = res.errmsg.msg; return; }\n"
                + "  var records = res.data.data, sections = [];\n"
                + "  ['hypertension', 'diabetes', 'heartdisease', 'obesity', 'pain', 'mps'].forEach(function (s) {\n"
                + "    if (records.some(function (r) { return r[s]; })) sections.push(s);\n"
                + "  });\n"
                + "  sections = sections.concat(['sleep', 'toilet', 'mood', 'others']);\n"
                + "  sections.forEach(function (s) {\n"
                + "    var html = '<h3>' + s + '</h3><table><tr><th>date</th><th>' + FIELDS[s].join('</th><th>') + '</th></tr>';\n"
                + "    records.forEach(function (r) {\n"
                + "      var values = r[['sleep', 'toilet', 'mood', 'others'].indexOf(s) >= 0 ? 'form' : s] || {};\n"
                + "      html += '<tr><td>' + new Date(r.date * 1000).toLocaleDateString() + '</td>' + FIELDS[s].map(function (f) {\n"
                + "        return '<td>' + (values[f] || '') + '</td>'; }).join('') + '</tr>';\n"
                + "    });\n"
                + "    out.insertAdjacentHTML('beforeend', html + '</table>');\n"
                + "  });\n"
                + "  android.setSelectionArray(JSON.stringify(sections));\n"
                + "}\n"
                + "var xhr = new XMLHttpRequest();\n"
                + "xhr.open('POST', '/webapi/');\n"
                + "xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
                + "xhr.setRequestHeader('hkbu-auth', '" + StandInServer.authCode(timestamp) + "');\n"
                + "xhr.onload = function () { show(JSON.parse(xhr.responseText)); };\n"
                + "xhr.send('method=calendarform_stat&timestamp=" + timestamp
                + "&token=' + encodeURIComponent(android.sessionToken()));\n"
                + "</script></body></html>\n";
    }

    // ---- helpers ----

    private TreeMap<String, JsonObject> diaries(StandInServer.Call call) {
        return diaries.get(StandInServer.memberNo(call));
    }

    /** The member's condition sections, then "form". */
    private List<String> sections(StandInServer.Call call) {
        List<String> sections = new ArrayList<>();
        for (JsonElement s : seed().getAsJsonObject("members").getAsJsonObject(StandInServer.memberNo(call)).getAsJsonArray("sections"))
            sections.add(s.getAsString());
        sections.add(FORM);
        return sections;
    }

    /** An empty section but for its unit fields: the member's latest stored unit, else the seed's. */
    private JsonObject lastUnits(StandInServer.Call call, String section) {
        JsonObject units = seed().getAsJsonObject("units").getAsJsonObject(section);
        JsonObject value = units == null ? new JsonObject() : units.deepCopy();
        for (String field : value.keySet())
            for (JsonObject stored : diaries(call).descendingMap().values()) {
                String unit = stored.has(section) ? text(stored.getAsJsonObject(section), field) : "";
                if (!unit.isEmpty()) {
                    value.addProperty(field, unit);
                    break;
                }
            }
        return value;
    }

    /**
     * The activities the member joined for the day, as the calendar lists them: the seed's joined
     * days and the registrations made through activity_submit.
     */
    private JsonArray activitiesOn(StandInServer.Call call, LocalDate day) throws StandInServer.ApiError {
        JsonArray list = new JsonArray();
        for (JsonObject j : joined) {
            if (!j.get("member_no").getAsString().equals(StandInServer.memberNo(call))
                    || !j.get("date").getAsString().equals(day.format(StandInServer.DAY))) continue;
            for (JsonElement e : server.activities)
                if (e.getAsJsonObject().get("id").equals(j.get("activity_id"))) list.add(entry(e.getAsJsonObject()));
        }
        JsonObject registered = server.memberMethods.get("profile_activity_list").call(call).getAsJsonObject();
        for (JsonElement e : registered.getAsJsonArray("recordlist")) {
            JsonObject a = e.getAsJsonObject();
            if (Instant.ofEpochSecond(a.get("chosendate").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().equals(day))
                list.add(entry(a));
        }
        return list;
    }

    private static JsonObject entry(JsonObject activity) {
        JsonObject entry = StandInServer.object("id", activity.get("id"));
        for (String key : new String[]{"title", "display_date", "image", "flag"})
            entry.add(key, activity.get(key));
        return entry;
    }

    private static LocalDate date(StandInServer.Call call) throws StandInServer.ApiError {
        try {
            return LocalDate.of(number(call, "year"), number(call, "month"), number(call, "day"));
        } catch (DateTimeException e) {
            throw new StandInServer.ApiError(400, "1003", "Invalid date");
        }
    }

    private static int number(StandInServer.Call call, String field) throws StandInServer.ApiError {
        try {
            return Integer.parseInt(String.valueOf(call.data(field)));
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "1003", "Missing " + field);
        }
    }

    /** A form field as a number; 0 when absent or not a number. */
    private static int number(JsonObject o, String field) {
        try {
            return Integer.parseInt(text(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A form field's text; "" when absent or null. */
    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long epoch(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }
}
