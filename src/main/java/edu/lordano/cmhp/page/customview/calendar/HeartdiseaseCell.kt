/*
 * Builds a calendar form cell for heart disease answers and stores each answer as a "1" or "0"
 * string in the inherited data map under fixed keys. The constructor seeds the map from the
 * non-empty fields of a Heartdisease record. getView inflates the layout, attaches listeners that
 * write back to the map, then calls resumeStatus to push the map into the widgets. The checkboxes
 * are shown and enabled only while the first radio answer is selected, and isFromFinished reads
 * the widgets rather than the map.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCalendarHeartdiseaseBinding
import edu.lordano.cmhp.datamodel.Heartdisease

class HeartdiseaseCell (context: Context, defaultData: Heartdisease) : BaseCalendarFormCell(context) {

    init {
        category = "heartdisease"

        // An empty string is skipped, so the key stays absent and resumeStatus leaves the matching
        // widget in its default state.
        defaultData?.symptom?.run {
            if(isNotEmpty()) data["symptom"] = this
        }

        defaultData?.chestsuppression?.run{
            if( isNotEmpty()) data["chestsuppression"] = this
        }

        defaultData?.chestpain?.run{
            if( isNotEmpty()) data["chestpain"] = this
        }

        defaultData?.heartbeat?.run{
            if( isNotEmpty()) data["heartbeat"] = this
        }

    }

    /**
     * Assigned only in getView, so resumeStatus, setButtonEnable and isFromFinished throw if they
     * are called before it.
     */
    lateinit var binding : CellCalendarHeartdiseaseBinding

    override fun getView(): View {
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCalendarHeartdiseaseBinding.inflate(layoutInflater, null, false)

        // Hides the checkboxes before restoring. If resumeStatus then checks btnAns1, the radio
        // listener shows and enables them again.
        setButtonEnable(false)
        binding.rgroup.setOnCheckedChangeListener { group, checkedId ->

            if(checkedId == binding.btnAns1.id)
            {
                data["symptom"] = "1"
                setButtonEnable(true)
            }
            else if (checkedId == binding.btnAns2.id){
                // Switching to the second answer keeps the earlier checkbox values in data and
                // only hides the checkboxes.
                data["symptom"] = "0"
                setButtonEnable(false)
            }
        }

        binding.checkbox1.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
            {
                data["chestsuppression"] = "1"
            }
            else
            {
                data["chestsuppression"] = "0"
            }
        }

        binding.checkbox2.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
            {
                data["chestpain"] = "1"
            }
            else
            {
                data["chestpain"] = "0"
            }
        }

        binding.checkbox3.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
            {
                data["heartbeat"] = "1"
            }
            else
            {
                data["heartbeat"] = "0"
            }
        }

        // The listeners are registered first, so the checks made while restoring fire them, which
        // rewrites the same values into data and updates visibility.
        resumeStatus()
        return binding.root
    }

    override fun resumeStatus() {
        // Any stored value other than "1", for example "0", selects the second answer.
        data["symptom"]?.run {
            if(this == "1")
                binding.rgroup.check(binding.btnAns1.id)
            else
                binding.rgroup.check(binding.btnAns2.id)

        }

        resumeCheckbox(data["chestsuppression"], binding.checkbox1)
        resumeCheckbox(data["chestpain"], binding.checkbox2)
        resumeCheckbox(data["heartbeat"], binding.checkbox3)

        super.resumeStatus()

    }

    private fun setButtonEnable(enable: Boolean){
        binding.llFormHolder.visibility= if(enable) View.VISIBLE else View.GONE

        binding.checkbox1.isEnabled=enable
        binding.checkbox2.isEnabled=enable
        binding.checkbox3.isEnabled=enable
    }

    /**
     * Returns true when the second answer is selected, or when the first answer is selected and at
     * least one checkbox is ticked. With no radio selection, it returns false.
     */
    override fun isFromFinished(): Boolean {
        val checkId = binding.rgroup.checkedRadioButtonId
        if(checkId == binding.btnAns1.id) {
            if (binding.checkbox1.isChecked) return true
            if (binding.checkbox2.isChecked) return true
            if (binding.checkbox3.isChecked) return true
        }
        if(binding.rgroup.checkedRadioButtonId == binding.btnAns2.id)
            return true


        return false
    }

    override fun getTitle(): String {
        return context.getString(R.string.calendar_form_heartdisease)
    }
}
