/*
 * Checks that the tutorial pager and its page indicator both hold six pages, that back is ignored
 * before the last page, and that the start button on the last page finishes the activity. One
 * activity is driven through the whole flow.
 */
package edu.lordano.cmhp.page.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import edu.lordano.cmhp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import edu.lordano.cmhp.TestServer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    @Before
    fun setUp() = TestServer.reset()

    @Test
    fun theTutorialCanOnlyBeLeftFromItsLastPage() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val pager = tutorial.binding.pager
        assertEquals(6, pager.adapter!!.count)
        assertEquals(6, tutorial.binding.indicator.count)

        // Back on the first page must not finish the tutorial.
        tutorial.onBackPressed()
        assertFalse(tutorial.isFinishing)

        pager.currentItem = 5
        // Letting the main looper run for 100 ms gives the pager time to settle on page 5, so that
        // page's view is attached before it is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // ViewPager keeps neighbouring pages attached too, so the last page is found as the only
        // child with btnStart rather than by its index.
        val last = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.findViewById<View>(R.id.btnStart) != null }
        assertEquals(View.VISIBLE, last.findViewById<View>(R.id.ivCircle4).visibility)
        val text = last.findViewById<ViewGroup>(R.id.llTextHolder1).getChildAt(0) as TextView
        assertEquals(tutorial.getString(R.string.tutorial_profile), text.text.toString())
        last.findViewById<View>(R.id.btnStart).performClick()
        assertTrue(tutorial.isFinishing)
    }
}
