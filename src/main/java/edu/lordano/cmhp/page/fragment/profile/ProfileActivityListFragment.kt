package edu.lordano.cmhp.page.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentProfileActivityListBinding
import edu.lordano.cmhp.datamodel.Activities
import edu.lordano.cmhp.page.customview.activityList.ComingSoonActivityListCell
import edu.lordano.cmhp.page.customview.activityList.PassActivityListCell
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment
import edu.lordano.cmhp.server.ServerManager

/**
 * The member's own activities from profile_activity_list, split into two tabs: the first lists
 * those still to come, the second those already held. Tapping one opens its detail page.
 */
class ProfileActivityListFragment : BaseFragment() {

    lateinit var binding: FragmentProfileActivityListBinding

    private val comingActivities = ArrayList<Activities>()
    private val pastActivities = ArrayList<Activities>()
    private val adapter = ActivityAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_activity_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lvContent.adapter = adapter
        // Nothing is said to be empty before the list has loaded.
        binding.emptyView.visibility = View.GONE

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        ServerManager.getInstance().getProfileActivityListing(baseActivity, { response ->
            divide(response.data?.recordlist)
            showTab(binding.tabs.selectedTabPosition)
        }, { errmsg ->
            divide(null)
            showTab(binding.tabs.selectedTabPosition)
            errmsg?.msg?.let { showSnackBar(binding.root, it) }
        })
    }

    /**
     * An activity is still to come when the date the member chose, or failing that any of its
     * dates (or its end date), lies after now. Dates are Unix seconds.
     */
    private fun divide(recordlist: List<Activities>?) {
        comingActivities.clear()
        pastActivities.clear()
        val now = System.currentTimeMillis()
        recordlist?.forEach { item ->
            val dates = (item.chosendate?.let { listOf(it) } ?: item.datelist ?: listOfNotNull(item.enddate))
                .mapNotNull { it.toLongOrNull() }
            if (dates.any { it * 1000 > now }) comingActivities.add(item) else pastActivities.add(item)
        }
    }

    private fun showTab(position: Int) {
        adapter.showsComing = position == 0
        adapter.notifyDataSetChanged()
        val isEmpty = adapter.count == 0
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.lvContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun openDetail(item: Activities) {
        val detailFragment = ActivityDetailFragment()
        // A missing id is passed on as an empty string.
        detailFragment.activityId = item.id ?: ""
        baseActivity.fragmentFlowManager.addFragment(detailFragment)
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar(getString(R.string.profile_activity_title), R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_green, R.drawable.ico__arrow_grey_rotated)
    }

    /**
     * Rows of the selected tab, drawn with the same cells as the activity list: coming
     * activities as cards, past ones as rows. A fresh cell is built for every row.
     */
    private inner class ActivityAdapter : BaseAdapter() {
        var showsComing = true

        private val items: ArrayList<Activities>
            get() = if (showsComing) comingActivities else pastActivities

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Activities = items[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position)
            val listener: (View, Int) -> Unit = { _, _ -> openDetail(item) }
            return if (showsComing) {
                ComingSoonActivityListCell(requireContext()).apply { bind(item, position, listener) }.getView()
            } else {
                PassActivityListCell(requireContext()).apply { bind(item, position, listener) }.getView()
            }
        }
    }
}
