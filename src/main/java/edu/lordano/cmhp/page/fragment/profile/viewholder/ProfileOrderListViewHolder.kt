/*
 * Fills one reused order row from a ProfileOrderDataList: the order number, a status label and
 * icon chosen by status code, delivery type, center, one thumbnail per product, date, total and an
 * optional waybill line. It then routes clicks on the whole row to the caller's callback with the
 * same item. Every view it touches is set on all branches, so a recycled row never keeps the
 * previous order's values.
 */
package edu.lordano.cmhp.page.fragment.profile.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.Constant
import edu.lordano.cmhp.databinding.ViewHolderOrderListItemBinding
import edu.lordano.cmhp.datamodel.ProfileOrderDataList
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils

class ProfileOrderListViewHolder(private val binding: ViewHolderOrderListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(profileOrderDataList: ProfileOrderDataList, onItemClickEvent: (ProfileOrderDataList) -> Unit) {
        val context = binding.root.context
        binding.tvOrderId.text = profileOrderDataList.orderno
        val res = binding.root.context.resources

        // Codes "2" to "9" map in order to type/icon 1 to 8, so the index is the code minus one;
        // for example "5" gives profile_order_type_4 and order_status_4. Any other value, null
        // included, takes else, which clears both text and icon.
        when(profileOrderDataList.status){
            "2" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_1)
                // The status icon goes in the left slot, sized to its intrinsic bounds, with the
                // other three slots emptied.
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(R.drawable.order_status_1), null, null,null)
            }
            "3" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_2)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(R.drawable.order_status_2), null, null,null)
            }
            "4" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_3)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(R.drawable.order_status_3), null, null,null)
            }
            "5" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_4)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(R.drawable.order_status_4), null, null,null)
            }
            "6" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_5)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(R.drawable.order_status_5), null, null,null)
            }
            "7" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_6)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(R.drawable.order_status_6), null, null,null)
            }
            "8" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_7)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(R.drawable.order_status_7), null, null,null)
            }
            "9" -> {
                binding.tvOrderStatus.setText(R.string.profile_order_type_8)
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(R.drawable.order_status_8), null, null,null)
            }
            else -> {
                binding.tvOrderStatus.text = null
                binding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null,null)
            }
        }

        // Any deliverytype other than the home-delivery constant, null included, is shown as self
        // pickup.
        if(profileOrderDataList.deliverytype == Constant.DELIVERY_TYPE_HOME_DELIVERY){
            binding.tvDeliveryType.text = context.getString(R.string.profile_order_delivery_type_home_delivery)
        } else {
            binding.tvDeliveryType.text = context.getString(R.string.profile_order_delivery_type_self_pickup)
        }
        binding.tvAddress.text = profileOrderDataList.center
        // Clearing first is needed because the holder is reused; without it thumbnails from
        // earlier binds would pile up in the row.
        binding.llOrderImage.removeAllViews()
        // Each product gets its own ImageView; an empty productlist leaves the row blank.
        for(product in profileOrderDataList.productlist){
            val iv = ImageView(binding.root.context)
            val height = binding.root.context.resources.getDimensionPixelSize(R.dimen.profile_order_product_height)
            // Height is fixed from a dimension while width wraps; with adjustViewBounds the width
            // then follows the image's aspect ratio.
            iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
            val padding = binding.root.context.resources.getDimensionPixelSize(R.dimen.padding_s)
            // No left padding, so the first image lines up with the row edge and each image's
            // right padding spaces it from the next.
            iv.setPadding(0, padding, padding, padding)
            iv.adjustViewBounds = true

            // Picasso loads the image asynchronously into the view after bind returns.
            Picasso.with(binding.root.context).load(product.image).into(iv)
            binding.llOrderImage.addView(iv)
        }
        // The date string is parsed with toLong, which throws NumberFormatException if it is not
        // numeric.
        binding.tvOrderDate.text = DateHelper(binding.root.context, profileOrderDataList.date.toLong()).date_2
        binding.tvOrderSum.text = "\$" + Helper.getCommaNumber(profileOrderDataList.total) // TODO: lang

        // Null or blank shipping numbers hide the container with GONE, so it takes no space.
        if(!(profileOrderDataList.shippingno).isNullOrBlank()) {
            binding.llWaybillContainer.visibility = View.VISIBLE
            binding.tvWaybillNumber.text = profileOrderDataList.shippingno
        } else {
            binding.llWaybillContainer.visibility = View.GONE
        }

        // Each click is mapped to the item bound here and passed to onItemClickEvent.
        RxViewUtils.clicks(binding.root, false)
            .map { profileOrderDataList }
            .subscribe { onItemClickEvent(it) }
    }



}
