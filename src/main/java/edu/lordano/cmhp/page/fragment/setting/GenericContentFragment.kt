/*
 * Shows a titled list of content blocks. The binding is inflated in onCreateView and filled from
 * contents in onViewCreated. initTopBar puts title in the top bar along with the
 * ico__arrow_grey_rotated drawable. Callers should assign contents and title before these methods
 * run, since both are read only then.
 */
package edu.lordano.cmhp.page.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentSettingGenericContentBinding
import edu.lordano.cmhp.datamodel.Content
import edu.lordano.cmhp.page.fragment.BaseFragment

class GenericContentFragment : BaseFragment() {

    lateinit var binding: FragmentSettingGenericContentBinding
    var contents: ArrayList<Content>? = null
    var title = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_generic_content, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is passed as it stands when the view is created; later changes to contents are
        // not pushed here.
        binding.content.setUp(contents)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun initTopBar() {
        println("initTopBar is called in GenericContentFragment")
        // title is read at call time, so it must be assigned before the top bar is set up.
        topBarViewModel.setTopBar(title, 0, 0, R.drawable.ico__arrow_grey_rotated)
    }

}
