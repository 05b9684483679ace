/*
 * Carries ActivityLatestListData in data and extends BaseModel, as ActivityDetailResponse does.
 */
package edu.lordano.cmhp.datamodel

data class ActivityLatestListResponse(

    var data: ActivityLatestListData
) : BaseModel()
