/*
 * Shows a mood picker in a calendar form: a rotated three-step slider whose position is kept in
 * the shared data map under "mood". The constructor seeds that entry from a saved Form. getView
 * builds the slider and then restores its position through resumeStatus. isFromFinished reports
 * completion once any entry exists in the map.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCalendarMoodBinding
import edu.lordano.cmhp.datamodel.Form

class MoodCell(context: Context, defaultData: Form) : BaseCalendarFormCell(context) {
    lateinit var binding: CellCalendarMoodBinding

    init {
        category = "form"
        // A null or empty saved mood leaves the map without the key, so the cell starts
        // unfinished.
        if(!defaultData.mood.isNullOrEmpty())
            data["mood"] = defaultData.mood!!
    }

    override fun getView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCalendarMoodBinding.inflate(inflater, null, false)

        binding.seekBar.setIndex1Image(context.resources.getDrawable(R.drawable.sliderico__emotion_1))
        binding.seekBar.setIndex2Image(context.resources.getDrawable(R.drawable.sliderico__emotion_2))
        binding.seekBar.setIndex3Image(context.resources.getDrawable(R.drawable.sliderico__emotion_3))
        binding.seekBar.setIndex1Text(context.resources.getString(R.string.calendar_form_mood_1))
        binding.seekBar.setIndex2Text(context.resources.getString(R.string.calendar_form_mood_2))
        binding.seekBar.setIndex3Text(context.resources.getString(R.string.calendar_form_mood_3))
        binding.seekBar.setSeekBarRotated(true)
        binding.seekBar.setSeekBarChangedListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is zero-based, so the first step is stored as "1" and the third as "3".
                data["mood"] = (progress + 1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) { /*Do nothing*/
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) { /*Do nothing*/
            }
        })
        // This runs after binding is assigned and the listener attached; resumeStatus reads
        // binding, so calling it before getView would hit the uninitialised lateinit property and
        // throw.
        resumeStatus()
        return binding.root
    }


    override fun getTitle(): String {
        return context.getString(R.string.calendar_form_mood)
    }


    override fun resumeStatus() {
        resumeSeekBar(data["mood"], binding.seekBar)
        super.resumeStatus()
    }

    override fun isFromFinished(): Boolean {
        return data.keys.size >= 1
    }
}
