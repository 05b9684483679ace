/*
 * Shows a content image that Picasso loads from data.image, with a caption holding data.text,
 * inflated into this RelativeLayout.
 */
package edu.lordano.cmhp.page.customview.centerinfo

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellCenterInfoContentRoundedImageBinding
import edu.lordano.cmhp.datamodel.Content

class CenterInfoContentRoundedImageCell: RelativeLayout {

    lateinit var binding: CellCenterInfoContentRoundedImageBinding
    val data: Content

    constructor(context: Context?, data: Content) : super(context) {

        this.data = data

        // The parameter is nullable, but a null context makes this cast fail, so a non-null
        // context is required.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellCenterInfoContentRoundedImageBinding.inflate(inflater, this, true)

        // Picasso fetches the image asynchronously, so the caption may appear before the image
        // does.
        Picasso.with(context).load(data.image).into(findViewById<ImageView>(R.id.ivImage))
        findViewById<TextView>(R.id.caption).text = data.text
    }
}
