/*
 * Shows a center info screen. The layout is inflated through data binding, and its content view is
 * filled from contents once the view exists. Three buttons each open a fixed web address in
 * whichever app handles ACTION_VIEW. initTopBar has an empty body, so this fragment sets no top
 * bar of its own.
 */
package edu.lordano.cmhp.page.fragment.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentCenterInfoContentBinding
import edu.lordano.cmhp.datamodel.Content
import edu.lordano.cmhp.page.fragment.BaseFragment

class CenterInfoContentFragment : BaseFragment() {

    lateinit var binding: FragmentCenterInfoContentBinding
    var contents: ArrayList<Content>? = null
    var title = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_center_info_content, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // contents is read only at this point, so it must be assigned before the view is created;
        // it may still be null here.
        binding.content.setUp(contents)

        binding.centerInfoBottomBtn1.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.medcenter.example/?page_id=3985&lang=hk"))
            // startActivity throws ActivityNotFoundException if no installed app can open the
            // link.
            startActivity(intent)
        }

        binding.centerInfoBottomBtn2.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.medclinic.example/"))
            startActivity(intent)
        }

        binding.centerInfoBottomBtn3.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.medcenter.example/?page_id=4467&lang=hk"))
            startActivity(intent)
        }
    }

    /**
     * Left empty, unlike GenericContentFragment, which sets its title and icon here.
     */
    override fun initTopBar() {

    }

}
