/*
 * Shows a shopping cart as a RecyclerView list with one header row, one row per product and one
 * footer row, and keeps that list in step with the server as the user edits it. The cart lives in
 * data, and the item rows and the count are read from its product list on every call, so replacing
 * data or its list changes what is shown at the next notifyDataSetChanged. Quantity changes,
 * removals, clearing and delivery-type changes go through ServerManager, and their responses are
 * copied back into data and CartDataHandler before the list is redrawn. The footer holds the
 * totals, promo code, terms checkbox, delivery choice and checkout button, and promo code actions
 * are passed to the owner through onApplyPromoCodeClicked. Until setCartData is called, the footer
 * shows its empty-cart state.
 */
package edu.lordano.cmhp.page.fragment.product

import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.Constant
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.AddCartResponse
import edu.lordano.cmhp.datamodel.Product
import edu.lordano.cmhp.datamodel.ShoppingCartData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager

/**
 * Adapter positions are laid out as header at 0, products at 1 to n, and footer at n + 1. For
 * example, with 3 products, getItemCount is 5 and the footer is at position 4.
 */
class CartRecyclerViewAdapter (val activity: BaseActivity): RecyclerView.Adapter<CartRecyclerViewAdapter.ViewHolder>() {

    /**
     * View type values for product rows, the footer and the header. getItemViewType returns one of
     * these, and both onCreateViewHolder and onBindViewHolder branch on the same values.
     */
    private val TYPE_NORMAL = 2
    private val TYPE_FOOTER = 1
    private var TYPE_HEADER = 0

    /**
     * Recomputed from data on every access, so it is an empty list while data is null and never
     * holds its own copy. With no data, the adapter shows only the header and the footer.
     */
    private val itemList: List<Product>
        get() = data?.productlist_status ?: ArrayList()

    /**
     * The current cart. It is replaced by setCartData, and its fields are overwritten piecemeal by
     * handleSingleItemUpdate and handleRemoveItem after server calls.
     */
    var data: ShoppingCartData?  = null

    /**
     * Text of the promo code field. It is kept in step by the TextWatcher, cleared by clearAllCart
     * and setCartData, and written back into the field on each footer bind.
     */
    var promoCode: String = ""

    /**
     * Guards the promo code TextWatcher so it is attached only once, because the same footer view
     * is bound again on every refresh.
     */
    private var promoCodeWatcherAdded = false

    /**
     * The delivery choice sent to the server and used in the footer. It starts as self pickup and
     * is changed only by the footer's radio group.
     */
    private var deliveryType : String = Constant.DELIVERY_TYPE_SELF_PICKUP
    /**
     * Header and footer are inflated once and the same instances are reused for every bind.
     * ViewHolder compares against them by identity to tell row kinds apart.
     */
    var mHeaderView: View? = null
    var mFooterView: View? = null
    /**
     * The quantity field that last had a focus change, whether it gained or lost focus. It is set
     * on every focus event of any item row.
     */
    var focusingEditText: EditText? = null
    /**
     * Called with the promo code text on apply, on IME done and when the field loses focus, and
     * with an empty string on cancel. It does nothing until the owner assigns it.
     */
    var onApplyPromoCodeClicked: (String) -> Unit = {}

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mProductTitleTextView: TextView? = null
        var mProductImageView: ImageView? = null
        var mProductDescTextView: TextView? = null
        var mProductCurrentPriceTextView: TextView? = null
        var mProductBeforePriceTextView: TextView? = null
        var mProductQuantity: EditText? = null
        var mbtnIncrease: ImageButton? = null
        var mbtnDecrease: ImageButton? = null
        var mbtnRemove: Button? = null
        var mErrorTextView: TextView? = null
        var mItemTotalTextView: TextView? = null

