/*
 * Lowers a cart row's quantity by one. The new value goes to both the quantity field and
 * product.cart_quantity before the adapter refreshes the item.
 */
package edu.lordano.cmhp.page.fragment.product

import android.view.View
import edu.lordano.cmhp.datamodel.Product

internal class QuantityDecreaseClickListener(private val product: Product,
                                             private val adapter: CartRecyclerViewAdapter,
                                             private val item: Product,
                                             private val holder: CartRecyclerViewAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val quantity = holder.mProductQuantity?.text.toString().toIntOrNull() ?: 0
        // One is the floor, so a field showing 1 stays as it is, and so does unparsable text,
        // which is read as 0. A field showing 3 becomes 2.
        if (quantity > 1) {
            val newQuantity = quantity - 1
            holder.mProductQuantity?.setText("$newQuantity")
            product.cart_quantity = newQuantity

            adapter.updateItemWhenChanged(item, holder)
        }
    }
}
