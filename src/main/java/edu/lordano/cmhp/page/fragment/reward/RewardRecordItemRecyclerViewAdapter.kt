/*
 * Shows reward records in a RecyclerView. Each row is inflated from a layout, and its three
 * TextViews are looked up once in the ViewHolder. onBindViewHolder then fills them from the record
 * at that position: the point and title are copied as they are, and the date string is turned into
 * a Long and formatted by DateHelper.
 */
package edu.lordano.cmhp.page.fragment.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import edu.lordano.cmhp.R
import edu.lordano.cmhp.datamodel.RewardRecordListItemData
import edu.lordano.cmhp.helper.DateHelper

/**
 * [RecyclerView.Adapter] that displays a list of [RewardRecordListItemData].
 */
class RewardRecordItemRecyclerViewAdapter(
    private val mValues: List<RewardRecordListItemData>,
    private val mListener: RewardRecordFragment.OnListFragmentInteractionListener?
) : RecyclerView.Adapter<RewardRecordItemRecyclerViewAdapter.ViewHolder>() {

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_reward_record_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * The record's date must be non-null and numeric, or binding throws: a NullPointerException
     * from !! or a NumberFormatException from toLong.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position always lies in 0 until getItemCount(), so indexing mValues is in range.
        holder.rewardPtTv.text = mValues[position].point
        holder.rewardDescTv.text = mValues[position].title

        // The record date is stored as a timestamp string
        holder.expireDateTv.text = DateHelper(holder.rewardPtTv.context, mValues[position].date!!.toLong()).chineseDate
    }

    override fun getItemCount(): Int{
        println("getItemCount is called")
        // The row count equals the list size, so an empty list shows no rows.
        return mValues.size
    }

    /**
     * The three views are cached here, so binding does not search the view tree each time a row is
     * reused.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        lateinit var rewardPtTv: TextView
        lateinit var rewardDescTv: TextView
        lateinit var expireDateTv: TextView

        init {
            // Each cast throws if its id is missing from the layout or the view there is not a
            // TextView.
            rewardPtTv = mView.findViewById<View>(R.id.reward_score) as TextView
            rewardDescTv = mView.findViewById<View>(R.id.reward_record_item_content) as TextView
            expireDateTv = mView.findViewById<View>(R.id.reward_record_item_date) as TextView
        }

        override fun toString(): String {
            return ""
        }
    }
}
