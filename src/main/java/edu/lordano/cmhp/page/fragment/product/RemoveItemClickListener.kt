/*
 * Removes one product from the cart after the user confirms. The confirm branch sends a Remove
 * request for the product. A successful result goes to the adapter, and failures are shown as an
 * error message. Cancel does nothing.
 */
package edu.lordano.cmhp.page.fragment.product

import android.view.View
import edu.lordano.cmhp.R
import edu.lordano.cmhp.datamodel.Product
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.server.ServerManager

internal class RemoveItemClickListener(private val product: Product,
                                       private val adapter: CartRecyclerViewAdapter,
                                       private val item: Product,
                                       private val holder: CartRecyclerViewAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {

        Helper.showDialog(
                adapter.activity,
                adapter.activity.getString(R.string.shopping_cart_confirm_clear_one),
                adapter.activity.getString(R.string.shopping_cart_confirm_clear_one),
                adapter.activity.getString(R.string.confirm),
                adapter.activity.getString(R.string.cancel),
                {
                    // Removal goes through addProductToCart with AddCartType.Remove rather than
                    // through a separate call. The amount sent is product.cart_quantity, not the
                    // text currently in the row's field.
                    ServerManager.getInstance().addProductToCart(
                            adapter.activity,
                            product.id,
                            product.cart_quantity,
                            ServerManager.Companion.AddCartType.Remove,
                            {
                                // The adapter receives the product id and the server's result. The
                                // row's focus listener is then cleared, so the removed row's
                                // quantity field stops reacting to focus changes.
                                adapter.handleRemoveItem(product.id, it)
                                holder.mProductQuantity?.onFocusChangeListener = null
                            },
                            { errmsg ->
                                if (errmsg != null)
                                    // A null error carries no message, so the general error is
                                    // shown instead.
                                    Helper.showError(
                                            adapter.activity,
                                            errmsg.msg)
                                else
                                    Helper.showGeneralError(adapter.activity)
                            }
                    )
                },
                {

                })

    }
}
