/*
 * Shows the author of an e-classroom item taken from data, which the article screen assigns before
 * pushing this fragment. Once the view exists, initUI fills the image, name, position and
 * introduction from data.author.
 */
package edu.lordano.cmhp.page.fragment.eclassroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentEclassAuthorIntroductionBinding
import edu.lordano.cmhp.datamodel.EClassroomDetailInnerData
import edu.lordano.cmhp.page.fragment.BaseFragment

class AuthorIntroductionFragment : BaseFragment() {
    lateinit var binding: FragmentEclassAuthorIntroductionBinding

    var bookInfo: EClassroomDetailInnerData? = null

    /**
     * Must be set before the view is created, since onViewCreated reads it straight away.
     */
    lateinit var data: EClassroomDetailInnerData

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_eclass_author_introduction,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun  initUI(){
        // With no author the layout keeps its defaults, and the later !! calls rely on this check.
        if (data.author == null) {
            return;
        }

        // Picasso loads only a non-blank profile URL, so an empty or missing one leaves the image
        // view unchanged.
        if(data.author!!.profile != null && data.author!!.profile!!.isNotBlank()){
            Picasso.with(context).load(data.author!!.profile).into(binding.ivImage)
        }

        binding.tvAuthorName.text = data.author!!.name
        binding.position.setUp(data.author!!.position)
        binding.content.setUp(data.author!!.content)
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar(getString(R.string.bottom_tab_2), R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_grey, R.drawable.ico__arrow_grey_rotated)
    }

}
