/*
 * Shows center information as a set of topics: a button opens a NumberPicker dialog of topic
 * titles, and the chosen index selects the content shown in a child CenterInfoContentFragment. The
 * titles start as four local strings but are replaced by five titles from the server response,
 * which also stores the content; initUI runs only after that response, so mCenterInfoData is set
 * before routeToSection reads it.
 */
package edu.lordano.cmhp.page.fragment.centerinfo

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.NumberPicker

import androidx.databinding.DataBindingUtil

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentCenterInfoBinding
import edu.lordano.cmhp.datamodel.CenterInfoData
import edu.lordano.cmhp.datamodel.StaticContentData
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.setting.CenterInfoContentFragment
import edu.lordano.cmhp.server.ServerManager

class CenterInfoFragment : BaseFragment() {
    private lateinit var mCenterInfoData: CenterInfoData

    /**
     * Shows the QR icon on the right and the profile icon second-right, which the shared
     * TopBarViewModel maps to opening those screens.
     */
    override fun initTopBar() {
        topBarViewModel.setTopBar(
            getString(R.string.top_bar_center_info),
            R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_grey
        )
    }

    lateinit var binding: FragmentCenterInfoBinding
    lateinit var data: StaticContentData

    lateinit var topics : Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        topics = arrayOf(
            getString(R.string.center_info_plan_background),
            getString(R.string.center_info_vision),
            getString(R.string.center_info_director_word),
            getString(R.string.center_info_contact)
        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_center_info,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ServerManager.getInstance().centerInfoContent(
            activity,
            { it ->
                mCenterInfoData = it.data
                // Each title is asserted non-null, so a response missing one throws here; this
                // order must match the index mapping in routeToSection.
                topics = arrayOf(
                    it.data.center_background_title!!,
                    it.data.center_aim_title!!,
                    it.data.center_message_title!!,
                    it.data.center_hkjc_title!!,
                    it.data.center_other_title!!,
                )
                // The callback can run after the view is gone, so the UI is only built while a
                // view exists.
                if (this@CenterInfoFragment.view != null) initUI()
            },
            {})
    }

    fun initUI() {

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            topics
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.selectButton.text = topics[0]

        binding.selectButton.setOnClickListener {
            val builder = AlertDialog.Builder(context)

            val picker = NumberPicker(context)
            picker.minValue = 0
            // With five server titles the picker spans indices 0 to 4, matching the positions
            // routeToSection handles.
            picker.maxValue = topics.size - 1
            picker.displayedValues = topics
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS)
            builder.setView(picker)

            builder.setPositiveButton(context!!.getString(R.string.ok), DialogInterface.OnClickListener { dialogInterface, i ->
                routeToSection(picker.value)
            })

            builder.show()
        }

        // Shows the first topic right away without waiting for a pick.
        routeToSection(0)
    }

    internal fun routeToSection(position : Int) {
        val selectedTopic : String = topics[position]

        binding.selectButton.tag = selectedTopic
        binding.selectButton.text = selectedTopic

        // Example: choosing the third title gives picker value 2, which maps to CENTER_MESSAGE;
        // any other position falls back to the first topic.
        val topic = when (position) {
            0 -> CenterInfoData.CenterInfoTopic.CENTER_BG
            1 -> CenterInfoData.CenterInfoTopic.CENTER_AIM
            2 -> CenterInfoData.CenterInfoTopic.CENTER_MESSAGE
            3 -> CenterInfoData.CenterInfoTopic.CENTER_HKJC
            4 -> CenterInfoData.CenterInfoTopic.CENTER_OTHER
            else -> CenterInfoData.CenterInfoTopic.CENTER_BG
        }

        // Each call builds a fresh content fragment and replaces the previous one in the
        // container, so only the selected topic is shown.
        val transaction = childFragmentManager.beginTransaction()
        val fragmentPage = CenterInfoContentFragment();
        fragmentPage.contents = mCenterInfoData.getDisplayContent(topic)
        transaction.replace(R.id.fragment_container, fragmentPage).commit()
    }
}
