/*
 * Builds a two-tab page, with the reward record first and gifts second, and loads the user's point
 * summary into it. onCreateView creates the view model and subscribes to its point subject before
 * calling rewardPointData, so the reply can't be emitted before anyone listens. The reply fills
 * binding.temp and the expiry text, and it also feeds the record page's list. Two listeners keep
 * the tabs and the pager in step. disposables holds the subscription from onCreateView until
 * onDestroyView.
 */
package edu.lordano.cmhp.page.fragment.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentRewardBinding
import edu.lordano.cmhp.datamodel.ProfilePointListData
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.page.fragment.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class RewardFragment : BaseFragment() {

    lateinit var binding: FragmentRewardBinding

    lateinit var tabLayout: TabLayout
    lateinit var pager: ViewPager
    private lateinit var vm: RewardFragmentModel
    /**
     * Recreated in each onCreateView and disposed in onDestroyView, so every view lifetime gets
     * its own subscription.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Kept as a field so point data can be pushed straight into the page the pager shows.
     */
    lateinit var rewardRecordFragment: RewardRecordFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Ends the point subscription so a late reply does not write into the binding of a
        // destroyed view.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reward,
            container,
            false
        )
        tabLayout = binding.tabLayout
        pager = binding.viewPager

        val adapter = ViewPagerAdapter(childFragmentManager)

        // Reuses a RewardRecordFragment the child manager already holds, for example after
        // recreation, so the list lands in the instance on screen; otherwise it makes a new one.
        rewardRecordFragment = childFragmentManager.fragments.filterIsInstance<RewardRecordFragment>().firstOrNull() ?: RewardRecordFragment()

        // Insertion order fixes page positions: record is 0 and gift is 1, and these must match
        // the tab positions.
        adapter.addFragment( rewardRecordFragment, "RewardRecord")
        adapter.addFragment(RewardGiftFragment(), "RewardGift")
        pager.adapter = adapter

        vm = RewardFragmentModel( baseActivity )
        disposables = CompositeDisposable()
        // Subscribing first matters because a PublishSubject does not replay values emitted before
        // subscription.
        initDisposables()
        initUI()
        vm.rewardPointData();

        return binding.root

    }

    fun initUI() {
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as the pager index.
                pager.currentItem = tab.position
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        // Covers the other direction: swiping the pager selects the matching tab.
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
    }
    fun initDisposables() {

        disposables.addAll(
            vm.sSetProfileRewardPoint
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setProfileRewardPoint(it)
                }
        )
    }


    private fun setProfileRewardPoint(profilePointListResponse: ProfilePointListData?) {

        if (profilePointListResponse == null) return

        println("setProfileRewardPoint is called: ${profilePointListResponse.total_point}")
        println("setProfileRewardPoint is called: ${profilePointListResponse.recordlist}")
        println("setProfileRewardPoint is called: ${profilePointListResponse.expired_date}")
        binding.temp = profilePointListResponse
        // expired_date is converted with toLong() and given to DateHelper together with
        // baseActivity. Its date_2 value becomes the bound expiry text.
        binding.expireDate = DateHelper(baseActivity, profilePointListResponse.expired_date.toLong()).date_2
        rewardRecordFragment.setRewardRecordItemList( profilePointListResponse.recordlist )
    }

    /**
     * Keeps pages and titles in two parallel lists. addFragment appends to both, so one index
     * yields a page and its title, and getCount follows the page list.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        private val mFragmentList: MutableList<Fragment> = java.util.ArrayList()
        private val mFragmentTitleList: MutableList<String> = java.util.ArrayList()
        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        fun addFragment(
            fragment: Fragment,
            title: String
        ) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    override fun initTopBar() {
        // Passes the localized reward title and three drawable resources to the shared top bar
        // view model.
        topBarViewModel.setTopBar( getString( R.string.top_bar_my_reward ),  R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_grey, R.drawable.ico__arrow_grey_rotated)
    }
}
