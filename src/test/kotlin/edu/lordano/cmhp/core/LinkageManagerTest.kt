/*
 * Calls LinkageManager.linkageToPage from the home screen of member 200002 and checks where each
 * section name leads. Most sections replace the fragment in fragment_container with one that holds
 * the link's id. Some sections start another activity, and externallink sends a view intent;
 * unknown sections change nothing. The second test loads static content first, then checks that a
 * jpg document opens in an ImageFragment while a pdf goes out through ACTION_VIEW.
 */
package edu.lordano.cmhp.core

import android.content.Intent
import android.os.Looper
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.datamodel.Linkage
import edu.lordano.cmhp.healthlife.calendar.HealthCalendarFragment
import edu.lordano.cmhp.page.activity.DiaryChatResultActivity
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.LoginActivity
import edu.lordano.cmhp.page.activity.PhysiqueActivity
import edu.lordano.cmhp.page.activity.QuestionnaireHomeActivity
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment
import edu.lordano.cmhp.page.fragment.doctormailbox.DoctorMailBoxFragment
import edu.lordano.cmhp.page.fragment.eclassroom.ArticleDetailFragment
import edu.lordano.cmhp.page.fragment.eclassroom.BookChapterListFragment
import edu.lordano.cmhp.page.fragment.eclassroom.VideoDetailFragment
import edu.lordano.cmhp.page.fragment.home.HomeFragment
import edu.lordano.cmhp.page.fragment.product.ProductDetailFragment
import edu.lordano.cmhp.page.fragment.profile.ProfileOrderDetailFragment
import edu.lordano.cmhp.page.fragment.setting.GenericContentFragment
import edu.lordano.cmhp.page.fragment.setting.ImageFragment
import edu.lordano.cmhp.server.ServerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J51 and J52: server-driven links and attached documents, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class LinkageManagerTest {

    /**
     * Rebuilt in setUp for each test, after the login.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        TestServer.reset()
        // The login must finish before HomeActivity is built.
        TestServer.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "200002", "demo2002")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * Follows one link and idles the main looper so its fragment transaction commits, then returns
     * whatever the container now holds; if nothing changed, that is the previous fragment.
     */
    private fun follow(section: String, id: String? = null, bookId: String? = null, link: String? = null): Any? {
        LinkageManager().linkageToPage(home, Linkage(section, id, bookId, link))
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    @Test
    fun everySectionLeadsWhereItsCodeSays() {
        assertEquals(HomeFragment::class.java, follow("homepage")!!.javaClass)
        assertEquals(true, (follow("faq_personal") as DoctorMailBoxFragment).isVIPDefaultMailBoxTab)
        assertEquals(false, (follow("faq_public") as DoctorMailBoxFragment).isVIPDefaultMailBoxTab)
        assertEquals(HealthCalendarFragment::class.java, follow("calendar")!!.javaClass)
        assertEquals("1", (follow("article_detail", "1") as ArticleDetailFragment).articleId)
        // With no id, the article page receives "0".
        assertEquals("0", (follow("article_detail") as ArticleDetailFragment).articleId)
        assertEquals("3", (follow("video_detail", "3") as VideoDetailFragment).videoId)
        assertEquals("90", (follow("book_chapter_list", "90") as BookChapterListFragment).bookId)
        (follow("book_chapter_detail", "91", "90") as BookChapterListFragment).let {
            assertEquals("90", it.bookId)
            assertEquals("91", it.chapterId)
        }
        assertEquals(home.getString(R.string.setting_disclaimer), (follow("term_condition") as GenericContentFragment).title)
        assertEquals("11", (follow("activity_detail", "11") as ActivityDetailFragment).activityId)
        assertEquals("12", (follow("event_detail", "12") as ActivityDetailFragment).activityId)
        assertEquals("7", (follow("product_detail", "7") as ProductDetailFragment).productId)
        assertEquals("9", (follow("order_detail", "9") as ProfileOrderDetailFragment).orderId)

        val shadow = shadowOf(home)
        // Earlier started activities are cleared, so each nextStartedActivity below comes from one
        // follow.
        shadow.clearNextStartedActivities()
        mapOf("constitution" to QuestionnaireHomeActivity::class.java, "calendar_stat" to DiaryChatResultActivity::class.java,
            "constitution_stat" to PhysiqueActivity::class.java).forEach { (section, target) ->
            follow(section)
            assertEquals(target.name, shadow.nextStartedActivity.component!!.className)
        }
        // An external link leaves the app through a view intent whose data is the link.
        follow("externallink", link = "https://www.example.org/page")
        shadow.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://www.example.org/page", it.dataString)
        }

        // product_listing and unknown sections are ignored.
        val top = follow("order_detail", "10")
        assertEquals(top, follow("product_listing"))
        assertEquals(top, follow("no_such_section"))
        // Neither ignored section started an activity.
        assertNull(shadow.nextStartedActivity)
    }

    @Test
    fun attachedDocumentsOpenAJpgInTheAppAndAnythingElseOutside() {
        var loaded = false
        // Loads the static content that the document sections below look up, and waits for the
        // answer.
        ServerManager.instance.staticContent(null, { loaded = true }, { error("no static content") })
        TestServer.waitFor { loaded }

        val image = follow("eshop_redeem_gift_how") as ImageFragment
        assertEquals("https://static.example/doc/redeem_gift_how.jpg", image.imageUrl)

        // A document that is not a jpg leaves the shown fragment as it was.
        val before = follow("member_type")
        assertEquals(image, before)
        shadowOf(home).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://static.example/doc/member_type.pdf", it.dataString)
        }
        // Sending the document outside does not finish the home screen.
        assertFalse(home.isFinishing)
    }
}
