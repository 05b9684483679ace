package edu.lordano.cmhp.datamodel.physique

import edu.lordano.cmhp.datamodel.Linkage

/**
 * Data model of API response `data` for physique test.
 *
 * @property have_result Indicating whether user has test result before.
 * @property constitution The constitution type.
 * @property tendency Body tendency.
 * @property dataset Constitution data.
 * @property linkage Information web link.
 */
data class PhysiqueStatResponseData(
    val have_result: String,
    val constitution: String,
    val tendency: List<String>,
    val dataset: Map<String, PhysiqueStatData>,
    val linkage: ArrayList<InfoLink>
) {

    /**
     * Value type of `dataset`, one per string key, holding nine integer fields with no defaults,
     * so each must be supplied.
     */
    data class PhysiqueStatData(
        val ctt1: Int,
        val ctt2: Int,
        val ctt3: Int,
        val ctt4: Int,
        val ctt5: Int,
        val ctt6: Int,
        val ctt7: Int,
        val ctt8: Int,
        val ctt9: Int
    )
    /**
     * Element of the `linkage` list, pairing a title string with a Linkage.
     */
    data class InfoLink(
        val title: String,
        val linkage: Linkage
    )

}
