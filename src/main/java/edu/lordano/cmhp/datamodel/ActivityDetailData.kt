/*
 * Bundles an activity's detail and form info with quota counts stored as non-null strings.
 */
package edu.lordano.cmhp.datamodel

data class ActivityDetailData (
    var data: ActivityDetailInfo, var form_info:ActivityFormInfo,
    var quota_full: String, var quota_used : String
)
