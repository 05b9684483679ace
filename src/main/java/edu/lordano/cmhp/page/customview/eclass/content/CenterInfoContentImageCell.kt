/*
 * Shows one Content item as an image with a caption inside this RelativeLayout. Picasso loads
 * data.image into ivImage asynchronously, and data.text is set right away as the caption. Both
 * views are found by id with findViewById instead of through binding.
 */
package edu.lordano.cmhp.page.customview.eclass.content

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCenterInfoContentImageBinding
import edu.lordano.cmhp.datamodel.Content

class CenterInfoContentImageCell(context: Context?, val data: Content) : RelativeLayout(context) {

    lateinit var binding: CellCenterInfoContentImageBinding
    init {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCenterInfoContentImageBinding.inflate(inflater, this, true)

        Picasso.with(context).load(data.image).into(findViewById<ImageView>(R.id.ivImage))
        findViewById<TextView>(R.id.caption).text = data.text
    }

}