        /**
         * Header and footer holders look up no child views, so their fields stay null. Code that
         * binds those rows reaches their children through mHeaderView and mFooterView instead.
         */
        init {
            if (mView === mHeaderView) {
                // no need for header view
            } else if (mView === mFooterView) {
                // if this is footer view
            } else {
                // if this is item view
                mProductTitleTextView = mView.findViewById(R.id.tvProductName)
                mProductImageView = mView.findViewById(R.id.ivProduct)
                mProductDescTextView = mView.findViewById(R.id.tvPacking)
                mProductCurrentPriceTextView = mView.findViewById(R.id.tvCurrentPrice)
                mProductBeforePriceTextView = mView.findViewById(R.id.tvOriginalPrice)
                mProductQuantity = mView.findViewById(R.id.et_quantity)
                mbtnIncrease = mView.findViewById(R.id.btnIncrease)
                mbtnDecrease = mView.findViewById(R.id.btnReduce)
                mbtnRemove = mView.findViewById(R.id.btn_remove)
                // Strikes through the original price once per item holder. Binding only changes
                // its text and visibility, so a recycled holder keeps the strike.
                mProductBeforePriceTextView!!.paintFlags = mProductBeforePriceTextView!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mErrorTextView = mView.findViewById(R.id.tv_itemError)
                mItemTotalTextView = mView.findViewById(R.id.tv_itemTotal)
            }
        }

        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Shifts by one because position 0 is the header. For example, getItem(1) returns itemList[0].
     * Callers must pass only product positions, because the header or footer position would fall
     * outside the list.
     */
    fun getItem(position: Int): Product {
        return itemList[position -1]
    }

