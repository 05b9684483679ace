/*
 * Holds a point total and an expiry date, both as strings, along with RewardRecordListItemData
 * entries.
 */
package edu.lordano.cmhp.datamodel

data class ProfilePointListData(
    val total_point: String,
    val expired_date: String,
    val recordlist: List<RewardRecordListItemData>
)
