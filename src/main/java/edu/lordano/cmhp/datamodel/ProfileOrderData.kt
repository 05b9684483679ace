/*
 * Holds a list of order entries under a field that is itself named data.
 */
package edu.lordano.cmhp.datamodel

data class ProfileOrderData(
    val data: List<ProfileOrderDataList>
)
