/*
 * Shows one text string as an info topic heading, inflating its layout directly into this
 * RelativeLayout and keeping the string in data.
 */
package edu.lordano.cmhp.page.customview.centerinfo

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import edu.lordano.cmhp.databinding.CellCenterInfoBinding

class CenterInfoCell : RelativeLayout {

    lateinit var binding: CellCenterInfoBinding
    val data: String

    constructor(context: Context, data: String) : super(context) {

        this.data = data

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCenterInfoBinding.inflate(inflater, this, true)

        binding.infoTopic.text = data
    }
}
