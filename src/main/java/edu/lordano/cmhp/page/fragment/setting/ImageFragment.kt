/*
 * Shows a single image, loaded from imageUrl with Picasso, under a top bar labelled with title.
 * Both properties are read only in onViewCreated and initTopBar, so they must be assigned before
 * those run.
 */
package edu.lordano.cmhp.page.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentImageBinding
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

class ImageFragment : BaseFragment() {

    lateinit var binding: FragmentImageBinding
    var title = ""
    var imageUrl = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ServerManager.instance.staticContentCache

        // Picasso loads the image in the background, using the activity as context, and places it
        // in ivContent once it arrives.
        Picasso.with(activity).load(imageUrl).into(binding.ivContent)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun initTopBar() {
        // This uses the same title and drawable setup as GenericContentFragment.
        topBarViewModel.setTopBar(title, 0, 0, R.drawable.ico__arrow_grey_rotated)
    }

}
