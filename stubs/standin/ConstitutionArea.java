/* Stand-in server methods for the body constitution questionnaire: skip_ctt_test, constitution_submit, constitution_stat. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scoring: each question of the app's assets/question.json belongs to one of the nine types
 * ctt1..ctt9 by its id (the seed's "question_ranges", id 11-19 is ctt1, ..., 91-99 is ctt9). An
 * answer is 1 (never) to 5 (always); 0 marks a question not asked (the other gender's) and is left
 * out. A type's score is (sum - n) * 100 / (4 n) over its n answered questions, rounded (0-100).
 * The main type is the highest-scoring of ctt1..ctt8 when that score is at least 40, else ctt9
 * (balanced); the tendencies are the other types of ctt1..ctt8 scoring at least 30, highest first.
 * constitution_stat reads these from the member's latest result and shows the last three results.
 */
final class ConstitutionArea implements StandInServer.Area {
    private static final int MAIN_MIN = 40;
    private static final int TENDENCY_MIN = 30;
    private static final int SHOWN_RESULTS = 3;

    private final StandInServer server;
    /** Per member_no, the dated results, oldest first: {"date": epoch s, "scores": {ctt1..ctt9}}. */
    private final Map<String, List<JsonObject>> results = new HashMap<>();

    ConstitutionArea(StandInServer server) {
        this.server = server;
        server.memberMethods.put("skip_ctt_test", this::skip);
        server.memberMethods.put("constitution_submit", this::submit);
        server.memberMethods.put("constitution_stat", this::stat);
    }

    private JsonObject seed() {
        return server.seed.getAsJsonObject("constitution");
    }

    @Override
    public void reset() {
        results.clear();
        for (Map.Entry<String, JsonElement> e : seed().getAsJsonObject("results").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject result = StandInServer.object("date", server.resetAt - r.getAsJsonObject().get("days_ago").getAsLong() * 86400);
                result.add("scores", r.getAsJsonObject().get("scores").deepCopy());
                list.add(result);
            }
            list.sort((a, b) -> Long.compare(a.get("date").getAsLong(), b.get("date").getAsLong()));
            results.put(e.getKey(), list);
        }
    }

    private JsonElement skip(StandInServer.Call call) {
        call.member.addProperty("first_time_login", "0");
        call.member.addProperty("show_constitution", "0");
        return new JsonObject();
    }

    private JsonElement submit(StandInServer.Call call) throws StandInServer.ApiError {
        JsonObject answers;
        try {
            answers = new JsonParser().parse(String.valueOf(call.data("formdata"))).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, "1003", "Missing or malformed formdata");
        }
        int[] sum = new int[10];
        int[] count = new int[10];
        for (Map.Entry<String, JsonElement> a : answers.entrySet()) {
            int type;
            int answer;
            try {
                type = typeOf(Integer.parseInt(a.getKey()));
                answer = Integer.parseInt(a.getValue().getAsString());
            } catch (RuntimeException e) {
                throw new StandInServer.ApiError(400, "1003", "Malformed answer " + a.getKey());
            }
            if (type == 0 || answer < 0 || answer > 5)
                throw new StandInServer.ApiError(400, "1003", "Unknown question or answer " + a.getKey());
            if (answer == 0) continue;
            sum[type] += answer;
            count[type]++;
        }
        JsonObject scores = new JsonObject();
        for (int t = 1; t <= 9; t++)
            scores.addProperty("ctt" + t, count[t] == 0 ? 0 : Math.round((sum[t] - count[t]) * 100f / (4 * count[t])));
        String memberNo = StandInServer.memberNo(call);
        List<JsonObject> list = results.computeIfAbsent(memberNo, k -> new ArrayList<>());
        long now = StandInServer.now();
        // A result is dated to the second: a second submission within the same second replaces it.
        if (!list.isEmpty() && list.get(list.size() - 1).get("date").getAsLong() == now)
            list.remove(list.size() - 1);
        JsonObject result = StandInServer.object("date", now);
        result.add("scores", scores);
        list.add(result);
        // A member who took the test is not offered it again at login, as after a skip.
        call.member.addProperty("show_constitution", "0");
        JsonObject data = stat(call);
        data.remove("linkage");
        return data;
    }

    private JsonObject stat(StandInServer.Call call) {
        List<JsonObject> list = results.getOrDefault(StandInServer.memberNo(call), new ArrayList<>());
        JsonObject data = StandInServer.object("have_result", list.isEmpty() ? "0" : "1");
        JsonObject dataset = new JsonObject();
        for (JsonObject r : list.subList(Math.max(0, list.size() - SHOWN_RESULTS), list.size()))
            dataset.add(r.get("date").getAsString(), r.get("scores").deepCopy());
        data.add("dataset", dataset);
        JsonArray tendency = new JsonArray();
        JsonArray linkage = new JsonArray();
        String main = "";
        if (!list.isEmpty()) {
            JsonObject scores = list.get(list.size() - 1).getAsJsonObject("scores");
            int best = 0;
            for (int t = 1; t <= 8; t++)
                if (best == 0 || score(scores, t) > score(scores, best)) best = t;
            main = score(scores, best) >= MAIN_MIN ? "ctt" + best : "ctt9";
            List<Integer> others = new ArrayList<>();
            for (int t = 1; t <= 8; t++)
                if (!main.equals("ctt" + t) && score(scores, t) >= TENDENCY_MIN) others.add(t);
            others.sort((a, b) -> score(scores, b) - score(scores, a));
            linkage.add(link(main));
            for (int t : others) {
                tendency.add("ctt" + t);
                linkage.add(link("ctt" + t));
            }
        }
        data.addProperty("constitution", main);
        data.add("tendency", tendency);
        data.add("linkage", linkage);
        return data;
    }

    /** The type (1-9) a question id belongs to by the seed's ranges, or 0 for none. */
    private int typeOf(int questionId) {
        for (Map.Entry<String, JsonElement> e : seed().getAsJsonObject("question_ranges").entrySet()) {
            JsonArray range = e.getValue().getAsJsonArray();
            if (questionId >= range.get(0).getAsInt() && questionId <= range.get(1).getAsInt())
                return Integer.parseInt(e.getKey().substring(3));
        }
        return 0;
    }

    /** An "understand more" entry: the seed's title and page for the type. */
    private JsonObject link(String type) {
        JsonObject info = seed().getAsJsonObject("links").getAsJsonObject(type);
        JsonObject linkage = StandInServer.object("section", "externallink");
        linkage.add("link", info.get("link"));
        JsonObject entry = StandInServer.object("title", info.get("title"));
        entry.add("linkage", linkage);
        return entry;
    }

    private static int score(JsonObject scores, int type) {
        return scores.get("ctt" + type).getAsInt();
    }
}
