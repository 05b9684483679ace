/*
 * Displays one book's introduction: it inflates a data-bound layout, then fills it from the `data`
 * property once the view exists. Cover image, title, labelled author, publisher and date lines,
 * and body content all come from that single object. An audio player is set up only when the book
 * has an mp3 value, and it is killed when the view is destroyed. The top bar is configured
 * separately through initTopBar.
 */
package edu.lordano.cmhp.page.fragment.eclassroom

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentEclassBookIntroductionBinding
import edu.lordano.cmhp.datamodel.EClassroomDetailInnerData
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.player.JcPlayerManagerListener
import edu.lordano.cmhp.player.general.JcStatus
import edu.lordano.cmhp.player.model.JcAudio

import java.util.ArrayList

class BookIntroductionFragment: BaseFragment() {

    lateinit var binding: FragmentEclassBookIntroductionBinding
    var bookInfo: EClassroomDetailInnerData? = null
    /**
     * Must be assigned before onViewCreated runs, because initUI reads it without a check, and
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var data: EClassroomDetailInnerData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eclass_book_introduction, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player together with the view, since each onCreateView inflates a fresh
        // binding and a fresh player.
        binding.jcplayer.kill()
    }

    @SuppressLint("SetTextI18n")
    private fun initUI() {
        Picasso.with(context).load(data.image).into(binding.ivImage)

        binding.tvBookName.text = data.title
        // Each line joins a localized label with its value, and a null value gives an empty text
        // after the colon, for example "Author : ".
        binding.tvAuthor.text = "${context?.getString(R.string.eclass_author)} : ${data.author?.name ?: ""}"
        binding.tvPublisher.text = "${context?.getString(R.string.eclass_publisher)} : ${data.publisher ?: ""}"
        binding.tvPublishDate.text = "${context?.getString(R.string.eclass_publish_date)} : ${data.publishDate ?: ""}"
        binding.content.setUp(data.content)

        // isBlank also treats whitespace-only text as having no audio, so the player is hidden
        // instead of loaded.
        if(!data.mp3.isBlank()) {
            val jcplayerList = ArrayList<JcAudio>()
            // The playlist holds one entry, titled with the book title and streamed from the mp3
            // URL.
            jcplayerList.add(JcAudio.createFromURL(data.title, data.mp3))
            binding.jcplayer.initPlaylist(
                jcplayerList,
                object : JcPlayerManagerListener {
                    override fun onPreparedAudio(status: JcStatus) {}

                    override fun onCompletedAudio() {}

                    override fun onPaused(status: JcStatus) {}

                    override fun onContinueAudio(status: JcStatus) {}

                    override fun onPlaying(status: JcStatus) {}

                    override fun onTimeChanged(status: JcStatus) {}

                    // This is the only callback that acts; a stop event pauses the player, and
                    // every other event is ignored.
                    override fun onStopped(status: JcStatus) {
                        binding.jcplayer.pause()
                    }

                    override fun onJcpError(throwable: Throwable) {}

                })

            binding.jcplayer.loadDuration(data?.mp3 ?: "")
            binding.jcplayer.visibility = View.VISIBLE
        } else {
            binding.jcplayer.visibility = View.GONE
        }
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar(
            getString(R.string.bottom_tab_2),
            R.drawable.ico_menu__qrcode_grey,
            R.drawable.ico_menu__profile_grey,
            R.drawable.ico__arrow_grey_rotated
        )
    }

}
