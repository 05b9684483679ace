package edu.lordano.cmhp.page.fragment.product

import edu.lordano.cmhp.datamodel.ShoppingCartData

/***
 * Shared holder of the shopping cart data; observers are notified whenever the cart is updated.
 */
class CartDataHandler
{
    companion object
    {
        @Volatile
        private var INSTANCE: CartDataHandler? = null

        fun getInstance(): CartDataHandler {
            // Double-checked locking; @Volatile makes the stored instance visible to other
            // threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CartDataHandler().also {
                    INSTANCE = it
                }
            }
        }
    }

    var cart: ShoppingCartData? = null
    var promoCode: String = ""
    var observable: CartObservable = CartObservable()

    // Always notifies, even when hasChanged would report no change.
    fun updateCartData(data: ShoppingCartData){
        cart = data
        this.observable.notifyObservers()
    }

    fun hasChanged(oldCart: ShoppingCartData, newCart: ShoppingCartData): Boolean {
        // Check if the promo code or any product has changed
        if (oldCart.promocode != newCart.promocode) {
            return true
        }
        if (oldCart.productlist_status.size != newCart.productlist_status.size) {
            return true
        }
        // Items are matched by id, not by position, so reordering alone is not a change.
        for (oldItem in oldCart.productlist_status) {
            val newItem = newCart.productlist_status.find { it.id == oldItem.id }

            if (newItem == null) {
                // If there's no matching item in the new cart, then there's been a change
                return true
            }
            if (newItem.cart_quantity != oldItem.cart_quantity) {
                // If there's a matching item but its cart_quantity has changed, then there's been a change
                return true
            }
        }
        // If we've made it to this point, then there have been no changes
        return false
    }
}
