/*
 * Carries cart data in a reassignable field and extends BaseModel.
 */
package edu.lordano.cmhp.datamodel

data class ShoppingCartResponse(
        var data:ShoppingCartData
):BaseModel()
