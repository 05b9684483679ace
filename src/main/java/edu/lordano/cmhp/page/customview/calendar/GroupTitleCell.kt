/*
 * Inflates the group layout into this RelativeLayout at construction and exposes binding so
 * callers can reach its child views.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import edu.lordano.cmhp.databinding.CellCalendarFromGroupBinding

class GroupTitleCell(context: Context?) : RelativeLayout(context) {
    var binding : CellCalendarFromGroupBinding
    init {
        // attachToRoot is true, so the inflated views become children of this cell.
        binding = CellCalendarFromGroupBinding.inflate(context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }
}
