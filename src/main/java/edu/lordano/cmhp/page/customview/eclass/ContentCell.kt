/*
 * Renders content entries as a vertical stack of child views, choosing a cell kind for each entry
 * by matching its type against the server content-type values. Each setUp call first clears what
 * was shown before, and a paragraph-height space separates consecutive entries.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Space

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellEclassContentBinding
import edu.lordano.cmhp.datamodel.Content
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.page.customview.eclass.content.ContentHighlightCell
import edu.lordano.cmhp.page.customview.eclass.content.ContentImageCell
import edu.lordano.cmhp.page.customview.eclass.content.ContentNormalCell
import edu.lordano.cmhp.core.LinkageManager
import edu.lordano.cmhp.server.ServerManager

open class ContentCell : RelativeLayout {

    lateinit var binding: CellEclassContentBinding

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellEclassContentBinding.inflate(inflater, this, true)
    }

    /**
     * Both shorter constructors delegate to the three-argument one, so the layout is inflated once
     * whichever is used.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?) : this(context, null)


    /**
     * A null entry returns early and keeps the current children, whereas passing null to the list
     * overload clears them.
     */
    fun setUp(data: Content?) {
        if (data == null) {return}
        val arrayList = arrayListOf<Content>()
        arrayList.add(data)
        setUp(arrayList)
    }

    /**
     * The single-entry overload also goes through this method, so an override changes both paths.
     */
    open fun setUp(data: ArrayList<Content>?) {
        // Clean up
        binding.llHolder.removeAllViews()
        // Update with new data
        data?.forEachIndexed { index, content ->
            var cell: View = View(context)
            when (content.type) {
                ServerManager.Companion.ContentType.Highlight.value -> {
                    cell = ContentHighlightCell(context, content.text)
                }
                ServerManager.Companion.ContentType.Image.value -> {
                    cell = ContentImageCell(context, content)
                }
                ServerManager.Companion.ContentType.Link.value -> {
                    // Link entries reuse the normal text cell, with the text wrapped in underline
                    // markup, and are made clickable.
                    val newText = "<u>${content.text}</u>"
                    cell = ContentNormalCell(context, newText)
                    cell.setOnClickListener {
                        // The cast requires this view's context to be a BaseActivity.
                        val activity = context as BaseActivity
                        LinkageManager().linkageToPage(activity, content.link)
                    }
                }
                else -> {
                    cell = ContentNormalCell(context, content.text)
                }
            }
            // Add Cell
            binding.llHolder.addView(cell)
            // Add Space
            if (index < data!!.size - 1) {
                // Spaces go only between entries: with three entries, those at indices 0 and 1 get
                // a space after them, giving two spaces.
                val space = Space(context)
                val spaceHeight = resources.getDimension(R.dimen.padding_paragraph).toInt()
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spaceHeight)
                binding.llHolder.addView(space, params)
            }
        }
    }

}
