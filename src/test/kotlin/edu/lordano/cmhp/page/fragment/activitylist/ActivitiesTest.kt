/*
 * Tests the activity list (quarter navigation plus category and health-event filters) and the
 * activity detail (map, dial, document, gallery, share and the registration form) against
 * TestServer data. openHome logs a member in and starts home. openList taps the activities tab and
 * waits for the date title. openDetail opens a detail through LinkageManager, as linkages do
 * elsewhere. pick drives the NumberPicker dialogs behind the filter and form buttons, and titles
 * reads the rows a RecyclerView has laid out. The data used has past activities up to 120 days
 * back and coming ones 120 and 121 days ahead.
 */
package edu.lordano.cmhp.page.fragment.activitylist

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.tapOnScreen
import edu.lordano.cmhp.core.LinkageManager
import edu.lordano.cmhp.datamodel.Linkage
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment
import edu.lordano.cmhp.page.fragment.profile.ProfileBadgeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * The 3000dp height lets each RecyclerView lay out all of its rows, which matters because titles
 * reads only attached children. It also gives views a real size for tapOnScreen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ActivitiesTest {

    @Before
    fun setUp() = TestServer.reset()

    /** Logs the member in and starts the home screen. */
    private fun openHome(memberNo: String = "200002", password: String = "demo2002"): HomeActivity {
        // A bare Activity serves as the context for the login. Only the stored login matters to
        // the home screen built next.
        TestServer.login(Robolectric.buildActivity(Activity::class.java).setup().get(), memberNo, password)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** Taps bottom tab 3 (activities) and waits for the list. */
    private fun openList(): Pair<HomeActivity, ActivityListFragment> {
        val home = openHome()
        // The tab is found by its content description, not its position among the children of the
        // bottom bar.
        val space = home.binding.space
        (0 until space.childCount).map { space.getChildAt(it) }
            .first { it.contentDescription == home.getString(R.string.bottom_tab_4) }.performClick()
        // A non-empty date title shows that the list fragment is on top and has loaded its
        // quarter.
        TestServer.waitFor { (top(home) as? ActivityListFragment)?.binding?.tvDate?.text?.isNotEmpty() == true }
        return home to top(home) as ActivityListFragment
    }

    /** Opens an activity's detail the way a linkage does (home strip, centre information). */
    private fun openDetail(home: HomeActivity, id: String): ActivityDetailFragment {
        // The linkage type "activity_detail" with the activity id is the same route the home strip
        // and centre information take.
        LinkageManager().linkageToPage(home, Linkage("activity_detail", id))
        TestServer.waitFor { (top(home) as? ActivityDetailFragment)?.binding?.tvTitle?.text?.isNotEmpty() == true }
        return top(home) as ActivityDetailFragment
    }

    /**
     * The most recently added fragment is the one on screen, since pages are stacked in the
     * activity's fragment manager.
     */
    private fun top(home: HomeActivity) = home.supportFragmentManager.fragments.lastOrNull()

    /**
     * Runs the queued main-thread work, such as adapter updates and fragment commits, before views
     * are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A finger's tap: a view of no size can't be tapped. */
    private fun tap(view: View) = tapOnScreen(view)

    private fun titles(list: RecyclerView): List<String> {
        // Idling first lets the RecyclerView bind and lay out rows for the latest data. Otherwise
        // childCount could reflect the previous filter.
        idle()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    /** Opens a picker dialog with the button, chooses the value and confirms. */
    private fun pick(button: View, value: Int) {
        button.performClick()
        // The button's click has just shown this dialog, so it is the latest alert. Its custom
        // view is the NumberPicker.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as NumberPicker).value = value
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming updates the button text and list asynchronously, so the looper is drained
        // before callers assert.
        idle()
    }

    /** The start of the date title for the quarter holding date, e.g. its year and first month. */
    private fun quarter(date: LocalDate, home: Activity) =
        "${date.year}" + home.getString(R.string.calendar_year) + ((date.monthValue - 1) / 3 * 3 + 1) + home.getString(R.string.calendar_month)

    /** Taps the arrow until the date title shows the quarter holding date. */
    private fun goTo(arrow: View, date: LocalDate, list: ActivityListFragment) =
        repeat(8) { if (!list.binding.tvDate.text.startsWith(quarter(date, list.requireActivity()))) tap(arrow) }

    /**
     * Reads the message of the most recent custom dialog, which is where the form's validation
     * errors appear.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_content).text.toString()

    @Test
    fun j28_browsesQuartersAndOpensAnActivity() {
        // Test data: the tea gathering 120 days back, and the massage class furthest ahead at 121
        // days.
        val (home, list) = openList()
        val b = list.binding
        val today = LocalDate.now()
        // One can go as far as the activity furthest ahead (in 120 and 121 days) or the end of
        // this year, whichever is later.
        repeat(8) { if (b.rightArrow.visibility == View.VISIBLE) tap(b.rightArrow) }
        // At the limit the arrow is INVISIBLE rather than GONE, so the title keeps its place.
        assertEquals(View.INVISIBLE, b.rightArrow.visibility)
        val last = today.plusDays(121)
        // The title starts with the year and the first month of its quarter, that is (month − 1) /
        // 3 × 3 + 1; November gives 10 / 3 × 3 + 1 = 10. The limit is the later of the last
        // activity and December of this year.
        assertTrue(b.tvDate.text.startsWith(quarter(maxOf(last, today.withMonth(12)), home)))
        // goTo taps at most eight times and skips each tap once the title already shows the target
        // quarter.
        goTo(b.leftArrow, last, list)
        // That quarter shows only the massage class as coming, and its past list is empty.
        assertEquals(listOf("冬日穴位按摩班"), titles(b.rvComingSoonActivity))
        assertEquals(View.VISIBLE, b.tvPassActivityNoRecord.visibility)

        // And back as far as the one furthest back (120 days ago) or the start of this year.
        val first = today.minusDays(120)
        goTo(b.leftArrow, first, list)
        // The quarter of the furthest-back activity lists only the tea gathering as past.
        assertEquals(listOf("秋季養生茶聚"), titles(b.rvPassActivity))
        assertEquals(View.VISIBLE, b.tvComingSoonActivityNoRecord.visibility)
        repeat(8) { if (b.leftArrow.visibility == View.VISIBLE) tap(b.leftArrow) }
        // Going left stops at the earlier of the first activity and January of this year.
        assertTrue(b.tvDate.text.startsWith(quarter(minOf(first, today.withMonth(1)), home)))
        // The leftmost quarter may lie before the tea gathering, so the test moves back to its
        // quarter before tapping the row.
        goTo(b.rightArrow, first, list)

        // Tapping a row opens that activity's detail. The tea gathering's id is 15.
        b.rvPassActivity.getChildAt(0).performClick()
        TestServer.waitFor { (top(home) as? ActivityDetailFragment)?.binding?.tvTitle?.text?.toString() == "秋季養生茶聚" }
        assertEquals("15", (top(home) as ActivityDetailFragment).activityId)
    }

    @Test
    fun j28_filtersByCategoryAndHealthEvents() {
        val (_, list) = openList()
        val b = list.binding
        // The past tea gathering's quarter is used to check the filters.
        goTo(b.leftArrow, LocalDate.now().minusDays(120), list)
        // The past tea gathering is a health talk (category 1) and a health event.
        pick(b.selectButton, 3)
        assertEquals("工作坊", b.selectButton.text.toString())
        assertEquals(View.VISIBLE, b.tvPassActivityNoRecord.visibility)
        // Index 1 is the health talk category, which brings the tea gathering back.
        pick(b.selectButton, 1)
        assertEquals(listOf("秋季養生茶聚"), titles(b.rvPassActivity))
        // A real tap is used so that the check toggles the way a finger would.
        tap(b.checkboxHealthEvent)
        assertTrue(b.checkboxHealthEvent.isChecked)
        // Because the tea gathering is a health event, ticking the box keeps it listed.
        assertEquals(listOf("秋季養生茶聚"), titles(b.rvPassActivity))

        // The massage class, furthest ahead, is a workshop but no health event.
        goTo(b.rightArrow, LocalDate.now().plusDays(121), list)
        pick(b.selectButton, 3)
        // The health-event box is still ticked from before, so the workshop category together with
        // it leaves no coming activity here.
        assertEquals(View.VISIBLE, b.tvComingSoonActivityNoRecord.visibility)
        tap(b.checkboxHealthEvent)
        // This second tap unticks the box. The filter then keeps the massage class, which is a
        // workshop.
        assertFalse(b.checkboxHealthEvent.isChecked)
        assertEquals(listOf("冬日穴位按摩班"), titles(b.rvComingSoonActivity))
    }

    @Test
    fun j29_showsTheDetailWithMapDialDownloadGalleryVideoAndShare() {
        val home = openHome()
        // Activity 11 is a past talk that has every optional part: address, phone, document,
        // photos and video.
        val detail = openDetail(home, "11")
        val b = detail.binding
        assertEquals("養生講座：春季保健", b.tvTitle.text.toString())
        // The date text is the ISO date of the activity, 20 days before today.
        assertEquals(LocalDate.now().minusDays(20).toString(), b.tvDateText.text.toString())
        assertTrue(b.tvDetailText.text.startsWith("講者介紹春季"))

        tap(b.ivMapIcon)
        // The map icon opens an ACTION_VIEW intent carrying the activity's coordinates.
        var intent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://maps.example/?q=22.30,114.17", intent.dataString)
        // The phone text opens the dialler with the number and does not call it.
        b.tvPhoneText.performClick()
        intent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:21110011", intent.dataString)
        // The more row opens the activity's document by its address.
        tap(b.llMore)
        assertEquals("https://static.example/activity/11/notes.pdf", shadowOf(home).nextStartedActivity.dataString)

        // The gallery pages through its photos with title and counter.
        val caption = b.banner.getChildAt(1) as TextView
        // The caption is the photo title, two spaces, then position/count. It starts at 1/2.
        assertEquals("講座現場  1/2", caption.text.toString())
        (b.banner.getChildAt(0) as ViewPager).currentItem = 1
        // Moving the pager updates the caption without idling the looper.
        assertEquals("問答環節  2/2", caption.text.toString())
        assertEquals(View.VISIBLE, b.llVideoHolder.visibility)

        // No registration for a past activity.
        assertEquals(View.GONE, b.llFormHolder.visibility)
        // The form and its error row are both hidden, so a past activity offers no registration
        // and no message.
        assertEquals(View.GONE, b.llFormError.visibility)

        // The share view's link button copies the share address to the clipboard and confirms with
        // a toast.
        b.shareView.findViewById<View>(R.id.btnLink).performClick()
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://share.example/activity/11", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(home.getString(R.string.eclass_share_copy_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j29_hidesWhatAnActivityLacks() {
        val home = openHome()
        val b = openDetail(home, "14").binding
        // Activity 14 has no address, phone, document, photos or video, and each of these rows is
        // GONE rather than empty.
        for (part in listOf(b.llAddress, b.llPhone, b.llMore, b.llPhotosHolder, b.llVideoHolder))
            assertEquals(View.GONE, part.visibility)
    }

    @Test
    fun j30_registersForADate() {
        // Member 100001 is the one that registers for activities 12 and 13 in these tests.
        val home = openHome("100001", "demo1001")
        val detail = openDetail(home, "13")
        val b = detail.binding
        assertEquals(View.VISIBLE, b.llFormHolder.visibility)
        assertEquals("陳大文", b.formNameField.text.toString())
        // The phone field is shown but disabled, so the member cannot edit it here.
        assertFalse(b.formPhoneField.isEnabled)

        // Date index 0 of activity 13 is its only date, 7 days ahead at 10:00.
        pick(b.btnDate, 0)
        assertEquals(LocalDate.now().plusDays(7).toString() + " 10:00", b.btnDate.text.toString())
        // Index 2 of the attendee picker is chosen before the optional email and remark are filled
        // in.
        pick(b.btnAttendeeCount, 2)
        b.formEmailField.setText("chan@mail.example")
        b.formRemarkField.setText("素食")
        b.btnSubmit.performClick()

        // Thanks, then the reloaded detail counts the places and says the only date is taken.
        TestServer.waitFor { b.llFormError.visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.activitydetail_form_joined_before), b.tvFormError.text.toString())
        assertEquals(View.GONE, b.llFormHolder.visibility)
        // The reloaded data counts this registration in quota_used.
        assertEquals("9", detail.data.quota_used)
        // Other dialogs may have been shown since the thank-you message, so the test searches all
        // shown dialogs and not only the latest.
        assertTrue(ShadowDialog.getShownDialogs().any {
            it.findViewById<TextView>(R.id.dialog_content)?.text?.toString() == home.getString(R.string.activitydetail_thankyou)
        })

        // The member's badges, as the profile opens them: the registration is the second, counted.
        home.addFragment(ProfileBadgeListFragment())
        var joined: TextView? = null
        TestServer.waitFor {
            // The holder at position 4 exists only once the list has data and has laid it out, so
            // the wait retries until it can be found.
            joined = (top(home) as? ProfileBadgeListFragment)?.binding?.rvBadge?.findViewHolderForAdapterPosition(4)
                ?.itemView?.findViewById(R.id.tvAchieveProgress)
            joined != null
        }
        // The registration raises this badge's count to 2 of 25.
        assertEquals("2/25", joined!!.text.toString())
    }

    @Test
    fun j30_refusesIncompleteFormsAndTakenDates() {
        val home = openHome("100001", "demo1001")
        // Activity 12 has two dates, and member 100001 has already registered for the first.
        val b = openDetail(home, "12").binding
        // Submitting an empty form shows the missing-fields dialog and sends nothing.
        b.btnSubmit.performClick()
        assertEquals(home.getString(R.string.activitydetail_form_missing), dialogText())
        pick(b.btnDate, 0)
        pick(b.btnAttendeeCount, 1)
        b.formEmailField.setText("not-an-email")
        b.btnSubmit.performClick()
        // A malformed email is refused before any request is made.
        assertEquals(home.getString(R.string.checkout_validate_incorrect_email), dialogText())

        // A blank email is accepted. The submit then fails on the taken date, and the detail
        // reloads with its date button reset to the placeholder.
        b.formEmailField.setText("")
        b.btnSubmit.performClick()
        TestServer.waitFor { b.btnDate.text.toString() == home.getString(R.string.activitydetail_field_date) }
        // The registered first date stays in the picker but cannot be chosen; the next one can.
        pick(b.btnDate, 0)
        // The taken date stays listed, but choosing it leaves the placeholder in place.
        assertEquals(home.getString(R.string.activitydetail_field_date), b.btnDate.text.toString())
        pick(b.btnDate, 1)
        // Index 1 is the next date, 2 days ahead at 09:00, and it can be chosen.
        assertEquals(LocalDate.now().plusDays(2).toString() + " 09:00", b.btnDate.text.toString())
    }

    @Test
    fun j30_showsFullAndAlreadyJoined() {
        val home = openHome()
        // Activity 14 has no places left, so the form is hidden and the error row says it is full.
        var b = openDetail(home, "14").binding
        assertEquals(View.GONE, b.llFormHolder.visibility)
        assertEquals(home.getString(R.string.activitydetail_form_full), b.tvFormError.text.toString())
        // The test settles the server before leaving the first detail, then idles after back, so
        // the second detail opens on a quiet state.
        TestServer.settle()
        home.onBackPressed()
        idle()
        // The default member has already joined activity 13, which shows the joined message
        // instead of the form.
        b = openDetail(home, "13").binding
        assertEquals(View.GONE, b.llFormHolder.visibility)
        assertEquals(home.getString(R.string.activitydetail_form_joined_before), b.tvFormError.text.toString())
    }
}
