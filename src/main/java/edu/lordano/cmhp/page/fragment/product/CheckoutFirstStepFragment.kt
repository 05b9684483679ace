/*
 * Collects buyer contact details and a delivery location for the first checkout step, validates
 * them, and opens the order detail page only if a fresh copy of the cart still matches the one
 * held here. The delivery type and cart data must be assigned before the view is built, because
 * they pick which location section is shown and pre-fill the fields. Each picker dialog writes its
 * choice into the shared selection fields, which submitCheckout later reads. Confirming a region
 * enables the dependent second picker and rebuilds it, and a changed region clears the earlier
 * second choice.
 */
package edu.lordano.cmhp.page.fragment.product

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.Constant
import edu.lordano.cmhp.databinding.FragmentCheckoutFirstStepBinding
import edu.lordano.cmhp.datamodel.Center
import edu.lordano.cmhp.datamodel.District
import edu.lordano.cmhp.datamodel.Region
import edu.lordano.cmhp.datamodel.ShoppingCartData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.profile.CheckoutRequestBody
import edu.lordano.cmhp.page.fragment.profile.ProfileOrderDetailFragment
import edu.lordano.cmhp.page.fragment.web.WebViewFragment
import edu.lordano.cmhp.server.ServerManager
import io.reactivex.rxkotlin.addTo

/**
 * Assign cartData and deliveryType before the view is created, since onViewCreated reads both only
 * once.
 */
class CheckoutFirstStepFragment : BaseFragment() {

    lateinit var binding: FragmentCheckoutFirstStepBinding
    /**
     * Holds a region name in both delivery modes: from the region list for home delivery, or from
     * a center name for self-pickup.
     */
    var selectedRegion: String? = null
    var selectedDistrict: String? = null
    /**
     * Holds the chosen store's id, while its title is what the button shows; it stays null in
     * home-delivery mode.
     */
    var selectedSelfPickupStoreAddress : String? = null
    var deliveryType: String = Constant.DELIVERY_TYPE_HOME_DELIVERY
    var promoCode: String? = null
    var cartData: ShoppingCartData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached to the container here; the returned root is attached by the
        // fragment itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_checkout_first_step, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pre-fills the contact fields when cart data exists, so an empty cart leaves them blank.
        cartData?.let { cartData ->
            binding.etEmail.setText(cartData.email)
            binding.etName.setText(cartData.name)
            binding.etAddress.setText(cartData.address)
            binding.etEmail.setText(cartData.email)
            binding.etTel.setText(cartData.phone)
        }

        // For home delivery, the region and district come pre-set from the cart; the district
        // button is usable only once a region is known.
        if (deliveryType == Constant.DELIVERY_TYPE_HOME_DELIVERY) {
            binding.llHomeDelivery.visibility = View.VISIBLE
            binding.llSelfPickup.visibility = View.GONE

            selectedRegion = cartData?.region
            selectedDistrict = cartData?.district
            setupRegionPopup()
            if (selectedRegion != null) {
                setupDistrictPopup()
                binding.btnHomeDeliveryDistrict.isEnabled = true
            } else {
                binding.btnHomeDeliveryDistrict.isEnabled = false
            }
        } else {
            binding.llHomeDelivery.visibility = View.GONE
            binding.llSelfPickup.visibility = View.VISIBLE

            // In self-pickup mode no region is pre-set, so the store button stays disabled until a
            // region is confirmed.
            setupSelfPickupRegionPopup()

            binding.btnSelfPickupStoreAddress.isEnabled = false

            // underline the store address detail link
            binding.tvDetailAddress.paintFlags = 8

            // Each click opens a web page at the cart's center_image URL; the subscription joins
            // the fragment's disposable so it ends with the others.
            RxViewUtils.clicks(binding.tvDetailAddress).subscribe({
                val webFragment = WebViewFragment()
                webFragment.title = getString(R.string.checkout_store_address_detail)
                webFragment.url = cartData?.center_image
                baseActivity.fragmentFlowManager.addFragment(webFragment)
            }, {
                it.printStackTrace()
            }).addTo(disposable)

        }

