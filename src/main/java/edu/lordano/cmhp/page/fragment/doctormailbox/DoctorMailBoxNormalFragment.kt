/*
 * Shows the mailbox without tabs. Creating the view wires the more button and loads the trending
 * question list into the child container, and initTopBar sets the mailbox title with the QR code
 * and profile icons.
 */
package edu.lordano.cmhp.page.fragment.doctormailbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentDoctorMailBoxNormalBinding
import edu.lordano.cmhp.datamodel.QNAListData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.customview.topbar.TopBarViewModel
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

class DoctorMailBoxNormalFragment : BaseFragment() {

    lateinit var binding: FragmentDoctorMailBoxNormalBinding
    private var listViewAdaptor: TrendingQuestionFragment.QNAListViewAdapter? = null
    lateinit var data: QNAListData
    lateinit var filteredData: QNAListData


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_doctor_mail_box_normal,
            container,
            false
        )
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    fun initUI() {
        // On click, takes member_type from the cached static content and passes it, with the
        // activity and the member settings title, to Helper.handleJpgAndPdf; if the cache, its
        // data or that field is null, the click does nothing.
        binding.moreBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ServerManager.instance.staticContentCache?.data?.member_type?.let { it ->
                    Helper.handleJpgAndPdf(
                        baseActivity, it, getString(R.string.setting_member)
                    )
                }
            }
        })
        // Runs from onCreateView, so the child list is added on every view creation; replace keeps
        // a single child in the container.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, TrendingQuestionFragment()).commit()
    }

    override fun initTopBar() {
        val title = getString(R.string.top_bar_doctor_mailbox)
        topBarViewModel.setTopBar(title, R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_grey)
    }

}