    /**
     * Header and footer views are inflated only when they do not exist yet, so both holders of a
     * given kind wrap the same View. Every other view type gets a fresh product cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        print(viewType)

        if (viewType == TYPE_HEADER) {
            if (mHeaderView == null) {
                mHeaderView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.header_shopping_cart, parent, false)
            }
            return ViewHolder(mHeaderView!!)
        } else if (viewType == TYPE_FOOTER) {
            if (mFooterView == null) {
                mFooterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.footer_shopping_cart, parent, false)
            }
            return ViewHolder(mFooterView!!)
        }

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_cart_product_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binds product rows from the product at this position, and refreshes the header count or the
     * whole footer for the other two positions. All listeners are set again on every bind, so they
     * always capture the product currently shown in the holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TYPE_NORMAL) {
            val product = getItem(position) ?: return
            product.name ?: return
            Log.d("Normal Type", product.name ?: "No Name")

            holder.mProductTitleTextView?.text = product.name
            holder.mProductDescTextView?.text = product.spec
            holder.mProductQuantity?.setText(product.cart_quantity.toString())

            // An error of null or "0" means the product has no error. In that case, a green notice
            // appears when the quantity is nonzero and equals either the purchase limit or the
            // stock. For example, cart 4 with max 4 shows the notice.
            if (product.error == null || product.error == "0") {
                if (product.cart_quantity != 0 && (product.cart_quantity == product.max_quantity || product.cart_quantity == product.quantity)) {
                    holder.mErrorTextView?.text = activity.getString(R.string.shopping_cart_added_to_max)
                    holder.mErrorTextView?.setTextColor(activity.resources.getColor(R.color.hkbu_green))
                    holder.mErrorTextView?.visibility = View.VISIBLE
                } else
                    holder.mErrorTextView?.visibility = View.GONE

            }
            else {
                // Any other error value shows the server's error message in red instead of the
                // limit notice.
                holder.mErrorTextView?.visibility = View.VISIBLE
                holder.mErrorTextView?.setTextColor(activity.resources.getColor(R.color.bt_error_red))
                holder.mErrorTextView?.text = product.errormsg
            }

            // A price of null or "0" means there is no sale price, so the original price is shown
            // in grey and the struck-out price is hidden. INVISIBLE keeps its space in the layout.
            // The row total uses ori_price, so an ori_price of "12.5" with quantity 3 passes 37.5
            // to getCommaNumber.
            if (product.price == null || product.price == "0")
            {
                holder.mProductCurrentPriceTextView?.text = "$" + Helper.getCommaNumber(product.ori_price)
                holder.mProductCurrentPriceTextView?.setTextColor(activity.resources.getColor(R.color.colorTextGrey))
                holder.mProductBeforePriceTextView?.visibility = View.INVISIBLE
                holder.mItemTotalTextView?.text = "$" + Helper.getCommaNumber(product.ori_price!!.toDouble() * product.cart_quantity)
            }
            else
            {
                // With a sale price, the sale price is shown in red, the original price is shown
                // struck out, and the row total is the sale price times the quantity.
                holder.mProductCurrentPriceTextView?.text = "$" + Helper.getCommaNumber(product.price)
                holder.mProductCurrentPriceTextView?.setTextColor(activity.resources.getColor(R.color.colorRed))
                holder.mProductBeforePriceTextView?.text = "$" + Helper.getCommaNumber(product.ori_price)
                holder.mProductBeforePriceTextView?.visibility = View.VISIBLE
                holder.mItemTotalTextView?.text = "$" + Helper.getCommaNumber(product.price!!.toDouble() * product.cart_quantity)
            }

            Picasso.with(activity).load(product.image as String).into(holder.mProductImageView)


            holder.mProductImageView?.setOnClickListener {
                Helper.handleJpgAndPdf(activity, product.image ?: "", product.name ?: "")
            }
            // Increase is enabled only while the quantity is below both the purchase limit and the
            // stock. For example, quantity 5 with max 10 and stock 5 disables it.
            holder.mbtnIncrease?.isEnabled = !(product.cart_quantity >= product.max_quantity || product.cart_quantity >= product.quantity)

            // Increments the model first and then sends the new total, passing the old value so
            // that a refused or failed request puts it back.
            holder.mbtnIncrease?.setOnClickListener {
                product.cart_quantity = product.cart_quantity + 1
                updateItemWhenChanged(product, holder, product.cart_quantity - 1)
            }
            // The decrease button never goes below 1. Taking a product out of the cart goes
            // through the remove button instead.
            holder.mbtnDecrease?.setOnClickListener {
                if (product.cart_quantity > 1) {
                    product.cart_quantity = product.cart_quantity - 1
                    updateItemWhenChanged(product, holder)
                }
            }

            // The typed quantity is committed only when the field loses focus, not on every
            // keystroke.
            holder.mProductQuantity?.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    focusingEditText = holder.mProductQuantity

                    if (!hasFocus) {
                        // lost focus
                        val text = v as EditText
                        var number = text.text.toString().toIntOrNull()
                        // A blank value, non-numeric text or 0 puts the current quantity back and
                        // shows an invalid-format error. Nothing is sent to the server.
                        if (number == null || number == 0) {
                            text.setText(product.cart_quantity.toString())
                            holder.mErrorTextView?.text = activity.getString(R.string.product_detail_invalid_format)
                            holder.mErrorTextView?.setTextColor(activity.resources.getColor(R.color.bt_error_red))
                            holder.mErrorTextView?.visibility = View.VISIBLE
                        }
                        else if (product.cart_quantity != number){
                            // Values above the stock quantity are capped to it before being sent.
                            // For example, typing 20 with stock 8 sends 8. The server then decides
                            // on the purchase limit.
                            if (number > product.quantity)
                                number = product.quantity

                            product.cart_quantity = number
                            updateItemWhenChanged(product, holder)
                        }
                    }
                }
            }

            holder.mbtnRemove?.setOnClickListener {
                // Removal is an Update to quantity 0 for this product id. On success,
                // handleRemoveItem drops the row locally.
                ServerManager.getInstance().addProductToCart(activity, product.id, 0,
                        ServerManager.Companion.AddCartType.Update,
                        { response ->
                            handleRemoveItem(product.id, response)
                        },
                        { errMsg ->
                            errMsg?.let {
                                Helper.showError(activity, it.msg)
                            } ?: Helper.showGeneralError(activity)
                        })
            }
        } else if (viewType == TYPE_HEADER) {
            // Header and footer contents depend on the whole cart, so they are redrawn from data
            // each time their row is bound.
            reloadHeader()
        } else if (viewType == TYPE_FOOTER) {
            bindFooterData()
        }
    }

    /**
     * Redraws the whole footer from data and deliveryType and reattaches all footer listeners. The
     * discount section is hidden here and may be shown again later by footerPromoCodeHandling, so
     * the order of the calls at the end of this method matters.
     */
    private fun bindFooterData() {
        // The cart counts as not empty when data is set and cart_is_empty is anything other than
        // "1". Otherwise, the footer shows only the server's empty-cart message.
        if (data != null && data?.cart_is_empty != "1") {
            mFooterView?.findViewById<TextView>(R.id.tv_empty_cart)?.visibility = View.GONE
            mFooterView?.findViewById<LinearLayout>(R.id.footerContent)?.visibility = View.VISIBLE
            mFooterView?.findViewById<RelativeLayout>(R.id.discount_section)?.visibility = View.GONE
            mFooterView?.findViewById<TextView>(R.id.tv_total_value)?.text =
                    "$" + Helper.getCommaNumber(data?.total)
            mFooterView?.findViewById<TextView>(R.id.tv_subtotal_value)?.text =
                    "$" + Helper.getCommaNumber(data?.subtotal)

            // The delivery cost row appears only for home delivery.
            if (deliveryType == Constant.DELIVERY_TYPE_HOME_DELIVERY) {
                mFooterView?.findViewById<RelativeLayout>(R.id.delivery_section)?.visibility = View.VISIBLE
                mFooterView?.findViewById<TextView>(R.id.tv_delivery_value)?.text =
                        "$" + Helper.getCommaNumber(data?.shippingprice)
            } else {
                mFooterView?.findViewById<RelativeLayout>(R.id.delivery_section)?.visibility = View.GONE
            }
            mFooterView?.findViewById<TextView>(R.id.tv_afterdiscount)?.text =
                    "$" + Helper.getCommaNumber(data?.afterdiscount)
        } else {
            mFooterView?.findViewById<TextView>(R.id.tv_empty_cart)?.visibility = View.VISIBLE
            mFooterView?.findViewById<LinearLayout>(R.id.footerContent)?.visibility = View.GONE
            mFooterView?.findViewById<TextView>(R.id.tv_empty_cart)?.text = data?.cart_is_empty_msg
        }
        mFooterView?.findViewById<Button>(R.id.btn_removeAll)?.setOnClickListener {
            clearAllCart()
        }

        // The terms checkbox is checked here, on click, and not through canProceedNextStep. So an
        // enabled checkout button can still stop with the terms alert.
        mFooterView?.findViewById<Button>(R.id.btn_checkout)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val checkBox = mFooterView?.findViewById<CheckBox>(R.id.checkbox_tnc)
                val isChecked = checkBox?.isChecked ?: false
                val checkRadioButton = mFooterView?.findViewById<RadioGroup>(R.id.rgDeliveryMethod)
                val radioButtonID  = checkRadioButton?.checkedRadioButtonId
                if (!isChecked) {
                    Helper.showError(activity, activity.getString(R.string.alert_tnc_click))
                    return
                }

                val checkoutFirstStepFragment = CheckoutFirstStepFragment()
                checkoutFirstStepFragment.cartData = data
                // The promo code is forwarded only when the server reports the code as applied,
                // meaning an error of "0". It is taken from CartDataHandler, not from the text
                // field.
                if (data?.promocode_status?.error == "0")
                    checkoutFirstStepFragment.promoCode = CartDataHandler.getInstance().promoCode
                if (radioButtonID != null)
                {
                    checkoutFirstStepFragment.deliveryType = deliveryType
                }

                activity.fragmentFlowManager.addFragment(checkoutFirstStepFragment)
            }
        })


        // Enabled only when the server says the cart is not empty, and it has no out-of-stock or
        // no-inventory flag.
        mFooterView?.findViewById<Button>(R.id.btn_checkout)?.isEnabled = canProceedNextStep()


        mFooterView?.findViewById<TextView>(R.id.tv_continueShopping)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                activity.fragmentFlowManager.replaceFragment(ProductListFragment())
            }
        })

        // Home delivery is recognised by comparing the checked button's label with the home
        // delivery string. Any other label means self pickup. The cart is then fetched again for
        // the new delivery type.
        mFooterView?.findViewById<RadioGroup>(R.id.rgDeliveryMethod)?.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
           override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
               deliveryType = if (p0?.findViewById<RadioButton>(p1)?.text == activity.getString(R.string.shopping_cart_home_delivery)){
                   Constant.DELIVERY_TYPE_HOME_DELIVERY
               } else {
                   Constant.DELIVERY_TYPE_SELF_PICKUP
               }
               updateDeliveryType()
           }
        })

        // Runs after the totals are set, because the promo step may reveal the discount section
        // hidden above, and the error step depends on deliveryType.
        footerCheckBoxSetup()
        footerPromoCodeHandling()
        footerErrorMessageHandling()
    }

    /**
     * Ties the checkout button to the checkbox, and turns two parts of the terms text into links
     * that open the shopping flow and reminder documents.
     */
    private fun footerCheckBoxSetup() {
        // Recomputes the checkout button state on every toggle. canProceedNextStep does not read
        // the checkbox itself.
        mFooterView?.findViewById<CheckBox>(R.id.checkbox_tnc)?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                mFooterView?.findViewById<Button>(R.id.btn_checkout)?.isEnabled = canProceedNextStep()
            }
        })

        var tNCString = activity.getString(R.string.shopping_cart_tnc)
        val spannableString = SpannableString(tNCString)
        val linkPart0 = activity.getString(R.string.shopping_cart_tnc_link_flow)
        val linkPart1 = activity.getString(R.string.shopping_cart_tnc_link_reminder)

        // Each link covers the first place where its link text appears inside the full terms
        // string.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Cancels the view's pending click, so tapping a link does not also toggle the
                // checkbox.
                view.cancelPendingInputEvents()
                Helper.handleJpgAndPdf(activity,
                        SharedPreferenceManager.getShoppingFlow(),
                        activity.getString(R.string.product_list_shopping_flow))
            }
        }, tNCString.indexOf(linkPart0), tNCString.indexOf(linkPart0) + linkPart0.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                view.cancelPendingInputEvents()
                Helper.handleJpgAndPdf(activity,
                        SharedPreferenceManager.getShoppingReminder(),
                        activity.getString(R.string.product_list_reminder))
            }
        }, tNCString.indexOf(linkPart1), tNCString.indexOf(linkPart1) + linkPart1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        mFooterView?.findViewById<CheckBox>(R.id.checkbox_tnc)?.setText(spannableString)
        // LinkMovementMethod is what lets the ClickableSpan regions receive taps. The transparent
        // highlight hides the tint that would otherwise show on a tapped link.
        mFooterView?.findViewById<CheckBox>(R.id.checkbox_tnc)?.setMovementMethod(LinkMovementMethod.getInstance())
        mFooterView?.findViewById<CheckBox>(R.id.checkbox_tnc)?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Returns false when data is null, because cart_is_empty must be exactly "0". The stock and
     * inventory flags pass when they are null or "0".
     */
    private fun canProceedNextStep(): Boolean {
        return data?.cart_is_empty == "0" &&
                (data?.cart_out_of_stock == null || data?.cart_out_of_stock == "0") &&
                (data?.cart_no_inventory == null || data?.cart_no_inventory == "0")
    }

    /**
     * Sets up the promo code field, its three ways to apply (focus loss, IME done and the apply
     * button) and the applied or not-applied footer state. It finally restores the saved text.
     */
    private fun footerPromoCodeHandling() {

        mFooterView?.findViewById<EditText>(R.id.et_promoCode)?.let {
            // Adds the upper-case filter only if one is not there yet, so that repeated binds of
            // the same footer do not stack filters.
            if (it.filters.none { f -> f is InputFilter.AllCaps }) it.filters += InputFilter.AllCaps()
        }

        mFooterView?.findViewById<EditText>(R.id.et_promoCode)?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, p1: Boolean) {
                if (!p1) {
                    onApplyPromoCodeClicked(mFooterView?.findViewById<EditText>(R.id.et_promoCode)?.text.toString())
                }
            }
        }

        mFooterView?.findViewById<EditText>(R.id.et_promoCode)?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onApplyPromoCodeClicked(mFooterView?.findViewById<EditText>(R.id.et_promoCode)?.text.toString())
                }
                return false
            }
        })

        // An error of "0" means a code is applied. The field and the apply button are locked,
        // cancel is offered, and the discount row is shown.
        if (data?.promocode_status?.error == "0") {

            mFooterView?.findViewById<TextView>(R.id.tv_cancel_apply)?.visibility = View.VISIBLE
            mFooterView?.findViewById<TextView>(R.id.tv_cancel_apply)?.setOnClickListener {
                onApplyPromoCodeClicked("")
            }
            mFooterView?.findViewById<Button>(R.id.applyBtn)?.isEnabled = false
            mFooterView?.findViewById<EditText>(R.id.et_promoCode)?.isEnabled = false
            mFooterView?.findViewById<TextView>(R.id.tv_promo)?.text = data?.promocode_status?.success_msg

            mFooterView?.findViewById<TextView>(R.id.tv_discount_title)?.text = activity.getString(R.string.order_detail_fix_discount)

            mFooterView?.findViewById<RelativeLayout>(R.id.discount_section)?.visibility = View.VISIBLE
            // Gift-type coupons show the server's message. Every other type shows the discount
            // amount wrapped in "$(" and ")".
            if (data?.coupon_type == Constant.PROMO_CODE_TYPE_GIFT) {
                mFooterView?.findViewById<TextView>(R.id.tv_discount_value)?.text = data?.coupon_msg
            } else {
                mFooterView?.findViewById<TextView>(R.id.tv_discount_value)?.text =
                        "$(" + Helper.getCommaNumber(data?.discounttotal) + ")"
            }
            mFooterView?.findViewById<TextView>(R.id.tv_promo)?.setTextColor(
                    ContextCompat.getColor(activity, R.color.hkbu_green))
        } else {
            // No code is applied, so editing is unlocked and any server error message is shown in
            // red.
            mFooterView?.findViewById<Button>(R.id.applyBtn)?.isEnabled = true
            mFooterView?.findViewById<EditText>(R.id.et_promoCode)?.isEnabled = true
            mFooterView?.findViewById<TextView>(R.id.tv_cancel_apply)?.visibility = View.GONE
            mFooterView?.findViewById<RelativeLayout>(R.id.discount_section)?.visibility = View.GONE
            mFooterView?.findViewById<TextView>(R.id.tv_promo)?.text = data?.promocode_status?.errormsg
            mFooterView?.findViewById<TextView>(R.id.tv_promo)?.setTextColor(
                    ContextCompat.getColor(activity, R.color.bt_error_red))
        }

        mFooterView?.findViewById<Button>(R.id.applyBtn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onApplyPromoCodeClicked(mFooterView?.findViewById<EditText>(R.id.et_promoCode)?.text.toString())
            }
        })

        // The saved text is restored before the watcher is added on the first bind.
        mFooterView?.findViewById<EditText>(R.id.et_promoCode)?.setText(promoCode)

        // The watcher copies every edit into promoCode. Because it is added only after setText on
        // the first bind, that first restore does not pass through it.
        if (promoCodeWatcherAdded) return
        promoCodeWatcherAdded = true
        mFooterView?.findViewById<EditText>(R.id.et_promoCode)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // not use now
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // not use now
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                promoCode = s.toString()
            }
        })
    }

    /**
     * Hides every message first, then shows each one whose condition holds, so a bind never leaves
     * a stale message visible.
     */
    private fun footerErrorMessageHandling() {
        mFooterView?.findViewById<LinearLayout>(R.id.errorMessageContainer)?.visibility = View.GONE
        mFooterView?.findViewById<TextView>(R.id.tvErrorMessage)?.visibility = View.GONE
        mFooterView?.findViewById<TextView>(R.id.tvErrorMessage2)?.visibility = View.GONE
        mFooterView?.findViewById<TextView>(R.id.tvErrorMessage3)?.visibility = View.GONE

        // A min_charge_notice other than "0", including null, shows its message, but only for home
        // delivery.
        if (data?.min_charge_notice != "0" && deliveryType == Constant.DELIVERY_TYPE_HOME_DELIVERY) {
            mFooterView?.findViewById<LinearLayout>(R.id.errorMessageContainer)?.visibility = View.VISIBLE
            mFooterView?.findViewById<TextView>(R.id.tvErrorMessage)?.visibility = View.VISIBLE
            mFooterView?.findViewById<TextView>(R.id.tvErrorMessage)?.text = data?.min_charge_notice_msg
        }

        if (data?.cart_out_of_stock != null && data?.cart_out_of_stock != "0") {
            mFooterView?.findViewById<LinearLayout>(R.id.errorMessageContainer)?.visibility = View.VISIBLE
            mFooterView?.findViewById<TextView>(R.id.tvErrorMessage2)?.visibility = View.VISIBLE
            mFooterView?.findViewById<TextView>(R.id.tvErrorMessage2)?.text = data?.cart_out_of_stock_msg
        }

        if (data?.cart_no_inventory != null && data?.cart_no_inventory != "0") {
            mFooterView?.findViewById<LinearLayout>(R.id.errorMessageContainer)?.visibility = View.VISIBLE
            mFooterView?.findViewById<TextView>(R.id.tvErrorMessage3)?.visibility = View.VISIBLE
            mFooterView?.findViewById<TextView>(R.id.tvErrorMessage3)?.text = data?.cart_no_inventory_msg
        }
    }

    /**
     * The header counts units, not product lines. For example, quantities 2 and 3 give 5. A null
     * cart or product list gives 0 and shows the empty header.
     */
    private fun reloadHeader() {
        val itemCount = data?.productlist_status?.map { it.cart_quantity }?.sum() ?: 0
        val string =
                if (itemCount == 0) {
                    activity.getString(R.string.shopping_cart_empty_header)
                } else {
                    activity.getString(R.string.shopping_cart_item_count_title, itemCount.toString())
                }
        mHeaderView?.findViewById<TextView>(R.id.tv_header)?.text = string
    }

    fun updateItemWhenChanged(product: Product, holder: ViewHolder, previousQuantity: Int = product.cart_quantity) {
        // Sends the new absolute quantity, not a difference. A refused or failed change puts
        // previousQuantity back, so the next change starts from the cart's real quantity.
        ServerManager.getInstance().addProductToCart(activity, product.id,
                product.cart_quantity, ServerManager.Companion.AddCartType.Update,
                { response ->
                    if (response.data.too_many == "1" || response.data.out_of_stock == "1")
                        // The server refused the new quantity, so the model goes back to the value
                        // before the change.
                        product.cart_quantity = previousQuantity
                    handleSingleItemUpdate(response, holder)
                },
                { errMsg ->
                    product.cart_quantity = previousQuantity
                    errMsg?.let {
                        Helper.showError(activity, it.msg)
                    } ?: Helper.showGeneralError(activity)
                })
    }

    /**
     * Fetches the cart again for the chosen delivery type. The response replaces data and
     * promoCode with the server's promocode, and the full list is redrawn.
     */
    private fun updateDeliveryType() {
        ServerManager.getInstance().getShoppingCart(activity, null, deliveryType,
            { response->
                setCartData(response.data, response.data.promocode)
                notifyDataSetChanged()
            },
                { errMsg ->
                    errMsg?.let {
                        Helper.showError(activity, it.msg)
                    } ?: Helper.showGeneralError(activity)})
    }

    /**
     * Copies a cart response into data. The holder is given only for single-row changes, so that
     * row can show its own message.
     */
    private fun handleSingleItemUpdate(response: AddCartResponse, holder: ViewHolder? = null) {
        // The product list and stock flags are copied before the early returns below, so they are
        // updated even when the change was refused.
        data?.productlist_status = response.data.productlist_status
        data?.let {
            it.cart_is_empty = response.data.cart_is_empty
            it.cart_is_empty_msg = response.data.cart_is_empty_msg
            it.cart_out_of_stock = response.data.cart_out_of_stock
            it.cart_out_of_stock_msg = response.data.cart_out_of_stock_msg
            it.cart_no_inventory = response.data.cart_no_inventory
            it.cart_no_inventory_msg = response.data.cart_no_inventory_msg
        }
        // A too-many or out-of-stock result shows its message on the row and returns. Totals,
        // promo status, the header and CartDataHandler then keep their earlier values.
        if (response.data.too_many == "1") {
            holder?.mErrorTextView?.text = response.data.too_many_msg
            holder?.mErrorTextView?.setTextColor(activity.resources.getColor(R.color.bt_error_red))
            holder?.mErrorTextView?.visibility = View.VISIBLE
            return
        } else if (response.data.out_of_stock == "1") {
            holder?.mErrorTextView?.text = response.data.out_of_stock_msg
            holder?.mErrorTextView?.setTextColor(activity.resources.getColor(R.color.bt_error_red))
            holder?.mErrorTextView?.visibility = View.VISIBLE
            // Out of stock also disables checkout right away, without waiting for the footer to
            // bind again.
            mFooterView?.findViewById<Button>(R.id.btn_checkout)?.isEnabled = false
            return
        } else {
            // Accepted changes show the green limit notice when the new quantity reaches the limit
            // or the stock.
            if (response.data.cart_quantity != 0 && (response.data.cart_quantity == response.data.max_quantity || response.data.cart_quantity == response.data.quantity)) {
                holder?.mErrorTextView?.text = activity.getString(R.string.shopping_cart_added_to_max)
                holder?.mErrorTextView?.setTextColor(activity.resources.getColor(R.color.hkbu_green))
                holder?.mErrorTextView?.visibility = View.VISIBLE
            }

        }


        data?.let {
            it.subtotal = response.data.subtotal
            it.total = response.data.total
            it.shippingprice = response.data.shippingprice
            it.discounttotal = response.data.discounttotal
            it.min_charge_notice = response.data.min_charge_notice
            it.min_charge_notice_msg = response.data.min_charge_notice_msg
            it.afterdiscount = response.data.afterdiscount
            it.promocode_status = response.data.promocode_status
            it.coupon_type = response.data.coupon_type
            it.coupon_msg = response.data.coupon_msg
            it.fixdiscount = response.data.fixdiscount
            it.percentdiscount = response.data.percentdiscount
            // Rebinding the whole list is what redraws the footer totals. The header is also set
            // at once, and the merged cart is shared through CartDataHandler.
            notifyDataSetChanged()
            reloadHeader()
            CartDataHandler.getInstance().updateCartData(it)
        }
        // A non-empty server code always wins. An empty one is taken only when the local code is
        // also empty. So a typed but unapplied code such as "SALE" stays in the field when the
        // server returns "".
        if (response.data.promocode != "" || this.promoCode == "") {
            CartDataHandler.getInstance().promoCode = response.data.promocode
            this.promoCode = response.data.promocode
        }
    }

    /**
     * On status 1, the product is dropped from the local list before the response is merged.
     * Either way, handleSingleItemUpdate runs with no row holder.
     */
    fun handleRemoveItem(productId: String, response: AddCartResponse) {
        if (response.status == 1) {
            data?.productlist_status = data?.productlist_status?.filter { it.id != productId } as ArrayList<Product>
        }
        handleSingleItemUpdate(response)
        notifyDataSetChanged()
    }

    /**
     * The promo code is cleared locally before the request is sent, and it stays cleared even if
     * the request fails. Cart data changes only on a status 1 response.
     */
    fun clearAllCart() {
        promoCode = ""
        CartDataHandler.getInstance().promoCode = ""
        ServerManager.getInstance().addProductToCart(activity, "", 0,
                ServerManager.Companion.AddCartType.RemoveAll,
                { response ->
                    if (response.status == 1) {
                        handleSingleItemUpdate(response)
                        notifyDataSetChanged()
                    }
                },
                { errMsg ->
                    errMsg?.let {
                        Helper.showError(activity, it.msg)
                    } ?: Helper.showGeneralError(activity)
                })
    }

    /**
     * Replaces the whole cart. Calling it without a promo code also clears the saved promo text.
     */
    fun setCartData(cart: ShoppingCartData, promoCode: String = "") {
        this.data = cart
        this.promoCode = promoCode
        notifyDataSetChanged()
    }

    /**
     * Position 0 is always the header, and size + 1 is always the footer. With an empty list,
     * these are positions 0 and 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            TYPE_HEADER
        else if (position == itemList.size + 1)
            TYPE_FOOTER
        else
            TYPE_NORMAL
    }

    /**
     * The two extra rows are the header and the footer, so even an empty cart has 2 items.
     */
    override fun getItemCount(): Int {
        return itemList.size + 2
    }
}
