/*
 * Carries one ActivityDetailData in data and inherits whatever BaseModel adds.
 */
package edu.lordano.cmhp.datamodel

data class ActivityDetailResponse(
    var data: ActivityDetailData
) :
    BaseModel()
