/*
 * Carries checkout results in a data field of this BaseModel subclass.
 */
package edu.lordano.cmhp.datamodel

data class CartCheckoutResponse(
    var data: CartCheckoutData
) : BaseModel()
