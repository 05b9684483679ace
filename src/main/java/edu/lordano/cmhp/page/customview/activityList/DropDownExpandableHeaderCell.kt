/*
 * Provides a RelativeLayout header that builds its own content when constructed and shows the
 * given text in tvTitle, and that text stays fixed after creation.
 */
package edu.lordano.cmhp.page.customview.activityList

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import edu.lordano.cmhp.databinding.CellDropDownExpandableHeaderBinding

class DropDownExpandableHeaderCell(context: Context, val data: String) : RelativeLayout(context) {

    var binding: CellDropDownExpandableHeaderBinding


    init {

        // With attachToRoot true, the header layout becomes a child of this view, so callers add
        // the cell directly.
        binding = CellDropDownExpandableHeaderBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

        binding.tvTitle.text = data
    }

}
