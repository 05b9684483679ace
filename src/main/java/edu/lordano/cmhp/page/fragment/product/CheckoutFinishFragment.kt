/*
 * Builds the order-finished screen from values the caller assigns before the view is created:
 * treatmentList, orderNumber and orderId are read once in onViewCreated. The order number is shown
 * straight away. Four text sections are filled from a server message request. When a treatment
 * list is present, a booking dialog opens and one underlined link per treatment is added, each
 * opening a WebViewFragment on that treatment's link. The check-order button opens order details
 * only for a real orderId, and the shopping button returns to the product list.
 */
package edu.lordano.cmhp.page.fragment.product

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentCheckoutFinishBinding
import edu.lordano.cmhp.datamodel.Treatment
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.Utils
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.profile.ProfileOrderDetailFragment
import edu.lordano.cmhp.page.fragment.web.WebViewFragment
import edu.lordano.cmhp.server.ServerManager

class CheckoutFinishFragment : BaseFragment() {

    lateinit var binding: FragmentCheckoutFinishBinding
    var treatmentList: List<Treatment>? = null
    var orderNumber : String = ""
    /**
     * -1 means no order id was given, and in that case the check-order button does nothing.
     */
    var orderId = -1
    override fun initTopBar() {
        topBarViewModel!!.setTopBar(getString(R.string.checkout_title_finish_order), rightIconResId = 0, secondRightIconResId = 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checkout_finish,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the default empty orderNumber, only the prefix text is shown.
        binding.tvOrderNumber.text = getString(R.string.checkout_order_number) + orderNumber

        // The four sections are filled only on success. On failure, the server message is shown,
        // or an empty string if there is none.
        ServerManager.getInstance().checkoutFinishMessage(
            caller = baseActivity, success = {
                binding.apply {
                    contentDelivery.setUp(it.data.shippingtime)
                    contentTracking.setUp(it.data.followshipping)
                    contentExchange.setUp(it.data.refundmsg)
                    contentEnquery.setUp(it.data.ordermsg)
                }
            }, failure = { msg ->
                Helper.showError(activity = baseActivity, message = msg?.msg ?: "")
            })

        if (treatmentList != null) {
            // The dialog opens each time the view is created, before the link rows are built.
            showTreatmentDialog(treatmentList!!)

            binding.llTreatment.apply {

                visibility = View.VISIBLE
                var index: Int
                // Example: with two treatments the labels end in " (1)" and " (2)". With a single
                // treatment no number is appended.
                treatmentList!!.forEachIndexed { i, treatment ->
                    index = i + 1

                    val tv = TextView(activity).apply {

                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, 0, 0, Utils.getPx(10))
                        }

                        // Only an isSubmit of exactly "Y" selects the booking-detail text. Any
                        // other value selects the book-treatment text.
                        text = getString(
                            if (treatment.isSubmit == "Y") R.string.treatment_booking_detail
                            else R.string.treatment_book_treatment
                        ) + if (treatmentList!!.size > 1) " ($index)" else ""

                        // OR-ing keeps the view's existing paint flags and adds the underline.
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                    tv.setOnClickListener {
                        baseActivity.fragmentFlowManager.addFragment(WebViewFragment().apply {
                            url = treatment.link
                            // Qualified so the string comes from this fragment rather than the
                            // WebViewFragment being configured. The title uses the same choice as
                            // the label but without the index suffix.
                            title = this@CheckoutFinishFragment.getString(
                                if (treatment.isSubmit == "Y") R.string.treatment_booking_detail
                                else R.string.treatment_book_treatment
                            )
                        })
                    }

                    addView(tv)
                }
            }
        }

        binding.btnCheckOrder.setOnClickListener {
            if (orderId != -1){
                baseActivity.fragmentFlowManager.addFragment(ProfileOrderDetailFragment().apply {
                    // The numeric id is passed to the detail fragment in string form.
                    orderId = this@CheckoutFinishFragment.orderId.toString()
                })
            }
        }

        binding.btnShopping.setOnClickListener {
            baseActivity.fragmentFlowManager.replaceFragment(ProductListFragment())
        }
    }

    /**
     * Passes the whole list to the shared booking dialog helper.
     */
    private fun showTreatmentDialog(treatmentList: List<Treatment>) {
        Helper.showTreatmentBookingDialog(baseActivity, treatmentList)
    }
}
