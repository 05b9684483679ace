/*
 * Describes one date entry of an activity form, with a non-null Long cutoff.
 */
package edu.lordano.cmhp.datamodel

data class ActivityFormDateListRecord(
    var id: String?,
    var item: String?,
    var value: String?,
    //（已登記）
    var registered: String?,
    var cutoff: Long
)
