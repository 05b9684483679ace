/*
 * Inflates one row of a book's chapter list, showing the given title and an audio icon only when
 * the chapter has audio.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import edu.lordano.cmhp.databinding.CellEclassBookBinding

class BookChapterCell (context: Context, title:String, isHaveAudio:Boolean): RelativeLayout(context) {
    lateinit var binding: CellEclassBookBinding

    init {
        // Inflate the layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellEclassBookBinding.inflate(inflater, this, true)

        // Title
        binding.tvTitle.text = title

        // Audio
        binding.ivAudioBook.visibility = if (isHaveAudio) VISIBLE else GONE

    }
}
