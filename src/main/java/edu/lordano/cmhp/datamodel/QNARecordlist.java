/*
 * Holds one question-and-answer record, read field by field from a JSON object with snake_case
 * keys, such as "answer_date" into answerDate. Missing keys fall back to the org.json defaults for
 * each type.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class QNARecordlist {

    private double status;
    private String answer;
    private String id;
    private long answerDate;
    private String doctorId;
    private String question;
    private int hot;
    private long questionDate;

    public QNARecordlist(JSONObject json) {

        // optDouble gives NaN when "status" is missing or not numeric, so test with Double.isNaN
        // rather than ==.
        status = json.optDouble("status");
        // optString gives an empty string for a missing key, never null.
        answer = json.optString("answer");
        id = json.optString("id");
        // optLong gives 0 for a missing or non-numeric date, as do optInt for "hot" and optLong
        // for "question_date".
        answerDate = json.optLong("answer_date");
        doctorId = json.optString("doctor_id");
        question = json.optString("question");
        hot = json.optInt("hot");
        questionDate = json.optLong("question_date");

    }

    /**
     * Leaves the strings null and the numbers at zero, unlike the JSON constructor.
     */
    public QNARecordlist() {

    }

    public double getStatus() {
        return status;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Boxes the primitive field, so it never returns null; the matching setter unboxes, and
     * passing null throws NullPointerException.
     */
    public Long getAnswerDate() {
        return answerDate;
    }

    public void setAnswerDate(Long answerTimeStamp) {
        this.answerDate = answerTimeStamp;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public Long getQuestionDate() {
        return questionDate;
    }

    public void setQuestionDate(Long questionTimeStamp) {
        this.questionDate = questionTimeStamp;
    }
}
