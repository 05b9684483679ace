/*
 * A calendar form cell that records exercise, the exercise duration, drink, period and a short
 * remark as string values in the shared data map. The constructor seeds the map from a saved Form,
 * getView builds the widgets and wires them to write back into it, and resumeStatus pushes the
 * stored values onto the widgets. Because binding is only assigned in getView, that must run
 * before resumeStatus or isFromFinished. The period checkbox is only shown when gender is "f".
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCalendarOtherBinding
import edu.lordano.cmhp.datamodel.Form

class OtherCell(
    context: Context,
    private val gender: String,
    defaultData: Form
) : BaseCalendarFormCell(context) {
    lateinit var binding: CellCalendarOtherBinding

    /**
     * Only non-empty saved values overwrite the map (non-blank for remark). exercise_time starts
     * at "0", meaning no duration chosen, so it stays "0" when the saved form has none.
     */
    init {
        category = "form"
        data["exercise_time"] = "0"
        defaultData.exercise?.let {
            if (it.isNotEmpty()) {
                data["exercise"] = defaultData.exercise
            }
        }
        defaultData.exerciseTime?.let {
            if (it.isNotEmpty()) {
                data["exercise_time"] = defaultData.exerciseTime
            }
        }
        defaultData.drink?.let {
            if (it.isNotEmpty()) {
                data["drink"] = defaultData.drink
            }
        }
        defaultData.period?.let {
            if (it.isNotEmpty()) {
                data["period"] = defaultData.period
            }
        }
        defaultData.remark?.let {
            if (it.isNotBlank()) {
                data["remark"] = defaultData.remark
            }
        }

        if (gender != "f") {
            data["period"] = defaultData.period
        }
    }

    override fun getView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCalendarOtherBinding.inflate(inflater, null, false)
        // Values are stored as "1" or "0". Unticking also clears the duration via check(-1), and
        // the radio group's listener then resets exercise_time to "0". resumeForm hides the
        // duration choices while the box is unticked.
        binding.checkboxExerise.setOnCheckedChangeListener { buttonView, isChecked ->
            data["exercise"] = if (isChecked) "1" else "0"
            if (!isChecked) {
                binding.rgroup.check(-1)
            }
            resumeForm()
        }

        // Picking a duration ticks the exercise box; clearing the selection unticks it
        binding.rgroup.setOnCheckedChangeListener { group, checkedId ->
            binding.checkboxExerise.isChecked = true
            // Each of the three buttons maps to "1", "2" or "3". A checkedId of -1, meaning
            // nothing is selected, falls to else.
            when (checkedId) {
                binding.btnAns1.id -> {
                    data["exercise_time"] = "1"
                }
                binding.btnAns2.id -> {
                    data["exercise_time"] = "2"
                }
                binding.btnAns3.id -> {
                    data["exercise_time"] = "3"
                }
                else -> {
                    binding.checkboxExerise.isChecked = false
                    data["exercise_time"] = "0"
                }
            }
        }
        binding.checkboxDrink.setOnCheckedChangeListener { buttonView, isChecked ->
            data["drink"] = if (isChecked) "1" else "0"
        }
        binding.checkboxPeriod.setOnCheckedChangeListener { buttonView, isChecked ->
            data["period"] = if (isChecked) "1" else "0"
        }

        // The 20-character cap matches the "/20" shown in the counter.
        binding.etRemark.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // For example, typing "run" shows the counter label followed by ":3/20" and stores
            // "run" under remark.
            override fun afterTextChanged(s: Editable?) {
                binding.tvCount.text =
                    "${context.getString(R.string.calendar_form_remark_text_count)}:${binding.etRemark.text.length}/20"
                data["remark"] = binding.etRemark.text.toString()
            }
        })
        // This sets the counter once up front, because afterTextChanged runs only when the text is
        // edited.
        binding.tvCount.text =
            "${context.getString(R.string.calendar_form_remark_text_count)}:${binding.etRemark.text.length}/20"

        if (gender != "f") {
            binding.checkboxPeriod.visibility = View.GONE
        }
        // The listeners are attached before this call, so any widget state it restores goes
        // through the same handlers.
        resumeStatus()
        return binding.root
    }

    override fun resumeStatus() {
        data["exercise"].apply {
            resumeCheckbox(this, binding.checkboxExerise)
        }
        data["drink"].apply {
            resumeCheckbox(this, binding.checkboxDrink)
        }
        data["period"].apply {
            resumeCheckbox(this, binding.checkboxPeriod)
        }
        data["exercise_time"].apply {
            resumeOptionRadioGroup(this, binding.rgroup)
        }
        data["remark"].apply {
            resumeEditText(this, binding.etRemark)
        }

        // This runs after the exercise checkbox is restored, so the duration group's visibility
        // matches the restored tick.
        resumeForm()
        super.resumeStatus()
    }

    private fun resumeForm() {
        binding.rgroup.visibility = if (binding.checkboxExerise.isChecked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The form counts as finished unless exercise is ticked with no duration picked. Ticked with
     * button 2 returns true, ticked with nothing selected (id -1) returns false, and unticked
     * always returns true.
     */
    override fun isFromFinished(): Boolean {
        return (if (binding.checkboxExerise.isChecked) {
            binding.rgroup.checkedRadioButtonId >= 0
        } else {
            true
        })
    }

    override fun getTitle(): String {
        return context.getString(R.string.calendar_form_other)
    }
}
