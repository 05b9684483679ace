/*
 * Shows the mailbox as two tabs, one for the user's own questions and one for trending questions,
 * swapping the matching fragment into the tab container. initUI styles the tabs, registers the
 * selection listener and may preselect the second tab; onViewCreated then fills the container only
 * if that did not happen. The selected tab's icon keeps its own colors while an unselected one is
 * tinted grey.
 */
package edu.lordano.cmhp.page.fragment.doctormailbox

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.FragmentDoctorMailBoxVipBinding
import edu.lordano.cmhp.page.fragment.BaseFragment

class DoctorMailBoxVIPFragment : BaseFragment() {

    lateinit var binding: FragmentDoctorMailBoxVipBinding
    /**
     * Set this before the view is created; false, together with member_type "2" in the profile,
     * opens on the second tab.
     */
    var isVIPDefaultMailBoxTab = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doctor_mail_box_vip, container, false)
        initUI()
        return binding.root
    }

    fun initUI() {

        val view1 = LayoutInflater.from(activity).inflate(R.layout.view_custom_tabitem, null)
        view1.findViewById<ImageView>(R.id.tabIcon).setImageResource(R.drawable.btn__personal_green)
        // The first tab starts untinted because TabLayout selects it by default, matching the
        // selected-state styling below.
        binding.tabs.getTabAt(0)?.customView = view1

        val view2 = LayoutInflater.from(activity).inflate(R.layout.view_custom_tabitem, null)
        view2.findViewById<ImageView>(R.id.tabIcon).setImageResource(R.drawable.btn__earth_green)
        view2.findViewById<ImageView>(R.id.tabIcon).setColorFilter(resources.getColor(R.color.colorDialogCancelGrey), PorterDuff.Mode.SRC_IN)
        // The second tab starts grey, its unselected look.
        binding.tabs.getTabAt(1)?.customView = view2

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.tabIcon)?.setColorFilter(resources.getColor(R.color.colorDialogCancelGrey), PorterDuff.Mode.SRC_IN)
            }

            // Fires only when the selection changes, so the default first tab never reaches here
            // at startup; tab is matched by equality against the two tab objects.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.tabIcon)?.clearColorFilter()
                when (tab) {
                    binding.tabs.getTabAt(0) -> {
                        childFragmentManager.beginTransaction().replace(R.id.tab_fragment_container, MyQuestionFragment()).commit()
                    }
                    binding.tabs.getTabAt(1) -> {
                        childFragmentManager.beginTransaction().replace(R.id.tab_fragment_container, TrendingQuestionFragment()).commit()

                    }
                }
            }
        })
        val profile = SharedPreferenceManager.loadProfile()!!
        // Example: with isVIPDefaultMailBoxTab false, selecting tab 1 fires onTabSelected, which
        // clears its tint and loads TrendingQuestionFragment, while onTabUnselected greys tab 0.
        if (profile.member_type == "2" && !isVIPDefaultMailBoxTab) {
            binding.tabs.getTabAt(1)?.select()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second tab already shows its own content once selected
        if (binding.tabs.selectedTabPosition != 1) {
            // Needed because the listener never fired for the default tab 0, so nothing else would
            // fill the container.
            childFragmentManager.beginTransaction().replace(R.id.tab_fragment_container, MyQuestionFragment()).commit()
        }
    }

    override fun initTopBar() {
        val title = getString(R.string.top_bar_doctor_mailbox)
        topBarViewModel.setTopBar(title, R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_grey)
    }

}
