/*
 * Builds an article's banner view: the constructor inflates the header layout into this
 * RelativeLayout and has Picasso load the data's image into the banner ImageView.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.squareup.picasso.Picasso
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellEclassArticleHeaderBinding
import edu.lordano.cmhp.datamodel.EClassroomDetailInnerData

class ArticleHeaderCell (context: Context, val data: EClassroomDetailInnerData): RelativeLayout(context) {
    lateinit var binding: CellEclassArticleHeaderBinding

    init {
        // Inflate the layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellEclassArticleHeaderBinding.inflate(inflater, this, true)

        // fit() sizes the image to the banner and centerCrop() fills it, trimming whatever
        // overflows.
        Picasso.with(binding.root.context)
            .load(data.image).fit().centerCrop()
            .into(findViewById<ImageView>(R.id.ivBanner))
    }
}
