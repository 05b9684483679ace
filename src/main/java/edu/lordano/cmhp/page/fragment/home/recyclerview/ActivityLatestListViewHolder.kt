/*
 * Fills one row with a Record's image, display date and title, and opens an ActivityDetailFragment
 * for that record when the row is tapped. Picasso loads record.image into imageView. Clicks come
 * from RxViewUtils.clicks on the row root, and each one pushes a new fragment through the shared
 * FragmentFlowManager.
 */
package edu.lordano.cmhp.page.fragment.home.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.FragmentFlowManager
import edu.lordano.cmhp.databinding.ViewHolderActivityLatestListBinding
import edu.lordano.cmhp.datamodel.Record
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment

class ActivityLatestListViewHolder(private val binding: ViewHolderActivityLatestListBinding,
                                   private val fragmentFlowManager: FragmentFlowManager)
  : RecyclerView.ViewHolder(binding.root) {

  fun bind(record: Record) {
    with(binding) {
      // The placeholder shows until loading finishes; fit waits for imageView's measured size
      // before resizing, then centerCrop fills it.
      Picasso.with(root.context)
          .load(record.image)
          .placeholder(R.drawable.placeholder)
          .fit()
          .centerCrop()
          .into(imageView)
      tvDate.text = record.display_date
      tvTitle.text = record.title
    }
    RxViewUtils.clicks(binding.root, false)
        .subscribe {
          // A new fragment per click, given the bound record's id before addFragment receives it.
          val fragment = ActivityDetailFragment().apply {
            activityId = record.id
          }
          fragmentFlowManager.addFragment(fragment)
        }
  }
}
