/*
 * Adds basic profile data to the fields inherited from BaseModel; data can be reassigned.
 */
package edu.lordano.cmhp.datamodel

data class ProfileBasicResponse(
    var data: ProfileBasicData
) : BaseModel()
