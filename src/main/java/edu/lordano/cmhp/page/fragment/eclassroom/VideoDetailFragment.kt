/*
 * Displays the detail page for one e-classroom video. After the layout is inflated, onViewCreated
 * asks ServerManager for the detail that matches videoId. When the response arrives, the result is
 * stored in data and initUI builds a ListView with a YouTube player and a header cell above the
 * content rows and question and share cells below them. Because data is lateinit and is only
 * assigned in that callback, initUI and the adapter must not run before the response. The embedded
 * player view is released with the view and the YouTubePlayer is released with the fragment.
 */
package edu.lordano.cmhp.page.fragment.eclassroom

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentEclassVideoDetailBinding
import edu.lordano.cmhp.datamodel.Content
import edu.lordano.cmhp.datamodel.EClassroomDetailData
import edu.lordano.cmhp.page.customview.eclass.ContentCell
import edu.lordano.cmhp.page.customview.eclass.GenericHeaderCell
import edu.lordano.cmhp.page.customview.eclass.QuestionsGroupCell
import edu.lordano.cmhp.page.customview.eclass.ShareCell
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

import kotlin.math.floor
import kotlin.math.min

class VideoDetailFragment : BaseFragment(), YouTubePlayer.OnInitializedListener, YouTubeThumbnailView.OnInitializedListener {
    lateinit var binding: FragmentEclassVideoDetailBinding
    lateinit var data: EClassroomDetailData
    private var player: YouTubePlayer? = null
    private var embeddedPlayerView: YouTubePlayerView? = null
    private val THUMBNAIL_ASPECT_RATIO: Double = 1920.0 / 1080
    private val PLAYER_VIEW_MINIMUM_HEIGHT_DP = 110f
    private val MAX_NUMBER_OF_ROWS_WANTED = 1
    private val INTER_IMAGE_PADDING_DP = 5

    /**
     * Read only once, in onViewCreated, so it must be set before the fragment's view is created.
     */
    var videoId: String = "1"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentEclassVideoDetailBinding>(
            inflater,
            R.layout.fragment_eclass_video_detail,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On success the detail is stored and the list is built, but only if the view still
        // exists. initUI calls requireView, which would throw once the view is gone. The failure
        // lambda is empty, so on error the list stays unbuilt.
        ServerManager.instance.eClassRoomDetail(
            activity!!, ServerManager.Companion.EclassRoomType.Video, videoId, { x ->
                data = x.data
                if (this@VideoDetailFragment.view != null) initUI()
            },
            {

            })
    }

    /**
     * Releases the embedded player together with the view and clears the reference so the
     * destroyed view is not held after this point.
     */
    override fun onDestroyView() {
        embeddedPlayerView?.release()
        embeddedPlayerView = null
        super.onDestroyView()
    }

    /**
     * Releases the YouTubePlayer stored by onInitializationSuccess, if one was ever stored.
     */
    override fun onDestroy() {
        Log.i("test", "test onDestroy")
        player?.release()
        super.onDestroy()
    }

