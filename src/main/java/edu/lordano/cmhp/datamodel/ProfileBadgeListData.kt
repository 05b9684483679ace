/*
 * Wraps the list of badge records that a badge response carries.
 */
package edu.lordano.cmhp.datamodel

data class ProfileBadgeListData(
    val recordlist: List<ProfileBadgeRecordlist>
)
