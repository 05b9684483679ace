/*
 * Holds seven String values, one per content section, each with a getter and setter. Neither
 * constructor reads anything, so every field starts null until a setter runs or a reflective
 * mapper fills it.
 */
package edu.lordano.cmhp.datamodel;

import org.json.JSONObject;

public class ApiCacheTimestamp {

    private String prizeList;
    private String eventLatestList;
    private String eventList;
    private String homeInfo;
    private String staticContent;
    private String eclassList;
    private String qnaPublicList;

    public ApiCacheTimestamp() {
        super();
    }

    /**
     * t is never read, so an instance built here is the same as one from the no-argument
     * constructor.
     */
    public ApiCacheTimestamp(JSONObject t) {
        super();

    }

    public String getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(String prizeList) {
        this.prizeList = prizeList;
    }

    public String getEventLatestList() {
        return eventLatestList;
    }

    public void setEventLatestList(String eventLatestList) {
        this.eventLatestList = eventLatestList;
    }

    public String getEventList() {
        return eventList;
    }

    public void setEventList(String eventList) {
        this.eventList = eventList;
    }

    public String getStaticContent() {
        return staticContent;
    }

    public void setStaticContent(String staticContent) {
        this.staticContent = staticContent;
    }

    public String getHomeInfo() {
        return homeInfo;
    }

    /**
     * The parameter is spelled homeinfo but writes the homeInfo field that getHomeInfo returns.
     */
    public void setHomeInfo(String homeinfo) {
        this.homeInfo = homeinfo;
    }

    public String getEclassList() {
        return eclassList;
    }

    public void setEclassList(String eclassList) {
        this.eclassList = eclassList;
    }

    public String getQnaPublicList() {
        return qnaPublicList;
    }

    public void setQnaPublicList(String qnaPublicList) {
        this.qnaPublicList = qnaPublicList;
    }
}
