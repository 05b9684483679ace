/*
 * Tests the doctor mailbox for normal and VIP members: browsing and searching public questions, a
 * VIP's own questions and quota, and asking a question through SubmitQuestionActivity. The home
 * page's mailbox fragment hosts a normal or a VIP child depending on the logged-in member, and
 * openMailbox returns that child. Questions are asked in a separate activity. openSubmit builds it
 * with an optional intent, and ask fills its form. Results are checked through the dialogs and the
 * mailbox list, which has to show the new question and quota after the form closes.
 */
package edu.lordano.cmhp.page.fragment.doctormailbox

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.SubmitQuestionActivity
import edu.lordano.cmhp.server.ServerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DoctorMailBoxTest {

    @Before
    fun setUp() = TestServer.reset()

    /**
     * A bare Activity is used as the context for the login. What counts for the later screens is
     * the stored member.
     */
    private fun login(memberNo: String, password: String) =
        TestServer.login(Robolectric.buildActivity(Activity::class.java).setup().get(), memberNo, password)

    /** Starts the home page and taps the doctor tab of the bottom bar; answers the mailbox's own fragment. */
    private fun openMailbox(): Pair<HomeActivity, androidx.fragment.app.Fragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val found = ArrayList<View>()
        // The doctor tab is found by content description, and single() asserts that exactly one
        // child matches.
        home.binding.space.findViewsWithText(found, home.getString(R.string.bottom_tab_3), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        // Idling commits the fragment transaction the tab started.
        shadowOf(Looper.getMainLooper()).idle()
        val mailbox = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as DoctorMailBoxFragment
        // The mailbox places its member-specific child in its own fragment_container, so the cast
        // at the caller shows which kind was chosen.
        return home to mailbox.childFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /**
     * A group view built through the adapter with no convertView is a fresh cell, so questions can
     * be read even when they are not attached.
     */
    private fun TrendingQuestionFragment.question(group: Int) =
        (binding.expandableView.expandableListAdapter.getGroupView(group, false, null, binding.expandableView)
                as QuestionGroupViewCell).binding.questionTv.text.toString()

    private fun MyQuestionFragment.cell(group: Int) =
        binding.expandableView.expandableListAdapter.getGroupView(group, false, null, binding.expandableView) as MyQuestionGroupViewCell

    /**
     * Returns null when no dialog has been shown yet or the latest one has no content view, which
     * lets a wait keep polling.
     */
    private fun latestDialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_content)?.text?.toString()

    /**
     * The positive button is the OK of the app's custom dialogs.
     */
    private fun clickLatestDialogOk() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()

    private fun openSubmit(intent: Intent? = null): Pair<ActivityController<SubmitQuestionActivity>, SubmitQuestionFragment> {
        // setup() runs the activity through to resumed, so the form fragment is already in its
        // container.
        val controller = Robolectric.buildActivity(SubmitQuestionActivity::class.java, intent).setup()
        return controller to controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as SubmitQuestionFragment
    }

    /** Picks the doctor at the picker's index, types the question, ticks both consents and submits. */
    private fun SubmitQuestionFragment.ask(doctorIndex: Int, question: String) {
        // The doctor picker is a NumberPicker alert, like the other pickers in these tests.
        binding.btnSelectDoctor.performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(picker).view as NumberPicker).value = doctorIndex
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling lets the chosen doctor's name reach the button before the form is filled.
        shadowOf(Looper.getMainLooper()).idle()
        binding.etRemark.setText(question)
        binding.checkboxRemind1.isChecked = true
        // Both reminders must be ticked, or the submit lists them as missing.
        binding.checkboxRemind2.isChecked = true
        binding.btnSubmit.performClick()
    }

    /** J25: a normal member sees the public questions, newest first, with the doctor's answer, and searches them. */
    @Test
    fun normalMemberBrowsesAndSearchesPublicQuestions() {
        login("100001", "demo1001")
        var loaded = false
        // Only the success callback sets the flag, so a failed load would keep the following wait
        // from passing.
        ServerManager.getInstance().staticContent(null, { loaded = true }, { }) // as the splash screen does
        TestServer.waitFor { loaded }
        val (home, mailbox) = openMailbox()
        val normal = mailbox as DoctorMailBoxNormalFragment
        val trending = normal.childFragmentManager.findFragmentById(R.id.fragment_container) as TrendingQuestionFragment
        val adapter = trending.binding.expandableView.expandableListAdapter
        // Four public questions are expected once loading completes.
        TestServer.waitFor { adapter.groupCount == 4 }
        assertEquals("經常口乾是否陰虛？", trending.question(0))
        // A member's answered question marked hot is public too.
        assertEquals("天氣潮濕時關節痛怎辦？", trending.question(3))
        // Group 0's child 0 is the answer cell, which starts with the doctor's name and a colon.
        val answer = adapter.getChildView(0, 0, true, null, trending.binding.expandableView) as AnswerViewCell
        assertEquals("何醫師：", answer.binding.docterTv.text.toString())

        // The search filters as the text changes, so one match remains straight away.
        trending.binding.etSearch.setText("湯")
        assertEquals(1, adapter.groupCount)
        assertEquals("失眠可以飲什麼湯水？", trending.question(0))
        // Clearing the search restores all four questions.
        trending.binding.btnClearSearch.performClick()
        assertEquals(4, adapter.groupCount)

        // "More" opens the member types document.
        normal.binding.moreBtn.performClick()
        // The more button opens the member types document.
        assertEquals("https://static.example/doc/member_type.pdf", shadowOf(home).nextStartedActivity.dataString)
    }

    /** J26 (and J25 for a VIP): my questions with their state and my quota, then the public tab. */
    @Test
    fun vipMemberSeesOwnQuestionsQuotaAndPublicTab() {
        login("200002", "demo2002")
        val vip = openMailbox().second as DoctorMailBoxVIPFragment
        // The VIP fragment switches its tabs inside tab_fragment_container, and tab 0 is my
        // questions.
        val mine = vip.childFragmentManager.findFragmentById(R.id.tab_fragment_container) as MyQuestionFragment
        // The quota reads remaining/total. After one question is asked it drops to 0/3.
        TestServer.waitFor { mine.binding.qnaQuotaTv.text.toString() == "1/3" }
        assertEquals(View.VISIBLE, mine.binding.askNowTv.visibility)
        assertEquals(2, mine.binding.expandableView.expandableListAdapter.groupCount)
        val pending = mine.cell(0)
        assertEquals("早上起床口苦是什麼原因？", pending.binding.questionTv.text.toString())
        // A pending question shows the unanswered label and no arrow, because it has no answer to
        // expand.
        assertEquals(View.VISIBLE, pending.binding.unanswerTv.visibility)
        assertEquals(View.GONE, pending.binding.ivArrow.visibility)
        val answered = mine.cell(1)
        assertEquals(View.VISIBLE, answered.binding.answeredTv.visibility)
        // The answered question is also public, shown by the earth icon, and it expands to its
        // single answer.
        assertEquals(View.VISIBLE, answered.binding.earthIv.visibility)
        assertEquals(1, mine.binding.expandableView.expandableListAdapter.getChildrenCount(1))

        // Tab 1 replaces my questions with the public list in the same container.
        vip.binding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val public = vip.childFragmentManager.findFragmentById(R.id.tab_fragment_container) as TrendingQuestionFragment
        TestServer.waitFor { public.binding.expandableView.expandableListAdapter.groupCount == 4 }
    }

    /** J27: a VIP member asks from "my questions"; on closing, the list shows the question and the used quota. */
    @Test
    fun vipMemberAsksADoctor() {
        login("200002", "demo2002")
        val (home, vip) = openMailbox()
        val mine = (vip as DoctorMailBoxVIPFragment).childFragmentManager.findFragmentById(R.id.tab_fragment_container) as MyQuestionFragment
        TestServer.waitFor { mine.binding.qnaQuotaTv.text.toString() == "1/3" }
        mine.binding.askBtn.performClick()
        // The ask button's started intent is passed on to build the form as it was launched.
        val (controller, submit) = openSubmit(shadowOf(home).nextStartedActivity)
        // The form's data must have loaded before the doctor picker has any doctors to offer.
        TestServer.waitFor { submit.data != null }

        submit.ask(1, "濕疹可以怎樣調理？")
        // Picker index 1 is the doctor whose name is checked here.
        assertEquals("張醫師", submit.binding.btnSelectDoctor.text.toString())
        TestServer.waitFor { latestDialogText() == submit.getString(R.string.doctor_mailbox_subbmited) }
        clickLatestDialogOk()
        // OK on the submitted dialog finishes the form.
        assertTrue(controller.get().isFinishing)
        // Destroying the form completes its close. The wait that follows shows the mailbox list
        // updating after it.
        controller.destroy()

        // The used quota appears as 0/3 together with the out-of-quota notice, and the new
        // question comes first as unanswered.
        TestServer.waitFor { mine.binding.qnaQuotaTv.text.toString() == "0/3" }
        assertEquals(View.VISIBLE, mine.binding.outOfQuotaTv.visibility)
        assertEquals("濕疹可以怎樣調理？", mine.cell(0).binding.questionTv.text.toString())
        assertEquals(View.VISIBLE, mine.cell(0).binding.unanswerTv.visibility)
    }

    @Test
    fun submitListsEveryMissingFieldAndCapsTheQuestion() {
        login("200002", "demo2002")
        val (_, submit) = openSubmit()
        TestServer.waitFor { submit.data != null }
        submit.binding.btnSubmit.performClick()
        // One dialog names every missing field in a single sentence.
        assertEquals("Please choose a doctor, enter your question, agree to the reminders", latestDialogText())

        submit.binding.etRemark.setText("一二三四五六七八九十一二三四五六七八九十一二三")
        // Twenty-three characters are typed and twenty are kept, and the counter shows the capped
        // length.
        assertEquals(20, submit.binding.etRemark.text.length)
        assertEquals("Characters:20/20", submit.binding.tvCount.text.toString())
    }

    @Test
    fun normalMemberIsToldOnlyVipMembersMayAsk() {
        login("100001", "demo1001")
        val (controller, submit) = openSubmit()
        // For a normal member the refusal is shown as soon as the form opens, and OK closes the
        // form.
        TestServer.waitFor { latestDialogText() == submit.getString(R.string.qna_enter_question_error_not_vip) }
        clickLatestDialogOk()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun questionsBeyondTheQuotaAreRefused() {
        login("200002", "demo2002")
        val (first, firstForm) = openSubmit()
        // Both forms open while the VIP member has one question left.
        val (_, secondForm) = openSubmit()
        TestServer.waitFor { firstForm.data != null && secondForm.data != null }
        // The second form uses up the last question.
        secondForm.ask(0, "第一條問題")
        TestServer.waitFor { latestDialogText() == secondForm.getString(R.string.doctor_mailbox_subbmited) }

        // The first form was opened with one question left; the server refuses it now (8002).
        val limit = firstForm.getString(R.string.qna_enter_question_error_exceed_limit)
        // The first form still allows a submit, which the server refuses with the limit message.
        firstForm.ask(2, "第二條問題")
        TestServer.waitFor { latestDialogText() == limit }
        clickLatestDialogOk()
        assertTrue(first.get().isFinishing)

        // Opened with no quota left, the form closes at once.
        val (third, _) = openSubmit()
        // The text alone would match the earlier limit dialog, so the wait also requires a dialog
        // that is showing. This form refuses at once because no quota is left.
        TestServer.waitFor { latestDialogText() == limit && ShadowDialog.getLatestDialog().isShowing }
        clickLatestDialogOk()
        assertTrue(third.get().isFinishing)
    }
}
