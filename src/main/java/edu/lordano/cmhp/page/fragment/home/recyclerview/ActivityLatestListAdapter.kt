/*
 * Shows a list of Record items as rows, one ActivityLatestListViewHolder each, built from a view
 * binding and handed the shared FragmentFlowManager. The caller supplies data through setList, and
 * RecyclerView then asks for row counts, new holders and bindings by position.
 */
package edu.lordano.cmhp.page.fragment.home.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.lordano.cmhp.core.FragmentFlowManager
import edu.lordano.cmhp.databinding.ViewHolderActivityLatestListBinding
import edu.lordano.cmhp.datamodel.Record

class ActivityLatestListAdapter(private val inflater: LayoutInflater,
                                private val fragmentFlowManager: FragmentFlowManager)
  : RecyclerView.Adapter<ActivityLatestListViewHolder>() {

  /**
   * Adapter-owned copy, so later edits to the caller's list stay unseen until setList runs again.
   */
  private val list = mutableListOf<Record>()

  fun setList(list: List<Record>) {
    this.list.clear()
    this.list.addAll(list)
    // Redraws every row because no diff is computed; an empty list yields zero rows.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityLatestListViewHolder {
    // attachToParent is false because RecyclerView attaches the row itself.
    val binding = ViewHolderActivityLatestListBinding.inflate(inflater, parent, false)

    return ActivityLatestListViewHolder(binding, fragmentFlowManager)
  }

  override fun onBindViewHolder(holder: ActivityLatestListViewHolder, position: Int) {
    holder.bind(list[position])
  }

  override fun getItemCount(): Int = list.size
}
