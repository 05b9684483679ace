/*
 * Supplies badge records to a RecyclerView. setList copies the given records into an internal list
 * and redraws every row, and onBindViewHolder passes each position's record and the stored click
 * callback to the holder. The holder receives whatever callback is stored when it is bound, so set
 * the callback before the list is shown.
 */
package edu.lordano.cmhp.page.fragment.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.lordano.cmhp.databinding.ViewHolderBadgeListItemBinding
import edu.lordano.cmhp.datamodel.ProfileBadgeRecordlist
import edu.lordano.cmhp.page.fragment.profile.viewholder.ProfileBadgeListViewHolder

class ProfileBadgeListRecyclerViewAdapter(private val context: Context) : RecyclerView.Adapter<ProfileBadgeListViewHolder>() {

    private val inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Starts as a no-op, so clicks on rows bound before setOnItemClickEvent is called do nothing.
     */
    private var onItemClickEvent: (ProfileBadgeRecordlist) -> Unit = { }
    private val recordList : MutableList<ProfileBadgeRecordlist> = mutableListOf()

    fun setOnItemClickEvent(onItemClickEvent: (ProfileBadgeRecordlist) -> Unit) {
        this.onItemClickEvent = onItemClickEvent
    }

    /**
     * Adds the elements to the adapter's own list, so later changes to the caller's list appear
     * only after another setList call.
     */
    fun setList(recordList: List<ProfileBadgeRecordlist>){
        this.recordList.clear()
        this.recordList.addAll(recordList)

        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileBadgeListViewHolder {
        val binding = ViewHolderBadgeListItemBinding.inflate(inflater, parent, false)
        return ProfileBadgeListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileBadgeListViewHolder, position: Int) {
        holder.bind(recordList[position], onItemClickEvent)
    }

    override fun getItemCount(): Int {
        return recordList.size
    }

}
