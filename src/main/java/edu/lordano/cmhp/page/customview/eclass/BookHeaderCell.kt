/*
 * Builds a header view for one classroom item: the image loads into the profile view, the title,
 * author and first content paragraph fill the text views, and taps on the more button or the image
 * both go to one callback that the owner sets after construction.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellEclassBookHeaderBinding
import edu.lordano.cmhp.datamodel.EClassroomDetailInnerData

class BookHeaderCell(context: Context, val data: EClassroomDetailInnerData, isShowAudioBookIcon:Boolean = false) : RelativeLayout(context) {
    var binding: CellEclassBookHeaderBinding
    /**
     * Stays null until the owner assigns it, so taps before then do nothing.
     */
    var onMoreClicked : (() -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellEclassBookHeaderBinding.inflate(inflater, this, true)
        Picasso.with(context).load(data.image).into(binding.ivProfile)
        binding.tvName.text = data.title
        binding.tvAuthor.text = "${context.getString(R.string.eclass_author)} : ${data.author?.name ?: ""}"
        // Only the first content entry is shown, rendered as HTML; a null or empty content list
        // gives an empty intro.
        binding.tvIntro.text = Html.fromHtml(data.content?.getOrNull(0)?.text ?: "")
        // Listeners
        binding.btnMore.setOnClickListener {
            onMoreClicked?.invoke()
        }
        binding.ivProfile.setOnClickListener {
            onMoreClicked?.invoke()
        }
        // Audio book icon
        binding.ivAudioBook.visibility = if (isShowAudioBookIcon) View.VISIBLE else View.GONE
    }
}
