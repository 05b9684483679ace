/*
 * Groups a Profile with total_point, held as an Int, unlike the string Profile.point.
 */
package edu.lordano.cmhp.datamodel

data class ProfileBasicData(
    val profile: Profile,
    val total_point: Int
)
