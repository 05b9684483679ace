package edu.lordano.cmhp.datamodel

/**
 * Response and Model wrapper class for
 * AddToCart function
 */
data class AddCartResponse(
        var data: AddCartData
) : BaseModel()