        // Hides the keyboard if some view already has focus when this page opens.
        val imm = baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        baseActivity.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        binding.nextBtn.setOnClickListener {
            submitCheckout()
        }

        // strips the last line break typed into the field
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Scans from the end and deletes only the last newline found, then stops, so
                // typing Enter is undone; for example "a\nb" becomes "ab". One watcher instance is
                // shared by the address and remark fields.
                s!!.run {
                    for (i in length - 1 downTo 0) {
                        if (s.subSequence(i, i + 1).toString() == "\n") {
                            delete(i, i + 1)
                            break
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        binding.etAddress.addTextChangedListener(watcher)
        binding.etRemark.addTextChangedListener(watcher)

    }

    /**
     * Checks the fields in a fixed order (name, phone, location, email, confirm email) and shows
     * only the first failing message before returning.
     */
    private fun submitCheckout() {

        val emailConfirm = binding.etEmailConfirm.text.toString()
        val name = binding.etName.text.toString()
        val tel = binding.etTel.text.toString()
        val address = binding.etAddress.text.toString()
        val email = binding.etEmail.text.toString()
        val remark = binding.etRemark.text.toString()

        if (name.isBlank()) {
            Helper.showError(
                baseActivity,
                getString(R.string.checkout_validate_missing_name)
            )
            return
        } else if (Regex("[``~!@#\$%^&*()_|+\\-=?;:'\",.<>\ufe33\uff20\uff03\uff04\uff05\uff06\uff0a\uff3f\uff0b\uff1d\u3009\uff0c\u2574\ufe3f\u3001\ufe34\ufe40\u3002\ufe4f\u300c\uff0e\uff08\u300d\u2027\uff09\ufe41\uff1b\ufe35\ufe42\uff1a\ufe36\u300e\uff1f\uff5b\u300f\uff01\uff5d\ufe43\ufe30\ufe37\ufe44\u2026\ufe38\ufe59\u2025\u3014\ufe5a\ufe50\u3015\ufe5b\ufe51\ufe39\ufe5c\ufe52\ufe3a\ufe5d\u00b7\u3010\ufe5e\ufe54\u3011\u2018\ufe55\ufe3b\u2019\ufe56\ufe3c\u201c\ufe57\u300a\u201d\uff5c\u300b\u301d\u2013\ufe3d\u301e\ufe31\ufe3e\u2035\u2014\u3008\u2032\\{\\}\\[\\]\\\\\\/0-9]").containsMatchIn(
                name
            )
        ) {
            Helper.showError(
                baseActivity,
                getString(R.string.checkout_validate_incorrect_name)
            )
            return
        } else if (tel.isBlank()) {
            Helper.showError(baseActivity,
                getString(R.string.checkout_validate_missing_tel))
            return
        } else if (!Regex("[0-9]{8}").matches(tel)) {
            Helper.showError(baseActivity,
                getString(R.string.checkout_validate_incorrect_tel))
            return
        } else {
            if (deliveryType == Constant.DELIVERY_TYPE_HOME_DELIVERY) {
                // Home delivery needs a region, a district and a street address; self-pickup needs
                // a region and a store instead, and its address field is not checked.
                if (selectedDistrict.isNullOrBlank() || selectedRegion.isNullOrBlank()) {
                    Helper.showError(baseActivity,
                        getString(R.string.checkout_validate_missing_location))
                    return
                } else if (address.isBlank()) {
                    Helper.showError(baseActivity,
                        getString(R.string.checkout_validate_missing_address))
                    return
                }
            } else {
                if (selectedSelfPickupStoreAddress.isNullOrBlank() || selectedRegion.isNullOrBlank()) {
                    Helper.showError(
                        baseActivity,
                        getString(R.string.checkout_validate_missing_store_address)
                    )
                    return
                }
            }
        }
        if (email.isBlank()) {
            Helper.showError(
                baseActivity,
                getString(R.string.checkout_validate_missing_email)
            )
            return
        } else if (emailConfirm.isBlank()) {
            Helper.showError(
                baseActivity,
                getString(R.string.checkout_validate_missing_confirm_email)
            )
            return
        } else if (email.isNotEmpty() && !Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(
                email
            )
        ) {
            Helper.showError(
                baseActivity,
                getString(R.string.checkout_validate_incorrect_email)
            )
            return
        } else if (emailConfirm != email) {
            Helper.showError(
                baseActivity,
                getString(R.string.checkout_validate_incorrect_email_confirm)
            )
            return
        }

        // selectedRegion!! cannot fail here, because both delivery branches above return when the
        // region is null or blank.
        val body = CheckoutRequestBody(
            promoCode,
            name,
            tel,
            address,
            email,
            remark,
            deliveryType,
            selectedRegion!!,
            selectedDistrict,
            selectedSelfPickupStoreAddress
        )

        // reload the cart to make sure it has not changed before going on
        ServerManager.getInstance()
            .getShoppingCart(baseActivity, null, deliveryType, {
                // Compares the held cart with the server's copy; on a difference the user is sent
                // back one page, otherwise the prepared body goes forward. A failed request shows
                // the server message, or an empty one.
                val hasChanged = CartDataHandler.getInstance().hasChanged(cartData!!, it.data)
                if (hasChanged) {
                    Helper.showError(
                        baseActivity,
                        baseActivity.getString(R.string.checkout_cart_validate)
                    )
                    baseActivity.fragmentFlowManager.popBackFragment()
                } else {
                    toCheckoutPage(body)
                }
            }, {
                Helper.showError(baseActivity, it?.msg ?: "")
            })

    }

    /**
     * If cartData is null, the detail page is still opened, but without checkout data.
     */
    private fun toCheckoutPage(body: CheckoutRequestBody) {
        val fragment = ProfileOrderDetailFragment()
        cartData?.let {
            fragment.setCheckoutData(body, it)
        }

        baseActivity.fragmentFlowManager.addFragment(fragment)
    }

    /**
     * Returns an empty list when the cart or its region selection is missing.
     */
    fun regionList(): List<Region> {
        return cartData?.regionselect?.region ?: arrayListOf()
    }

    /**
     * Looks up the first region whose name equals selectedRegion; no selection or no match gives
     * an empty list.
     */
    fun districtList(): List<String> {
        val region = regionList().firstOrNull {
            it.name == selectedRegion
        }
        return region?.district ?: arrayListOf()

    }

    private fun setupRegionPopup() {

        // Shows the pre-set region on the button, keeping the name in its tag as well.
        selectedRegion?.let { selectedRegion = it
            binding.btnHomeDeliveryRegion.tag = selectedRegion
            binding.btnHomeDeliveryRegion.text = selectedRegion
        }

        // Each click builds a new dialog, so the list is read fresh; picker index i maps to
        // regionList()[i], because the displayed names come from the same list in the same order.
        binding.btnHomeDeliveryRegion.setOnClickListener {
            val builder = AlertDialog.Builder(activity!!)
            val picker = NumberPicker(activity!!)
            picker.minValue = 0
            picker.maxValue = regionList().size - 1
            picker.displayedValues = (regionList().map {
                it.name
            }).toTypedArray()

            // Keeps the picker's inner text field from taking focus, so a value is chosen by
            // scrolling rather than typing.
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            builder.setView(picker)
            builder.setPositiveButton(activity!!.getString(R.string.ok)) { _, _ ->
                val region =
                    regionList()[picker.value].name
                // Only a changed region clears the district; confirming the same region keeps it.
                // Either way the district picker is enabled and rebuilt.
                if (selectedRegion != region) {
                    binding.btnHomeDeliveryRegion.tag = region
                    binding.btnHomeDeliveryRegion.text = region
                    selectedRegion = region
                    selectedDistrict = null
                }
                binding.btnHomeDeliveryDistrict.isEnabled = true
                setupDistrictPopup()
            }
            builder.show()
        }
    }

    /**
     * Blanks the button first so that a district cleared by a region change shows empty, then
     * shows the kept district if there is one.
     */
    fun setupDistrictPopup() {

        binding.btnHomeDeliveryDistrict.tag = ""
        binding.btnHomeDeliveryDistrict.text = ""

        selectedDistrict?.let { selectedDistrict = it
            binding.btnHomeDeliveryDistrict.tag = selectedDistrict
            binding.btnHomeDeliveryDistrict.text = selectedDistrict
        }

        // setOnClickListener replaces any earlier listener, so repeated setup leaves one handler
        // that reads districtList() for the current region.
        binding.btnHomeDeliveryDistrict.setOnClickListener {
            val builder = AlertDialog.Builder(activity!!)
            val picker = NumberPicker(activity!!)
            picker.minValue = 0
            picker.maxValue = districtList().size - 1
            picker.displayedValues = (districtList()).toTypedArray()

            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            builder.setView(picker)
            builder.setPositiveButton(activity!!.getString(R.string.ok)) { _, _ ->
                val district = districtList()[picker.value]
                binding.btnHomeDeliveryDistrict.tag = district
                binding.btnHomeDeliveryDistrict.text = district
                selectedDistrict = district
            }
            builder.show()
        }

    }

    /**
     * The centers stand in for regions in this mode; each center's district list supplies the
     * stores for the next picker.
     */
    private fun setupSelfPickupRegionPopup() {
        binding.btnSelfPickupRegion.setOnClickListener {
            val builder = AlertDialog.Builder(activity!!)
            val picker = NumberPicker(activity!!)

            val regionList: List<Center> = cartData?.centerselect ?: arrayListOf()

            picker.minValue = 0
            picker.maxValue = regionList.size - 1
            picker.displayedValues = (regionList.map {
                it.name
            }).toTypedArray()

            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            builder.setView(picker)
            builder.setPositiveButton(activity!!.getString(R.string.ok)) { _, _ ->
                val region =
                    regionList[picker.value].name
                // A changed region clears the store id, and setupSelfPickupStorePopup below clears
                // it again on every confirm, even when the region is unchanged.
                if (selectedRegion != region) {
                    binding.btnSelfPickupRegion.tag = region
                    binding.btnSelfPickupRegion.text = region
                    selectedRegion = region
                    selectedSelfPickupStoreAddress = null
                }
                binding.btnSelfPickupStoreAddress.isEnabled = true
                setupSelfPickupStorePopup(regionList.get(picker.value).district)
            }
            builder.show()
        }
    }

    /**
     * Resets the store button and selection each time, so a store must be picked again after every
     * region confirmation.
     */
    fun setupSelfPickupStorePopup(storeAddressList: List<District>) {

        binding.btnSelfPickupStoreAddress.tag = ""
        binding.btnSelfPickupStoreAddress.text = ""
        selectedSelfPickupStoreAddress = null

        binding.btnSelfPickupStoreAddress.setOnClickListener {
            val builder = AlertDialog.Builder(activity!!)
            val picker = NumberPicker(activity!!)
            picker.minValue = 0
            picker.maxValue = storeAddressList.size - 1
            picker.displayedValues = (storeAddressList.map {
                it.title
            }).toTypedArray()


            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            builder.setView(picker)
            // Stores the id of the entry at the picked index, while the button shows its title.
            builder.setPositiveButton(activity!!.getString(R.string.ok)) { _, _ ->
                val region = storeAddressList[picker.value].title
                binding.btnSelfPickupStoreAddress.tag = region
                binding.btnSelfPickupStoreAddress.text = region
                selectedSelfPickupStoreAddress  = storeAddressList[picker.value].id
            }
            builder.show()
        }
    }

    override fun initTopBar() {

        // Sets the checkout title and an arrow icon on the shared top bar.
        topBarViewModel.setTopBar(getString(R.string.shopping_cart_checkout), 0, 0, R.drawable.ico__arrow_grey_rotated)

    }

}
