/*
 * Heads a chapter's content with its section and chapter titles, arrows to step between chapters
 * and a tappable section name to go back. The constructor sets the titles, wires the three
 * callbacks and hides arrows that have no neighbouring chapter.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import edu.lordano.cmhp.databinding.CellEclassBookDetailHeaderBinding
import edu.lordano.cmhp.datamodel.BookSection

class BookDetailHeaderCell (context: Context, val data: BookSection?, chapterIndex:Int): RelativeLayout(context) {
    lateinit var binding: CellEclassBookDetailHeaderBinding

    // Callback
    var onBackClicked: (() -> Unit)? = null
    var onNextClicked: (() -> Unit)? = null
    var onPreviousClicked: (() -> Unit)? = null

    init {
        // Inflate the layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellEclassBookDetailHeaderBinding.inflate(inflater, this, true)

        // Title
        binding.tvSectionName.text = data?.title
        // With a non-null chapter list, chapterIndex must be a valid index or get throws; a null
        // section or list leaves the name empty.
        binding.tvChapterName.text = data?.chapter?.get(chapterIndex)?.title ?: ""

        // OnClicked
        binding.tvSectionName.setOnClickListener {
            onBackClicked?.invoke()
        }

        binding.ivNextChapter.setOnClickListener {
            onNextClicked?.invoke()
        }

        binding.ivPreviousChapter.setOnClickListener {
            onPreviousClicked?.invoke()
        }

        // Hide the arrows at the first and the last chapter
        if (chapterIndex == 0) binding.ivPreviousChapter.visibility = GONE
        if (data != null) {
            // For three chapters, index 2 gives 3 == size and hides next; a single chapter hides
            // both arrows. A null list never matches, so next stays visible.
            if ((chapterIndex+1) == data.chapter?.size) binding.ivNextChapter.visibility = GONE
        }
    }
}
