package edu.lordano.cmhp.page.customview.calendar

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.SeekBar

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCalendarToiletBinding
import edu.lordano.cmhp.datamodel.Form

/**
 * Form cell for bowel movements: how many times ("toilet_no", "0" to "5") and, when at least once,
 * the stool's texture on the slider ("toilet_texture", "1" to "9").
 */
class ToiletCell(context: Context, defaultData: Form) : BaseCalendarFormCell(context) {
    lateinit var binding: CellCalendarToiletBinding

    private val maxCount = 5

    init {
        category = "form"
        if (!defaultData.toiletNo.isNullOrEmpty()) {
            data["toilet_no"] = defaultData.toiletNo
        }
        if (!defaultData.toiletTexture.isNullOrEmpty()) {
            data["toilet_texture"] = defaultData.toiletTexture
        }
    }

    override fun getView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCalendarToiletBinding.inflate(inflater, null, false)

        binding.seekBar.setIndex1Image(context.resources.getDrawable(R.drawable.sliderico__shapre_1))
        binding.seekBar.setIndex2Image(context.resources.getDrawable(R.drawable.sliderico__shapre_2))
        binding.seekBar.setIndex3Image(context.resources.getDrawable(R.drawable.sliderico__shapre_3))
        binding.seekBar.setIndex1Text(context.getString(R.string.calendar_form_toilet_texture_1))
        binding.seekBar.setIndex2Text(context.getString(R.string.calendar_form_toilet_texture_2))
        binding.seekBar.setIndex3Text(context.getString(R.string.calendar_form_toilet_texture_3))
        binding.seekBar.setSeekBarChangedListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is zero-based but the stored texture is one-based.
                data["toilet_texture"] = (progress + 1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) { /*Do nothing*/
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) { /*Do nothing*/
            }
        })

        // A placeholder until a count is chosen; resumeStatus shows a stored count over it.
        binding.btnCount.text = "-"
        binding.btnCount.setOnClickListener {
            val picker = NumberPicker(context)
            picker.minValue = 0
            picker.maxValue = maxCount
            picker.value = convertStringToInt(data["toilet_no"]).coerceIn(0, maxCount)
            // Blocks typing into the picker, so a value can only be chosen by scrolling.
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton(context.getString(R.string.ok)) { _, _ ->
                    data["toilet_no"] = picker.value.toString()
                    resumeStatus()
                }
                .show()
        }

        resumeStatus()
        return binding.root
    }

    override fun resumeStatus() {
        resumeButton(data["toilet_no"], binding.btnCount)
        val hasGone = convertStringToInt(data["toilet_no"]) > 0
        binding.llSliderHolder.visibility = if (hasGone) View.VISIBLE else View.GONE
        if (hasGone) {
            // With no stored texture the bar goes to its default position; the value it shows is stored.
            resumeSeekBar(data["toilet_texture"], binding.seekBar)
            data["toilet_texture"] = (binding.seekBar.binding.seekBar.progress + 1).toString()
        } else {
            // No texture is kept for a day without a movement.
            data.remove("toilet_texture")
        }
        super.resumeStatus()
    }

    /**
     * Needs the count, and the texture too when the count is above 0.
     */
    override fun isFromFinished(): Boolean {
        val count = data["toilet_no"] ?: return false
        return convertStringToInt(count) == 0 || data["toilet_texture"] != null
    }

    override fun getTitle(): String {
        return context.getString(R.string.calendar_form_toilet)
    }
}
