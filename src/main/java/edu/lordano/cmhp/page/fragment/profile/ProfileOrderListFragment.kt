/*
 * Shows the signed-in user's profile orders in a RecyclerView and loads them through a
 * ProfileOrderListFragmentModel. When the view is created, the fragment subscribes on the main
 * thread to the model's list and error subjects, builds the adapter and divider, and then asks the
 * model for the orders. A list result replaces the adapter's contents, and an error message
 * appears in a snackbar. Tapping an order passes its linkage to LinkageManager.
 */
package edu.lordano.cmhp.page.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.LinkageManager
import edu.lordano.cmhp.databinding.FragmentProfileOrderListBinding
import edu.lordano.cmhp.datamodel.ProfileOrderData
import edu.lordano.cmhp.datamodel.ProfileOrderDataList
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.profile.adapter.ProfileOrderListRecyclerViewAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ProfileOrderListFragment : BaseFragment() {

    lateinit var binding: FragmentProfileOrderListBinding

    private lateinit var vm: ProfileOrderListFragmentModel
    private lateinit var disposables: CompositeDisposable
    private lateinit var adapter: ProfileOrderListRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_profile_order_list, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new composite is made for each view so that these subscriptions last exactly as long
        // as the view they update.
        disposables = CompositeDisposable()
        vm = ProfileOrderListFragmentModel(baseActivity)

        initDisposables()
        initUI()

        // This call must come after initDisposables, because the model's PublishSubjects do not
        // replay, and a reply that arrives before subscribing would be lost.
        vm.profileOrder()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view and its bindings go away here; a new composite is created in onViewCreated.
        disposables.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()
    }

    private fun initDisposables() {
        val d1 = vm.sSetList.observeOn(AndroidSchedulers.mainThread())
            .subscribe { setList(it) }
        val d2 = vm.sShowErrorMsg.observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSnackBar(binding.root, it) }

        disposables.addAll(d1, d2)
    }

    private fun initUI() {
        adapter = ProfileOrderListRecyclerViewAdapter(baseActivity)
        // Each row click opens whatever page that order's linkage points to.
        adapter.setOnItemClickEvent { item: ProfileOrderDataList ->
            LinkageManager().linkageToPage(baseActivity, item.linkage)
        }

        val layoutManager = LinearLayoutManager(baseActivity)
        binding.rvOrder.layoutManager = layoutManager
        binding.rvOrder.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(
            context, layoutManager.orientation)
        // If the drawable lookup returns null, the decoration keeps its default divider.
        ContextCompat.getDrawable(baseActivity, R.drawable.shape_divider_item_decoration)?.let { dividerItemDecoration.setDrawable(it) }

        binding.rvOrder.addItemDecoration(dividerItemDecoration)
    }

    private fun setList(data: ProfileOrderData) {
        // Only the data field of the response reaches the adapter.
        adapter.setList(data.data)
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar(getString(R.string.profile_order_title), R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_green, R.drawable.ico__arrow_grey_rotated)
    }
}
