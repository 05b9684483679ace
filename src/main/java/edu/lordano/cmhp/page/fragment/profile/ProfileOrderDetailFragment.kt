/*
 * Shows one order's details in one of two modes. If setCheckoutData has supplied a request body
 * and a cart before the view is built, the screen is a checkout confirmation. Otherwise a view
 * model loads the order by orderId and setContent renders it. In checkout mode, tapping pay
 * re-fetches the cart and stops if it is empty or has changed. If not, it posts the checkout and
 * creates a Braintree fragment from the returned client token, then starts a PayPal one-time
 * payment two seconds later. The Braintree callbacks report the resulting nonce to the server, and
 * workingCheckout carries the checkout response from the post to those callbacks.
 */
package edu.lordano.cmhp.page.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce

import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.Constant
import edu.lordano.cmhp.databinding.FragmentProfileOrderDetailBinding
import edu.lordano.cmhp.datamodel.CartCheckoutData
import edu.lordano.cmhp.datamodel.ProfileOrderDetailData
import edu.lordano.cmhp.datamodel.ShoppingCartData
import edu.lordano.cmhp.datamodel.Treatment
import edu.lordano.cmhp.helper.CMHPProgressCustom
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.product.CartDataHandler
import edu.lordano.cmhp.page.fragment.product.CheckoutFinishFragment
import edu.lordano.cmhp.page.fragment.profile.view.ProfileOrderProductView
import edu.lordano.cmhp.server.ServerManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import java.util.Timer
import java.util.TimerTask

/**
 * Registers itself as the Braintree nonce and cancel listener, so PayPal results come back through
 * onPaymentMethodNonceCreated or onCancel.
 */
class ProfileOrderDetailFragment: BaseFragment(), PaymentMethodNonceCreatedListener, BraintreeCancelListener {
    /**
     * Created only in history mode, in onViewCreated, so initDisposables and profileOrderDetail
     * are reached only after it is set.
     */
    private lateinit var vm: ProfileOrderDetailFragmentModel

    lateinit var binding: FragmentProfileOrderDetailBinding
    /**
     * Order to load in history mode; it is passed unchanged to vm.profileOrderDetail.
     */
    var orderId: String = ""
    /**
     * Together with cart, this is set only by setCheckoutData, and both being non-null selects
     * checkout mode.
     */
    private var checkout: CheckoutRequestBody? = null
    private var cart: ShoppingCartData? = null
    /**
     * Created per checkout attempt from the server's client token; onDestroy detaches this
     * fragment from it.
     */
    private var mBraintreeFragment: BraintreeFragment? = null
    /**
     * Response of checkoutCart. It is stored before the PayPal request is scheduled, so its
     * orderno and Total are available when the nonce callback posts the payment update.
     */
    private var workingCheckout: CartCheckoutData? = null
    /**
     * Delays the PayPal launch; promptRedirectLoading replaces it and onDestroy cancels it.
     */
    var timer: Timer? = null
    /**
     * Redirect dialog opened by proceedCheckout and dismissed on every failure, cancel or nonce
     * path.
     */
    var loading:CMHPProgressCustom? = null

    /**
     * Set true when the PayPal launch is scheduled and false when Braintree reports a nonce or a
     * cancel.
     */
    var isLoading: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_profile_order_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.requestFocus()
        (baseActivity as HomeActivity).resetTab()

