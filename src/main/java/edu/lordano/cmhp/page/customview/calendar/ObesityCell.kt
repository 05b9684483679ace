/*
 * Collects a body weight in a calendar form with a lb/kg toggle, and keeps "weight" in the data
 * map in pounds whatever unit is shown. The toggle writes "scale" and calls changeScale to redraw
 * the field. The text watcher converts typed values back to pounds, and resumeStatus restores the
 * toggle and field from the map. Both redraw paths detach the watcher while they set text, so the
 * rounded display value is not written back over the stored weight.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCalendarObesityBinding
import edu.lordano.cmhp.datamodel.Obesity
import edu.lordano.cmhp.helper.DecimalDigitsInputFilter
import edu.lordano.cmhp.helper.Helper

class ObesityCell(context: Context, defaultData: Obesity) : BaseCalendarFormCell(context) {
    lateinit var binding: CellCalendarObesityBinding


    init {
        category = "obesity"
        if(defaultData.scale?.isBlank() == false)
            data["scale"] = defaultData.scale!!
        if(!defaultData.weight.isNullOrEmpty())
            data["weight"] = defaultData.weight!!
    }

    /**
     * Pounds per kilogram: multiplying converts kg to lb, and dividing converts lb to kg.
     */
    private val kgScale = 2.20462262
    override fun getView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCalendarObesityBinding.inflate(inflater, null, false)
        binding.toggleSwitch.setOnToggleSwitchChangeListener { position, isChecked ->
            if (isChecked) {
                when (position) {
                    0 -> {
                        data["scale"] = "lb"
                        binding.tvUnit.text = "lb"
                    }
                    1 -> {
                        data["scale"] = "kg"
                        binding.tvUnit.text = "kg"
                    }
                }
                // Runs only for the newly checked position, after "scale" is updated, so the
                // redraw uses the new unit.
                changeScale()
            }
        }

        binding.etWeight.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 1))
        resumeStatus()
        return binding.root
    }

    override fun resumeStatus() {
        binding.etWeight.removeTextChangedListener(myCustomTextWatcher)
        var weight: Any? = data["weight"]
        val scale: Any? = data["scale"]
        // Any scale other than "lb", including a missing one, is shown as kg, so a stored 154.32
        // lb is shown as about 70 kg.
        if (scale is String && scale == "lb") {
            binding.toggleSwitch.setCheckedTogglePosition(0)
        } else{
            binding.toggleSwitch.setCheckedTogglePosition(1)
            if(weight!=null) {
                weight = Helper.roundTo1DecimalPlaces(weight.toString().toDouble() / kgScale).toString()
            }
        }
        resumeEditText(weight?.toString() ?: "", binding.etWeight)
        binding.etWeight.addTextChangedListener(myCustomTextWatcher)
        super.resumeStatus()
    }

    override fun isFromFinished(): Boolean {
        // Needs at least two keys and a stored weight between 30 and 200 kg, which in pounds is
        // about 66.14 to 440.92.
        return data.keys.size >= 2 && data["weight"].toString()
            .toDouble() >= 30F * kgScale && data["weight"].toString()
            .toDouble() <= 200F * kgScale
    }

    override fun getTitle(): String {
        return context.getString(R.string.calendar_form_obesity)
    }

    fun changeScale() {
        binding.etWeight.removeTextChangedListener(myCustomTextWatcher)
        val scale: Double =
            if (data["scale"] == "kg") {
                1 / kgScale
            } else {
                1.0
            }
        "${data["weight"]}".toDoubleOrNull()?.let { weight ->
            if(weight>0) {
                binding.etWeight.setText(Helper.roundTo1DecimalPlaces(weight * scale).toString())
            }
        }
        binding.etWeight.addTextChangedListener(myCustomTextWatcher)
    }

    private inner class MyCustomTextWatcher() : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // An empty field or a lone "0" clears the weight, which keeps the form unfinished.
            if (binding.etWeight.text.isNotEmpty() && binding.etWeight.text.toString() != "0") {
                val scale: Any? = data["scale"]
                if (scale is String && scale == "lb") {
                    data["weight"] = binding.etWeight.text.toString().toDouble().toString()
                } else {
                    // In kg mode a typed 70 is stored as 70 times 2.20462262, about 154.32 lb,
                    // without rounding.
                    data["weight"] = (binding.etWeight.text.toString().toDouble() * kgScale).toString()
                }
            } else {
                data.remove("weight")
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // DO NOTHING
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // DO NOTHING
        }

    }

    private val myCustomTextWatcher: TextWatcher = MyCustomTextWatcher()
}
