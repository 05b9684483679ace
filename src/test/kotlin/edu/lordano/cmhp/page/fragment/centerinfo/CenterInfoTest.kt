/*
 * Tests the centre information page: opening it from home, switching topic through the picker, the
 * three fixed link buttons, and a content cell whose linkage opens an activity detail.
 * CenterInfoFragment keeps the current topic in a single child fragment,
 * CenterInfoContentFragment, whose content holder is rebuilt with cells for each topic. page reads
 * that child, and texts collects the trimmed text of its ContentNormalCell rows only. pickTopic
 * goes through the same NumberPicker dialog the select button opens.
 */
package edu.lordano.cmhp.page.fragment.centerinfo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.NumberPicker
import android.widget.TextView
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.tapOnScreen
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.customview.centerinfo.CenterInfoContentRoundedImageCell
import edu.lordano.cmhp.page.customview.eclass.content.ContentNormalCell
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment
import edu.lordano.cmhp.page.fragment.setting.CenterInfoContentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The tall screen gives the bottom link buttons a real size, which tapOnScreen needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CenterInfoTest {

    @Before
    fun setUp() = TestServer.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * single() asserts that exactly one topic page is attached at a time. A new topic replaces the
     * page and does not stack on it.
     */
    private fun page(info: CenterInfoFragment) = info.childFragmentManager.fragments.single() as CenterInfoContentFragment

    /**
     * Cells of other types, such as image cells, are skipped, so texts gives only the text rows in
     * order.
     */
    private fun texts(page: CenterInfoContentFragment) = page.binding.content.binding.llHolder.let { holder ->
        (0 until holder.childCount).mapNotNull { (holder.getChildAt(it) as? ContentNormalCell)?.binding?.content?.text?.toString()?.trim() }
    }

    private fun pickTopic(info: CenterInfoFragment, position: Int) {
        info.binding.selectButton.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as NumberPicker).value = position
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Drains the looper so the new topic's page and its cells exist before they are read.
        idle()
    }

    @Test
    fun j31_readsTheCentreInformationByTopic() {
        TestServer.login(Robolectric.buildActivity(Activity::class.java).setup().get(), "200002", "demo2002")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The centre button opens the extra panel, whose info button opens the centre information.
        home.binding.space.getChildAt(2).performClick()
        home.binding.btnInfo.performClick()
        // The centre information counts as loaded once its first topic page has been attached.
        TestServer.waitFor { (home.supportFragmentManager.fragments.lastOrNull() as? CenterInfoFragment)?.childFragmentManager?.fragments?.isNotEmpty() == true }
        val info = home.supportFragmentManager.fragments.last() as CenterInfoFragment
        // The first topic shows its title on the button and a single paragraph.
        assertEquals("計劃背景", info.binding.selectButton.text.toString())
        assertEquals(listOf("本計劃為社區人士提供健康評估、講座及運動班，推廣預防保健。"), texts(page(info)))

        pickTopic(info, 2)
        assertEquals("主任的話", info.binding.selectButton.text.toString())
        // Picker index 2 is a topic whose first cell is a rounded image cell, not a text cell.
        assertTrue(page(info).binding.content.binding.llHolder.getChildAt(0) is CenterInfoContentRoundedImageCell)

        // Each fixed link button, tapped, opens its page outside the app.
        val links = page(info).binding.run { listOf(centerInfoBottomBtn1, centerInfoBottomBtn2, centerInfoBottomBtn3) }
            .map { tapOnScreen(it); shadowOf(home).nextStartedActivity }
        // distinct() collapses the actions to one value, so all three buttons used ACTION_VIEW.
        assertEquals(listOf(Intent.ACTION_VIEW), links.map { it?.action }.distinct())
        assertEquals(listOf("http://www.medcenter.example/?page_id=3985&lang=hk", "https://www.medclinic.example/",
            "http://www.medcenter.example/?page_id=4467&lang=hk"), links.map { it?.dataString })

        // A link cell opens the page its linkage names.
        pickTopic(info, 4)
        // Topic 4 has two text cells: an enquiry phone line, and a link cell named after an
        // activity.
        assertEquals(listOf("查詢電話：21110000", "健康飲食工作坊"), texts(page(info)))
        val holder = page(info).binding.content.binding.llHolder
        (0 until holder.childCount).map { holder.getChildAt(it) }.last { it is ContentNormalCell }.performClick()
        // The last text cell's click follows its linkage to the detail of the activity it names.
        TestServer.waitFor { (home.supportFragmentManager.fragments.lastOrNull() as? ActivityDetailFragment)?.binding?.tvTitle?.text?.toString() == "健康飲食工作坊" }
    }
}
