package edu.lordano.cmhp.datamodel.physique

import edu.lordano.cmhp.datamodel.Errmsg

/**
 * Data model of API response for physique test.
 *
 * @property timestamp Timestamp of the response.
 * @property status The status code of the response.
 * @property errmsg Error message.
 * @property data Data.
 */
data class APIResponse<T>(
    val timestamp: Int,
    val status: Int,
    val errmsg: Errmsg,
    var data: T
)
