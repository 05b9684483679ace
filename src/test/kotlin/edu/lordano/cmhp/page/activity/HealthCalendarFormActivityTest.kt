package edu.lordano.cmhp.page.activity

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HeaderViewListAdapter
import android.widget.TextView
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.datamodel.HealthCalendarFormData
import edu.lordano.cmhp.page.customview.calendar.DiabetesCell
import edu.lordano.cmhp.page.customview.calendar.GroupTitleCell
import edu.lordano.cmhp.page.customview.calendar.HypertensionCell
import edu.lordano.cmhp.page.customview.calendar.ObesityCell
import edu.lordano.cmhp.page.customview.calendar.OtherCell
import edu.lordano.cmhp.page.customview.calendar.SleepQualityCell
import edu.lordano.cmhp.page.customview.calendar.ToiletCell
import edu.lordano.cmhp.server.ServerManager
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HealthCalendarFormActivityTest {

    @Before
    fun setUp() = TestServer.reset()

    /** The day whose diary can be written now: a day runs from 02:00. */
    private val diaryDay: LocalDate = LocalDateTime.now().minusHours(2).toLocalDate()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun login(memberNo: String, password: String) =
        TestServer.login(Robolectric.buildActivity(Activity::class.java).setup().get(), memberNo, password)

    /** Opens the form as the app does (no extras: the home page's button; else the calendar's) and waits for it. */
    private fun openForm(day: LocalDate? = null): Pair<HealthCalendarFormActivity, HealthCalendarFormActivity.QuestionAdapter> {
        val intent = Intent(Intent.ACTION_MAIN)
        day?.let { intent.putExtra("year", it.year).putExtra("month", it.monthValue - 1).putExtra("day", it.dayOfMonth) }
        val form = Robolectric.buildActivity(HealthCalendarFormActivity::class.java, intent).setup().get()
        TestServer.waitFor { form.binding.lvForm.expandableListAdapter != null }
        val adapter = form.binding.lvForm.expandableListAdapter as HealthCalendarFormActivity.QuestionAdapter
        // Every group opens expanded: the list shows each one's answers.
        for (group in 0 until adapter.groupCount) answers(form, group)
        return form to adapter
    }

    /** The group's answer view, as the list shows it; the cell's binding is then that view's. */
    private fun answers(form: HealthCalendarFormActivity, group: Int): View =
        (form.binding.lvForm.expandableListAdapter as HealthCalendarFormActivity.QuestionAdapter)
            .getChildView(group, 0, true, null, form.binding.lvForm)

    private fun saveButton(form: HealthCalendarFormActivity): Button {
        val list = form.binding.lvForm.adapter as HeaderViewListAdapter
        return (list.getView(list.count - 1, null, form.binding.lvForm) as ViewGroup).getChildAt(0) as Button
    }

    private fun errorShown(form: HealthCalendarFormActivity, adapter: HealthCalendarFormActivity.QuestionAdapter, group: Int) =
        (adapter.getGroupView(group, true, null, form.binding.lvForm) as GroupTitleCell).binding.llErrorView.visibility == View.VISIBLE

    /** Picks a time in the sleep cell's time picker. */
    private fun pickTime(button: Button, hour: Int, minute: Int) {
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The stored form of a day, read back through the app's call. */
    private fun stored(day: LocalDate): HealthCalendarFormData {
        var data: HealthCalendarFormData? = null
        ServerManager.getInstance().editBodyConstitutionResult(Robolectric.buildActivity(Activity::class.java).setup().get(),
            Date.from(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()), { data = it.data }, { error("edit failed") })
        TestServer.waitFor { data != null }
        return data!!
    }

    @Test
    fun fillsInAndSavesTheDaysDiary() {
        login("100001", "demo1001")
        val (form, adapter) = openForm()
        // The member's condition sections, then the four every diary has.
        assertEquals(listOf(R.string.calendar_form_hypertension, R.string.calendar_form_obesity, R.string.calendar_form_sleep,
            R.string.calendar_form_toilet, R.string.calendar_form_mood, R.string.calendar_form_other).map { form.getString(it) },
            adapter.cellList.map { it.getTitle() })

        (adapter.cellList[0] as HypertensionCell).binding.run {
            btnAns2.performClick(); btnDizzinessAns2.performClick(); btnHeadacheAns2.performClick()
        }
        (adapter.cellList[1] as ObesityCell).binding.etWeight.setText("70")
        (adapter.cellList[2] as SleepQualityCell).binding.run {
            pickTime(btnFromTime, 23, 15)
            pickTime(btnToTime, 6, 45)
            btnAns2.performClick()
        }
        (adapter.cellList[3] as ToiletCell).binding.btnCount.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        saveButton(form).performClick()
        TestServer.waitFor { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(HealthCalendarFormFinishActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertTrue(form.isFinishing)

        // The server keeps what was sent (70 kg as pounds; the mood slider's middle step, the
        // default) and home_info now finds the day's diary.
        val saved = stored(diaryDay).formdata
        assertEquals("0", saved.hypertension.drug)
        assertEquals(154.3, saved.obesity.weight.toDouble(), 0.1)
        assertEquals(listOf("23:15", "06:45", "2", "0", "5"),
            saved.form.run { listOf(sleepFrom, sleepTo, dreamNo, toiletNo, mood) })
        var check: String? = null
        ServerManager.getInstance().homeInfo(form, { check = it.data.today_calendar_check }, { error("home_info failed") })
        TestServer.waitFor { check != null }
        assertEquals("1", check)
    }

    @Test
    fun savingNeedsEveryGroupAndLeavingAsksFirst() {
        login("100001", "demo1001")
        val (form, adapter) = openForm()
        // Nothing answered: Save sends nothing and marks the unfinished groups.
        saveButton(form).performClick()
        idle()
        assertNull(shadowOf(form).peekNextStartedActivity())
        assertTrue(errorShown(form, adapter, 0))
        assertFalse(errorShown(form, adapter, 5))
        // Pressures typed before answering "no drug" don't finish the group: dizziness and headache are still asked.
        (adapter.cellList[0] as HypertensionCell).binding.run {
            btnAns1.performClick(); etUpPressure.setText("120"); etDownPressure.setText("80"); btnAns2.performClick()
        }
        assertTrue(errorShown(form, adapter, 0))
        // A weight outside 30-200 kg doesn't finish the weight group; the period is not asked of men.
        (adapter.cellList[1] as ObesityCell).binding.etWeight.setText("20")
        assertTrue(errorShown(form, adapter, 1))
        (adapter.cellList[1] as ObesityCell).binding.etWeight.setText("70")
        assertFalse(errorShown(form, adapter, 1))
        assertEquals(View.GONE, (adapter.cellList[5] as OtherCell).binding.checkboxPeriod.visibility)

        // Leaving asks first: "Stay" keeps the form, "Leave" closes it.
        form.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(form.getString(R.string.calendar_form_leave_dialog_title), dialog.findViewById<TextView>(R.id.dialog_content).text.toString())
        dialog.findViewById<Button>(R.id.btn_positive).performClick()
        assertFalse(form.isFinishing)
        form.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_negative).performClick()
        assertTrue(form.isFinishing)
    }

    @Test
    fun anOlderDiaryIsReadOnlyAndTheDiaryDaysUnitsSwitch() {
        login("200002", "demo2002")
        val (old, oldAdapter) = openForm(diaryDay.minusDays(1))
        assertEquals(listOf(R.string.calendar_form_diabetes, R.string.calendar_form_heartdisease, R.string.calendar_form_pain,
            R.string.calendar_form_mps, R.string.calendar_form_sleep, R.string.calendar_form_toilet, R.string.calendar_form_mood,
            R.string.calendar_form_other).map { old.getString(it) }, oldAdapter.cellList.map { it.getTitle() })
        // The stored answers show, disabled, with no Save; leaving asks nothing.
        (oldAdapter.cellList[0] as DiabetesCell).binding.run {
            assertEquals("5.5", etBeforeBreakfast.text.toString())
            assertFalse(btnAns1.isEnabled)
        }
        (oldAdapter.cellList[7] as OtherCell).binding.checkboxPeriod.run { assertTrue(visibility == View.VISIBLE && isChecked) }
        assertEquals(View.GONE, saveButton(old).visibility)
        val dialogs = ShadowDialog.getShownDialogs().size
        old.onBackPressed()
        assertTrue(old.isFinishing)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        // On the diary day's form the unit switch shows the readings in the other unit.
        val (today, adapter) = openForm()
        (adapter.cellList[0] as DiabetesCell).binding.run {
            assertEquals("5.5", etBeforeBreakfast.text.toString())
            toggleSwitch.getChildAt(1).performClick()
            assertEquals("99.0", etBeforeBreakfast.text.toString())
            assertEquals("mg/dL", tvUnit1.text.toString())
        }
        // The stored diary is complete, so it saves at once, now in mg/dL.
        saveButton(today).performClick()
        TestServer.waitFor { shadowOf(today).peekNextStartedActivity() != null }
        assertEquals("mg/dL", stored(diaryDay).formdata.diabetes.bloodsugarScale)
    }

    @Test
    fun aReadingShownAgainKeepsItsStoredValue() {
        login("200002", "demo2002")
        val (form, adapter) = openForm()
        val cell = adapter.cellList[0] as DiabetesCell
        cell.binding.toggleSwitch.getChildAt(1).performClick()
        cell.binding.etBeforeBreakfast.setText("100")
        cell.binding.toggleSwitch.getChildAt(0).performClick()
        // Shown again, 100 mg/dL reads 5.6 mmol/L and is still stored as 100.
        answers(form, 0)
        assertEquals("5.6", cell.binding.etBeforeBreakfast.text.toString())
        saveButton(form).performClick()
        TestServer.waitFor { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(100.0, stored(diaryDay).formdata.diabetes.beforeBreakfast.toDouble(), 0.0)
    }

    @Test
    fun confirmationGoesBack() {
        val finish = Robolectric.buildActivity(HealthCalendarFormFinishActivity::class.java).setup().get()
        finish.binding.btnConfirm.performClick()
        assertTrue(finish.isFinishing)
    }
}
