/*
 * Wraps PaymentUpdateData in a BaseModel subclass; data is a var, so it can be replaced.
 */
package edu.lordano.cmhp.datamodel

data class PaymentUpdateResponse(
    var data: PaymentUpdateData
) : BaseModel()
