package edu.lordano.cmhp.page.fragment.centerinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import edu.lordano.cmhp.R
import edu.lordano.cmhp.page.fragment.BaseFragment

class PlanBackgroundFragment : BaseFragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null

    private lateinit var mContentTv: TextView
    private lateinit var mContentText: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_plan_background, container, false)
        mContentTv = view.findViewById(R.id.planBgContentTv)
        // mContentText is lateinit, so it is only shown if it was assigned before the view is created;
        // otherwise the layout's own text stays.
        if (::mContentText.isInitialized) mContentTv.text = mContentText
        return view
    }

    override fun initTopBar() {
        val topBarViewModel = topBarViewModel
        // The top bar shows the center-info title with the grey QR-code and profile icons.
        topBarViewModel.setTopBar(
            getString(R.string.top_bar_center_info),
            R.drawable.ico_menu__qrcode_grey,
            R.drawable.ico_menu__profile_grey
        )
    }
}
