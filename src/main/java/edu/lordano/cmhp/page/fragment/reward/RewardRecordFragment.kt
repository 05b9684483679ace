/*
 * Hosts a list of reward point records and a button that opens the how-to-earn screen.
 * onCreateView inflates the layout, keeps its recycler view in recyclerList and installs an empty
 * adapter. Callers then push records through setRewardRecordItemList, which swaps in a new
 * adapter. That call needs onCreateView to have run first, because recyclerList is lateinit.
 */
package edu.lordano.cmhp.page.fragment.reward

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentRewardRecordListBinding
import edu.lordano.cmhp.datamodel.RewardRecordListItemData
import edu.lordano.cmhp.page.activity.HowToEarnRewardPointActivity

class RewardRecordFragment : Fragment() {

    private var mListener: OnListFragmentInteractionListener? = null

    private lateinit var recyclerList : RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds a fresh adapter for items instead of changing the old one. Calling this before
     * onCreateView makes the lateinit access throw.
     */
    fun setRewardRecordItemList(items: List<RewardRecordListItemData>) {
        recyclerList.adapter = RewardRecordItemRecyclerViewAdapter(items, mListener)
        recyclerList.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentRewardRecordListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_reward_record_list, container, false
        )

        // recyclerList and the button are looked up in this view, and this view is the one
        // returned.
        val view: View = inflater.inflate(R.layout.fragment_reward_record_list, container, false)

        recyclerList = view.findViewById(R.id.reward_record_item_recycler_view)
        view.findViewById<View>(R.id.how_to_earn_reward_point_btn).setOnClickListener{
            val intent = Intent(this@RewardRecordFragment.context, HowToEarnRewardPointActivity::class.java)
            startActivity(intent)
        }


        // Starts with an empty adapter so the list has one before setRewardRecordItemList supplies
        // data.
        val tmpList : List<RewardRecordListItemData> = ArrayList(0)
        recyclerList.adapter = RewardRecordItemRecyclerViewAdapter(tmpList, mListener)

        return view
    }

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: RewardRecordListItemData)
    }

    companion object {

        /**
         * Stores columnCount in the arguments bundle under ARG_COLUMN_COUNT; for example,
         * newInstance(2) puts 2 under "column-count".
         */
        @Suppress("unused")
        fun newInstance(columnCount: Int): RewardRecordFragment =
            RewardRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }

        private var ARG_COLUMN_COUNT = "column-count"
    }
}
