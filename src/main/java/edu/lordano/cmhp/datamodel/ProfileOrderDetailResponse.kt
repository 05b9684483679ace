/*
 * Wraps one order detail alongside whatever BaseModel supplies; data is a var, so it can be
 * replaced after construction.
 */
package edu.lordano.cmhp.datamodel

data class ProfileOrderDetailResponse(
    var data: ProfileOrderDetailData
) : BaseModel()
