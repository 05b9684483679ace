/*
 * Shows a list of profile badges. On view creation it builds a model bound to the host activity,
 * subscribes to the model's list and error subjects on the main thread, sets up the RecyclerView,
 * and then asks the model to fetch. Emitted data goes through setList to the adapter, and error
 * text appears as a snackbar on the root view. The CompositeDisposable ties both subscriptions to
 * the view's lifetime: a new one is made in each onViewCreated and disposed when the view or the
 * fragment is destroyed.
 */
package edu.lordano.cmhp.page.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentProfileBadgeListBinding
import edu.lordano.cmhp.datamodel.ProfileBadgeListData
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.profile.adapter.ProfileBadgeListRecyclerViewAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@Suppress("NAME_SHADOWING")
class ProfileBadgeListFragment : BaseFragment() {

    // model
    private lateinit var vm: ProfileBadgeListFragmentModel
    /**
     * Holds both subject subscriptions. A fresh instance is created per view because a disposed
     * CompositeDisposable immediately disposes anything later added to it.
     */
    private lateinit var disposables: CompositeDisposable

    // ui
    lateinit var binding: FragmentProfileBadgeListBinding
    private lateinit var adapter: ProfileBadgeListRecyclerViewAdapter

    // ===============================================================================================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_badge_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposables = CompositeDisposable()
        vm = ProfileBadgeListFragmentModel(this.baseActivity)

        // Subscriptions must exist before the fetch below. The model's subjects are
        // PublishSubjects, which do not replay, so a value emitted earlier would be lost.
        initDisposables()

        // ui
        initUI()

        // fetching
        vm.profileBadgeList()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // disposal of this view's subscriptions
        disposables.dispose()
    }

    /**
     * Calling dispose on an already disposed CompositeDisposable does nothing, so reaching this
     * after onDestroyView has no further effect.
     */
    override fun onDestroy() {
        super.onDestroy()

        // disposal
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initDisposables() {
        disposables.addAll(
                // ui state
                vm.sSetList
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { data: ProfileBadgeListData -> setList(data) },

                vm.sShowErrorMsg
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { message: String -> showSnackBar(binding.root, message) }

        )
    }

    // ================================================================================================================

    private fun initUI() {
        adapter = ProfileBadgeListRecyclerViewAdapter(baseActivity)

        val layoutManager = LinearLayoutManager(baseActivity)
        binding.rvBadge.layoutManager = layoutManager
        binding.rvBadge.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        binding.rvBadge.addItemDecoration(dividerItemDecoration)
    }

    private fun setList(data: ProfileBadgeListData) {
        // Replaces the adapter rows with the response's recordlist. This relies on initUI having
        // already assigned the lateinit adapter.
        adapter.setList(data.recordlist)
    }

    // =============================================================================================================== TopBar

    // TopBar
    override fun initTopBar() {
        topBarViewModel.setTopBar(
            getString(R.string.profile_badge_title),
            R.drawable.ico_menu__qrcode_grey,
            R.drawable.ico_menu__profile_green,
            R.drawable.ico__arrow_grey_rotated)
    }
}
