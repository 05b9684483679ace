/*
 * Hosts the doctor mailbox and picks which variant to show. When its view is created, it reads the
 * stored profile and puts either the tabbed fragment, with the tab preference passed along, or the
 * normal fragment into its child container.
 */
package edu.lordano.cmhp.page.fragment.doctormailbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.FragmentDoctorMailBoxBinding
import edu.lordano.cmhp.page.fragment.BaseFragment

class DoctorMailBoxFragment : BaseFragment() {

    lateinit var binding: FragmentDoctorMailBoxBinding

    /**
     * This is read only inside initUI during onCreateView, so set it before the view is created;
     * it is copied into the tabbed fragment.
     */
    var isVIPDefaultMailBoxTab = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doctor_mail_box, container, false)
        initUI()
        return binding.root
    }

    fun initUI() {
        // Requires a saved profile; the !! throws if loadProfile returns null.
        val profile = SharedPreferenceManager.loadProfile()!!
        if (profile.member_type == "2") {
            val mcQuestinMailBoxFragment = DoctorMailBoxVIPFragment()
            mcQuestinMailBoxFragment.isVIPDefaultMailBoxTab = isVIPDefaultMailBoxTab
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, mcQuestinMailBoxFragment).commit()
        } else {
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, DoctorMailBoxNormalFragment()).commit()
        }
    }

    override fun initTopBar() {
        //do nothing
    }

}
