/*
 * Builds a chart header cell from an inflated layout holding four toggle buttons for 7-day,
 * 14-day, 1-month and 3-month ranges. One shared check listener keeps the buttons mutually
 * exclusive by clearing all four and then reapplying the changed button's state. It reports a
 * newly checked button's text through the selection callback and writes the matching date range
 * into the range label via getDateString. The host takes the view from getView and wires row
 * clicks through bind.
 */
package edu.lordano.cmhp.page.customview.calendar.chart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellHealthCalendarChartBinding
import edu.lordano.cmhp.datamodel.HealthCalendarStatResponse
import edu.lordano.cmhp.helper.Helper

import java.util.Calendar

class BaseCalendarChartCell {

    var context: Context
    var root: ViewGroup?
    var binding: CellHealthCalendarChartBinding

    /**
     * Receives the checked button's label text. It is invoked only when a button becomes checked,
     * never when one is unchecked, and may be left null.
     */
    private var selection: ((title: String) -> Unit)? = null
    fun setSelection(selection: ((title: String) -> Unit)?) { this.selection = selection }

    constructor(_context: Context, _root: ViewGroup?) {
        this.context = _context
        this.root = _root

        val inflater = _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated against root without being attached, so the caller decides where
        // the result of getView is added.
        binding = CellHealthCalendarChartBinding.inflate(inflater, this.root, false)

        val listener = CompoundButton.OnCheckedChangeListener { compoundButton, checked ->
            clearSelection()
            compoundButton?.isChecked = checked
            var title: String? = null
            if (checked) {
                title = compoundButton?.text.toString()
                selection?.invoke(title)
            }
            // This also runs on an uncheck, so the label is recomputed from whichever button
            // changed. A text that matches none of the four options gives an empty label.
            binding.tvDateRange.text = getDateString(compoundButton?.text.toString())
        }

        binding.btn7days.setOnCheckedChangeListener(listener)
        binding.btn14days.setOnCheckedChangeListener(listener)
        binding.btn1month.setOnCheckedChangeListener(listener)
        binding.btn3months.setOnCheckedChangeListener(listener)
    }

    fun getDateString(title: String) : String {
        return if (title == context.getString(R.string.calendar_stat_options_7days)) {
            Helper.timeRangeString(7, Calendar.DAY_OF_MONTH)
        } else if (title == context.getString(R.string.calendar_stat_options_14days)) {
            Helper.timeRangeString(14, Calendar.DAY_OF_MONTH)
        } else if (title == context.getString(R.string.calendar_stat_options_1month)) {
            Helper.timeRangeString(1, Calendar.MONTH)
        } else if (title == context.getString(R.string.calendar_stat_options_3months)) {
            Helper.timeRangeString(3, Calendar.MONTH)
        } else {
            ""
        }
    }

    fun bind(seciton: String, data: ArrayList<HealthCalendarStatResponse.Data.HealthRecord>, position: Int, listener: (view: View, position: Int) -> Unit) {
        binding.root.setOnClickListener {
            listener(binding.root, position)
        }
    }

    fun getView(): View {
        return binding.root
    }

    fun clearSelection() {
        binding.btn7days.isChecked = false
        binding.btn14days.isChecked = false
        binding.btn1month.isChecked = false
        binding.btn3months.isChecked = false
    }
}
