/*
 * Holds a payment update's status, transaction id, message and its list of Treatment entries.
 */
package edu.lordano.cmhp.datamodel

data class PaymentUpdateData(
    val status: String,
    val transaction_id: String,
    val msg: String,
    val treatment: List<Treatment>
)
