/*
 * Handles the cart footer's clear-all tap. A confirm dialog, using the same prompt string as both
 * title and message, leads to the adapter clearing the whole cart and dropping the focus listener
 * from the currently focused quantity field; cancel does nothing.
 */
package edu.lordano.cmhp.page.fragment.product

import android.view.View
import edu.lordano.cmhp.R
import edu.lordano.cmhp.helper.Helper

internal class BindFooterDataClickListener(private val adapter: CartRecyclerViewAdapter)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        Helper.showDialog(
                adapter.activity,
                adapter.activity.getString(R.string.shopping_cart_confirm_clear_all),
                adapter.activity.getString(R.string.shopping_cart_confirm_clear_all),
                adapter.activity.getString(R.string.confirm),
                adapter.activity.getString(R.string.cancel),
                {
                    adapter.clearAllCart()
                    adapter.focusingEditText?.onFocusChangeListener = null
                },
                {

                })
    }
}
