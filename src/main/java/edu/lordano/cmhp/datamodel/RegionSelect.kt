/*
 * Wraps a list of Region values in one immutable data holder.
 */
package edu.lordano.cmhp.datamodel

data class RegionSelect(
        val region: List<Region>
)
