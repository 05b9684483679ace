/*
 * Shows the user's favourites as a list split over four icon tabs, filled by a chain of reactive
 * streams from ProfileFavoriteListFragmentModel. onViewCreated replaces the subscriptions and view
 * model, subscribes, builds the UI, then starts the chain with eClassRoomList. Each stream's
 * handler passes its result to the adapter and, for the first two streams, requests the next data
 * set. Picking a tab tells the adapter which list to show and redraws the RecyclerView, while icon
 * tinting marks the selected tab.
 */
package edu.lordano.cmhp.page.fragment.profile

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.LinkageManager
import edu.lordano.cmhp.databinding.FragmentProfileFavoriteListBinding
import edu.lordano.cmhp.datamodel.EClassroomListData
import edu.lordano.cmhp.datamodel.FavouriteData
import edu.lordano.cmhp.datamodel.ProductListData
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.profile.adapter.ProfileFavoriteListRecyclerViewAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ProfileFavoriteListFragment : BaseFragment() {
    private lateinit var vm: ProfileFavoriteListFragmentModel
    lateinit var binding: FragmentProfileFavoriteListBinding
    /**
     * Holds every stream subscription and is rebuilt on each onViewCreated.
     */
    private lateinit var disposables: CompositeDisposable
    private lateinit var adapter: ProfileFavoriteListRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_profile_favorite_list,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment instance can outlive its view, so onViewCreated may run again. Disposing
        // the old subscriptions first stops each result from being handled twice.
        if (::disposables.isInitialized) disposables.dispose()
        disposables = CompositeDisposable()
        vm = ProfileFavoriteListFragmentModel(baseActivity)

        initDisposables()
        // The handlers write to the adapter, which initUI creates here, before any data is
        // requested.
        initUI()

        vm.eClassRoomList()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Subscriptions end only when the fragment itself is destroyed, not when its view is.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
    }

    // Data loads in sequence: eClassroom data, then favourites, then products
    private fun initDisposables() {
        disposables.addAll(
            vm.sSetEClassRoomData.observeOn(AndroidSchedulers.mainThread()).subscribe {
                setEClassRoomData(it)
                // Favourites are requested only after eClassroom data arrives. If that stream
                // never emits, the favourite and product lists are never loaded.
                vm.getFavouriteList()
            },
            vm.sSetFavList.observeOn(AndroidSchedulers.mainThread()).subscribe {
                setFavList(it)
                vm.getProductList()
            },
            vm.sSetProductList.observeOn(AndroidSchedulers.mainThread()).subscribe {
                setProductList(it)
            },
            vm.sShowErrorMsg.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Error messages appear as a snackbar and do not advance the loading chain.
                showSnackBar(binding.root, it)
            }
        )
    }

    private fun initUI() {
        adapter = ProfileFavoriteListRecyclerViewAdapter(baseActivity)
        // Each item click builds a new LinkageManager and navigates with the linkage value the
        // adapter supplies.
        adapter.setOnItemClickEvent { linkage ->
            val linkageManager = LinkageManager()
            linkageManager.linkageToPage(baseActivity, linkage)
        }

        val layoutmanager = LinearLayoutManager(baseActivity)
        binding.rvContent.layoutManager = layoutmanager
        binding.rvContent.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(context, layoutmanager.orientation)

        binding.rvContent.addItemDecoration(dividerItemDecoration)

        // Each tab gets a custom view carrying its icon. Tabs 1 to 3 start tinted grey, and tab 0
        // stays untinted as the initially highlighted one. If the layout has fewer tabs, getTabAt
        // returns null and the assignment is skipped.
        val tabOne = LayoutInflater.from(activity).inflate(R.layout.view_custom_tabitem, null)
        tabOne.findViewById<ImageView>(R.id.tabIcon).setImageResource(R.drawable.btn__article_green)
        binding.tabs.getTabAt(0)?.customView = tabOne

        val tabTwo = LayoutInflater.from(activity).inflate(R.layout.view_custom_tabitem, null)
        tabTwo.findViewById<ImageView>(R.id.tabIcon).setImageResource(R.drawable.btn__video_green)
        tabTwo.findViewById<ImageView>(R.id.tabIcon)
            .setColorFilter(resources.getColor(R.color.colorDialogCancelGrey), PorterDuff.Mode.SRC_IN);
        binding.tabs.getTabAt(1)?.customView = tabTwo

        val tabThree = LayoutInflater.from(activity).inflate(R.layout.view_custom_tabitem, null)
        tabThree.findViewById<ImageView>(R.id.tabIcon).setImageResource(R.drawable.btn__book_green)
        tabThree.findViewById<ImageView>(R.id.tabIcon)
            .setColorFilter(resources.getColor(R.color.colorDialogCancelGrey), PorterDuff.Mode.SRC_IN);
        binding.tabs.getTabAt(2)?.customView = tabThree

        val tabFour = LayoutInflater.from(activity).inflate(R.layout.view_custom_tabitem, null)
        tabFour.findViewById<ImageView>(R.id.tabIcon).setImageResource(R.drawable.btn__product_green)
        tabFour.findViewById<ImageView>(R.id.tabIcon)
            .setColorFilter(resources.getColor(R.color.colorDialogCancelGrey), PorterDuff.Mode.SRC_IN);
        binding.tabs.getTabAt(3)?.customView = tabFour

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab's grey tint is removed, its position (0 to 3) is passed to
            // adapter.selectList, and the whole list is redrawn. For example, tapping the third
            // tab calls selectList(2), and onTabUnselected re-tints the previously selected icon.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.tabIcon)?.clearColorFilter()
                if (tab == binding.tabs.getTabAt(0)) {
                    adapter.selectList(0)
                } else if (tab == binding.tabs.getTabAt(1)) {
                    adapter.selectList(1)
                } else if (tab == binding.tabs.getTabAt(2)) {
                    adapter.selectList(2)
                } else if (tab == binding.tabs.getTabAt(3)) {
                    adapter.selectList(3)
                }
                binding.rvContent.adapter?.notifyDataSetChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.tabIcon)?.setColorFilter(
                    resources.getColor(R.color.colorDialogCancelGrey), PorterDuff.Mode.SRC_IN
                )
            }

            // Reselecting the current tab does nothing, so the list is not reloaded.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * The eClassroom data and the product data both reach the adapter through setData, once with
     * each data type.
     */
    private fun setEClassRoomData(eClassroomListData: EClassroomListData) {
        adapter.setData(eClassroomListData)
    }

    /**
     * Favourites go through setLists instead, after the eClassroom data has already been set.
     */
    private fun setFavList(favoriteData: FavouriteData) {
        adapter.setLists(favoriteData)
    }

    private fun setProductList(productListData: ProductListData) {
        adapter.setData(productListData)
    }

    /**
     * Sets the top bar's title from the favourite string resource, along with its three icon
     * drawables.
     */
    override fun initTopBar() {
        this.topBarViewModel.setTopBar(
            getString(R.string.profile_favorite_title),
            R.drawable.ico_menu__qrcode_grey,
            R.drawable.ico_menu__profile_green,
            R.drawable.ico__arrow_grey_rotated
        )
    }
}
