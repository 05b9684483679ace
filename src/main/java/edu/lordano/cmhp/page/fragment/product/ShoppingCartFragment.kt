/*
 * Shows the shopping cart in a RecyclerView backed by CartRecyclerViewAdapter. Every load goes
 * through refreshCartData, and each success overwrites the shared promo code in CartDataHandler
 * with the server's value and hands the cart data to the adapter. Loads happen on view creation,
 * on return to the screen, and when the adapter reports a promo code being applied. On destroy,
 * the shared code is cleared unless the last cart data reported error "0".
 */
package edu.lordano.cmhp.page.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.Constant
import edu.lordano.cmhp.databinding.FragmentShoppingCartBinding
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

class ShoppingCartFragment : BaseFragment() {

    lateinit var binding: FragmentShoppingCartBinding
    lateinit var adapter: CartRecyclerViewAdapter
    /**
     * This is sent only with the first load. Later refreshes pass null for the delivery type.
     */
    val deliveryType = Constant.DELIVERY_TYPE_SELF_PICKUP

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shopping_cart,
            container,
            false
        )

        return binding.root
    }

    override fun initTopBar() {
        topBarViewModel!!.setTopBar(
            getString(R.string.shopping_cart_title),
            rightIconResId = R.drawable.ico_menu__qrcode_grey,
            secondRightIconResId = R.drawable.ico_menu__profile_grey,
            leftIconResId = R.drawable.ico__arrow_grey_rotated
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is issued before adapter is assigned below, and its success handler uses
        // adapter. So this ordering needs the response to arrive after onViewCreated has finished.
        refreshCartData(deliveryType = deliveryType)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = CartRecyclerViewAdapter(baseActivity)
        // afterResponse runs after the success handler, so the typed code overwrites the
        // server-returned one. This happens only when the validity flag is true.
        adapter.onApplyPromoCodeClicked = { promoCode ->
            refreshCartData(promoCode) { isValid ->
                if (isValid) {
                    CartDataHandler.getInstance().promoCode = promoCode
                }
            }
        }

        binding.recyclerView.adapter = adapter
    }

    override fun onBackResume() {

        // The footer may not exist yet, so the terms checkbox is cleared only when it is found.
        val box = adapter.mFooterView?.findViewById<CheckBox>(R.id.checkbox_tnc)
        if (box != null) {
            box.isChecked = false
        }

        // Reloads with no promo code and no delivery type given.
        refreshCartData()

        super.onBackResume()
    }

    override fun onDestroy() {
        // If adapter.data or its status is null, error is null, which counts as invalid below.
        val error = adapter.data?.promocode_status?.error
        // Example: error "0" keeps the stored code, while "1" or null resets it to empty.
        if (error != "0") {
            //promocode is invalid
            CartDataHandler.getInstance().promoCode = ""
        }
        super.onDestroy()
    }

    private fun refreshCartData(
        code: String? = null,
        deliveryType: String? = null,
        afterResponse: ((Boolean) -> Unit)? = null
    ) {
        // A null failure payload falls back to the general error message.
        ServerManager.getInstance().getShoppingCart(
            caller = baseActivity,
            promoCode = code,
            deliveryType = deliveryType,
            success = {
                CartDataHandler.getInstance().promoCode = it.data.promocode
                adapter.setCartData(it.data, it.data.promocode)

                afterResponse?.run {
                    // Runs after the adapter update. It receives true only when a status exists
                    // and its error is exactly "0".
                    invoke(it.data.promocode_status?.error == "0")
                }
            },
            failure = {
                if (it != null)
                    Helper.showError(baseActivity, it.msg)
                else Helper.showGeneralError(baseActivity)
            }
        )
    }

}
