/*
 * Immutable Gson model pairing a link with an isSubmit flag held as text, not a Boolean.
 */
package edu.lordano.cmhp.datamodel

import com.google.gson.annotations.SerializedName

data class Treatment (
    val link: String,
    @SerializedName(value="isSubmit")
    val isSubmit: String
       )
