/*
 * Carries an error string plus an optional error message and an optional success message for a
 * promo code.
 */
package edu.lordano.cmhp.datamodel

data class PromoCodeStatus(val error: String, val errormsg: String?, val success_msg: String?)
