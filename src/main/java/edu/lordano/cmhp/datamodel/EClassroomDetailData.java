/*
 * Maps an e-classroom detail payload whose answered and question members change shape. The nested
 * deserializer first lets a local Gson fill the plain data field. It then reads answered as either
 * a count or a list of BookAnswered, and question as either a list of Questions or of
 * BookQuestions, into transient fields. At most one of each pair is set, so a null getter tells
 * which shape arrived.
 */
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
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class EClassroomDetailData {

    /**
     * The only non-transient field, so the reflective pass fills it through the registered
     * EClassroomDetailInnerData adapter.
     */
    private EClassroomDetailInnerData data;

    public Integer getAnswered() {
        return answered;
    }

    public void setAnswered(Integer answered) {
        this.answered = answered;
    }

    public ArrayList<BookAnswered> getBookAnswered() {
        return bookAnswered;
    }

    public void setBookAnswered(ArrayList<BookAnswered> bookAnswered) {
        this.bookAnswered = bookAnswered;
    }

    public EClassroomDetailInnerData getData() {
        return data;
    }

    public void setData(EClassroomDetailInnerData data) {
        this.data = data;
    }

    /**
     * Gson skips transient fields by default, so these four stay null after fromJson and are set
     * only by the manual checks below.
     */
    transient private Integer answered;
    transient private ArrayList<BookAnswered> bookAnswered;
    transient private ArrayList<Questions> question;
    transient private ArrayList<BookQuestions> bookQuestion;

    public ArrayList<Questions> getQuestion() {
        return question;
    }

    public void setQuestion(ArrayList<Questions> question) {
        this.question = question;
    }

    public ArrayList<BookQuestions> getBookQuestion() {
        return bookQuestion;
    }

    public void setBookQuestion(ArrayList<BookQuestions> bookQuestion) {
        this.bookQuestion = bookQuestion;
    }

    /*
    * Constructor
    * */
    public EClassroomDetailData(){}
    public EClassroomDetailData(JSONObject inputJSONObject){
    }

    public static class EClassroomDetailDataDeserilizer implements JsonDeserializer<EClassroomDetailData> {
        @Override
        public EClassroomDetailData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A fresh Gson without this class's own adapter, so the fromJson call below maps
            // fields reflectively instead of recursing into deserialize; snake-case naming leaves
            // the key data unchanged.
            Gson gson =
                    new GsonBuilder()
                            .registerTypeAdapter(Errmsg.class, new Errmsg.ErrMsgDeserilizer())
                            .registerTypeAdapter(EClassroomDetailInnerData.class, new EClassroomDetailInnerData.EClassroomDetailInnerDataDeserilizer())
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .create();
            EClassroomDetailData eClassroomDetailData = gson.fromJson(json, EClassroomDetailData.class);
            JsonObject jsonObject = json.getAsJsonObject();

            // "answered" is either a count or a list of book answers
            if(jsonObject.has("answered")){
                JsonElement arrayElement = jsonObject.get("answered");
                // A missing or JSON null answered leaves both answered and bookAnswered null.
                if(arrayElement != null && !arrayElement.isJsonNull()) {
                    if (!arrayElement.isJsonArray()) {
                        // Any non-array value, e.g. "answered": 3, is parsed as an Integer, giving
                        // answered = 3.
                        Integer answeredCount = new Gson().fromJson(arrayElement, new TypeToken<Integer>() {
                        }.getType());
                        eClassroomDetailData.setAnswered(answeredCount);
                    } else {
                        // An array becomes a list of BookAnswered through a plain Gson, whose
                        // field names must match keys exactly rather than in snake case.
                        ArrayList<BookAnswered> bookAnswered = new Gson().fromJson(arrayElement, new TypeToken<ArrayList<BookAnswered>>() {
                        }.getType());
                        eClassroomDetailData.setBookAnswered(bookAnswered);
                    }
                }
            }
            // Nested "question" arrays mark book questions
            if(jsonObject.has("question")){
                // Expects question to be a JSON array; an empty one leaves both question and
                // bookQuestion null.
                JsonArray dataArray = jsonObject.getAsJsonArray("question");
                if(dataArray.size() > 0){
                    // Only the first element is inspected: if its own question member is an array,
                    // e.g. [{"question":[...]}], the whole list becomes BookQuestions, while
                    // [{"question":"..."}] makes it Questions; that first element is expected to
                    // carry the member.
                    JsonObject object = dataArray.get(0).getAsJsonObject();
                    JsonElement questionElement = object.get("question");
                    if(!questionElement.isJsonArray()) {
                        ArrayList<Questions> question = new Gson().fromJson(dataArray ,new TypeToken<ArrayList<Questions>>(){}.getType());
                        eClassroomDetailData.setQuestion(question);
                    } else {
                        ArrayList<BookQuestions> bookQuestions = new Gson().fromJson(dataArray, new TypeToken<ArrayList<BookQuestions>>() {}.getType());
                        eClassroomDetailData.setBookQuestion(bookQuestions);
                    }
                }
           }

            return eClassroomDetailData;
        }
    }
}
