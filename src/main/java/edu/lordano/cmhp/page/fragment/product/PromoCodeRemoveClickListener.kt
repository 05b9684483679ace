/*
 * Asks the server to remove the applied promo code. On success the code is blanked in
 * CartDataHandler and in the adapter, and the adapter is told an empty code was applied. On
 * failure the server's message is shown, or a general error string if there is none.
 */
package edu.lordano.cmhp.page.fragment.product

import android.view.View
import edu.lordano.cmhp.R
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.server.ServerManager

internal class PromoCodeRemoveClickListener(private val adapter: CartRecyclerViewAdapter)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        ServerManager.getInstance().removePromoCode(
                adapter.activity,
                {
                    CartDataHandler.getInstance().promoCode = ""
                    adapter.promoCode = ""
                    adapter.onApplyPromoCodeClicked("")
                },
                { errmsg ->
                    Helper.showError(adapter.activity,
                            errmsg?.msg
                                    ?: adapter.activity.getString(R.string.error_general))
                })
    }
}
