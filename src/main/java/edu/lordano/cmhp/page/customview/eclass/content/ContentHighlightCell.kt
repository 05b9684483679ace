/*
 * Shows one string in the highlight layout. The layout is inflated into this RelativeLayout, and
 * the string becomes the content view's text once, at construction.
 */
package edu.lordano.cmhp.page.customview.eclass.content

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import edu.lordano.cmhp.databinding.CellEclassContentHighlightBinding

class ContentHighlightCell(context: Context?, val data: String) : RelativeLayout(context) {

    lateinit var binding: CellEclassContentHighlightBinding
    init {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellEclassContentHighlightBinding.inflate(inflater, this, true)
        binding.content.text = data

    }

}
