/*
 * Walks the shop as a logged-in member from HomeActivity. setUp clears the shared CartDataHandler,
 * logs in through the splash and opens home. The helpers chain from openShop to cartWith, checkout
 * and reachReview, so each test can start at the step it checks. Views are reached through the
 * bindings of whichever fragment top() finds last in the fragment manager, and server answers are
 * awaited with TestServer.waitFor. Prices follow from the seed above: subtotals under $300 pay a
 * $40 delivery fee.
 */
package edu.lordano.cmhp.page.fragment.product

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braintreepayments.api.models.PaymentMethodNonce
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.SplashActivity
import edu.lordano.cmhp.page.fragment.profile.ProfileBadgeListFragment
import edu.lordano.cmhp.page.fragment.profile.ProfileOrderDetailFragment
import edu.lordano.cmhp.page.fragment.setting.ImageFragment
import edu.lordano.cmhp.page.fragment.web.WebViewFragment
import edu.lordano.cmhp.server.ServerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The e-shop jobs J32-J39, from the home screen's e-shop button against the stand-in server, as
 * member 200002. Seed: product 1 ($88, pinned), 2 ($96 instead of $120, pinned, at most 5),
 * 3 ($150, 3 left), 4 (sold out), 5, 6 ($180, at most 2, with a treatment); free home delivery
 * from $300, else $40.
 */
@RunWith(RobolectricTestRunner::class)
class EShopTest {

    /**
     * Assigned in setUp after the login; every helper reads fragments and views from this
     * activity.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        TestServer.reset()
        // The cart handler is a singleton that outlives a single test, so its promo code, cart and
        // observers are cleared. Otherwise a previous test's cart or listeners would still be
        // there when openShop waits for list.cart.
        CartDataHandler.getInstance().apply { promoCode = ""; cart = null; observable.deleteObservers() }
        // The app's way in: the splash saves the config, the member logs in, home opens.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits until the splash has started its next activity before logging in.
        TestServer.waitFor { shadowOf(splash).nextStartedActivity != null }
        TestServer.login(splash, "200002", "demo2002")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    // ---- helpers ----

    private inline fun <reified T : Fragment> top(): T {
        // Waits until the last fragment in the manager is a T, then returns it. reified lets the
        // is-check test the real type argument.
        TestServer.waitFor { home.supportFragmentManager.fragments.lastOrNull() is T }
        return home.supportFragmentManager.fragments.last() as T
    }

    /** Centre button, then the e-shop button of the extra panel. */
    private fun openShop(): ProductListFragment {
        // Child 2 of the bottom bar's space view is the centre button; it shows the panel that
        // holds the e-shop button.
        home.binding.space.getChildAt(2).performClick()
        home.binding.btnEshop.performClick()
        val list = top<ProductListFragment>()
        // The list is ready only when both its adapter and the fragment's cart are set; the
        // cart-bar checks read both.
        TestServer.waitFor { list.binding.list.adapter != null && list.cart != null }
        return list
    }

    /** Back, once the page's server answers are in: a page left earlier gets them detached. */
    private fun back() {
        TestServer.settle()
        home.onBackPressed()
    }

