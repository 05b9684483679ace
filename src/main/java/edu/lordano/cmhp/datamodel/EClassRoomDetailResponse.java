package edu.lordano.cmhp.datamodel;

/**
 * The model class of the e-classroom detail API response
 *
 */
public class EClassRoomDetailResponse extends BaseModel {

    /**
     * The mixed-shape fields inside are filled only when EClassroomDetailData's own deserializer
     * is used.
     */
    private EClassroomDetailData data;

    public EClassroomDetailData getData() {
        return data;
    }

    public void setData(EClassroomDetailData data) { this.data = data; }

}
