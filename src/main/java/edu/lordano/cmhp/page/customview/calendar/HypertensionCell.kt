/*
 * Shows a calendar form cell for hypertension that collects a drug yes/no answer, blood pressure,
 * heartbeat, dizziness and headache, and stores each answer as a string in the inherited data map.
 * The constructor seeds data from the non-blank fields of defaultData. getView inflates the
 * layout, attaches a listener to each input that writes into data, then calls resumeStatus to push
 * the stored values back into the views. isFromFinished checks the finished views and data against
 * per-answer rules.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCalendarHypertensionBinding
import edu.lordano.cmhp.datamodel.Hypertension
import edu.lordano.cmhp.helper.DecimalDigitsInputFilter

class HypertensionCell(context: Context, defaultData:Hypertension) : BaseCalendarFormCell(context){

    /**
     * Assigned only in getView, so resumeStatus, setButtonEnable and isFromFinished throw if
     * called before getView has run.
     */
    lateinit var binding:CellCalendarHypertensionBinding

    init {
        category = "hypertension"

        // Blank or null defaults leave their key absent rather than empty, which matters because
        // isFromFinished counts keys and checks containsKey.
        defaultData.drug?.let { if(!it.isNullOrBlank()) data["drug"] = it }
        defaultData.upPressure?.let { if(!it.isNullOrBlank()) data["up_pressure"] = it }
        defaultData.downPressure?.let { if(!it.isNullOrBlank()) data["down_pressure"] = it }
        defaultData.heartbeat?.let { if(!it.isNullOrBlank()) data["heartbeat"] = it }
        defaultData.dizziness?.let { if(!it.isNullOrBlank()) data["dizziness"] = it }
        defaultData.headache?.let { if(!it.isNullOrBlank()) data["headache"] = it }

    }

    override fun getView(): View {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = CellCalendarHypertensionBinding.inflate(inflater, null, false)

        // Answering yes stores "1" and shows and enables the pressure and heartbeat form.
        // Answering no stores "0" and hides it, but it does not remove any pressure or heartbeat
        // values already stored in data.
        binding.rgroup.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {

                binding.btnAns1.id -> {
                    data["drug"] = "1"
                    setButtonEnable(true)
                }

                binding.btnAns2.id -> {
                    data["drug"] = "0"
                    setButtonEnable(false)
                }

            }

        }

        binding.etUpPressure.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit overwrites the key with the field's whole text, so clearing the field
                // stores an empty string instead of removing the key.
                data["up_pressure"] = binding.etUpPressure.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }


        })

        binding.etDownPressure.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                data["down_pressure"] = binding.etDownPressure.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }


        })

        binding.etHeartbeat.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                data["heartbeat"] = binding.etHeartbeat.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }


        })

        // Assigning the filters array replaces any filters the layout gave these three fields.
        binding.etUpPressure.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3,0))
        binding.etDownPressure.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3,0))
        binding.etHeartbeat.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3,0))

        binding.rgroupDizziness.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {

                binding.btnDizzinessAns1.id -> {
                    data["dizziness"] = "1"
                }

                binding.btnDizzinessAns2.id -> {
                    data["dizziness"] = "0"
                }

            }

        }

        binding.rgroupHeadache.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {

                binding.btnHeadacheAns1.id -> {
                    data["headache"] = "1"
                }

                binding.btnHeadacheAns2.id -> {
                    data["headache"] = "0"
                }

            }

        }

        // This runs after every listener is attached, so any change it makes to the views also
        // goes through those listeners into data.
        resumeStatus()

        return binding.root
    }

    override fun resumeStatus(){

        // The form starts hidden and disabled here and only becomes visible through the drug
        // listener choosing yes.
        setButtonEnable(false)

        resumeTrueFalseRadioGroup(data["drug"], binding.rgroup)

        resumeEditText(data["up_pressure"], binding.etUpPressure)

        resumeEditText(data["down_pressure"], binding.etDownPressure)

        resumeEditText(data["heartbeat"], binding.etHeartbeat)

        resumeTrueFalseRadioGroup(data["dizziness"], binding.rgroupDizziness)

        resumeTrueFalseRadioGroup(data["headache"], binding.rgroupHeadache)

        super.resumeStatus()
    }

    private fun setButtonEnable(enable: Boolean){

        binding.llFormHolder.visibility = if(enable) View.VISIBLE else View.GONE
        binding.etUpPressure.isEnabled = enable
        binding.etDownPressure.isEnabled = enable
        binding.etHeartbeat.isEnabled = enable

    }

    override fun isFromFinished(): Boolean {

        // An empty field counts as 0, which lies outside every range below, so an empty field
        // fails the yes branch.
        val upPressure = if(binding.etUpPressure.text.toString().length > 0) binding.etUpPressure.text.toString().toInt() else 0
        val downPressure = if(binding.etDownPressure.text.toString().length > 0) binding.etDownPressure.text.toString().toInt() else 0
        val heartbeat = if(binding.etHeartbeat.text.toString().length > 0) binding.etHeartbeat.text.toString().toInt() else 0

        // The branch is chosen from the radio group's checked button, not from data["drug"].
        if(binding.rgroup.checkedRadioButtonId == binding.btnAns1.id){
            // Example: 140 over 90 with heartbeat 72 passes. 90 over 90 fails because the lower
            // pressure must be strictly below the upper one. The key count also needs at least six
            // entries, and this class writes exactly six keys.
            return (upPressure in 70..200) && (downPressure in 30..110)
                    && (heartbeat in 60..260)
                    && (downPressure < upPressure)
                    && data.keys.size >= 6
        }else if(binding.rgroup.checkedRadioButtonId == binding.btnAns2.id){
            // Without the drug, only drug, dizziness and headache are needed, so those keys must
            // be present.
            return data.containsKey("drug") && data.containsKey("dizziness") && data.containsKey("headache")
        }

        // This is reached when neither drug answer is checked, so the form counts as unfinished.
        return false
    }

    /**
     * Uses the context's localized string resource for the title.
     */
    override fun getTitle(): String {
        return context.getString(R.string.calendar_form_hypertension)
    }


}
