/*
 * Presents a calendar form cell with four yes/no questions, each paired with a three-step level
 * bar, and keeps the answers as string entries in the inherited data map. The constructor seeds
 * that map from an Mps record. getView then inflates the layout, labels the bars and wires
 * listeners that write "1"/"0" answers and levels into the map. It finishes by restoring the
 * widgets from the map. updateFromStatus shows a question's bar only while that question's first
 * button is checked, and isFromFinished reports whether all four questions have an answer.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.SeekBar

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCalendarMpsBinding
import edu.lordano.cmhp.datamodel.Mps

/**
 * Form cell filed under the "mps" category; the map keys it writes are annoyed, feverishpalms,
 * sweat and hot_flash, plus each key with a _level suffix.
 */
class MPSCell(context: Context, defaultData: Mps): BaseCalendarFormCell(context) {

    /**
     * Assigned only in getView, so resumeStatus, updateFromStatus and isFromFinished must not run
     * before getView or the lateinit access throws.
     */
    lateinit var binding: CellCalendarMpsBinding

    init {
        category = "mps"

        // Copies only answers that are non-null and non-empty, so a blank field leaves its key
        // absent rather than storing an empty string.
        defaultData.annoyed?.also {if (it.isNotEmpty()) data["annoyed"] = defaultData.annoyed!!}
        defaultData.feverishpalms?.also {if (it.isNotEmpty()) data["feverishpalms"] = defaultData.feverishpalms!!}
        defaultData.sweat?.also {if (it.isNotEmpty()) data["sweat"] = defaultData.sweat!!}
        defaultData.hotFlash?.also {if (it.isNotEmpty()) data["hot_flash"] = defaultData.hotFlash!!}

        // Level fields follow the same rule; a stored level is kept even when its yes/no answer is
        // "0".
        defaultData.annoyedLevel?.also { if (it.isNotEmpty()) data["annoyed_level"] = defaultData.annoyedLevel!!}
        defaultData.feverishpalmsLevel?.also { if (it.isNotEmpty()) data["feverishpalms_level"] = defaultData.feverishpalmsLevel!!}
        defaultData.sweatLevel?.also { if (it.isNotEmpty()) data["sweat_level"] = defaultData.sweatLevel!!}
        defaultData.hotFlashLevel?.also { if (it.isNotEmpty()) data["hot_flash_level"] = defaultData.hotFlashLevel!!}
    }

