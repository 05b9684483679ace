/*
 * Shows one product's detail screen, loading the product by productId and then the shopping cart,
 * and letting the user bookmark it, pick a quantity and add it to the cart. The detail response
 * fills data, after which initUI builds the gallery pager, prices, bookmark button and all
 * listeners, and updateShoppingCart fetches the cart. The cart response fills cart and
 * cartProduct, which decide the add-to-cart label, whether adding is enabled, and the bottom cart
 * bar drawn by reloadCartBar. The chosen quantity lives in qty and is written into etQuantity by
 * updateQty. A text watcher reads that field back into qty and greys out the increase button once
 * the remaining allowance is used. The cart is fetched again after every add attempt and on
 * onBackResume.
 */
package edu.lordano.cmhp.page.fragment.product

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.Constant
import edu.lordano.cmhp.databinding.FragmentProductDetailBinding
import edu.lordano.cmhp.datamodel.Product
import edu.lordano.cmhp.datamodel.ProductDetailData
import edu.lordano.cmhp.datamodel.ShoppingCartData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

import java.util.Timer
import java.util.TimerTask

import kotlin.math.min

class ProductDetailFragment() : BaseFragment() {
    lateinit var binding: FragmentProductDetailBinding
    /**
     * Assigned only in the product-detail success callback; initUI, updateShoppingCart and the
     * adapter all read it, so none of them may run before that callback.
     */
    private lateinit var data: ProductDetailData
    /**
     * Filled by each getShoppingCart success; reloadCartBar reads it and must only run after such
     * a response.
     */
    private lateinit var cart: ShoppingCartData
    /**
     * This product's entry in the cart's product list, or null when the cart does not hold it; the
     * quantity watcher subtracts its cart_quantity from the allowance.
     */
    private var cartProduct: Product? = null
    /**
     * Must be set by whoever creates the fragment before onViewCreated; it is sent in the detail
     * request and compared with cart entry ids.
     */
    lateinit var productId: String
    /**
     * Starts at 1; changed by the increase/reduce buttons and by the quantity text watcher.
     */
    private var qty = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ServerManager.instance.getProductDetail(baseActivity, productId,
            {
                data = it.data
                // The response can arrive after the view is gone; data is still stored, but
                // binding is not touched. initUI runs first so that the listeners and adapter
                // exist before the cart response updates the button and bar.
                if (this@ProductDetailFragment.view == null) return@getProductDetail
                initUI()
                updateShoppingCart()
            },
            {
            })
    }

    private fun initUI() {
        // discount
        binding.tvDiscountPercent.visibility = View.GONE
        // The badge stays hidden unless both prices are present and Helper returns a non-null
        // percentage.
        if (data.data.price != null) {
            if (data.data.ori_price != null) {
                val discountPercentage = Helper.getDiscountPercentage(data.data.price!!, data.data.ori_price!!)
                if (discountPercentage != null) {
                    binding.tvDiscountPercent.text = discountPercentage
                    binding.tvDiscountPercent.visibility = View.VISIBLE
                }
            }
        }

        val title = getString(R.string.top_bar_product_info)
        topBarViewModel.setTopBar(
            title,
            R.drawable.ico_menu__qrcode_grey,
            R.drawable.ico_menu__profile_grey,
            R.drawable.ico__arrow_grey_rotated
        )

        // The adapter reads data.data.gallery, so it can only be attached once the detail has
        // loaded.
        binding.viewPager.adapter = ProductAdapter()
        updateBookmark()
        binding.btnBookmark.setOnClickListener {
            // The request flag is the inverse of the current state: bookmark "1" sends false and
            // removes it. An id that does not parse as an Int is sent as 0. The local flag flips
            // only on success.
            ServerManager.instance.addFavourite(baseActivity, ServerManager.Companion.FavoriteType.Bookmark, ServerManager.Companion.FavoriteSection.Product, data.data.id.toIntOrNull() ?: 0, data.bookmark != "1",
                {
                    data.bookmark = if (data.bookmark == "1") "0" else "1"
                    updateBookmark()
                },
                {
                })
        }
        binding.tvName.text = data.data.name
        // A null or "0" price counts as no sale price. Example: price "80", ori_price "100" shows
        // "$80" in red and "$100" struck through; price "0" shows only "$100".
        if (data.data.price != null && data.data.price != "0") {
            binding.tvPrice.text = "$" + Helper.getCommaNumber(data.data.price ?: "0")
            binding.tvPrice.setTextColor(resources.getColor(R.color.colorRed))
            binding.tvOriPrice.text = "$" + Helper.getCommaNumber(data.data.ori_price ?: "0")
            binding.tvOriPrice.paintFlags = binding.tvOriPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvPrice.text = "$" + Helper.getCommaNumber(data.data.ori_price ?: "0")
            binding.tvOriPrice.visibility = View.GONE
        }
        binding.tvSpec.text = data.data.spec
        binding.tvId.text = data.data.product_code
        binding.contentCell.setUp(data.data.description)
        // The text watcher is attached after this first setText, so that write does not run it.
        updateQty()

        binding.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text becomes 0 and is stored in qty, which makes
                // add-to-cart show the invalid-format error.
                val quantity = binding.etQuantity.text.toString().toIntOrNull() ?: 0
                var productQuantity = data.data.quantity.toIntOrNull() ?: 0
                qty = quantity
                var maxQuantity = data.data.quantity.toIntOrNull() ?: 0

                maxQuantity = min(maxQuantity, 99)

                // Disable the increase button once the remaining allowance is used up
                if (quantity >= maxQuantity - (cartProduct?.cart_quantity ?: 0)) {
                    requireView().findViewById<Button>(R.id.btnIncrease).alpha = 0.5f
                    requireView().findViewById<Button>(R.id.btnIncrease).isEnabled = false
                } else {
                    requireView().findViewById<Button>(R.id.btnIncrease).alpha = 1f
                    requireView().findViewById<Button>(R.id.btnIncrease).isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etQuantity.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val quantity = binding.etQuantity.text.toString().toIntOrNull() ?: 1
                val productQuantity = data.data.quantity.toIntOrNull() ?: 0
            }
        }

        binding.btnIncrease.setOnClickListener {
            // qty rises only while it is below stock and is then capped at 99. Example: stock 150
            // and qty 99 give 100, which is reset to 99. updateQty rewrites the field, which runs
            // the watcher and re-checks the increase button.
            val maxQtyInData = data.data.quantity.toIntOrNull() ?: 0
            if (qty < maxQtyInData) {
                qty++
            }

            // cap the quantity at 99
            if (qty >= 99) {
                qty = 99
            }
            updateQty()
        }

        binding.btnReduce.setOnClickListener {
            // Never goes below 1 by this button; a qty of 0 from typed text stays 0.
            if (qty > 1) {
                qty--
            }
            updateQty()
        }

        binding.addToCart.setOnClickListener {
            // qty can only be 0 here through the text watcher, from empty, non-numeric or "0"
            // input.
            if (qty > 0) {
                ServerManager.instance.addProductToCart(
                    baseActivity,
                    data.data.id,
                    qty,
                    ServerManager.Companion.AddCartType.Add,
                    {
                        // The server flags are the strings "1". The button is disabled at once,
                        // and the refresh at the end of this callback sets its state again from
                        // cart and stock numbers.
                        if (it.data.too_many == "1") {
                            enableAddToCartButton(false)

                            Helper.showDialog(
                                baseActivity, "", it.data.too_many_msg,
                                getString(R.string.ok), null, {}, null
                            )
                        } else if (it.data.out_of_stock == "1") {
                            // not allowed to add
                            Helper.showDialog(
                                baseActivity, "", it.data.out_of_stock_msg,
                                getString(R.string.ok), null, {}, null
                            )
                        } else {
                            // added
                            showFloatingMessage(qty)
                        }

                        // Runs whatever the outcome, so the label, button and cart bar reflect the
                        // server's cart.
                        updateShoppingCart()
                    }, { })
            } else {
                Helper.showError(baseActivity, getString(R.string.product_detail_invalid_format))
            }
        }

        binding.cartDisplayView.setOnClickListener {
            goToShoppingCart()
        }

        updateArrow()
        // Arrows and the page indicator are only re-synced when a page is selected, plus once by
        // the call just before.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                updateArrow()
                binding.indicator.setSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

    /**
     * Fetches the cart with the stored promo code and self-pickup delivery, stores the returned
     * promo code back, and passes the cart to CartDataHandler before working out this product's
     * state.
     */
    private fun updateShoppingCart() {
        ServerManager.instance.getShoppingCart(
            baseActivity,
            CartDataHandler.getInstance().promoCode,
            Constant.DELIVERY_TYPE_SELF_PICKUP,
            {
                cart = it.data
                CartDataHandler.getInstance().promoCode = it.data.promocode
                CartDataHandler.getInstance().updateCartData(cart)

                cartProduct = null
                // Every entry is scanned, so if the id appears twice the last match wins.
                for (listPartData in cart.productlist_status) {
                    if (listPartData.id == productId) {
                        cartProduct = listPartData
                    }
                }

                // When the product is not in the cart, cartQuantity is 0 and maxQuantity is 1.
                // Example: stock 5 gives 0 < 1 and 0 < 5, so adding is enabled.
                val cartQuantity = cartProduct?.cart_quantity ?: 0
                var maxQuantity = cartProduct?.max_quantity ?: 1
                var productQuantity = data.data.quantity.toIntOrNull() ?: 0
                // Writes back a numeric string; non-numeric stock becomes "0" and is then treated
                // as out of stock.
                data.data.quantity = productQuantity.toString()
                // Labels are checked in order: no stock, then the per-product maximum, then cart
                // quantity reaching stock. Example: cart 3, max 3, stock 10 gives the too-many
                // label.
                if (productQuantity <= 0) {
                    binding.addToCart.text = getString(R.string.product_list_item_out_of_stock)
                } else if (cartQuantity >= maxQuantity) {
                    binding.addToCart.text = getString(R.string.product_list_item_add_too_many)
                } else if (cartQuantity >= productQuantity) {
                    binding.addToCart.text = getString(R.string.product_list_item_no_more_stock)
                } else {
                    binding.addToCart.text = getString(R.string.product_detail_add_to_cart)
                }

                // The quantity stepper and its title are hidden whenever adding is not allowed.
                if (cartQuantity < maxQuantity && cartQuantity < productQuantity) {
                    enableAddToCartButton(true)
                    binding.llQuantityHolder.visibility = View.VISIBLE
                    binding.tvQuantityTitle.visibility = View.VISIBLE
                } else {
                    enableAddToCartButton(false)
                    binding.llQuantityHolder.visibility = View.GONE
                    binding.tvQuantityTitle.visibility = View.GONE
                }

                reloadCartBar()

            },
            { Helper.showGeneralError(baseActivity) })
    }

    private fun enableAddToCartButton(isEnable: Boolean) {
        if (isEnable) {
            binding.addToCart.alpha = 1f
            binding.addToCart.isEnabled = true
            binding.addToCart.setTextColor(resources.getColor(R.color.white))

        } else {
            binding.addToCart.alpha = 0.5f
            binding.addToCart.isEnabled = false
            binding.addToCart.setTextColor(resources.getColor(R.color.colorTextGrey))
        }
    }

    /**
     * The left arrow hides on the first page and the right arrow on the last; with a single image
     * both are hidden.
     */
    private fun updateArrow() {
        binding.ivLeftArrow.visibility = View.VISIBLE
        binding.ivRightArrow.visibility = View.VISIBLE
        val page = binding.viewPager.currentItem
        if (page == 0) {
            binding.ivLeftArrow.visibility = View.GONE
        }
        if (page == data.data.gallery.size - 1) {
            binding.ivRightArrow.visibility = View.GONE
        }
    }

    private fun updateQty() {
        // setText runs the quantity watcher, which recomputes qty and the increase button state.
        binding.etQuantity.setText("" + qty)
    }

    private fun updateBookmark() {
        if (data.bookmark == "1") {
            binding.btnBookmark.setImageResource(R.drawable.btn__bookmark_selected)
        } else {
            binding.btnBookmark.setImageResource(R.drawable.btn__bookmark)
        }
    }

    /**
     * Drives the 2-second auto-dismiss of the added-to-cart bar; it is cleared by the close button
     * and cancelled in onDestroy.
     */
    private var timer: Timer? = null
    private fun showFloatingMessage(qty: Int) {
        updateShoppingCart()
        if (data.data.quantity != null) {
            val quantity = data.data.quantity.toIntOrNull() ?: 0
        }
        // Cancelling the previous timer restarts the 2-second window when products are added again
        // in quick succession.
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, so the close happens on the UI thread,
                // and it is skipped if the fragment has no activity.
                activity?.runOnUiThread {
                    // Reuses the close button's listener so manual and automatic dismissal both
                    // hide the bar and clear the timer.
                    binding.btnFloatingClose.performClick()
                }
            }
        }, 2000L)
        binding.tvFloatingBarMsg.text = getString(R.string.product_added_to_cart, qty.toString())
        binding.rlFloatingBar.visibility = View.VISIBLE
        binding.btnFloatingClose.setOnClickListener {
            binding.rlFloatingBar.visibility = View.GONE
            timer?.cancel()
            timer = null
        }
    }

    fun reloadCartBar() {
        binding.tvSubTotal.text = "$" + Helper.getCommaNumber(cart.afterdiscount)
        // cart_is_empty "0" means the cart has items, so the left section of the bar shows.
        if (cart.cart_is_empty == "0") {
            binding.viewFloatBarLeft.visibility = View.VISIBLE
        } else {
            binding.viewFloatBarLeft.visibility = View.GONE
        }

        if (cart.min_charge_notice_msg.isNullOrBlank()) {
            binding.tvDeliveryFee.visibility = View.GONE
        } else {
            binding.tvDeliveryFee.visibility = View.VISIBLE
            binding.tvDeliveryFee.text = cart.min_charge_notice_msg
        }


        // show the coupon label only when the promocode was accepted
        if (cart.promocode_status?.error == "0") {
            binding.tvUsedCoupon.visibility = View.VISIBLE
        } else {
            binding.tvUsedCoupon.visibility = View.GONE
        }

                // Sums cart_quantity over all products in the cart, not only this one. Example: a
                // total of 120 shows "99+", and 0 hides the badge.
                var cartQuantity = 0


                for (listPartData in cart.productlist_status) {
                        cartQuantity += listPartData.cart_quantity
                }
                if (cartQuantity > 0) {
                    requireView().findViewById<TextView>(R.id.tvProductCount).visibility = View.VISIBLE

                    if (cartQuantity > 99) {
                        requireView().findViewById<TextView>(R.id.tvProductCount).text =  "99+"
                    } else {
                        requireView().findViewById<TextView>(R.id.tvProductCount).text = "" + cartQuantity
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tvProductCount).visibility = View.GONE

                }
    }

    override fun onDestroy() {
        // Stops a pending auto-dismiss from touching binding after the fragment is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    override fun onBackResume() {
        super.onBackResume()
        // The cart may have changed on another screen, so it is fetched again when this fragment
        // comes back.
        updateShoppingCart()
    }

    /**
     * Sets the same title and icons that initUI sets once the detail has loaded.
     */
    override fun initTopBar() {
            val title = getString(R.string.top_bar_product_info)
            topBarViewModel.setTopBar(
                title,
                R.drawable.ico_menu__qrcode_grey,
                R.drawable.ico_menu__profile_grey,
                R.drawable.ico__arrow_grey_rotated)
    }

    /**
     * Pager adapter with one page per gallery image, read from data at call time.
     */
    private inner class ProductAdapter: PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without a parent and then added to the container by hand; the caption view
            // is hidden for gallery images.
            val view = LayoutInflater.from(context).inflate(R.layout.cell_eclass_content_image, null)
            container.addView(view)
            Picasso.with(context)
                .load(data.data.gallery[position].image)
                .placeholder(R.drawable.placeholder)
                .into(view.findViewById<ImageView>(R.id.ivImage))
            view.findViewById<TextView>(R.id.caption).visibility = View.GONE
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Also keeps the indicator's count equal to the gallery size whenever the pager asks for
         * the count.
         */
        override fun getCount(): Int {
            binding.indicator.count = data.data.gallery.size
            return binding.indicator.count
        }

        /**
         * instantiateItem returns the page view itself as its key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    /**
     * Pushes a new cart screen through the activity's fragment flow manager; this fragment stays
     * beneath it and refreshes the cart when it comes back.
     */
    fun goToShoppingCart() {
        val f = ShoppingCartFragment()
        baseActivity.fragmentFlowManager.addFragment(f)
    }
}
