/*
 * Wraps one row of an activities list in a data-bound view that is inflated once in the
 * constructor. bind fills the row from an Activities item and forwards taps, with the row position
 * it was given, to the caller's listener. getView returns the root for the host list to display.
 */
package edu.lordano.cmhp.page.customview.activityList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.squareup.picasso.Picasso
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellComingSoonActivitiesBinding
import edu.lordano.cmhp.datamodel.Activities
import androidx.databinding.DataBindingUtil

open class ComingSoonActivityListCell(private val context: Context) {

    var binding: CellComingSoonActivitiesBinding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.cell_coming_soon_activities, null, false)

    fun getContext(): Context {
        return context
    }

    open fun bind(data: Activities, position: Int, listener: (View, Int) -> Unit) {
        // The flag shows only when it is non-null, non-empty and not "0". INVISIBLE keeps the
        // icon's space, so rows with and without a flag lay out alike.
        if (data.flag != null && data.flag != "0" && data.flag!!.isNotEmpty()) {
            binding.ivFlag.visibility = View.VISIBLE
        } else {
            binding.ivFlag.visibility = View.INVISIBLE
        }

        binding.tvTitle.text = data.title
        binding.tvMsg.text = data.display_date

        binding.root.setOnClickListener {
            listener(binding.root, position);
        }

        // Picasso fetches the image asynchronously, so ivImage may update after bind has returned.
        Picasso.with(context).load(data.image).into(binding.ivImage)
    }

    open fun getView(): View = binding.root

}
