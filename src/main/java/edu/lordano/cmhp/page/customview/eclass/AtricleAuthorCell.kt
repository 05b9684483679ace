/*
 * Shows an article author's profile image, name and first intro paragraph, and sends taps on the
 * More button or the profile image to the one onMoreClicked callback. Views are inflated and wired
 * in the constructor, and only when the author has a name.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellEclassArticleAuthorBinding
import edu.lordano.cmhp.datamodel.Author

class AtricleAuthorCell (context: Context?, val data: Author): RelativeLayout(context) {
    /**
     * Left unassigned when the name is null or empty, so it must not be read in that case.
     */
    lateinit var binding: CellEclassArticleAuthorBinding

    /**
     * Read at tap time, so it can be assigned after construction; while it is null, taps do
     * nothing.
     */
    var onMoreClicked: (() -> Unit)? = null

    init {
        // Nothing is inflated when the author has no name
        if (!data.name.isNullOrEmpty()) {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = CellEclassArticleAuthorBinding.inflate(inflater, this, true)

            // Profile image
            if (!data.profile.isNullOrEmpty()) {
                Picasso.with(context).load(data.profile).into(findViewById<CircleImageView>(R.id.ivProfile))
            }

            // Name
            findViewById<TextView>(R.id.tvName).text = data.name

            // Intro
            if (!data.content.isNullOrEmpty())
                // Only the first content entry is shown, parsed as HTML.
                findViewById<TextView>(R.id.tvIntro).text = Html.fromHtml(data.content[0].text)

            findViewById<Button>(R.id.btnMore).setOnClickListener {
                onMoreClicked?.invoke()
            }

            binding.ivProfile.setOnClickListener{
                onMoreClicked?.invoke()
            }
        }
    }
}