    private fun initUI() {
        val displayMetrics = resources.displayMetrics
        val numberOfRows = min(
            floor(
                (displayMetrics.heightPixels / displayMetrics.density / PLAYER_VIEW_MINIMUM_HEIGHT_DP).toDouble()
            ).toInt(),
            MAX_NUMBER_OF_ROWS_WANTED
        )

        val maxInterImagePaddingAvailable =
            (numberOfRows - 1) * INTER_IMAGE_PADDING_DP * displayMetrics.density


        val imageWidth = (displayMetrics.heightPixels / numberOfRows / THUMBNAIL_ASPECT_RATIO).toInt()

        val playerView = FrameLayout(requireContext())
        var padding = context!!.resources.getDimension(R.dimen.padding_l).toInt()
        playerView.setPadding(padding,padding,padding,0)
        playerView.id = R.id.player_view

        val youtubePlayerView = YouTubePlayerView(activity)
        embeddedPlayerView = youtubePlayerView
        val controls = youtubePlayerView.playerUIController
        controls.showFullscreenButton(false)

        // When the player reports ready, the video is cued at 0 seconds, meaning it is loaded but
        // not started. data is already set here because initUI only runs after it is assigned.
        youtubePlayerView.initialize({ initializedYouTubePlayer ->
            initializedYouTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                override fun onReady() {
                    initializedYouTubePlayer.cueVideo(data.data.youtubeId, 0f)
                }
            })
        }, true)

        // Padding on the top and sides only, so this header sits directly against the header cell
        // below it.
        youtubePlayerView.setPadding(padding,padding,padding,0)
        // Headers and footers are added before the adapter is set at the end, because older
        // ListView versions reject addHeaderView after setAdapter. The order on screen is the
        // player, the generic header, the content rows, the questions cell, then the share cell.
        requireView().findViewById<ListView>(R.id.lvContent).addHeaderView(youtubePlayerView)
        requireView().findViewById<ListView>(R.id.lvContent).addHeaderView(GenericHeaderCell(context!!, data.data, ServerManager.Companion.FavoriteSection.Video))
        requireView().findViewById<ListView>(R.id.lvContent).addFooterView(QuestionsGroupCell(context, data, 0,  ServerManager.Companion.EclassRoomType.Video).getView())
        requireView().findViewById<ListView>(R.id.lvContent).addFooterView(ShareCell(context!!, data.data.share))
        requireView().findViewById<ListView>(R.id.lvContent).adapter = AriticleAdapter()
    }

    /**
     * Keeps the player so onDestroy can release it, turns off fullscreen and its button, then cues
     * the video from data.
     */
    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        this.player = player

        player?.setFullscreen(false)
        player?.addFullscreenControlFlag(0)
        player?.setShowFullscreenButton(false)
        player?.cueVideo(data.data.youtubeId)
    }

    /**
     * For errors the user can fix, the library's own dialog is shown with request code 0. For any
     * other error, the result's text is shown as a long toast.
     */
    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        errorResult: YouTubeInitializationResult
    ) {
        if (errorResult.isUserRecoverableError) {
            errorResult.getErrorDialog(activity, 0).show()
        } else {
            val errorMessage = String.format(errorResult.toString())
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Thumbnail loading success needs no handling here.
     */
    override fun onInitializationSuccess(
        p0: YouTubeThumbnailView?,
        p1: YouTubeThumbnailLoader?
    ) {
    }

    /**
     * Handles thumbnail failure the same way as player failure.
     */
    override fun onInitializationFailure(
        thumbnailView: YouTubeThumbnailView?,
        errorResult: YouTubeInitializationResult
    ) {
       if (errorResult.isUserRecoverableError) {
            errorResult.getErrorDialog(activity, 0).show()
        } else {
            val errorMessage = String.format(errorResult.toString())
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Gives one ContentCell row for each entry in data.data.content. It reads data each time it is
     * called instead of keeping a copy.
     */
    private inner class AriticleAdapter : BaseAdapter() {
        override fun getCount(): Int {
            // Returns 0 rows when content is null.
            return data?.data?.content?.size ?: 0
        }

        override fun getItem(position: Int): Content {
            return data.data.content[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * convertView is not reused, so a new cell is built and set up on every call. The cell
         * gets horizontal padding only.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layout = View(context);

            val cell = ContentCell(context)
            cell.setUp(getItem(position))

            var padding = resources.getDimension(R.dimen.padding_l).toInt()
            cell.setPadding(padding , 0, padding , 0)

            return cell
        }


    }

    /**
     * Passes the page title and three icon resources to the shared top bar view model.
     */
    override fun initTopBar() {
        topBarViewModel.setTopBar(getString(R.string.bottom_tab_2),R.drawable.ico_menu__qrcode_grey,R.drawable.ico_menu__profile_grey, R.drawable.ico__arrow_grey_rotated)
    }
}
