/*
 * Fills an inflated order-product row from either of two product data models. Every constructor
 * calls init, which inflates the layout through data binding and attaches it to this view, so
 * binding is ready before either bind overload runs. Each bind loads the image with Picasso, sets
 * the name, spec and quantity, and shows either a discount pane or a normal-price pane. The
 * ProductDetailInnerData overload also sets a row-wide click action based on now_status and adds
 * one button per treatment entry. Each treatment button opens a WebViewFragment through the
 * activity's fragment flow manager.
 */
package edu.lordano.cmhp.page.fragment.profile.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.SectionKey
import edu.lordano.cmhp.core.LinkageManager
import edu.lordano.cmhp.databinding.ViewOrderProductBinding
import edu.lordano.cmhp.datamodel.Linkage
import edu.lordano.cmhp.datamodel.Product
import edu.lordano.cmhp.datamodel.ProductDetailInnerData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.helper.Utils
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.page.fragment.web.WebViewFragment

class ProfileOrderProductView : LinearLayout {

    /**
     * Assigned in init, which every constructor calls before returning.
     */
    lateinit var binding: ViewOrderProductBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true as attachToRoot makes the inflated layout a child of this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_order_product, this, true)
    }

    fun bind(data: ProductDetailInnerData, activity: BaseActivity) {
        Picasso.with(context).load(data.image).into(binding.ivProduct)
        binding.tvProductName.text = data.name

        binding.tvPacking.text = data.spec

        // A null price sets neither pane's visibility, so the layout's own defaults stay in
        // effect.
        data.price?.let {
            // A positive price selects the discount pane. For example, price 120 with ori_price
            // 150 shows $ plus the formatted 120, next to a struck-through $ plus the formatted
            // 150.
            if (it.toInt() > 0) {
                binding.llNormalContainer.visibility = View.GONE
                binding.llDiscountContainer.visibility = View.VISIBLE
                // This assignment replaces every existing paint flag with strike-through alone.
                binding.tvRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvDiscountPrice.text = "$" + Helper.getCommaNumber(data.price)
                // A missing original price is shown as the formatted "0".
                binding.tvRegularPrice.text = "$" + Helper.getCommaNumber(data.ori_price ?: "0")
            } else {
                binding.llDiscountContainer.visibility = View.GONE
                binding.llNormalContainer.visibility = View.VISIBLE
                binding.tvNormalPrice.text = "$" + Helper.getCommaNumber(data.ori_price ?: "0")
            }
        }

        binding.tvQuantity.text = data.quantity

        // A now_status of "1" makes the row open the product detail page. Any other value shows
        // the sold-out error on click, and the arrow is hidden but still takes up its space.
        if (data.now_status == "1") {
            binding.ivArrow.visibility = View.VISIBLE
            RxViewUtils.clicks(binding.root).subscribe {
                // A new LinkageManager is created on each click, and the product id is the link
                // target.
                LinkageManager().linkageToPage(activity, Linkage(SectionKey.SECTION_PRODUCT_DETAIL, data.product_id))
            }
        } else {
            binding.ivArrow.visibility = View.INVISIBLE
            RxViewUtils.clicks(binding.root).subscribe {
                Helper.showError(activity, activity.getString(R.string.order_detail_sold_out))
            }
        }

        // A null treatment list adds no buttons and leaves llTreatment's visibility unchanged.
        data.treatment?.forEachIndexed { index, treatment ->
            binding.llTreatment.visibility = View.VISIBLE
            val button = Button(activity)
            // The fixed 25 height and 10 bottom margin are converted to pixels by Utils.getPx.
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, Utils.getPx(25))
            layoutParams.setMargins(0, 0, 0, Utils.getPx(10))
            button.layoutParams = layoutParams
            // An isSubmit value of "Y" gets the negative-button background and the booking-detail
            // label. Any other value gets the positive background and the book-treatment label.
            val background = if(treatment.isSubmit == "Y") R.drawable.bg_dialog_negative_button else R.drawable.bg_dialog_positive_button
            button.background = ContextCompat.getDrawable(activity, background)
            button.setPadding(Utils.getPx(19), 0, Utils.getPx(19), 0)
            button.setTextColor(ContextCompat.getColor(activity, R.color.white))
            // A number is added only when there are several treatments. With two, the labels end
            // in " (1)" and " (2)"; a single treatment gets no number.
            button.text = "${activity.getString(if (treatment.isSubmit == "Y"){ R.string.treatment_booking_detail }else { R.string.treatment_book_treatment })}${if (data.treatment.size > 1) " (${index + 1})" else ""}"
            button.setOnClickListener {
                val webViewFragment = WebViewFragment()
                // The url and title must be set before addFragment hands the fragment to the flow
                // manager.
                webViewFragment.url = treatment.link
                webViewFragment.title = if ((treatment.isSubmit) == "Y"){ activity.getString(R.string.treatment_booking_detail) }else { activity.getString(R.string.treatment_book_treatment) }
                activity.fragmentFlowManager.addFragment(webViewFragment)
            }
            binding.llTreatment.addView(button)
        }

    }


    /**
     * This overload hides the arrow and sets no click actions.
     */
    fun bind(data: Product, activity: BaseActivity) {
        Picasso.with(context).load(data.image).into(binding.ivProduct)
        binding.tvProductName.text = data.name

        binding.tvPacking.text = data.spec

        // The discount pane is used unless the price is null or exactly the string "0". A price of
        // "0.0" still counts as a discount.
        if (data.price != null && data.price != "0") {
            binding.llNormalContainer.visibility = View.GONE
            binding.llDiscountContainer.visibility = View.VISIBLE
            binding.tvRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvDiscountPrice.text = "$" + Helper.getCommaNumber(data.price)
            binding.tvRegularPrice.text = "$" + Helper.getCommaNumber(data.ori_price ?: "0")
        } else {
            binding.llDiscountContainer.visibility = View.GONE
            binding.llNormalContainer.visibility = View.VISIBLE
            // Unlike the discount branch, ori_price is passed here with no "0" fallback.
            binding.tvNormalPrice.text = "$" + Helper.getCommaNumber(data.ori_price)
        }

        binding.ivArrow.visibility = View.INVISIBLE

        binding.tvQuantity.text = data.cart_quantity.toString()


    }

}
