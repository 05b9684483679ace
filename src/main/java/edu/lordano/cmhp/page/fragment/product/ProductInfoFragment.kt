/*
 * Shows the product info layout under a top bar that has a title and two right-hand icons. Its
 * CompositeDisposable follows the view lifecycle, so it is rebuilt with each view and finally
 * disposed in onDestroy.
 */
package edu.lordano.cmhp.page.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentProductInfoBinding
import edu.lordano.cmhp.page.fragment.BaseFragment

import io.reactivex.disposables.CompositeDisposable

class ProductInfoFragment : BaseFragment() {

    lateinit var binding: FragmentProductInfoBinding
    private lateinit var disposables: CompositeDisposable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_info,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The composite is created with the view and disposed when the view is recreated or in
        // onDestroy, so anything added to it is ended with the fragment.
        if (::disposables.isInitialized) disposables.dispose()
        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The check is needed because onDestroy can run without onViewCreated ever running, and
        // reading an unset lateinit would throw.
        if (::disposables.isInitialized) disposables.dispose()
    }

    /**
     * Adds nothing of its own on return and only defers to the base behaviour.
     */
    override fun onBackResume() {
        super.onBackResume()
    }

    override fun initTopBar() {
        // Both right-hand icon slots are filled here, so the top bar shows two icons beside the
        // title.
        topBarViewModel!!.setTopBar(getString(R.string.top_bar_product_info), rightIconResId = R.drawable.ico_menu__qrcode_grey, secondRightIconResId = R.drawable.ico_menu__profile_grey)
    }
}
