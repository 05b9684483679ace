/*
 * Provides a RelativeLayout that builds its own content when constructed and shows the given text
 * in infoTopic, and that text stays fixed after creation.
 */
package edu.lordano.cmhp.page.customview.activityList

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import edu.lordano.cmhp.databinding.CellDropDownExpandableBinding

class DropDownExpandableCell(context: Context, val data: String) : RelativeLayout(context) {

    var binding: CellDropDownExpandableBinding

    init {

        // With attachToRoot true, the inflated layout becomes a child of this view, so the cell
        // itself is placed in the hierarchy.
        binding = CellDropDownExpandableBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

        binding.infoTopic.text = data
    }

}
