/*
 * Adds badge list data to the fields inherited from BaseModel; data can be reassigned.
 */
package edu.lordano.cmhp.datamodel

data class ProfileBadgeListResponse(
    var data: ProfileBadgeListData
) : BaseModel()
