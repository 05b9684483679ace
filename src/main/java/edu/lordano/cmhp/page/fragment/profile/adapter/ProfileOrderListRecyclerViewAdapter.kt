/*
 * Supplies order entries to a RecyclerView. setList replaces the internal list and redraws every
 * row, and onBindViewHolder passes each position's entry and the stored click callback to a holder
 * that onCreateViewHolder built from an inflated item binding. Set the callback before the list is
 * shown, because holders receive the callback stored when they are bound.
 */
package edu.lordano.cmhp.page.fragment.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.lordano.cmhp.databinding.ViewHolderOrderListItemBinding
import edu.lordano.cmhp.datamodel.ProfileOrderDataList
import edu.lordano.cmhp.page.fragment.profile.viewholder.ProfileOrderListViewHolder

class ProfileOrderListRecyclerViewAdapter(private val context: Context) : RecyclerView.Adapter<ProfileOrderListViewHolder>() {

    private val inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Starts as a no-op, so clicks do nothing until setOnItemClickEvent is called.
     */
    private var onItemClickEvent: (ProfileOrderDataList) -> Unit = { }
    private val recordList : MutableList<ProfileOrderDataList> = mutableListOf()

    fun setOnItemClickEvent(onItemClickEvent: (ProfileOrderDataList) -> Unit) {
        this.onItemClickEvent = onItemClickEvent
    }

    /**
     * Clearing the list first means the new entries fully replace the old ones. Because there is
     * no diffing, notifyDataSetChanged rebinds all rows.
     */
    fun setList(recordList: List<ProfileOrderDataList>){
        this.recordList.clear()
        this.recordList.addAll(recordList)

        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileOrderListViewHolder {
        val binding = ViewHolderOrderListItemBinding.inflate(inflater, parent, false)
        return ProfileOrderListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileOrderListViewHolder, position: Int) {
        holder.bind(recordList[position], onItemClickEvent)
    }

    override fun getItemCount(): Int {
        return recordList.size
    }

}
