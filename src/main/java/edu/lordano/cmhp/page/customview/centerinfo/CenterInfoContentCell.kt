/*
 * Fills the holder layout with one view per Content entry and picks the cell type from the entry's
 * type. Highlights are dropped, images get a rounded or plain image cell, links get an underlined
 * clickable text cell, and anything else gets plain text. A Space of paragraph height follows
 * every entry except the last.
 */
package edu.lordano.cmhp.page.customview.centerinfo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Space

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.LinkageManager
import edu.lordano.cmhp.datamodel.Content
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.page.customview.eclass.ContentCell
import edu.lordano.cmhp.page.customview.eclass.content.CenterInfoContentImageCell
import edu.lordano.cmhp.page.customview.eclass.content.ContentNormalCell
import edu.lordano.cmhp.server.ServerManager

class CenterInfoContentCell : ContentCell {

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun setUp(data: ArrayList<Content>?) {
        // The holder is cleared first, so calling setUp again replaces the previous content
        // instead of appending to it. Null data leaves the holder empty.
        binding.llHolder.removeAllViews()
        data?.forEachIndexed { index, content ->
            val contentCell: View
            var isContentCell = false
            if (content.type == ServerManager.Companion.ContentType.Highlight.value) {
                // highlight cell is not shown
                isContentCell = true
                contentCell = View(context)
            } else if (content.type == ServerManager.Companion.ContentType.Image.value) {
                // image cell
                if (content.image.indexOf("professor") > -1) {
                    contentCell = CenterInfoContentRoundedImageCell(context, content)
                } else {
                    contentCell = CenterInfoContentImageCell(context, content)
                }                
            } else if (content.type == ServerManager.Companion.ContentType.Link.value) {
                // link cell
                contentCell = ContentNormalCell(context, "<u>" + content.text + "</u>")
                contentCell.setOnClickListener {
                    // The cell's context must be a BaseActivity. Any other context makes this cast
                    // throw when the link is tapped.
                    LinkageManager().linkageToPage(context as BaseActivity, content.link)
                }
            } else {
                // normal cell
                contentCell = ContentNormalCell(context, content.text)
            }

            if (!isContentCell) {
                binding.llHolder.addView(contentCell)
            }

            // add space
            if (index < data.size - 1) {
                val space = Space(context)
                val height = resources.getDimension(R.dimen.padding_paragraph).toInt()
                binding.llHolder.addView(space, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            }
        }
    }
}
