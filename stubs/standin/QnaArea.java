/* Stand-in server methods for the doctor mailbox: qna_public_list, qna_vip_list, qna_submit. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Questions to the doctors. The public list holds every answered question marked hot (the seed's
 * public ones and members' own), newest first. Only VIP members (member_type "2") have a list of
 * their own and may ask; a VIP member's quota is their quota_max less the questions they asked in
 * the last quota_period_days.
 */
final class QnaArea implements StandInServer.Area {
    private static final int MAX_QUESTION_LENGTH = 20;

    private final StandInServer server;
    private final List<JsonObject> publicRecords = new ArrayList<>();
    /** Per member_no: that member's questions, newest first. */
    private final Map<String, List<JsonObject>> memberRecords = new HashMap<>();
    private int nextId;

    QnaArea(StandInServer server) {
        this.server = server;
        server.memberMethods.put("qna_public_list", this::publicList);
        server.memberMethods.put("qna_vip_list", this::vipList);
        server.memberMethods.put("qna_submit", this::submit);
    }

    private JsonObject seed() {
        return server.seed.getAsJsonObject("qna");
    }

    @Override
    public void reset() {
        nextId = seed().get("first_new_id").getAsInt();
        publicRecords.clear();
        for (JsonElement r : seed().getAsJsonArray("public"))
            publicRecords.add(record(r.getAsJsonObject()));
        memberRecords.clear();
        for (Map.Entry<String, JsonElement> e : seed().getAsJsonObject("members").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonObject().getAsJsonArray("questions"))
                list.add(record(r.getAsJsonObject()));
            list.sort((a, b) -> Long.compare(b.get("question_date").getAsLong(), a.get("question_date").getAsLong()));
            memberRecords.put(e.getKey(), list);
        }
    }

    /** A seed question with its dates made relative to now; status 1 once answered. */
    private JsonObject record(JsonObject seeded) {
        JsonObject r = seeded.deepCopy();
        r.addProperty("question_date", server.resetAt - r.remove("question_days_ago").getAsLong() * 86400);
        if (r.has("answer_days_ago"))
            r.addProperty("answer_date", server.resetAt - r.remove("answer_days_ago").getAsLong() * 86400);
        r.addProperty("status", r.has("answer") ? 1 : 0);
        return r;
    }

    private JsonElement publicList(StandInServer.Call call) {
        List<JsonObject> list = new ArrayList<>(publicRecords);
        for (List<JsonObject> own : memberRecords.values())
            for (JsonObject r : own)
                if (r.get("hot").getAsInt() == 1 && r.has("answer")) list.add(r);
        list.sort((a, b) -> Long.compare(b.get("question_date").getAsLong(), a.get("question_date").getAsLong()));
        return listData(call, list);
    }

    private JsonElement vipList(StandInServer.Call call) throws StandInServer.ApiError {
        requireVip(call);
        return listData(call, memberRecords.getOrDefault(StandInServer.memberNo(call), new ArrayList<>()));
    }

    private JsonElement submit(StandInServer.Call call) throws StandInServer.ApiError {
        requireVip(call);
        if (quota(call) <= 0)
            throw new StandInServer.ApiError(400, "8002", "No questions left for this period");
        String doctorId = call.data("doctor_id");
        boolean known = false;
        for (JsonElement d : seed().getAsJsonArray("doctors"))
            known |= d.getAsJsonObject().get("id").getAsString().equals(doctorId);
        if (!known)
            throw new StandInServer.ApiError(400, "1003", "Unknown doctor_id");
        String question = call.data("question");
        if (question == null || question.trim().isEmpty() || question.codePointCount(0, question.length()) > MAX_QUESTION_LENGTH)
            throw new StandInServer.ApiError(400, "1003", "The question must have 1 to " + MAX_QUESTION_LENGTH + " characters");
        JsonObject r = StandInServer.object("id", String.valueOf(nextId++));
        r.addProperty("question", question);
        r.addProperty("question_date", StandInServer.now());
        r.addProperty("doctor_id", doctorId);
        r.addProperty("hot", 0);
        r.addProperty("status", 0);
        memberRecords.computeIfAbsent(StandInServer.memberNo(call), k -> new ArrayList<>()).add(0, r);
        return new JsonObject();
    }

    private JsonObject listData(StandInServer.Call call, List<JsonObject> records) {
        JsonArray list = new JsonArray();
        for (JsonObject r : records) list.add(r.deepCopy());
        JsonObject data = StandInServer.object("recordlist", list);
        data.add("doctor", seed().get("doctors").deepCopy());
        data.addProperty("quota", quota(call));
        data.addProperty("quota_max", quotaMax(call));
        return data;
    }

    private void requireVip(StandInServer.Call call) throws StandInServer.ApiError {
        if (!"2".equals(call.member.getAsJsonObject("profile").get("member_type").getAsString()))
            throw new StandInServer.ApiError(400, "8001", "Only VIP members can ask the doctors");
    }

    private int quotaMax(StandInServer.Call call) {
        JsonObject m = seed().getAsJsonObject("members").getAsJsonObject(StandInServer.memberNo(call));
        return m == null ? 0 : m.get("quota_max").getAsInt();
    }

    /** quota_max less the member's questions asked within the last quota_period_days. */
    private int quota(StandInServer.Call call) {
        long since = StandInServer.now() - seed().get("quota_period_days").getAsLong() * 86400;
        int asked = 0;
        for (JsonObject r : memberRecords.getOrDefault(StandInServer.memberNo(call), new ArrayList<>()))
            if (r.get("question_date").getAsLong() > since) asked++;
        return Math.max(0, quotaMax(call) - asked);
    }
}
