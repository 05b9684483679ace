/*
 * Exercises the member's profile area from HomeActivity, signed in as member 200002. setUp logs in
 * through the splash and keeps the ActivityController, so tearDown can destroy home. Each test
 * opens a page from the profile or the top bar and finds it with top(). Server calls are
 * asynchronous, so checks sit in TestServer.waitFor, back() settles answers first, and
 * waitForLoading waits out the latest loading dialog. Some tests call ServerManager directly to
 * set up state, and others read Robolectric shadows for started intents, permissions and
 * drawables.
 */
package edu.lordano.cmhp.page.fragment.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.core.rxbus.RxBus
import edu.lordano.cmhp.datamodel.Activities
import edu.lordano.cmhp.datamodel.EClassroomListData
import edu.lordano.cmhp.datamodel.ProductListData
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.activity.DiaryChatResultActivity
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.HowToEarnRewardPointActivity
import edu.lordano.cmhp.page.activity.PhysiqueActivity
import edu.lordano.cmhp.page.activity.SplashActivity
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment
import edu.lordano.cmhp.page.fragment.message.MessageDetailFragment
import edu.lordano.cmhp.page.fragment.message.MessageFragment
import edu.lordano.cmhp.page.fragment.product.ProductDetailFragment
import edu.lordano.cmhp.page.fragment.profile.event.OnProfilePicSelectEvent
import edu.lordano.cmhp.page.fragment.profileqr.ProfileQrFragment
import edu.lordano.cmhp.page.fragment.reward.RewardFragment
import edu.lordano.cmhp.page.fragment.reward.RewardGiftFragment
import edu.lordano.cmhp.page.fragment.setting.GenericContentFragment
import edu.lordano.cmhp.page.fragment.setting.ImageFragment
import edu.lordano.cmhp.page.fragment.setting.SettingFragment
import edu.lordano.cmhp.server.ServerManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Kept so tearDown can take home through pause, stop and destroy.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        TestServer.reset()
        // The app's way in: the splash saves the config, the member logs in, home opens.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits until the splash has started its next activity before logging in.
        TestServer.waitFor { shadowOf(splash).nextStartedActivity != null }
        TestServer.login(splash, "200002", "demo2002")
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
    }

    /** Ends the screens, so their RxBus subscriptions do not outlive the test. */
    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private inline fun <reified T : Fragment> top(): T {
        // Waits until the last fragment in the manager is a T, then returns it; reified lets the
        // is-check test the real type argument.
        TestServer.waitFor { home.supportFragmentManager.fragments.lastOrNull() is T }
        return home.supportFragmentManager.fragments.last() as T
    }

    /** The top bar's profile icon, as on the home page. */
    private fun openProfile(): ProfileFragment {
        // The profile sits behind the top bar's second right icon. A filled name marks the profile
        // as loaded.
        home.findViewById<View>(R.id.ivSecondRightIcon).performClick()
        val profile = top<ProfileFragment>()
        TestServer.waitFor { profile.binding.tvName.text.isNotEmpty() }
        return profile
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row of the position, laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // Unlike the shop test's row, this scrolls once, before the wait.
        list.scrollToPosition(position)
        TestServer.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the words as a user can: only once they show, with a size. */
    private fun tap(view: TextView) {
        // All four conditions must hold, so a view that is hidden, not yet measured or still
        // without its label is not clicked.
        TestServer.waitFor { view.isShown && view.width > 0 && view.height > 0 && view.text.isNotEmpty() }
        view.performClick()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun back() {
        TestServer.settle()
        home.onBackPressed()
    }

    /** Waits for the answer of the call that opened the latest loading dialog. */
    private fun waitForLoading() {
        // Takes the latest dialog before waiting, so it must run after the call that opened it. A
        // dialog opened later does not change which one is watched.
        val loading = ShadowDialog.getLatestDialog()
        TestServer.waitFor { !loading.isShowing }
    }

    // J40
    @Test
    fun showsMyProfileFromTheTopBar() {
        val profile = openProfile().binding
        val saved = SharedPreferenceManager.loadProfile()!!
        assertEquals("黃小玲", profile.tvName.text.toString())
        assertEquals("98765432", profile.tvPhone.text.toString())
        assertEquals("Female", profile.tvGender.text.toString())
        assertEquals("200002", profile.tvMemberId.text.toString())
        // DateHelper formats the expiry from the saved member_expired, so the expected text
        // follows the saved profile.
        assertEquals("Premium member (Expires：${DateHelper(home, saved.member_expired!!.toLong()).date_2})",
            profile.tvMemberType.text.toString())
        assertEquals("860", profile.tvPoint.text.toString())
        // The shop is on, so the row with the order button shows.
        assertEquals(View.VISIBLE, profile.llFiveButton.visibility)
        // The unread count arrives after the name; the member has one unread message.
        TestServer.waitFor { profile.tvMessageCount.visibility == View.VISIBLE }
        assertEquals("1", profile.tvMessageCount.text.toString())
    }

    // J13, J16: the profile's entries to the diary statistics and the constitution result
    @Test
    fun opensTheDiaryStatisticsAndTheConstitutionResult() {
        val profile = openProfile().binding
        // nextStartedActivity removes the intent it returns, so the second check sees only the
        // physique activity.
        tap(profile.tvCalendarStat)
        assertEquals(DiaryChatResultActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        tap(profile.tvPhysique)
        assertEquals(PhysiqueActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    // J41
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun changesThePictureFromTheAlbum() {
        // NATIVE graphics mode lets Bitmap really compress and decode, which the PNG and JPEG
        // checks below need.
        val profile = openProfile()
        val before = SharedPreferenceManager.loadProfile()!!.profilepic
        var sent: ByteArray? = null
        // Subscribes before the tap to catch the bytes the app posts on RxBus; the subscription is
        // disposed after the wait.
        val listening = RxBus.listen(OnProfilePicSelectEvent::class.java).subscribe { sent = it.byteArray }

        profile.binding.ivProfilePic.performClick()
        // Dialog item 0 is the album, which the app starts as ACTION_PICK for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)

        val photo = Uri.parse("content://media/external/images/media/7")
        // A solid 400×300 PNG, served as the content of the picked Uri through the shadow content
        // resolver.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(home.contentResolver).registerInputStream(photo, ByteArrayInputStream(png))
        // Delivering RESULT_OK with the Uri makes the app read the picture and upload a 200×200
        // JPEG.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        TestServer.waitFor { SharedPreferenceManager.loadProfile()!!.profilepic != before }
        listening.dispose()
        // The server keeps the 200×200 JPEG the app made and names the new picture by it.
        val jpeg = Base64.getMimeDecoder().decode(sent!!)
        // The event bytes are Base64 text, read with the MIME decoder. %032x left-pads the hex,
        // because BigInteger drops leading zero bytes: a digest starting 0x0a still prints as 0a
        // and the name stays 32 digits.
        val md5 = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(jpeg)))
        assertEquals("https://static.example/avatar/200002/$md5.jpg", SharedPreferenceManager.loadProfile()!!.profilepic)
        val picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(200, picture.width)
        assertEquals(200, picture.height)
    }

    // J41: the camera needs the permission first; the tap after the grant takes the picture.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraAsksForThePermissionBeforeTakingAPicture() {
        val profile = openProfile()
        val before = SharedPreferenceManager.loadProfile()!!.profilepic

        profile.binding.ivProfilePic.performClick()
        // Item 1 is the camera. Without the permission the app only requests CAMERA and starts no
        // capture.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(home).lastRequestedPermission.requestedPermissions)
        // generateSequence keeps taking started intents until null, so every queued one is
        // checked.
        assertFalse(generateSequence { shadowOf(home).nextStartedActivityForResult }.any { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE })

        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        // Taps on one view count once per throttle window.
        Thread.sleep(RxViewUtils.THROTTLE_FIRST_MILLISECONDS + 100L)
        profile.binding.ivProfilePic.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val capture = shadowOf(home).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val thumbnail = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        // The capture result carries a thumbnail bitmap in the data extra, which the app uploads.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", thumbnail))

        TestServer.waitFor { SharedPreferenceManager.loadProfile()!!.profilepic != before }
        // Only the prefix is checked, because the file name depends on the encoded image.
        assertTrue(SharedPreferenceManager.loadProfile()!!.profilepic.startsWith("https://static.example/avatar/200002/"))
    }

    // J42
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showsMyMemberQrCode() {
        // The top bar's right icon opens the QR page.
        home.findViewById<View>(R.id.ivRightIcon).performClick()
        val qr = top<ProfileQrFragment>()
        val image = qr.requireView().findViewById<ImageView>(R.id.ivQr)
        TestServer.waitFor { image.drawable != null }

        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies all ARGB pixels. RGBLuminanceSource turns them into luminance for ZXing's
        // QRCodeReader, which throws if it finds no code.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        val match = Regex("member:200002:(\\d+)").matchEntire(code)!!
        // The number after the member id must be later than the current time in epoch seconds.
        assertTrue(match.groupValues[1].toLong() > System.currentTimeMillis() / 1000)
        assertEquals("200002", text(qr.requireView(), R.id.tvMemberId))
        assertTrue(text(qr.requireView(), R.id.tvMemberType).startsWith("Premium member (Expires："))
    }

    // J43
    @Test
    fun readsMyMessagesAndMarksThemRead() {
        val profile = openProfile()
        TestServer.waitFor { profile.binding.tvMessageCount.text.toString() == "1" }
        profile.binding.llMessage.performClick()
        val messages = top<MessageFragment>()
        TestServer.waitFor { messages.binding.lvContent.adapter != null }
        val list = messages.binding.lvContent
        // Two messages, and only the first is unread.
        assertEquals(2, list.adapter.count)
        val first = list.adapter.getView(0, null, list)
        assertEquals("會員續期", text(first, R.id.tvTitle))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.ivUnread).visibility)
        assertEquals(View.GONE, list.adapter.getView(1, null, list).findViewById<View>(R.id.ivUnread).visibility)

        // A message already read leaves the count as it is.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 202L)
        assertEquals("醫師信箱", top<MessageDetailFragment>().data.title)
        // The count must still read 1 once the read message's call has finished.
        waitForLoading()
        assertEquals("1", home.topBarViewModel.messageCount)
        back()
        top<MessageFragment>()

        // An unread one is marked read: here at once, and on the server for the profile's count.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 201L)
        val detail = top<MessageDetailFragment>()
        // The count drops to 0 as soon as the unread message opens, before the server has
        // answered.
        assertEquals("0", home.topBarViewModel.messageCount)
        TestServer.waitFor { texts(detail.binding.lvContent).containsAll(listOf("會員續期", "你的進階會員資格已續期。")) }
        waitForLoading()
        back()
        top<MessageFragment>()
        // Back in the list the unread mark is gone.
        assertEquals(View.GONE, list.adapter.getView(0, null, list).findViewById<View>(R.id.ivUnread).visibility)
        back()
        top<ProfileFragment>()
        // Once the server has the message as read, the profile's count is zero and its badge
        // hides.
        TestServer.waitFor { profile.binding.tvMessageCount.visibility == View.GONE }
    }

    // J44
    @Test
    fun showsMyPointsAndGiftsWithHowToEarnAndRedeem() {
        openProfile().binding.llPoint.performClick()
        val reward = top<RewardFragment>()
        // 860 points, with the current year's 31 December shown alongside them.
        TestServer.waitFor { texts(reward.binding.root).contains("860") }
        assertTrue(texts(reward.binding.root).contains("${java.time.LocalDate.now().year}/12/31"))
        // The records list lives in a child fragment and holds 4 records.
        val records = reward.rewardRecordFragment.requireView().findViewById<RecyclerView>(R.id.reward_record_item_recycler_view)
        TestServer.waitFor { records.adapter!!.itemCount == 4 }
        // The first record's 140 points equal gift G001's premium-member cost shown below.
        assertEquals("140", text(row(records, 0), R.id.reward_score))
        assertEquals("換領禮品：保溫水杯", text(row(records, 0), R.id.reward_record_item_content))

        reward.rewardRecordFragment.requireView().findViewById<View>(R.id.how_to_earn_reward_point_btn).performClick()
        val howToEarn = shadowOf(home).nextStartedActivity
        assertEquals(HowToEarnRewardPointActivity::class.java.name, howToEarn.component!!.className)
        // How-to-earn is a separate activity, built from the started intent; its close button
        // finishes it.
        val page = Robolectric.buildActivity(HowToEarnRewardPointActivity::class.java, howToEarn).setup().get()
        assertTrue(texts(page.findViewById(android.R.id.content)).contains(page.getString(R.string.reward_how_to_earn_content)))
        page.findViewById<View>(R.id.how_to_earn_reward_point_close_btn).performClick()
        assertTrue(page.isFinishing)

        // Tab 1 adds a RewardGiftFragment as a child, found by type below.
        reward.binding.tabLayout.getTabAt(1)!!.select()
        val gifts = reward.childFragmentManager.fragments.filterIsInstance<RewardGiftFragment>().single()
        TestServer.waitFor { gifts.binding.rvGift.adapter?.itemCount == 4 }
        val gift = row(gifts.binding.rvGift, 0)
        assertEquals("Gift no. G001", text(gift, R.id.tvId))
        assertEquals("保溫水杯", text(gift, R.id.tvTitle))
        assertEquals("Members: 180 points", text(gift, R.id.tvNormalCost))
        assertEquals("Premium members: 140 points", text(gift, R.id.tvVipCost))

        // The how-to-redeem image link comes from the static-content cache, so it must be loaded
        // before the tap.
        TestServer.waitFor { ServerManager.instance.staticContentCache != null }
        gifts.binding.tvHowToRedeem.performClick()
        assertEquals("https://static.example/doc/redeem_gift_how.jpg", top<ImageFragment>().imageUrl)
    }

    // J45 (eclass_list, profile_favorite_list and product_listing are served by other areas)
    @Test
    fun listsMyFavouritesByKind() {
        // The member bookmarks an article and a product, as from their pages.
        var eclass: EClassroomListData? = null
        var shop: ProductListData? = null
        // Both lists are fetched to get a real article and product id; an error fails the test.
        ServerManager.getInstance().eClassRoomList(home, { eclass = it.data }, { fail("eclass_list: ${it?.msg}") })
        ServerManager.getInstance().getProductList(home, { shop = it.data }, { fail("product_listing: ${it?.msg}") })
        TestServer.waitFor { eclass != null && shop != null }
        val article = eclass!!.articleRecordlist.first()
        val product = shop!!.recordlist.first()
        var added = 0
        // Bookmarks each item, and added counts the two successes.
        for ((section, id) in listOf(ServerManager.Companion.FavoriteSection.Article to article.id,
                ServerManager.Companion.FavoriteSection.Product to product.id))
            ServerManager.getInstance().addFavourite(home, ServerManager.Companion.FavoriteType.Bookmark, section,
                id.toInt(), true, { added++ }, { fail("profile_favorite_add: ${it?.msg}") })
        TestServer.waitFor { added == 2 }

        openProfile().binding.llFavorite.performClick()
        val favourites = top<ProfileFavoriteListFragment>()
        val list = favourites.binding.rvContent
        // The chain ends with the product list.
        TestServer.waitFor { ReflectionHelpers.getField<Any?>(list.adapter, "productListData") != null }
        val titles = { (0 until list.adapter!!.itemCount).map { text(row(list, it), R.id.tvTitle) } }
        assertTrue(titles().contains(article.title))
        // Tab 3 lists the bookmarked products.
        favourites.binding.tabs.getTabAt(3)!!.select()
        assertTrue(titles().contains(product.name))

        // Tapping the product's row opens its detail.
        row(list, titles().indexOf(product.name)).performClick()
        top<ProductDetailFragment>()
    }

    // J46
    @Test
    fun showsMyBadgesWithTheStarsReached() {
        openProfile().binding.llBadge.performClick()
        val badges = top<ProfileBadgeListFragment>().binding.rvBadge
        TestServer.waitFor { badges.adapter?.itemCount == 6 }
        // Reads the star's drawable resource id; the default drawable means that level is not
        // reached.
        fun star(row: View, id: Int) = shadowOf(row.findViewById<ImageView>(id).drawable).createdFromResId
        val stars = { row: View -> listOf(R.id.ivStarBronze, R.id.ivStarSilver, R.id.ivStarGold).map { star(row, it) } }
        val none = R.drawable.ico__profilebadgestar_default

        // Each score is counted from the member's record. Diary days: 30 of 1/7/30 reaches gold,
        // at the last threshold itself.
        val diary = row(badges, 0)
        assertEquals("Diary entries", text(diary, R.id.tvAchieveDesc))
        assertEquals("30/30", text(diary, R.id.tvAchieveProgress))
        assertEquals(listOf(R.drawable.ico__profilebadgestar_bronze, R.drawable.ico__profilebadgestar_silver,
            R.drawable.ico__profilebadgestar_gold), stars(diary))
        // Articles opened: 2 of 10/30/100, no star yet.
        assertEquals("2/100", text(row(badges, 1), R.id.tvAchieveProgress))
        assertEquals(listOf(none, none, none), stars(row(badges, 1)))
        // Activities registered for and orders, as the member's lists hold them.
        assertEquals("1/25", text(row(badges, 4), R.id.tvAchieveProgress))
        assertEquals("1/50", text(row(badges, 5), R.id.tvAchieveProgress))
    }

    // J47 (profile_order and profile_order_detail are served by ShopArea)
    @Test
    fun listsMyOrdersAndOpensOne() {
        // The seed's one order of this member: the shop's second, placed five days ago.
        val placed = Instant.now().minusSeconds(5 * 86400).atZone(ZoneId.systemDefault()).toLocalDate()
        // HS, then the eight-digit yyyyMMdd of five days back in the system zone, then order id
        // 1002.
        val orderNo = "HS" + placed.format(DateTimeFormatter.BASIC_ISO_DATE) + "1002"

        openProfile().binding.llOrder.performClick()
        val list = top<ProfileOrderListFragment>().binding.rvOrder
        TestServer.waitFor { list.adapter?.itemCount == 1 }
        val first = row(list, 0)
        assertEquals(orderNo, text(first, R.id.tvOrderId))

        first.performClick()
        val detail = top<ProfileOrderDetailFragment>()
        // The detail is opened by order id, and then loads and shows the full order number.
        assertEquals("1002", detail.orderId)
        TestServer.waitFor { detail.binding.tvOrderId.text.toString() == orderNo }
    }

    // J48 (profile_activity_list is served by ActivityArea)
    @Test
    fun listsMyActivitiesComingAndPast() {
        openProfile().binding.llActivity.performClick()
        val activities = top<ProfileActivityListFragment>()
        val list = activities.binding.lvContent
        // The adapter's items are Activities, read for their titles.
        val shown = { (0 until list.adapter.count).map { (list.adapter.getItem(it) as Activities).title } }
        // The seed registers this member for activity 13 a week from now, and for nothing past.
        TestServer.waitFor { shown() == listOf("健康飲食工作坊") }
        assertEquals(View.GONE, activities.binding.emptyView.visibility)
        // Tab 1 lists past activities. It is empty, so the empty view shows.
        activities.binding.tabs.getTabAt(1)!!.select()
        assertEquals(emptyList<String>(), shown())
        assertEquals(View.VISIBLE, activities.binding.emptyView.visibility)

        activities.binding.tabs.getTabAt(0)!!.select()
        // Back on tab 0, the one row opens activity 13's detail.
        list.adapter.getView(0, null, list).performClick()
        assertEquals("13", top<ActivityDetailFragment>().activityId)
    }

    // J49
    @Test
    fun settingsShowTheTextsMembershipAndVersion() {
        openProfile().binding.ivSetting.performClick()
        val setting = top<SettingFragment>().binding
        // Only the prefix is checked, because the build number follows it.
        assertTrue(setting.tvVersion.text.toString().startsWith("1.1 (Release Candidate 1, Build #"))

        // Each item opens a GenericContentFragment. The top bar shows its title, its body holds
        // the content string, and back() returns to settings.
        for ((item, title, content) in listOf(
            Triple(setting.rlPrivacy, R.string.setting_system_privacy, R.string.setting_privacy_content),
            Triple(setting.rlDisclaimer, R.string.setting_disclaimer, R.string.setting_disclaimer_content),
            Triple(setting.rlLicense, R.string.setting_license, R.string.setting_license_content))) {
            item.performClick()
            val page = top<GenericContentFragment>()
            TestServer.waitFor { text(home.findViewById(R.id.topBarView), R.id.tvTitle) == home.getString(title) }
            assertTrue(texts(page.binding.content).contains(home.getString(content)))
            back()
            top<SettingFragment>()
        }

        // Membership is a PDF, opened outside the app.
        TestServer.waitFor { ServerManager.instance.staticContentCache != null }
        // The PDF's link comes from the static-content cache awaited above, and opens as a VIEW
        // intent.
        setting.rlMember.performClick()
        val view = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://static.example/doc/member_type.pdf", view.dataString)
    }

    // J50
    @Test
    fun pushSwitchIsKeptByTheServer() {
        // The switch sends the push token along, which comes from Firebase.
        TestServer.startFirebase()
        openProfile().binding.ivSetting.performClick()
        val push = top<SettingFragment>().binding.switchPush
        // The switch starts off. The tap sends the new setting, and the saved profile's
        // notification turns to 1.
        assertFalse(push.isChecked)

        push.performClick()
        TestServer.waitFor { SharedPreferenceManager.loadProfile()!!.notification == "1" }
        // The next login brings the setting back from the server.
        TestServer.login(home, "200002", "demo2002")
        // The fresh login data keeps notification at 1, so the setting is stored beyond this
        // device's preferences.
        assertEquals("1", SharedPreferenceManager.loadLoginData()!!.profile.notification)
    }
}