    /**
     * Builds a fresh binding on every call, replacing the one used by the other methods, then
     * restores widget state from data before returning the root.
     */
    override fun getView(): View {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent and attachToParent false, so the caller is responsible for
        // adding the returned root to a container.
        binding = CellCalendarMpsBinding.inflate(inflater, null, false)

        // All four level bars get setEnabled(false) before they are configured.
        binding.seekBarAnnoyed.setEnabled(false)
        binding.seekBarFeverishpalms.setEnabled(false)
        binding.seekBarHotFlash.setEnabled(false)
        binding.seekBarSweat.setEnabled(false)

        // Each bar has its three step images cleared, leaving only the text labels set below.
        binding.seekBarAnnoyed.setIndex1Image(null)
        binding.seekBarAnnoyed.setIndex2Image(null)
        binding.seekBarAnnoyed.setIndex3Image(null)

        binding.seekBarAnnoyed.setIndex1Text(context.getString(R.string.calendar_form_mps_annoyed_level1))
        binding.seekBarAnnoyed.setIndex2Text(context.getString(R.string.calendar_form_mps_annoyed_level2))
        binding.seekBarAnnoyed.setIndex3Text(context.getString(R.string.calendar_form_mps_annoyed_level3))

        binding.seekBarFeverishpalms.setIndex1Image(null)
        binding.seekBarFeverishpalms.setIndex2Image(null)
        binding.seekBarFeverishpalms.setIndex3Image(null)


        // On the feverish palms, sweat and hot flash bars, the first two labels reuse the annoyed
        // level strings; only the third label has its own string.
        binding.seekBarFeverishpalms.setIndex1Text(context.getString(R.string.calendar_form_mps_annoyed_level1))
        binding.seekBarFeverishpalms.setIndex2Text(context.getString(R.string.calendar_form_mps_annoyed_level2))
        binding.seekBarFeverishpalms.setIndex3Text(context.getString(R.string.calendar_form_mps_feverishpalms_level3))

        binding.seekBarSweat.setIndex1Image(null)
        binding.seekBarSweat.setIndex2Image(null)
        binding.seekBarSweat.setIndex3Image(null)


        binding.seekBarSweat.setIndex1Text(context.getString(R.string.calendar_form_mps_annoyed_level1))
        binding.seekBarSweat.setIndex2Text(context.getString(R.string.calendar_form_mps_annoyed_level2))
        binding.seekBarSweat.setIndex3Text(context.getString(R.string.calendar_form_mps_sweat_level3))

        binding.seekBarHotFlash.setIndex1Image(null)
        binding.seekBarHotFlash.setIndex2Image(null)
        binding.seekBarHotFlash.setIndex3Image(null)

        binding.seekBarHotFlash.setIndex1Text(context.getString(R.string.calendar_form_mps_annoyed_level1))
        binding.seekBarHotFlash.setIndex2Text(context.getString(R.string.calendar_form_mps_annoyed_level2))
        binding.seekBarHotFlash.setIndex3Text(context.getString(R.string.calendar_form_mps_hot_flash_level3))

        // The first button stores "1" and the second stores "0". Each branch calls
        // updateFromStatus so the matching bar appears or hides immediately; any other id leaves
        // data unchanged.
        binding.rgroupAnnoyed.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
                if( checkedId == binding.btnAnnoyedAns1.id) {
                    data["annoyed"] = "1"
                    updateFromStatus()
                }else if( checkedId == binding.btnAnnoyedAns2.id) {
                    data["annoyed"] = "0"
                    updateFromStatus()
                }
            }
        })

        // Progress is zero-based, but the stored level is one-based. For example, progress 0 is
        // stored as "1" and progress 2 as "3". Any progress change stores a level, because
        // fromUser is not checked.
        binding.seekBarAnnoyed.setSeekBarChangedListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                data["annoyed_level"] = (progress + 1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Same "1"/"0" mapping and visibility refresh as the annoyed group, written under
        // feverishpalms.
        binding.rgroupFeverishpalms.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
                if( checkedId == binding.btnFeverishpalmsAns1.id) {
                    data["feverishpalms"] = "1"
                    updateFromStatus()
                }else if( checkedId == binding.btnFeverishpalmsAns2.id) {
                    data["feverishpalms"] = "0"
                    updateFromStatus()
                }
            }
        })

        // Stores progress + 1 under feverishpalms_level.
        binding.seekBarFeverishpalms.setSeekBarChangedListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                data["feverishpalms_level"] = (progress + 1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Stores the sweat answer as "1" or "0" and refreshes bar visibility.
        binding.rgroupSweat.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
                if( checkedId == binding.btnSweatAns1.id) {
                    data["sweat"] = "1"
                    updateFromStatus()
                }else if( checkedId == binding.btnSweatAns2.id) {
                    data["sweat"] = "0"
                    updateFromStatus()
                }
            }
        })

        // Stores progress + 1 under sweat_level.
        binding.seekBarSweat.setSeekBarChangedListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                data["sweat_level"] = (progress + 1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Stores the hot_flash answer as "1" or "0" and refreshes bar visibility.
        binding.rgroupHotFlash.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
                if( checkedId == binding.btnHotFlashAns1.id) {
                    data["hot_flash"] = "1"
                    updateFromStatus()
                }else if( checkedId == binding.btnHotFlashAns2.id) {
                    data["hot_flash"] = "0"
                    updateFromStatus()
                }
            }
        })

        // Stores progress + 1 under hot_flash_level.
        binding.seekBarHotFlash.setSeekBarChangedListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                data["hot_flash_level"] = (progress + 1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Listeners are registered before restoring, then visibility is recomputed from whatever
        // buttons ended up checked.
        resumeStatus()
        updateFromStatus()

        return binding.root
    }

    /**
     * Pushes every stored answer and level back into its widget, then recomputes bar visibility
     * before delegating to the base class.
     */
    override fun resumeStatus() {
        resumeTrueFalseRadioGroup(data["annoyed"], binding.rgroupAnnoyed)
        resumeTrueFalseRadioGroup(data["feverishpalms"], binding.rgroupFeverishpalms)
        resumeTrueFalseRadioGroup(data["sweat"], binding.rgroupSweat)
        resumeTrueFalseRadioGroup(data["hot_flash"], binding.rgroupHotFlash)

        resumeSeekBar(data["annoyed_level"], binding.seekBarAnnoyed)
        resumeSeekBar(data["feverishpalms_level"], binding.seekBarFeverishpalms)
        resumeSeekBar(data["sweat_level"], binding.seekBarSweat)
        resumeSeekBar(data["hot_flash_level"], binding.seekBarHotFlash)

        updateFromStatus()
        super.resumeStatus()
    }

    /**
     * Visibility is derived from the checked radio button rather than from data. A question
     * answered with the second button, or not answered at all, gets its bar set to GONE, so it
     * takes no layout space.
     */
    private fun updateFromStatus() {
        binding.seekBarAnnoyed.visibility =
            if(binding.rgroupAnnoyed.checkedRadioButtonId ==
                binding.btnAnnoyedAns1.id) View.VISIBLE else View.GONE

        binding.seekBarFeverishpalms.visibility =
            if(binding.rgroupFeverishpalms.checkedRadioButtonId ==
                binding.btnFeverishpalmsAns1.id) View.VISIBLE else View.GONE

        binding.seekBarSweat.visibility =
            if(binding.rgroupSweat.checkedRadioButtonId ==
                binding.btnSweatAns1.id) View.VISIBLE else View.GONE

        binding.seekBarHotFlash.visibility =
            if(binding.rgroupHotFlash.checkedRadioButtonId ==
                binding.btnHotFlashAns1.id) View.VISIBLE else View.GONE

    }

    /**
     * RadioGroup reports -1 when nothing is checked, so a non-positive id means unanswered. The
     * chain returns false at the first unanswered group and true only when all four have a
     * selection. The level bars are not checked.
     */
    override fun isFromFinished(): Boolean {
        return if(binding.rgroupAnnoyed.checkedRadioButtonId <= 0) false
        else if(binding.rgroupFeverishpalms.checkedRadioButtonId <= 0) false
        else if(binding.rgroupSweat.checkedRadioButtonId <= 0) false
        else binding.rgroupHotFlash.checkedRadioButtonId > 0
    }

    /**
     * Title comes from a string resource and needs a non-null context.
     */
    override fun getTitle(): String {
        return context.getString(R.string.calendar_form_mps)
    }


}
