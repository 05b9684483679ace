/*
 * Provides previous and next chapter buttons plus a chapter-name link back to the chapter list.
 * The constructor wires each one to a nullable callback that the owner assigns afterwards, and the
 * owner can hide either arrow button.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import edu.lordano.cmhp.databinding.CellEclassBookDetailChapterControlBinding

class BookChapterControlCell (context: Context?): RelativeLayout(context) {
    lateinit var binding: CellEclassBookDetailChapterControlBinding

    /**
     * Invoked only if set when the tap happens; a null value makes the tap a no-op.
     */
    var onNextClicked: (() -> Unit)? = null
    var onPreviousClicked: (() -> Unit)? = null
    var onBackToChapterListClicked: (() -> Unit)? = null

    init {
        // Inflate the layout
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellEclassBookDetailChapterControlBinding.inflate(inflater, this, true)

        binding.btnNextChapter.setOnClickListener {
            onNextClicked?.invoke()
        }

        binding.btnPreviousChapter.setOnClickListener {
            onPreviousClicked?.invoke()
        }

        binding.tvChapterName.setOnClickListener {
            onBackToChapterListClicked?.invoke()
        }
    }

    /**
     * Hides the previous-chapter button with GONE; nothing here shows it again.
     */
    fun hindLeftButton () {
        binding.btnPreviousChapter.visibility = GONE
    }

    /**
     * Same as hindLeftButton, for the next-chapter button.
     */
    fun hindRightButton () {
        binding.btnNextChapter.visibility = GONE
    }
}
