/*
 * Response wrapper holding a read-only CheckoutFinishMessageData payload, extending BaseModel.
 */
package edu.lordano.cmhp.datamodel

data class CheckoutFinishMessageResponse(
        val data: CheckoutFinishMessageData
) : BaseModel()
