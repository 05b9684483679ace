/*
 * Holds a list of Record entries; unlike the other models here, its field is a read-only val.
 */
package edu.lordano.cmhp.datamodel

data class ActivityLatestListData(

    val recordlist: List<Record>
)
