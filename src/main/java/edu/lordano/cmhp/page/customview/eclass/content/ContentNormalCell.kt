package edu.lordano.cmhp.page.customview.eclass.content

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.RelativeLayout
import edu.lordano.cmhp.databinding.CellEclassContentNormalBinding

class ContentNormalCell(context: Context?, val data: String) : RelativeLayout(context) {

    lateinit var binding: CellEclassContentNormalBinding
    init {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellEclassContentNormalBinding.inflate(inflater, this, true)
        // The string is parsed as HTML, so tags become styling and entities such as &amp; are
        // decoded.
        binding.content.text = Html.fromHtml(data)
    }

}
