/*
 * A RelativeLayout cell that inflates its header binding into itself and shows the given string as
 * the title.
 */
package edu.lordano.cmhp.page.fragment.centerinfo

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import edu.lordano.cmhp.databinding.CellCenterInfoHeaderBinding

class CenterInfoHeaderCell(
    context: Context,
    val data: String
) : RelativeLayout(context) {
    lateinit var binding: CellCenterInfoHeaderBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true adds the inflated layout to this cell directly.
        binding = CellCenterInfoHeaderBinding.inflate(inflater, this, true)
        binding.tvTitle.text = data
    }
}
