/*
 * Carries one record row whose fields are all nullable strings.
 */
package edu.lordano.cmhp.datamodel

data class RewardRecordListItemData (
        val id : String? ,
        val date: String? ,
        val title :String?,
        val point: String? ,
        val add: String?
)
