/*
 * Drives the constitution questionnaire and its result page end to end under Robolectric against
 * TestServer. Each test resets the server and logs a member in before it opens any activity.
 * Activities are built directly, often from the intent the previous one started, so a test follows
 * the app's own path: home, then the questionnaire start, the test and the result. Server replies
 * arrive asynchronously, so steps wait with TestServer.waitFor or run the main looper with idle
 * before checking views. Native graphics mode lets the radar chart be drawn into a real bitmap.
 */
package edu.lordano.cmhp.page.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.page.fragment.physique.result.HKBURadarChart
import edu.lordano.cmhp.page.fragment.questionnaire.QuestionnaireFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConstitutionTest {

    /**
     * Keeps logins and stored results from one test out of the next.
     */
    @Before
    fun setUp() = TestServer.reset()

    /**
     * Logs in through a plain Activity built just for the call; the activities built afterwards
     * then read the saved login data.
     */
    private fun login(memberNo: String, password: String) =
        TestServer.login(Robolectric.buildActivity(Activity::class.java).setup().get(), memberNo, password)

    /**
     * Runs every task queued on the main looper, so fragment changes posted after an answer take
     * effect before the next lookup.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /**
     * The fragment in the container is the question now shown, so it is looked up again after each
     * idle rather than kept.
     */
    private fun QuestionnaireTestActivity.question() =
        supportFragmentManager.findFragmentById(R.id.fragment_container) as QuestionnaireFragment

    /** The result's list header views, found once the list has laid it out. */
    private class Header(private val a: Activity) {
        /**
         * Each getter looks its view up on every access, since the header exists only once the
         * list has laid it out; before that a lookup gives null, which is why the waits use safe
         * calls.
         */
        val mainType get() = a.findViewById<TextView>(R.id.tvMainType)
        val errorContent get() = a.findViewById<TextView>(R.id.tvErrorContent)
        val tendencies get() = a.findViewById<TextView>(R.id.tvSimilarTypeContent)
        val startTest get() = a.findViewById<Button>(R.id.btnStartTest)
        val chart get() = a.findViewById<HKBURadarChart>(R.id.chart)
    }

    /** J14: on first login the home page opens the questionnaire; skipping clears the prompt for good. */
    @Test
    fun firstLoginCanSkipTheQuestionnaire() {
        login("100001", "demo1001")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The tutorial is started too, after the questionnaire.
        val intent = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component!!.className == QuestionnaireHomeActivity::class.java.name }
        // Member 100001 is a first login on a fresh server, so home starts the questionnaire with
        // the flag set.
        assertTrue(intent.getBooleanExtra("isFirstTimeLogin", false))

        // Building from the started intent carries isFirstTimeLogin over; that flag is what keeps
        // back from closing the page and makes skip visible.
        val questionnaire = Robolectric.buildActivity(QuestionnaireHomeActivity::class.java, intent).setup().get()
        questionnaire.onBackPressed()
        assertFalse(questionnaire.isFinishing)
        assertEquals(View.VISIBLE, questionnaire.binding.skipTest.visibility)
        questionnaire.binding.skipTest.performClick()
        // Skipping goes through the server, so the finish is awaited rather than checked at once.
        TestServer.waitFor { questionnaire.isFinishing }
        assertEquals("0", SharedPreferenceManager.loadLoginData()!!.show_constitution)

        // The server has cleared the flag too: the next login asks no more.
        login("100001", "demo1001")
        assertEquals("0", SharedPreferenceManager.loadLoginData()!!.show_constitution)
        assertEquals("0", SharedPreferenceManager.loadLoginData()!!.first_time_login)
    }

    @Test
    fun laterVisitsOfferNoSkipAndStartTheTest() {
        // Member 200002 is not on a first login, and the page is built without the flag, so skip
        // stays hidden.
        login("200002", "demo2002")
        val questionnaire = Robolectric.buildActivity(QuestionnaireHomeActivity::class.java).setup().get()
        assertEquals(View.GONE, questionnaire.binding.skipTest.visibility)
        questionnaire.binding.btnStartTest.performClick()
        val next = shadowOf(questionnaire).nextStartedActivity
        assertEquals(QuestionnaireTestActivity::class.java.name, next.component!!.className)
        // The default is true, so a missing extra would also fail this check.
        assertFalse(next.getBooleanExtra("isFirstTimeLogin", true))
        assertTrue(questionnaire.isFinishing)
    }

    /** J15: a male member answers his 28 questions; the server scores them and the result opens (and J4: is not offered again). */
    @Test
    fun takingTheTestSubmitsTheAnswersAndShowsTheResult() {
        login("100001", "demo1001")
        // The flag is set by hand here, in place of the home page's first-login start.
        val start = Intent().putExtra("isFirstTimeLogin", true)
        val test = Robolectric.buildActivity(QuestionnaireTestActivity::class.java, start).setup().get()
        // Runs one pass per question, 28 for this male member; idle lets the next question's
        // fragment arrive before it is answered.
        repeat(28) {
            idle()
            val q = test.question()
            assertTrue(q.questionSet!!.sex != "F")
            // Qi stagnation (ids 71-79) always, everything else never.
            (if (q.questionSet!!.id / 10 == 7) q.binding.btnAns5 else q.binding.btnAns1).performClick()
        }
        assertEquals(0, test.answerMap[64])
        // The result page starts only after the server's reply; peek leaves the intent queued for
        // the next line to take.
        TestServer.waitFor { shadowOf(test).peekNextStartedActivity() != null }
        val result = shadowOf(test).nextStartedActivity
        assertEquals(PhysiqueActivity::class.java.name, result.component!!.className)
        assertEquals("0", SharedPreferenceManager.loadLoginData()!!.first_time_login)

        val physique = Robolectric.buildActivity(PhysiqueActivity::class.java, result).setup().get()
        val header = Header(physique)
        // With these answers the main type is expected to read R.string.ctt7; the wait covers the
        // result request.
        TestServer.waitFor { header.mainType?.text?.contains(physique.getString(R.string.ctt7)) == true }
        assertEquals(View.GONE, header.tendencies.visibility)
        // After a first-login test the button leads home by closing the result.
        assertEquals(physique.getString(R.string.back_to_mainactivity), header.startTest.text.toString())
        header.startTest.performClick()
        assertTrue(physique.isFinishing)
        assertEquals(null, shadowOf(physique).nextStartedActivity)

        // The server holds the test as taken: the next login does not offer it.
        login("100001", "demo1001")
        // Home starting nothing means the questionnaire is no longer offered.
        assertNull(shadowOf(Robolectric.buildActivity(HomeActivity::class.java).setup().get()).nextStartedActivity)
    }

    @Test
    fun backStepKeepsTheAnswerAndUndoStartsAgain() {
        login("200002", "demo2002")
        // No extras, so this run is not a first login.
        val test = Robolectric.buildActivity(QuestionnaireTestActivity::class.java).setup().get()
        idle()
        // The first question's id is kept to check that undo returns to it.
        val first = test.question().questionSet!!.id
        test.question().binding.btnAns2.performClick()
        idle()
        test.question().binding.btnAns4.performClick()
        idle()
        // Going back shows the previous question with its answer still checked; the progress text
        // is compared after its "Question " prefix.
        test.binding.btnGoBack.performClick()
        idle()
        assertEquals(R.id.btnAns4, test.question().binding.rgroup.checkedRadioButtonId)
        assertEquals("1 / 6", test.binding.tvProgress.text.toString().substringAfter("Question "))

        test.binding.btnUndo.performClick()
        // In this dialog the negative button is the one that confirms starting again.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_negative).performClick()
        idle()
        assertEquals(first, test.question().questionSet!!.id)
        // -1 is RadioGroup's value for no checked button, so the earlier answer was cleared.
        assertEquals(-1, test.question().binding.rgroup.checkedRadioButtonId)
        // Only the male question, preset to 0 for this female member, is kept.
        assertEquals(mapOf(53 to 0), test.answerMap.toMap())
    }

    /** J16: the result from the profile: radar chart of the stored results, main type, tendencies and links. */
    @Test
    fun resultShowsChartMainTypeTendenciesAndLinks() {
        // Member 200002 has stored results, so the page opened from the profile shows them without
        // a test.
        login("200002", "demo2002")
        val physique = Robolectric.buildActivity(PhysiqueActivity::class.java).setup().get()
        val header = Header(physique)
        TestServer.waitFor { header.mainType?.text?.contains(physique.getString(R.string.ctt1)) == true }
        assertEquals("${physique.getString(R.string.ctt7)} ${physique.getString(R.string.ctt3)}",
            header.tendencies.text.toString())
        // One data set per stored result.
        assertEquals(2, header.chart.data.dataSets.size)

        // The chart draws both results in their colours.
        val bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)
        // The chart is measured and laid out by hand at 600 by 600 so it has a size to draw into
        // the bitmap.
        header.chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        header.chart.layout(0, 0, 600, 600)
        header.chart.draw(Canvas(bitmap))
        val pixels = IntArray(600 * 600).also { bitmap.getPixels(it, 0, 600, 0, 0, 600, 600) }
        // Each colour must appear as an exact pixel, which shows both data sets were drawn.
        assertTrue(pixels.contains(Color.rgb(193, 209, 171)))
        assertTrue(pixels.contains(Color.rgb(141, 198, 63)))

        // Links: the main type, then each tendency; a tap opens the page.
        val list = physique.findViewById<ListView>(R.id.moreLinkListView)
        // Position 0 is the header, so the four entries are the header, the main type and its two
        // tendencies, and position 1 is the main type's link.
        assertEquals(1 + 3, list.adapter.count)
        list.performItemClick(null, 1, 1)
        assertEquals("https://info.example/constitution/ctt1", shadowOf(physique).nextStartedActivity.dataString)
    }

    @Test
    fun withoutAResultTheTestIsOffered() {
        // Member 100001 has no stored result on a fresh server, so the page shows its error state.
        login("100001", "demo1001")
        val physique = Robolectric.buildActivity(PhysiqueActivity::class.java).setup().get()
        val header = Header(physique)
        // The error content shows only once the empty reply is handled, so it is awaited.
        TestServer.waitFor { header.errorContent?.visibility == View.VISIBLE }
        assertEquals(physique.getString(R.string.ctt_error_result_title), header.mainType.text.toString())
        assertEquals(View.INVISIBLE, header.chart.visibility)
        // On the error state the same button starts the questionnaire start page and closes the
        // result.
        header.startTest.performClick()
        assertEquals(QuestionnaireHomeActivity::class.java.name, shadowOf(physique).nextStartedActivity.component!!.className)
        assertTrue(physique.isFinishing)
    }
}