    /** The laid-out row at the position; asked again while the list is being reloaded. */
    private fun row(list: RecyclerView, position: Int): View {
        // The scroll is repeated on every attempt because a reload can drop the laid-out holder,
        // so a single scroll before the wait could leave a position that never gets laid out.
        TestServer.waitFor {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Every text shown under the view. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the app's message dialogs still showing, oldest first. */
    private fun messages() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<TextView>(R.id.dialog_content)?.text?.toString() }

    /**
     * Waits until a dialog that is still showing carries exactly this text. messages() skips
     * dismissed dialogs, so an old one cannot end the wait.
     */
    private fun waitForMessage(message: String) = TestServer.waitFor { message in messages() }

    /** Taps the list row's add button and waits for the "added" bar. */
    private fun addFromList(list: ProductListFragment, position: Int) {
        // Hiding the bar first makes the wait below see it turn visible for this add, rather than
        // the bar left over from an earlier add.
        list.binding.rlFloatingBar.visibility = View.GONE
        row(list.binding.list, position).findViewById<Button>(R.id.addToCart).performClick()
        TestServer.waitFor { list.binding.rlFloatingBar.visibility == View.VISIBLE }
    }

    private fun openDetail(list: ProductListFragment, position: Int): ProductDetailFragment {
        row(list.binding.list, position).performClick()
        val detail = top<ProductDetailFragment>()
        // The add button gets its label once the product has loaded, so non-empty text marks the
        // detail as ready.
        TestServer.waitFor { detail.binding.addToCart.text.isNotEmpty() }
        return detail
    }

    private fun openCart(list: ProductListFragment): CartRecyclerViewAdapter {
        list.binding.imageView2.performClick()
        val cart = top<ShoppingCartFragment>()
        TestServer.waitFor { cart.adapter.data != null }
        // Lays out the last row, the footer with the totals and checkout, before callers use
        // mFooterView.
        row(cart.binding.recyclerView, cart.adapter.itemCount - 1)
        return cart.adapter
    }

    /** Picks the value in the NumberPicker dialog the button opens. */
    private fun pick(button: View, value: Int) {
        button.performClick()
        // The picker dialog is the latest alert dialog and its content view is the NumberPicker
        // itself. Setting value chooses an entry by index, and the positive button confirms it.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as NumberPicker).value = value
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The dialog hands the click on through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The shop's products at the list positions in the cart, the cart open and, if asked, home
     * delivery chosen.
     */
    private fun cartWith(vararg positions: Int, homeDelivery: Boolean = false): CartRecyclerViewAdapter {
        val list = openShop()
        positions.forEach { addFromList(list, it) }
        val cart = openCart(list)
        // Choosing home delivery reveals the footer's delivery section. The wait keeps the fee and
        // the free-delivery hint from being read before they show.
        if (homeDelivery) {
            cart.mFooterView!!.findViewById<View>(R.id.rbHomeDelivery).performClick()
            TestServer.waitFor { cart.mFooterView!!.findViewById<View>(R.id.delivery_section).visibility == View.VISIBLE }
        }
        return cart
    }

    /** Ticks the terms and taps checkout. */
    private fun checkout(cart: CartRecyclerViewAdapter): CheckoutFirstStepFragment {
        val footer = cart.mFooterView!!
        // Checkout is enabled only once the terms box is ticked; the assert makes sure the tap
        // below does not go to a disabled button.
        footer.findViewById<CheckBox>(R.id.checkbox_tnc).isChecked = true
        assertTrue(footer.findViewById<Button>(R.id.btn_checkout).isEnabled)
        footer.findViewById<Button>(R.id.btn_checkout).performClick()
        // top() takes CheckoutFirstStepFragment from the return type, so this waits for the first
        // checkout step.
        return top()
    }

    /**
     * A valid name, phone and matching e-mail pair; showsEachCheckoutValidationMessage breaks
     * these one at a time instead.
     */
    private fun fillContact(form: CheckoutFirstStepFragment) = form.binding.apply {
        etName.setText("Chan Tai Man")
        etTel.setText("91234567")
        etEmail.setText("member2@mail.example")
        etEmailConfirm.setText("member2@mail.example")
    }

    /**
     * Product 6 (with a treatment) for self-pickup at the first store, with the promo code if
     * given, up to the review page.
     */
    private fun reachReview(promoCode: String? = null): ProfileOrderDetailFragment {
        // Positions 0 to 4 hold the header, the pinned title, pinned products 1 and 2, and the
        // all-products title. Products 1 to 6 then sit at 5 to 10, so position 10 is product 6
        // ($180).
        val cart = cartWith(10)
        if (promoCode != null) {
            val footer = cart.mFooterView!!
            footer.findViewById<EditText>(R.id.et_promoCode).setText(promoCode)
            footer.findViewById<Button>(R.id.applyBtn).performClick()
            // The discount section shows only after a code is accepted, so the wait ends only on
            // an accepted code.
            TestServer.waitFor { footer.findViewById<View>(R.id.discount_section).visibility == View.VISIBLE }
        }
        val form = checkout(cart)
        fillContact(form)
        // Index 0 on both pickers picks the first region, then its first store. The store picker
        // stays disabled until a region is chosen.
        pick(form.binding.btnSelfPickupRegion, 0)
        pick(form.binding.btnSelfPickupStoreAddress, 0)
        form.binding.nextBtn.performClick()
        return top()
    }

    /**
     * Taps pay, then answers in PayPal's place that the payer approved: once the app has its
     * checkout and has set PayPal to open, the test calls the opening off and hands the app's
     * nonce listener a nonce.
     */
    private fun payApproved(review: ProfileOrderDetailFragment) {
        review.binding.tvPay.performClick()
        // timer!! expects the timer to exist once loading has begun, so the wait on isLoading must
        // come first.
        TestServer.waitFor { review.isLoading }
        review.timer!!.cancel()
        review.onPaymentMethodNonceCreated(PaymentMethodNonce { "nonce-approved-in-test" })
    }

    // ---- J32: browse products ----

    @Test
    fun browsesProductsWithCategoryFilterAndCartBar() {
        val fragment = openShop()
        val list = fragment.binding.list
        // Header, pinned title, 2 pinned, all-products title, 6 products.
        assertEquals(11, list.adapter!!.itemCount)
        // Position 1 is the pinned title, position 3 pinned product 2.
        assertEquals("本月推介", text(row(list, 1), R.id.tv_header))
        assertEquals("紅棗桂圓茶", text(row(list, 3), R.id.tvProductTitle))
        // Product 2 at $96 instead of $120 saves 24/120, shown as -20%.
        assertEquals("-20%", text(row(list, 3), R.id.tvDiscountPercent))
        // Position 8 is product 4, which is sold out: its button reads Out of stock and is
        // disabled.
        val soldOut = row(list, 8).findViewById<Button>(R.id.addToCart)
        assertEquals("Out of stock", soldOut.text.toString())
        assertFalse(soldOut.isEnabled)
        // Opening the shop stores the shopping-flow link in preferences; the header's flow tap
        // below opens that same link in an ImageFragment.
        assertEquals("https://static.example/shop/flow.jpg", SharedPreferenceManager.getShoppingFlow())
        // An empty cart hides the cart bar.
        assertEquals(View.GONE, fragment.binding.viewFloatBarLeft.visibility)

        // Entry 2 of the header's category picker filters the list. The reloaded list has 5 rows,
        // with the category summary at 2 and its two products at 3 and 4.
        pick(row(list, 0).findViewById<Button>(R.id.select_button2), 2)
        TestServer.waitFor { list.adapter!!.itemCount == 5 }
        assertEquals("2 products in 湯包", text(row(list, 2), R.id.tv_desc))
        assertEquals("四神湯包", text(row(list, 3), R.id.tvProductTitle))

        // The header: the shopping flow (a picture) opens in the app, the reminder (a PDF)
        // outside it, a banner its product.
        row(list, 0).findViewById<View>(R.id.flow_view).performClick()
        assertEquals("https://static.example/shop/flow.jpg", top<ImageFragment>().imageUrl)
        // back() settles the image page's answers before leaving, and top<ProductListFragment>()
        // then waits until the list is back on top.
        back()
        top<ProductListFragment>()
        row(list, 0).findViewById<View>(R.id.reminder_view).performClick()
        // The PDF opens through an activity intent, so the check reads home's next started
        // activity rather than a fragment.
        assertEquals("https://static.example/shop/note.pdf", shadowOf(home).nextStartedActivity.data.toString())
        // The banner view's first child is its pager; the first page's image opens product 2's
        // detail.
        val pager = row(list, 0).findViewById<ViewGroup>(R.id.cvBanner).getChildAt(0) as ViewGroup
        pager.getChildAt(0).findViewById<View>(R.id.ivBannerImage).performClick()
        assertEquals("2", top<ProductDetailFragment>().productId)
    }

    // ---- J33: product detail ----

    @Test
    fun showsProductDetailWithGalleryIndicator() {
        // Position 3 is pinned product 2.
        val detail = openDetail(openShop(), 3)
        detail.binding.apply {
            assertEquals("紅棗桂圓茶", tvName.text.toString())
            assertEquals("$96", tvPrice.text.toString())
            assertEquals("$120", tvOriPrice.text.toString())
            assertEquals("-20%", tvDiscountPercent.text.toString())
            assertEquals("TEA-002", tvId.text.toString())
            assertTrue(addToCart.isEnabled)
            // There are two gallery images. On the first the left arrow is hidden; on the second
            // the right arrow hides and the left one shows.
            assertEquals(2, indicator.count)
            assertEquals(View.GONE, ivLeftArrow.visibility)
            viewPager.currentItem = 1
            TestServer.waitFor { ivRightArrow.visibility == View.GONE }
            assertEquals(View.VISIBLE, ivLeftArrow.visibility)
        }
    }

    // ---- J34: add to the cart ----

    @Test
    fun addsToCartFromListAndDetail() {
        val list = openShop()
        // Position 2 is pinned product 1 ($88).
        addFromList(list, 2)
        list.binding.apply {
            assertEquals("Added 1 to the cart", tvFloatingBarMsg.text.toString())
            assertEquals(View.VISIBLE, viewFloatBarLeft.visibility)
            assertEquals("$88", tvSubTotal.text.toString())
            assertEquals("1", tvProductCount.text.toString())
            // 300 − 88 = 212 more is needed for free delivery.
            assertEquals("Spend $212 more for free home delivery (delivery fee $40).", tvDeliveryFee.text.toString())
        }

        val detail = openDetail(list, 3)
        // One tap raises the quantity from 1 to 2. The cart then holds 3 items: 88 + 2 × 96 = 280.
        detail.binding.btnIncrease.performClick()
        detail.binding.addToCart.performClick()
        // Waiting on the count as well as the bar makes sure the figures below come from this add.
        TestServer.waitFor { detail.binding.rlFloatingBar.visibility == View.VISIBLE && detail.binding.tvProductCount.text == "3" }
        assertEquals("Added 2 to the cart", detail.binding.tvFloatingBarMsg.text.toString())
        assertEquals("$280", detail.binding.tvSubTotal.text.toString())
    }

    /**
     * Product 2 allows at most 5, so a quantity of 6 is refused with a dialog message.
     */
    @Test
    fun addingMoreThanTheMaximumOrTheStockShowsWhy() {
        val list = openShop()
        var detail = openDetail(list, 3)
        detail.binding.etQuantity.setText("6")
        detail.binding.addToCart.performClick()
        waitForMessage("You can buy at most 5 of this product.")

        back()
        top<ProductListFragment>()
        // Position 7 is product 3, with 3 left. At 4 the increase button is disabled at once, yet
        // the add still runs and gives the stock message.
        detail = openDetail(list, 7)
        detail.binding.etQuantity.setText("4")
        assertFalse(detail.binding.btnIncrease.isEnabled)
        detail.binding.addToCart.performClick()
        waitForMessage("Sorry, only 3 of this product are left.")
        // After the refusal the add button is enabled again, and the cart bar stays hidden because
        // nothing was added.
        TestServer.waitFor { detail.binding.addToCart.isEnabled }
        assertEquals(View.GONE, detail.binding.viewFloatBarLeft.visibility)
    }

    // ---- J35: bookmark ----

    @Test
    fun bookmarksAProduct() {
        val list = openShop()
        var detail = openDetail(list, 2)
        // The lambda reads the resource id of the current drawable each time, so it follows the
        // icon as it changes.
        val icon = { shadowOf(detail.binding.btnBookmark.drawable).createdFromResId }
        assertEquals(R.drawable.btn__bookmark, icon())
        detail.binding.btnBookmark.performClick()
        TestServer.waitFor { icon() == R.drawable.btn__bookmark_selected }

        // Reopening the same product still shows the selected icon, so the bookmark is kept beyond
        // this detail page.
        back()
        top<ProductListFragment>()
        detail = openDetail(list, 2)
        assertEquals(R.drawable.btn__bookmark_selected, icon())
    }

    // ---- J36: the cart ----

    @Test
    fun changesQuantitiesRemovesAndClearsTheCart() {
        // Positions 2 and 3 add products 1 ($88) and 2 ($96): subtotal 88 + 96 = $184.
        val cart = cartWith(2, 3)
        val rows = top<ShoppingCartFragment>().binding.recyclerView
        val header = { text(row(rows, 0), R.id.tv_header) }
        // The footer is always the last row, so its index follows itemCount as rows are removed.
        val footer = { id: Int -> text(row(rows, cart.itemCount - 1), id) }
        assertEquals("2 items in cart", header())
        assertEquals("$184", footer(R.id.tv_subtotal_value))

        row(rows, 1).findViewById<View>(R.id.btnIncrease).performClick()
        TestServer.waitFor { footer(R.id.tv_subtotal_value) == "$272" }
        assertEquals("3 items in cart", header())
        assertEquals("$176", text(row(rows, 1), R.id.tv_itemTotal))

        // Removing row 2, product 2, leaves two of product 1. The rows are then header, one
        // product and footer: 3.
        row(rows, 2).findViewById<Button>(R.id.btn_remove).performClick()
        TestServer.waitFor { header() == "2 items in cart" }
        assertEquals(3, cart.itemCount)

        // After clearing, only the header and footer rows remain, and checkout is disabled for the
        // empty cart.
        cart.mFooterView!!.findViewById<Button>(R.id.btn_removeAll).performClick()
        TestServer.waitFor { footer(R.id.tv_empty_cart) == "Your cart is empty." }
        assertEquals(2, cart.itemCount)
        assertEquals("Your cart is empty", header())
        assertFalse(cart.mFooterView!!.findViewById<Button>(R.id.btn_checkout).isEnabled)
    }

    @Test
    fun choosesDeliveryAndAppliesAndCancelsPromoCodes() {
        // With home delivery, 184 + 40 = 224, and 300 − 184 = 116 is still needed for free
        // delivery.
        val footer = cartWith(2, 3, homeDelivery = true).mFooterView!!
        val value = { id: Int -> text(footer, id) }
        val visible = { id: Int -> footer.findViewById<View>(id).visibility == View.VISIBLE }

        assertEquals("$40", value(R.id.tv_delivery_value))
        assertEquals("$224", value(R.id.tv_total_value))
        assertEquals("Spend $116 more for free home delivery (delivery fee $40).", value(R.id.tvErrorMessage))

        val apply = { code: String ->
            footer.findViewById<EditText>(R.id.et_promoCode).setText(code)
            footer.findViewById<Button>(R.id.applyBtn).performClick()
        }
        // save50 needs a $300 subtotal, so at $184 it is refused with a message and no discount
        // row.
        apply("save50")
        TestServer.waitFor { value(R.id.tv_promo) == "Spend $300 or more to use this promo code." }
        assertFalse(visible(R.id.discount_section))

        // tenoff takes 10% of 184 = 18.4, giving 224 − 18.4 = 205.6. The code field is locked
        // while a code is applied.
        apply("tenoff")
        TestServer.waitFor { visible(R.id.discount_section) }
        assertEquals("Promo code applied: 10% off.", value(R.id.tv_promo))
        assertEquals("$(18.4)", value(R.id.tv_discount_value))
        assertEquals("$205.6", value(R.id.tv_total_value))
        assertFalse(footer.findViewById<EditText>(R.id.et_promoCode).isEnabled)

        // Cancelling the code hides the discount and restores the $224 total.
        footer.findViewById<View>(R.id.tv_cancel_apply).performClick()
        TestServer.waitFor { !visible(R.id.discount_section) }
        assertEquals("$224", value(R.id.tv_total_value))

        // A gift code shows the gift's text in place of an amount. This code and TENOFF in
        // reachReview are upper case, tenoff here is lower case, and all three are accepted.
        apply("FREEGIFT")
        TestServer.waitFor { visible(R.id.discount_section) }
        assertEquals("送贈品：養生茶杯一隻", value(R.id.tv_discount_value))
    }

    // ---- J37: checkout details ----

    @Test
    fun entersHomeDeliveryDetailsForReview() {
        // The form opens prefilled with the member's saved name and phone, which fillContact then
        // overwrites.
        val form = checkout(cartWith(2, homeDelivery = true))
        assertEquals("黃小玲", form.binding.etName.text.toString())
        assertEquals("98765432", form.binding.etTel.text.toString())
        fillContact(form)
        // Region index 1 and district index 3 give the district text checked on the review.
        pick(form.binding.btnHomeDeliveryRegion, 1)
        pick(form.binding.btnHomeDeliveryDistrict, 3)
        form.binding.etAddress.setText("示範道2號")
        form.binding.etRemark.setText("請於下午送貨")
        form.binding.nextBtn.performClick()

        val review = top<ProfileOrderDetailFragment>()
        review.binding.apply {
            assertEquals("Chan Tai Man", tvRecipient.text.toString())
            assertEquals("Home delivery", tvDeliveryType.text.toString())
            assertEquals("九龍 觀塘區", tvDistrict.text.toString())
            assertEquals("示範道2號", tvAddress.text.toString())
            assertEquals("請於下午送貨", tvRemarks.text.toString())
            assertEquals("$40", tvDeliveryFee.text.toString())
            // One product 1 at $88 plus the $40 fee gives $128.
            assertEquals("$128", tvTotal.text.toString())
            assertEquals(1, llProductContainer.childCount)
        }
    }

    @Test
    fun showsEachCheckoutValidationMessage() {
        val form = checkout(cartWith(2, homeDelivery = true))
        // Taps next, waits for a message dialog, compares the newest message with the string and
        // then dismisses them all, so the next check sees only its own message.
        val expect = { message: Int ->
            form.binding.nextBtn.performClick()
            TestServer.waitFor { messages().isNotEmpty() }
            assertEquals(home.getString(message), messages().last())
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        }
        // Each step fixes the previous fault and leaves the next one, so these lines follow the
        // order in which the form validates. A name with a digit and a 7-digit phone are each
        // refused.
        form.binding.apply {
            etName.setText("")
            expect(R.string.checkout_validate_missing_name)
            etName.setText("Chan 2")
            expect(R.string.checkout_validate_incorrect_name)
            etName.setText("Chan Tai Man")
            etTel.setText("")
            expect(R.string.checkout_validate_missing_tel)
            etTel.setText("9123456")
            expect(R.string.checkout_validate_incorrect_tel)
            etTel.setText("91234567")
            // Both region and district are needed: with only the region picked, the location
            // message still shows.
            expect(R.string.checkout_validate_missing_location)
            pick(btnHomeDeliveryRegion, 0)
            expect(R.string.checkout_validate_missing_location)
            pick(btnHomeDeliveryDistrict, 0)
            expect(R.string.checkout_validate_missing_address)
            etAddress.setText("示範道2號")
            // The e-mail checks run in this order: missing address, missing confirmation, address
            // without @, then a confirmation that no longer matches.
            expect(R.string.checkout_validate_missing_email)
            etEmail.setText("member2")
            expect(R.string.checkout_validate_missing_confirm_email)
            etEmailConfirm.setText("member2")
            expect(R.string.checkout_validate_incorrect_email)
            etEmail.setText("member2@mail.example")
            expect(R.string.checkout_validate_incorrect_email_confirm)
        }
        // No attempt passed validation, so the form is still on top.
        assertTrue(home.supportFragmentManager.fragments.last() is CheckoutFirstStepFragment)
    }

    @Test
    fun choosesAPickupStoreForReview() {
        val form = checkout(cartWith(2))
        fillContact(form)
        // The store picker stays disabled until a region is picked, and next without a store gives
        // the missing-store message.
        assertFalse(form.binding.btnSelfPickupStoreAddress.isEnabled)
        form.binding.nextBtn.performClick()
        waitForMessage(home.getString(R.string.checkout_validate_missing_store_address))

        // The store-address link opens its page in an in-app WebViewFragment.
        form.binding.tvDetailAddress.performClick()
        assertEquals("https://static.example/shop/stores.jpg", top<WebViewFragment>().url)
        back()
        top<CheckoutFirstStepFragment>()

        pick(form.binding.btnSelfPickupRegion, 0)
        // Index 1 is the second store of the first region.
        pick(form.binding.btnSelfPickupStoreAddress, 1)
        form.binding.nextBtn.performClick()
        val review = top<ProfileOrderDetailFragment>()
        assertEquals("Self pickup", review.binding.tvDeliveryType.text.toString())
        assertEquals("九龍", review.binding.tvDistrict.text.toString())
        assertEquals("示範中心（東九龍分店）", review.binding.tvAddress.text.toString())
        // Self pickup hides the delivery-fee row.
        assertEquals(View.GONE, review.binding.llDeliveryFee.visibility)
    }

    // ---- J38: review and pay ----

    @Test
    fun paysForTheReviewedOrderWithPayPal() {
        // With TENOFF, 10% of product 6's $180 is $18, leaving $162.
        val review = reachReview("TENOFF")
        review.binding.apply {
            assertEquals("TENOFF", tvPromo.text.toString())
            assertEquals("$180", tvSubTotal.text.toString())
            assertEquals("$(18)", tvDiscount.text.toString())
            assertEquals("$162", tvTotal.text.toString())
        }
        // The discounted total is paid, which payment_update checks against the order.
        payApproved(review)
        val finish = top<CheckoutFinishFragment>()
        // HS plus twelve digits, the same shape that listsMyOrdersAndOpensOne builds from a date
        // and an order id.
        assertTrue(finish.orderNumber.matches(Regex("HS\\d{12}")))
        assertEquals("Order number: " + finish.orderNumber, finish.binding.tvOrderNumber.text.toString())

        // The member's badges, as the profile opens them: the order is the second, counted.
        home.addFragment(ProfileBadgeListFragment())
        val badges = top<ProfileBadgeListFragment>().binding.rvBadge
        TestServer.waitFor { badges.adapter?.itemCount == 6 }
        assertEquals("2/50", text(row(badges, 5), R.id.tvAchieveProgress))
    }

    @Test
    fun unapprovedPaymentFailsAndCanBeRetried() {
        val review = reachReview()
        // Tapping pay without payApproved supplying a nonce ends in the checkout-failed message.
        // Loading then stops, the review stays on top and the same review can still be paid.
        review.binding.tvPay.performClick()
        waitForMessage(home.getString(R.string.checkout_failed))
        assertFalse(review.isLoading)
        assertTrue(home.supportFragmentManager.fragments.last() is ProfileOrderDetailFragment)

        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        payApproved(review)
        top<CheckoutFinishFragment>()
    }

    @Test
    fun aCartChangedSinceTheReviewIsNotPaid() {
        val review = reachReview()
        // The same member adds a product elsewhere meanwhile.
        var added = false
        // Adds product 5 straight through ServerManager, away from the UI, after the review has
        // been built.
        ServerManager.getInstance().addProductToCart(home, "5", 1, ServerManager.Companion.AddCartType.Add, { added = true }, {})
        TestServer.waitFor { added }
        review.binding.tvPay.performClick()
        // Paying is refused with the cart-changed message and the cart opens again. It now has 4
        // rows: header, product 6, product 5 and footer.
        waitForMessage(home.getString(R.string.checkout_cart_validate))
        val cart = top<ShoppingCartFragment>()
        TestServer.waitFor { cart.adapter.itemCount == 4 }
    }

    // ---- J39: order complete ----

    @Test
    fun showsTheCompletedOrderWithItsTreatmentAndLinks() {
        payApproved(reachReview())
        val finish = top<CheckoutFinishFragment>()
        // The delivery text loads after the finish page shows, so it is waited for.
        TestServer.waitFor { texts(finish.binding.contentDelivery).any { "五個工作天" in it } }
        // Product 6 comes with a treatment, so the page lists one booking link and a dialog
        // offering it is shown as well.
        assertEquals(listOf("Book a treatment"), texts(finish.binding.llTreatment))
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && "Book a treatment" in texts(it.window!!.decorView) })
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        // Check order opens the order detail, which loads and shows the new order number with
        // status Paid.
        finish.binding.btnCheckOrder.performClick()
        val order = top<ProfileOrderDetailFragment>()
        TestServer.waitFor { order.binding.tvOrderId.text.isNotEmpty() }
        assertEquals(finish.orderNumber, order.binding.tvOrderId.text.toString())
        assertEquals("Paid", order.binding.tvOrderStatus.text.toString())

        // back() returns to the finish page, and its shopping button opens a fresh product list.
        back()
        top<CheckoutFinishFragment>().binding.btnShopping.performClick()
        val list = top<ProductListFragment>()
        // The paid products have left the cart, so once the cart is read again the bar hides.
        TestServer.waitFor { list.binding.list.adapter != null && list.binding.viewFloatBarLeft.visibility == View.GONE }
    }
}
