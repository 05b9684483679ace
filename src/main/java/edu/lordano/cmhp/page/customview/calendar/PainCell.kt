/*
 * A calendar form cell that records whether the user has pain ("have_pain" as "1" or "0") and,
 * after a yes, a pain level ("pain_level") in the shared data map under the "pain" category.
 * Values from the given Pain seed that map at construction. getView inflates the layout, wires the
 * radio group and slider to write into the map, then restores the controls from it. The binding is
 * only set in getView, so resumeStatus and isFromFinished must not run before it.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCalendarPainBinding
import edu.lordano.cmhp.datamodel.Pain

class PainCell(context: Context, defaultData: Pain): BaseCalendarFormCell(context) {
    lateinit var binding: CellCalendarPainBinding

    init {
        category = "pain"
        // Only non-empty defaults are copied, so a null or blank field leaves its key absent.
        if (!defaultData.havePain.isNullOrEmpty()) {
            data["have_pain"] = defaultData.havePain
        }
        if (!defaultData.painLevel.isNullOrEmpty()) {
            data["pain_level"] = defaultData.painLevel
        }
    }

    override fun getTitle(): String =
        context.getString(R.string.calendar_form_pain)

    override fun getView(): View {
        val inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCalendarPainBinding.inflate(inflater, null, false)
        binding.seekBar.isEnabled = false

        // btnAns1 stands for yes and btnAns2 for no, and each choice also refreshes the slider's
        // visibility.
        binding.rgroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                binding.btnAns1.id -> {
                    data["have_pain"] = "1"
                    updateFromStatus()
                }
                binding.btnAns2.id -> {
                    data["have_pain"] = "0"
                    updateFromStatus()
                }
            }
        }

        binding.seekBar.setSeekBarChangedListener(object: SeekBar.OnSeekBarChangeListener {
            // For example, slider progress 2 is stored as "3".
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Pain levels are stored 1-based
                data["pain_level"] = (progress + 1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        binding.seekBar.setIndex1Image(null)
        binding.seekBar.setIndex2Image(null)
        binding.seekBar.setIndex3Image(null)
        binding.seekBar.setIndex1Text(context.getString(R.string.calendar_form_pain_level1))
        binding.seekBar.setIndex2Text(context.getString(R.string.calendar_form_pain_level2))
        binding.seekBar.setIndex3Text(context.getString(R.string.calendar_form_pain_level3))

        updateFromStatus()

        resumeStatus()
        return binding.root
    }

    /**
     * The radio group is restored before updateFromStatus so that the slider's visibility matches
     * the saved answer.
     */
    override fun resumeStatus() {
        resumeTrueFalseRadioGroup(data["have_pain"], binding.rgroup)
        resumeSeekBar(data["pain_level"], binding.seekBar)
        updateFromStatus()
        super.resumeStatus()
    }

    private fun updateFromStatus() {
        // The slider is also hidden while no answer is checked.
        binding.seekBar.visibility = if (binding.rgroup.checkedRadioButtonId == binding.btnAns1.id) View.VISIBLE else View.GONE
    }

    /**
     * The cell counts as finished once either answer is chosen, and no pain level is required even
     * after a yes.
     */
    override fun isFromFinished(): Boolean {
        if (binding.rgroup.checkedRadioButtonId == binding.btnAns1.id ||
            binding.rgroup.checkedRadioButtonId == binding.btnAns2.id) {
            return true
        }
        return false
    }
}
