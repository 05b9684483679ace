/*
 * Raises a cart row's quantity by one. The new value goes to the quantity field and
 * product.cart_quantity, and then the adapter refreshes the item.
 */
package edu.lordano.cmhp.page.fragment.product

import android.view.View
import edu.lordano.cmhp.datamodel.Product

internal class QuantityIncreaseClickListener(private val product: Product,
                                             private val adapter: CartRecyclerViewAdapter,
                                             private val item: Product,
                                             private val holder: CartRecyclerViewAdapter.ViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val quantity = (holder.mProductQuantity?.text.toString().toIntOrNull() ?: 0)
        // The new value must stay within both item.quantity and item.max_quantity. With quantity 5
        // and max_quantity 3, a field showing 3 is not raised, while a field showing 2 becomes 3.
        if (item.quantity > quantity && item.max_quantity > quantity) {
            val newQuantity = quantity + 1
            holder.mProductQuantity?.setText("$newQuantity")
            product.cart_quantity = newQuantity

            adapter.updateItemWhenChanged(item, holder)
        }
    }
}