        // setCheckoutData must run before the view is created, or the screen falls back to loading
        // orderId.
        if (checkout != null && cart != null) {
            initCheckoutUI()
        } else {
            vm = ProfileOrderDetailFragmentModel(baseActivity)
            initDisposables()

            vm.profileOrderDetail(orderId)
        }
    }

    override fun onDestroy() {
        // Removing the listener keeps later Braintree callbacks away from a destroyed fragment,
        // and cancelling the timer drops a PayPal launch that is still pending.
        mBraintreeFragment?.removeListener(this)
        timer?.cancel()
        super.onDestroy()
    }

    private fun initDisposables() {
        // Both streams are moved to the main thread because their handlers touch views.
        vm.sSetContent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            setContent(it)
        }.addTo(disposable)

        vm.sShowErrorMsg.observeOn(AndroidSchedulers.mainThread()).subscribe {
            showSnackBar(binding.root, it)
        }.addTo(disposable)
    }

    private fun initCheckoutUI() {
        // Status and order-number sections belong to history mode and are hidden here, while the
        // pay button and stepper appear only in this mode.
        binding.llStatusContainer.visibility = View.GONE
        binding.llOrderContainer.visibility = View.GONE
        binding.tvPay.visibility = View.VISIBLE
        binding.stepperView.visibility = View.VISIBLE

        // Every tap starts a fresh proceedCheckout, which creates a new loading dialog and posts
        // the checkout again.
        RxViewUtils.clicks(binding.tvPay).subscribe {
            proceedCheckout()
        }.addTo(disposable)

        binding.tvRecipient.text = checkout?.name
        binding.tvTel.text = checkout?.phone
        if (checkout?.deliverytype == Constant.DELIVERY_TYPE_HOME_DELIVERY) {
            binding.tvDeliveryType.text = getString(R.string.shopping_cart_home_delivery)
            binding.tvDistrictTitle.text = getString(R.string.order_detail_district)
            binding.tvAddressTitle.text = getString(R.string.order_detail_address)
            binding.tvDistrict.text = checkout?.region + " " + checkout?.district
            binding.tvAddress.text = checkout?.address

            binding.llDeliveryFee.visibility = View.VISIBLE

            // The delivery fee comes from the cart, not from the checkout body.
            binding.tvDeliveryFee.text = "$" + Helper.getCommaNumber(cart?.shippingprice)
        } else {
            binding.tvDeliveryType.text = getString(R.string.shopping_cart_self_pickup)
            binding.tvDistrictTitle.text = getString(R.string.order_detail_region)
            binding.tvAddressTitle.text = getString(R.string.order_detail_store_address)
            binding.tvDistrict.text = checkout?.region
            // The store address is found by matching checkout.region against a centerselect
            // entry's name, then checkout.center against that entry's district ids, and showing
            // the title. Any failed match leaves the text null.
            binding.tvAddress.text = cart?.centerselect?.find { it.name == checkout?.region }?.district?.find { it.id == checkout?.center }?.title

            binding.llDeliveryFee.visibility = View.GONE
        }
        if (checkout?.email.isNullOrEmpty()) {
            binding.llEmail.visibility = View.GONE
        } else {
            binding.llEmail.visibility = View.VISIBLE
            binding.tvEmail.text = checkout?.email
        }
        if (checkout?.remark.isNullOrEmpty()) {
            binding.llRemarks.visibility = View.GONE
        } else {
            binding.llRemarks.visibility = View.VISIBLE
            binding.tvRemarks.text = checkout?.remark
        }
        // Product rows are appended to the container; nothing clears it first.
        cart?.productlist_status?.forEach {
            val view = ProfileOrderProductView(context!!)
            view.bind(it, baseActivity)
            binding.llProductContainer.addView(view)
        }
        if (checkout?.promocode.isNullOrBlank()) {
            binding.llPromoContainer.visibility = View.GONE
            binding.llDiscountContainer.visibility = View.GONE
        } else {
            binding.llPromoContainer.visibility = View.VISIBLE
            binding.tvPromo.text = checkout?.promocode
            binding.tvPromoRemarks.visibility = View.GONE

            binding.llDiscountContainer.visibility = View.VISIBLE
            binding.tvDiscountType.text = getString(R.string.order_detail_fix_discount)
            // please use the cart data
            if(cart?.coupon_type != "3") {
                binding.tvDiscount.text =  "$(" + Helper.getCommaNumber(cart?.discounttotal) + ")"
            }else{
                binding.tvDiscount.text =  cart?.coupon_msg
            }
        }
        binding.tvSubTotal.text = "$" + Helper.getCommaNumber(cart?.subtotal)
        binding.tvTotal.text = "$" + Helper.getCommaNumber(cart?.total)
    }

    /**
     * Stores the data that switches onViewCreated into checkout mode, so it has to be called
     * before the fragment's view exists.
     */
    fun setCheckoutData(checkout: CheckoutRequestBody, cart: ShoppingCartData) {
        this.checkout = checkout
        this.cart = cart
    }

    private fun proceedCheckout() {
        // The dialog stays up across both server calls and the two-second delay, and is dismissed
        // only by a failure or a Braintree callback.
        loading = Helper.showLoading(this.baseActivity, getString(R.string.checkout_paypal_redirect_line1),
                getString(R.string.checkout_paypal_redirect_line2))
        // The cart is fetched again with no promo code and the same delivery type, so changes
        // since the confirmation screen was built can be detected.
        checkout?.let { c->

            ServerManager.getInstance().getShoppingCart(baseActivity, promoCode = null, deliveryType = c.deliverytype, success = {

                if (it.data.cart_is_empty == "1" || CartDataHandler.getInstance().hasChanged(cart!!, it.data)) {
                    // An empty-cart flag of "1", or any difference reported by CartDataHandler
                    // against the cart shown here, aborts the payment. The back stack is popped
                    // twice and the checkout is never posted.
                    loading?.dismiss()
                    Helper.showError(baseActivity, baseActivity.getString(R.string.checkout_cart_validate))
                    baseActivity.fragmentFlowManager.popBackFragment()
                    baseActivity.fragmentFlowManager.popBackFragment()
                    return@getShoppingCart
                }

                ServerManager.getInstance().checkoutCart(baseActivity,
                        body = c, success = {
                    workingCheckout = it.data
                    mBraintreeFragment = BraintreeFragment.newInstance(getActivity(), it.data.clientToken);
                    mBraintreeFragment?.addListener(this as BraintreeListener)

                    promptRedirectLoading(it.data.Total.toString(), it.data.clientToken)
                }, failure = {
                    loading?.dismiss()
                    Helper.showError(baseActivity, it?.msg ?: "" )
                }, showProgressdialog = false)
            }, failure = {
                loading?.dismiss()
                Helper.showError(baseActivity, it?.msg ?: "")
            })

        }
    }

    /**
     * Builds a HKD PayPal request with intent "authorize", user action "commit" and a "login"
     * landing page. It sends the request through mBraintreeFragment, so promptRedirectLoading must
     * have run after that fragment was created.
     */
    internal fun setupPayPal(amount: String, token: String) {
        val request = PayPalRequest(amount)
                .landingPageType("login")
                .currencyCode("HKD")
                .userAction("commit")
                .intent("authorize")
        PayPal.requestOneTimePayment(mBraintreeFragment, request)
    }

    /**
     * Cancelling the previous timer first means repeated calls schedule only one PayPal launch.
     */
    internal fun promptRedirectLoading(amount: String, token: String) {
        isLoading = true

        timer?.cancel()
        timer = Timer()
        // TimerTask runs on a background thread, so the PayPal call is posted to the UI thread. If
        // the fragment is no longer attached, activity is null and nothing is launched.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(Runnable {
                    setupPayPal(amount, token)
                })
            }
        }, 2000)
    }

    /**
     * Reached after the user finishes the PayPal flow; the redirect dialog is closed before the
     * server is told about the payment.
     */
    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
        loading?.dismiss()
        isLoading = false

        // A null nonce is sent as an empty string. Order number and amount come from
        // workingCheckout, which checkoutCart's success handler set before PayPal was started.
        ServerManager.getInstance().paymentUpdate(baseActivity, nonce = paymentMethodNonce?.nonce ?: "", orderno = workingCheckout!!.orderno, amount = workingCheckout!!.Total, success = { result ->
            if (result.data.status == "fail") {
                Helper.showError(baseActivity, result.data.msg)
            } else {
                // success
                orderDone(result.data.treatment)
            }

        }, failure = {
            Helper.showError(baseActivity, it?.msg ?: "" )
        })
    }

    /**
     * The user left PayPal without paying, so no payment update is sent and only an error is
     * shown.
     */
    override fun onCancel(requestCode: Int) {
        loading?.dismiss()
        isLoading = false

        Helper.showError(baseActivity, getString(R.string.checkout_failed))
    }

    /**
     * Clears the shared promo code so the next cart starts without it, then hands the order to
     * CheckoutFinishFragment.
     */
    private fun orderDone(treatmentList: List<Treatment>) {
        CartDataHandler.getInstance().promoCode = ""

        val fragment = CheckoutFinishFragment()
        fragment.orderNumber = workingCheckout?.orderno ?: ""
        // A missing order_id is passed on as -1.
        fragment.orderId = workingCheckout?.order_id?:-1
        fragment.treatmentList = treatmentList

        // Replaces this screen, so it is not left on the stack behind the finish page.
        baseActivity.fragmentFlowManager.replaceFragment(fragment)
    }


    /**
     * Fills the history view from the loaded order and mirrors initCheckoutUI, but reads every
     * value from the order instead of from the cart.
     */
    private fun setContent(data: ProfileOrderDetailData) {
        val context = binding.root.context
        val resources = context.resources

        // Status codes are offset by one from the resources, so "2" maps to profile_order_type_1
        // and order_status_1 and "9" maps to type_8 and status_8. Any other code clears both the
        // text and the icon.
        when(data.status) {
            "2" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_1)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.order_status_1), null, null, null)
            }
            "3" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_2)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.order_status_2), null, null, null)
            }
            "4" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_3)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.order_status_3), null, null, null)
            }
            "5" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_4)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.order_status_4), null, null, null)
            }
            "6" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_5)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.order_status_5), null, null, null)
            }
            "7" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_6)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.order_status_6), null, null, null)
            }
            "8" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_7)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.order_status_7), null, null, null)
            }
            "9" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_8)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.order_status_8), null, null, null)
            }
            else -> {
                binding.tvOrderStatus.text = null
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        binding.tvOrderId.text = data.orderno

        // The waybill row is shown only when a shipping number exists.
        if (data.shippingno.isNullOrEmpty()) {
            binding.llOrderWaybillNumber.visibility = View.GONE
        } else {
            binding.llOrderWaybillNumber.visibility = View.VISIBLE
            binding.tvOrderWaybillNumber.text = data.shippingno
        }

        // DateHelper formats the raw order date using the view's context.
        binding.tvOrderDate.text = DateHelper(binding.root.context, data.date).dateTime

        // Paying is offered only in checkout mode.
        binding.tvPay.visibility = View.GONE

        binding.tvRecipient.text = data.name
        binding.tvTel.text = data.phone
        if (data.deliverytype == Constant.DELIVERY_TYPE_HOME_DELIVERY) {
            binding.tvDeliveryType.text = getString(R.string.shopping_cart_home_delivery)
            binding.tvDistrictTitle.text = getString(R.string.order_detail_district)
            binding.tvAddressTitle.text = getString(R.string.order_detail_address)
            binding.tvDistrict.text = data.region + " " + data.district
            binding.tvAddress.text = data.address

            binding.llDeliveryFee.visibility = View.VISIBLE

            binding.tvDeliveryFee.text = "$" + Helper.getCommaNumber(data.shippingprice)
        } else {
            binding.tvDeliveryType.text = getString(R.string.shopping_cart_self_pickup)
            binding.tvDistrictTitle.text = getString(R.string.order_detail_region)
            binding.tvAddressTitle.text = getString(R.string.order_detail_store_address)
            binding.tvDistrict.text = data.region
            // Unlike checkout mode, the store address is shown directly from the order's center
            // field, with no lookup.
            binding.tvAddress.text = data.center

            binding.llDeliveryFee.visibility = View.GONE
        }
        if (data.email.isNullOrEmpty()) {
            binding.llEmail.visibility = View.GONE
        } else {
            binding.llEmail.visibility = View.VISIBLE
            binding.tvEmail.text = data.email
        }
        if (data.remark.isNullOrEmpty()) {
            binding.llRemarks.visibility = View.GONE
        } else {
            binding.llRemarks.visibility = View.VISIBLE
            binding.tvRemarks.text = data.remark
        }
        // Rows are built from the order's productlist and appended, like the cart rows in checkout
        // mode.
        data.productlist.forEach {
            val view = ProfileOrderProductView(getContext()!!)
            view.bind(it, baseActivity)
            binding.llProductContainer.addView(view)
        }
        if (data.promocode.isNullOrBlank()) {
            binding.llPromoContainer.visibility = View.GONE
            binding.llDiscountContainer.visibility = View.GONE
        } else {
            binding.llPromoContainer.visibility = View.VISIBLE
            binding.tvPromo.text = data.promocode
            binding.tvPromoRemarks.visibility = View.GONE

            binding.llDiscountContainer.visibility = View.VISIBLE
            binding.tvDiscountType.text = getString(R.string.order_detail_fix_discount)

            // Coupon type "3" shows coupon_msg here too, and any other type shows discounttotal in
            // "$(" and ")".
            if(data.coupon_type != "3") {
                binding.tvDiscount.text =  "$(" + Helper.getCommaNumber(data.discounttotal) + ")"
            }else{
                binding.tvDiscount.text =  data.coupon_msg
            }
        }
        binding.tvSubTotal.text = "$" + Helper.getCommaNumber(data.subtotal)
        binding.tvTotal.text = "$" + Helper.getCommaNumber(data.total)
    }

    /**
     * Sets the order-detail title, passes 0 for the two middle arguments and uses the rotated grey
     * arrow drawable.
     */
    override fun initTopBar() {
        topBarViewModel.setTopBar(getString(R.string.order_detail_title),
            0, 0, R.drawable.ico__arrow_grey_rotated)
    }
}
