/*
 * Inflates the group heading of the chapter list and fills it with the section's title; it holds
 * no callbacks and keeps no state beyond the binding and the data.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import edu.lordano.cmhp.databinding.CellEclassBookGroupBinding
import edu.lordano.cmhp.datamodel.BookSection

class BookChapterHeaderCell (context: Context, val data: BookSection): RelativeLayout(context) {
    lateinit var binding: CellEclassBookGroupBinding

    init {
        // Inflate the layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellEclassBookGroupBinding.inflate(inflater, this, true)

        // Title
        binding.tvTitle.text = data.title
    }
}
