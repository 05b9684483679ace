/*
 * Builds the diabetes form in the calendar and keeps its answers in the shared data map, with each
 * blood sugar reading always stored in mg/dL. The text watchers turn typed text into stored mg/dL
 * values. changeScale and resumeEditText turn stored values back into the displayed unit.
 * resumeStatus restores the widgets from data with the watchers detached, so restored text is not
 * converted a second time. getView must run first, because every other method uses binding.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCalendarDiabetesBinding
import edu.lordano.cmhp.datamodel.Diabetes
import edu.lordano.cmhp.helper.DecimalDigitsInputFilter
import edu.lordano.cmhp.helper.Helper

class DiabetesCell(context: Context, defaultData: Diabetes) : BaseCalendarFormCell(context) {
    lateinit var binding: CellCalendarDiabetesBinding
    /**
     * Factor between the units: a mmol/L reading times 18 gives mg/dL, so 5.5 mmol/L is stored as
     * 99.0.
     */
    private val mgScale = 18.0
    /**
     * Writes one field's text into data under dataName, in mg/dL. For example, typing "5.5" while
     * the scale is anything other than exactly "mg/dL" stores "99.0", and typing "120" under mg/dL
     * stores "120" unchanged. Empty text or exactly "0" removes the key, so a cleared field counts
     * as not measured.
     */
    private inner class MyCustomTextWatcher(private val dataName: String): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s != null && s.isNotEmpty() && s.toString() != "0") {
                if (data["bloodsugar_scale"] is String && data["bloodsugar_scale"] == "mg/dL") { // if it is mg/dL
                    data[dataName] = s.toString()
                } else {
                    data[dataName] = (s.toString().toDouble() * mgScale).toString()
                }

            } else {
                data.remove(dataName)
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    }
    /**
     * One watcher per reading; each string is the data key that watcher writes and the key used
     * everywhere else for that reading.
     */
    private val beforeBreakfastTextWatcher = MyCustomTextWatcher("before_breakfast")
    private val beforeLunchTextWatcher = MyCustomTextWatcher("before_lunch")
    private val afterLunchTextWatcher = MyCustomTextWatcher("after_lunch")
    private val beforeDinnerTextWatcher = MyCustomTextWatcher("before_dinner")
    private val afterDinnerWatcher = MyCustomTextWatcher("after_dinner")
    init {
        // Copies only non-empty values from defaultData, so absent keys stay absent and count as
        // unanswered in isFromFinished.
        if (!defaultData.bloodsugarScale.isNullOrEmpty()) {
            data["bloodsugar_scale"] = defaultData.bloodsugarScale
        }
        if (!defaultData.bloodsugarTested.isNullOrEmpty()) {
            data["bloodsugar_tested"] = defaultData.bloodsugarTested
        }
        if (!defaultData.beforeBreakfast.isNullOrEmpty()) {
            data["before_breakfast"] = defaultData.beforeBreakfast
        }
        if (!defaultData.beforeLunch.isNullOrEmpty()) {
            data["before_lunch"] = defaultData.beforeLunch
        }
        if (!defaultData.afterLunch.isNullOrEmpty()) {
            data["after_lunch"] = defaultData.afterLunch
        }
        if (!defaultData.beforeDinner.isNullOrEmpty()) {
            data["before_dinner"] = defaultData.beforeDinner
        }
        if (!defaultData.afterDinner.isNullOrEmpty()) {
            data["after_dinner"] = defaultData.afterDinner
        }
        if (!defaultData.suddenSymptom.isNullOrEmpty()) {
            data["sudden_symptom"] = defaultData.suddenSymptom
        }
        category = "diabetes"
    }

    /**
     * Redraws every reading in the newly chosen unit from the stored mg/dL values. Watchers are
     * detached first so that setText does not feed the converted text back into data and convert
     * it again.
     */
    private fun changeScale() {
        removeTextWatchers()
        // A field whose reading is not stored has no mg/dL value to redraw from, so it is cleared.
        clearUnstoredText("before_breakfast", binding.etBeforeBreakfast)
        clearUnstoredText("before_lunch", binding.etBeforeLunch)
        clearUnstoredText("after_lunch", binding.etAfterLunch)
        clearUnstoredText("before_dinner", binding.etBeforeDinner)
        clearUnstoredText("after_dinner", binding.etAfterDinner)
        // The stored values are mg/dL, so mmol/L display divides by 18: a stored 99.0 becomes 5.5,
        // and 126.0 becomes 7.0.
        val multiple = if (data["bloodsugar_scale"] == "mmol/L") {
            1/mgScale                   // mmol/L
        } else {
            1.0 // mg/dL
        }
        // Only stored readings above zero are redrawn. Fields without a stored value were already
        // cleared above.
        if (data["before_breakfast"] != null && data["before_breakfast"].toString().toDouble() > 0) {
            val newValue = Helper.roundTo1DecimalPlaces(data["before_breakfast"].toString().toDouble() * multiple)
            binding.etBeforeBreakfast.setText(newValue.toString())
        }
        if (data["before_lunch"] != null && data["before_lunch"].toString().toDouble() > 0) {
            val newValue = Helper.roundTo1DecimalPlaces(data["before_lunch"].toString().toDouble() * multiple)
            binding.etBeforeLunch.setText(newValue.toString())
        }
        if (data["after_lunch"] != null && data["after_lunch"].toString().toDouble() > 0) {
            val newValue = Helper.roundTo1DecimalPlaces(data["after_lunch"].toString().toDouble() * multiple)
            binding.etAfterLunch.setText(newValue.toString())
        }
        if (data["before_dinner"] != null && data["before_dinner"].toString().toDouble() > 0) {
            val newValue = Helper.roundTo1DecimalPlaces(data["before_dinner"].toString().toDouble() * multiple)
            binding.etBeforeDinner.setText(newValue.toString())
        }
        if (data["after_dinner"] != null && data["after_dinner"].toString().toDouble() > 0) {
            val newValue = Helper.roundTo1DecimalPlaces(data["after_dinner"].toString().toDouble() * multiple)
            binding.etAfterDinner.setText(newValue.toString())
        }
        updateUnitText()
        addTextWatchers()
    }
    /**
     * Blanks the field only when data has no value for dataName, so text that is still stored is
     * left for the redraw below.
     */
    private fun clearUnstoredText(dataName: String, editText: EditText) {
        if (data[dataName] == null) {
            editText.setText("")
        }
    }
    fun updateUnitText() {
        // The unit labels show the scale value from data, or mmol/L when no scale is set.
        binding.tvUnit1.text = (data["bloodsugar_scale"] ?: "mmol/L").toString()
        binding.tvUnit2.text = (data["bloodsugar_scale"] ?: "mmol/L").toString()
        binding.tvUnit3.text = (data["bloodsugar_scale"] ?: "mmol/L").toString()
        binding.tvUnit4.text = (data["bloodsugar_scale"] ?: "mmol/L").toString()
        binding.tvUnit5.text = (data["bloodsugar_scale"] ?: "mmol/L").toString()
    }

    /**
     * Inflates the layout into binding and sets the input filters and listeners. Then it restores
     * the UI from data and returns the root view.
     */
    override fun getView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCalendarDiabetesBinding.inflate(inflater, null, false)

        // Each reading field gets a DecimalDigitsInputFilter built with 3 and 1.
        binding.etBeforeBreakfast.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 1))
        binding.etBeforeLunch.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 1))
        binding.etAfterLunch.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 1))
        binding.etBeforeDinner.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 1))
        binding.etAfterDinner.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 1))

        // listener added
        binding.toggleSwitch.setOnToggleSwitchChangeListener(
            object: BaseToggleSwitch.OnToggleSwitchChangeListener {
                // Unchecked events are ignored. A checked position converts the display only when
                // it differs from the stored scale, so choosing the current unit again does not
                // rescale the values.
                override fun onToggleSwitchChangeListener(position: Int, isChecked: Boolean) {
                    if (!isChecked) { // click on unchecked
                        return
                    }
                    when (position) {
                        0 -> {
                            if (data["bloodsugar_scale"] != "mmol/L") {
                                data["bloodsugar_scale"] = "mmol/L"
                                changeScale()
                            }
                        }

                        1 -> {
                            if (data["bloodsugar_scale"] != "mg/dL") {
                                data["bloodsugar_scale"] = "mg/dL"
                                changeScale()
                            }
                        }
                    }
                }
            }
        )

        // listener added
        binding.rgroup.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    // "1" means the sugar was tested and "0" means it was not. Each answer then
                    // shows or hides the reading form through updateFromStatus.
                    binding.btnAns1.id -> {
                        data["bloodsugar_tested"] = "1"
                        updateFromStatus()
                    }
                    binding.btnAns2.id -> {
                        data["bloodsugar_tested"] = "0"
                        updateFromStatus()
                    }
                }
            }
        })
        // Unchecking drops the reading from data but keeps the typed text. Re-checking with text
        // present and nothing stored replays the watcher, so the visible text is stored again in
        // the current unit.
        binding.checkboxBeforeBreakfast.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                data.remove("before_breakfast")
            } else {
                if (binding.etBeforeBreakfast.text.isNotEmpty() && data["before_breakfast"] == null) {
                    beforeBreakfastTextWatcher.afterTextChanged(binding.etBeforeBreakfast.text)
                }
            }
            updateFromStatus()
        }
        binding.checkboxBeforeLunch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                data.remove("before_lunch")
            } else {
                if (binding.etBeforeLunch.text.isNotEmpty() && data["before_lunch"] == null) {
                    beforeLunchTextWatcher.afterTextChanged(binding.etBeforeLunch.text)
                }
            }
            updateFromStatus()
        }
        binding.checkboxAfterLunch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                data.remove("after_lunch")
            } else {
                if (binding.etAfterLunch.text.isNotEmpty() && data["after_lunch"] == null) {
                    afterLunchTextWatcher.afterTextChanged(binding.etAfterLunch.text)
                }
            }
            updateFromStatus()
        }
        binding.checkboxBeforeDinner.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                data.remove("before_dinner")
            } else {
                if (binding.etBeforeDinner.text.isNotEmpty() && data["before_dinner"] == null) {
                    beforeDinnerTextWatcher.afterTextChanged(binding.etBeforeDinner.text)
                }
            }
            updateFromStatus()
        }
        binding.checkboxAfterDinner.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                data.remove("after_dinner")
            } else {
                if (binding.etAfterDinner.text.isNotEmpty() && data["after_dinner"] == null) {
                    afterDinnerWatcher.afterTextChanged(binding.etAfterDinner.text)
                }
            }
            updateFromStatus()
        }
        binding.rgroupSuddenSymptom.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    // Stores the symptom answer as "1" or "0". This key is required by
                    // isFromFinished when tested is answered yes.
                    binding.btnDizzinessAns1.id -> {
                        data["sudden_symptom"] = "1"
                    }
                    binding.btnDizzinessAns2.id -> {
                        data["sudden_symptom"] = "0"
                    }
                }
            }
        })

        // The UI state is set before the saved values are restored, and resumeStatus attaches the
        // watchers only after restoring, so restored text is not written back into data.
        updateFromStatus() // update ui
        resumeStatus()
        return binding.root
    }
    /**
     * Must be called after any programmatic setText on the reading fields, or the watchers would
     * treat restored or converted text as user input.
     */
    private fun addTextWatchers() {
        binding.etBeforeBreakfast.addTextChangedListener(beforeBreakfastTextWatcher)
        binding.etBeforeLunch.addTextChangedListener(beforeLunchTextWatcher)
        binding.etAfterLunch.addTextChangedListener(afterLunchTextWatcher)
        binding.etBeforeDinner.addTextChangedListener(beforeDinnerTextWatcher)
        binding.etAfterDinner.addTextChangedListener(afterDinnerWatcher)
    }
    private fun removeTextWatchers() {
        binding.etBeforeBreakfast.removeTextChangedListener(beforeBreakfastTextWatcher)
        binding.etBeforeLunch.removeTextChangedListener(beforeLunchTextWatcher)
        binding.etAfterLunch.removeTextChangedListener(afterLunchTextWatcher)
        binding.etBeforeDinner.removeTextChangedListener(beforeDinnerTextWatcher)
        binding.etAfterDinner.removeTextChangedListener(afterDinnerWatcher)
    }
    /**
     * Restores every widget from data with the watchers detached. Edit texts are filled before
     * checkboxes, so when a checkbox listener fires its reading is already stored and the watcher
     * is not replayed. Unit labels are refreshed, and the watchers are attached again before the
     * base class finishes.
     */
    override fun resumeStatus() {
        removeTextWatchers()
        // Only an exact "mg/dL" selects position 1. Every other value, including no scale key,
        // shows the mmol/L position.
        if (data["bloodsugar_scale"] != "mg/dL") {
            binding.toggleSwitch.setCheckedTogglePosition(0)
        } else {
            binding.toggleSwitch.setCheckedTogglePosition(1)
        }
        resumeTrueFalseRadioGroup(data["bloodsugar_tested"], binding.rgroup)
        resumeEditText(data["before_breakfast"], binding.etBeforeBreakfast)
        resumeEditText(data["before_lunch"], binding.etBeforeLunch)
        resumeEditText(data["after_lunch"], binding.etAfterLunch)
        resumeEditText(data["before_dinner"], binding.etBeforeDinner)
        resumeEditText(data["after_dinner"], binding.etAfterDinner)
        resumeCheckbox(data["before_breakfast"], binding.checkboxBeforeBreakfast)
        resumeCheckbox(data["before_lunch"], binding.checkboxBeforeLunch)
        resumeCheckbox(data["after_lunch"], binding.checkboxAfterLunch)
        resumeCheckbox(data["before_dinner"], binding.checkboxBeforeDinner)
        resumeCheckbox(data["after_dinner"], binding.checkboxAfterDinner)
        resumeTrueFalseRadioGroup(data["sudden_symptom"], binding.rgroupSuddenSymptom)
        updateUnitText()
        addTextWatchers()
        super.resumeStatus()
    }

    /**
     * Stored values are mg/dL, so when the scale is not exactly "mg/dL" a numeric value is divided
     * by 18 and rounded to one decimal for display; for example "99.0" becomes "5.5". Non-numeric
     * or null values are passed to the base method unchanged.
     */
    override fun resumeEditText(value: Any?, editText: EditText) {
        var targetVal = value
        if (value != null && value.toString().toDoubleOrNull() != null) {
            if (data["bloodsugar_scale"] !is String || data["bloodsugar_scale"] != "mg/dL") {
                // if not mg/dL
                targetVal = Helper.roundTo1DecimalPlaces(value.toString().toDouble() * 1 / mgScale).toString()
            }
        }
        super.resumeEditText(targetVal, editText)
    }
    /**
     * The reading section is visible and its checkboxes are enabled only when the tested answer is
     * yes. Each edit text is also enabled only while its own checkbox is checked. Any other
     * answer, including none, hides and disables the section.
     */
    private fun updateFromStatus() {
        if (binding.rgroup.checkedRadioButtonId == binding.btnAns1.id) {
            binding.llFormHolder.visibility = View.VISIBLE
            binding.checkboxBeforeBreakfast.isEnabled = true
            binding.checkboxBeforeLunch.isEnabled = true
            binding.checkboxAfterLunch.isEnabled = true
            binding.checkboxBeforeDinner.isEnabled = true
            binding.checkboxAfterDinner.isEnabled = true
            binding.etBeforeBreakfast.isEnabled = binding.checkboxBeforeBreakfast.isChecked
            binding.etBeforeLunch.isEnabled = binding.checkboxBeforeLunch.isChecked
            binding.etAfterLunch.isEnabled = binding.checkboxAfterLunch.isChecked
            binding.etBeforeDinner.isEnabled = binding.checkboxBeforeDinner.isChecked
            binding.etAfterDinner.isEnabled = binding.checkboxAfterDinner.isChecked

        } else {
            binding.llFormHolder.visibility = View.GONE
            binding.checkboxBeforeBreakfast.isEnabled = false
            binding.checkboxBeforeLunch.isEnabled = false
            binding.checkboxAfterLunch.isEnabled = false
            binding.checkboxBeforeDinner.isEnabled = false
            binding.checkboxAfterDinner.isEnabled = false
            binding.etBeforeBreakfast.isEnabled = false
            binding.etBeforeLunch.isEnabled = false
            binding.etAfterLunch.isEnabled = false
            binding.etBeforeDinner.isEnabled = false
            binding.etAfterDinner.isEnabled = false
        }
    }
    /**
     * With tested answered yes, the form is finished when the symptom and tested answers exist,
     * data holds at least four keys, and every stored reading lies in range. For example, scale,
     * tested, symptom and one reading make four. With tested answered no, three keys are enough,
     * such as scale, tested and symptom. With no answer, the form is never finished.
     */
    override fun isFromFinished(): Boolean {
        return when (binding.rgroup.checkedRadioButtonId) {
            binding.btnAns1.id -> {
                val beforeBreakfast = data["before_breakfast"] as String?
                val beforeLunch = data["before_lunch"] as String?
                val afterLunch = data["after_lunch"] as String?
                val beforeDinner = data["before_dinner"] as String?
                val afterDinner = data["after_dinner"] as String?
                val suddenSymptom = data["sudden_symptom"]
                val bloodsugarTested = data["bloodsugar_tested"]

                suddenSymptom != null
                        && data.keys.size >= 4
                        && (bloodsugarTested != null)
                        && (beforeBreakfast == null || checkTextFieldValue(beforeBreakfast))
                        && (beforeLunch == null || checkTextFieldValue(beforeLunch))
                        && (afterLunch == null || checkTextFieldValue(afterLunch))
                        && (beforeDinner == null || checkTextFieldValue(beforeDinner))
                        && (afterDinner == null || checkTextFieldValue(afterDinner))
            }
            binding.btnAns2.id -> {
                data.keys.size >= 3
            }
            else -> {
                false
            }
        }
    }
    /**
     * The parameter hides the data map inside this method. Values are the stored mg/dL strings.
     * The range 36 to 360 is inclusive, so 2.0 mmol/L (36.0) passes and 1.9 mmol/L (34.2) fails.
     * Text that is not a number fails.
     */
    private fun checkTextFieldValue(data: String): Boolean{
        if (data.toDoubleOrNull() != null) {
            val value = data.toDouble()
            return (36.0 <= value && value <= 360.0)
        } else {
            return false
        }
    }

    /**
     * A checkbox is ticked exactly when its reading has a stored value, whatever that value is.
     */
    override fun resumeCheckbox(value: Any?, checkBox: CheckBox) {
        checkBox.isChecked = value != null
    }

    /**
     * The form title comes from the calendar_form_diabetes string resource.
     */
    override fun getTitle(): String {
        return context.getString(R.string.calendar_form_diabetes)
    }


}
