package edu.lordano.cmhp.page.customview.calendar

import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCalendarSleepQualityBinding
import edu.lordano.cmhp.datamodel.Form

import java.util.Locale

/**
 * Form cell for sleep: the time the user fell asleep ("sleep_from") and woke ("sleep_to"), both
 * "HH:mm", and how much they dreamt ("dream_no", "1" to "3").
 */
class SleepQualityCell(context: Context, defaultData: Form) : BaseCalendarFormCell(context) {
    lateinit var binding: CellCalendarSleepQualityBinding

    init {
        category = "form"
        // Only non-empty defaults are copied, so an absent key means "not answered".
        if (!defaultData.sleepFrom.isNullOrEmpty()) {
            data["sleep_from"] = defaultData.sleepFrom
        }
        if (!defaultData.sleepTo.isNullOrEmpty()) {
            data["sleep_to"] = defaultData.sleepTo
        }
        if (!defaultData.dreamNo.isNullOrEmpty()) {
            data["dream_no"] = defaultData.dreamNo
        }
    }

    override fun getView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCalendarSleepQualityBinding.inflate(inflater, null, false)

        binding.btnAns1.text = context.getString(R.string.calendar_form_dream_ans_1)
        binding.btnAns2.text = context.getString(R.string.calendar_form_dream_ans_2)
        binding.btnAns3.text = context.getString(R.string.calendar_form_dream_ans_3)

        // Placeholders until a time is chosen; resumeStatus shows stored times over them.
        binding.btnFromTime.text = "--:--"
        binding.btnToTime.text = "--:--"
        binding.btnFromTime.setOnClickListener { pickTime("sleep_from") }
        binding.btnToTime.setOnClickListener { pickTime("sleep_to") }

        binding.rgroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.btnAns1.id -> data["dream_no"] = "1"
                binding.btnAns2.id -> data["dream_no"] = "2"
                binding.btnAns3.id -> data["dream_no"] = "3"
            }
        }

        resumeStatus()
        return binding.root
    }

    /**
     * Opens a 24-hour time picker on the stored time of key (23:00 when there is none) and
     * stores the chosen time as "HH:mm", e.g. "07:05".
     */
    private fun pickTime(key: String) {
        val parts = (data[key] as? String)?.split(":")
        val hour = parts?.getOrNull(0)?.toIntOrNull() ?: 23
        val minute = parts?.getOrNull(1)?.toIntOrNull() ?: 0
        TimePickerDialog(context, { _, pickedHour, pickedMinute ->
            data[key] = String.format(Locale.US, "%02d:%02d", pickedHour, pickedMinute)
            resumeStatus()
        }, hour, minute, true).show()
    }

    override fun resumeStatus() {
        resumeButton(data["sleep_from"], binding.btnFromTime)
        resumeButton(data["sleep_to"], binding.btnToTime)
        resumeOptionRadioGroup(data["dream_no"], binding.rgroup)
        super.resumeStatus()
    }

    override fun isFromFinished(): Boolean {
        return data["sleep_from"] != null && data["sleep_to"] != null && data["dream_no"] != null
    }

    override fun getTitle(): String {
        return context.getString(R.string.calendar_form_sleep)
    }
}
