/*
 * A LinearLayout that inflates a seek bar and three index buttons into itself. It exposes setters
 * for each button's top icon and label, and for the seek bar's listener, enabled state and
 * progress drawable. Callers can also reach the inner views directly through binding, as
 * BaseCalendarFormCell does when it sets progress.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.ViewCalendarSeekBarBinding

class BUSeekbar (context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var binding: ViewCalendarSeekBarBinding

    init {
        // attachToRoot is true, so the inflated views become children of this layout rather than a
        // separate root.
        binding = ViewCalendarSeekBarBinding.inflate(context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }
    fun setIndex1Image (drawable: Drawable?) {
        // The drawable goes in the top slot, sized to its intrinsic bounds, above the button text;
        // passing null removes the icon.
        this.binding.btnIndex1.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }
    fun setIndex2Image (drawable: Drawable?) {
        this.binding.btnIndex2.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }
    fun setIndex3Image (drawable: Drawable?) {
        this.binding.btnIndex3.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }
    fun setIndex1Text (text : String) {
        this.binding.btnIndex1.setText(text)
    }
    fun setIndex2Text (text : String) {
        binding.btnIndex2.setText(text)
    }
    fun setIndex3Text (text : String) {
        binding.btnIndex3.setText(text)
    }
    fun setSeekBarChangedListener (seekBarChangedListener: SeekBar.OnSeekBarChangeListener) {
        binding.seekBar.setOnSeekBarChangeListener(seekBarChangedListener)
    }
    /**
     * When disabled, the seek bar ignores user touches, but progress can still be set from code.
     */
    fun setEnableSeekBar (enable : Boolean) {
        binding.seekBar.isEnabled = enable
    }

    /**
     * Only the progress drawable changes here; true picks the rotated variant and false the plain
     * one, while progress and listener stay as they were.
     */
    fun setSeekBarRotated (shouldBeRotated : Boolean) {
        if (shouldBeRotated)
            binding.seekBar.progressDrawable = resources.getDrawable(R.drawable.sliderbar_rotated)
        else
            binding.seekBar.progressDrawable = resources.getDrawable(R.drawable.sliderbar)
    }

}
