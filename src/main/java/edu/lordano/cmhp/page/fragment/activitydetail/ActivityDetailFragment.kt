/*
 * Shows one activity's details and lets the user register for it. getActivityAPI fetches the
 * record for activityId, stores it in data and, if the view still exists, calls setupUI to fill
 * the banner, contact rows, video, gallery and registration form. The form's state is kept in
 * selectedDateIdx and selectedAttendeeCount, where -1 means "not chosen yet". Submit checks both
 * values before sending anything. A successful submit fetches the record again, which rebuilds the
 * UI and resets both selections. activityId must be set before the view is created, because
 * onViewCreated starts the fetch.
 */
package edu.lordano.cmhp.page.fragment.activitydetail

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView
import com.squareup.picasso.Picasso
import com.youth.banner.loader.ImageLoader

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.FragmentActivityDetailBinding
import edu.lordano.cmhp.datamodel.ActivityDetailData
import edu.lordano.cmhp.datamodel.ActivityFormDateListRecord
import edu.lordano.cmhp.page.customview.eclass.ContentCell
import edu.lordano.cmhp.page.customview.eclass.ShareCell
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.server.ServerManager

class ActivityDetailFragment : BaseFragment(), YouTubePlayer.OnInitializedListener, YouTubeThumbnailView.OnInitializedListener {
    lateinit var binding: FragmentActivityDetailBinding
    lateinit var data: ActivityDetailData
    private var player: YouTubePlayer? = null
    /**
     * Holds the player view currently attached to llVideoHolder, so a later setupUI call or
     * onDestroyView can detach and release it.
     */
    private var videoPlayerView: YouTubePlayerView? = null
    /**
     * Created once on the first setupUI; later rebuilds keep it, so the share row is never added
     * twice.
     */
    var shareCell: ShareCell? = null
    var activityId = ""
    /**
     * Copy of the form's date list from the last response; submit resolves selectedDateIdx against
     * this list to get the date id.
     */
    var datelist = ArrayList<ActivityFormDateListRecord>()
    /**
     * Index into the date list, or -1 until the user confirms an open date in the picker.
     */
    var selectedDateIdx = -1
    /**
     * Number of attendees picked, from 1 to invited_max, or -1 until confirmed.
     */
    var selectedAttendeeCount = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_detail,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both form sections start hidden, so nothing shows until setupUI decides from have_form
        // and the quota.
        view.findViewById<LinearLayout>(R.id.llFormHolder).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.llFormError).visibility = View.GONE

        getActivityAPI()

    }

    fun getActivityAPI() {
        // activity!! throws if the fragment is detached when called. The failure callback is
        // empty, so a failed fetch leaves the views as they were.
        ServerManager.instance.getActivityDetail(activity!!,activityId,{ response ->
            data = response.data
            if(response.data.form_info != null) {
                datelist = ArrayList(response.data.form_info.datelist)
            }
            // The response can arrive after the view is destroyed; in that case data is still
            // stored but no views are touched.
            if (view != null) setupUI()
        },{

        })
    }

    private fun setupUI() {
        val context = requireContext()

        if(shareCell == null) {
            shareCell = ShareCell(context, data.data.share)
            binding.shareView.addView(shareCell)
        }

        Picasso.with(context).load(data.data.image).into(binding.ivBanner)
        binding.tvAddressText.text = data.data.address
        binding.tvDateText.text = data.data.display_date
        binding.tvPhoneText.text = data.data.phone

        // A null link counts as length 0, so the map icon is hidden. Otherwise both the address
        // text and the icon open the link with a VIEW intent.
        if(data.data.google_map?.length ?: 0 > 0) {
            binding.tvAddressText.setOnClickListener {
                val intent = Intent("android.intent.action.VIEW")

                intent.data = Uri.parse(data.data.google_map)
                startActivity(intent)
            }
            binding.ivMapIcon.setOnClickListener {
                val intent = Intent("android.intent.action.VIEW")

                intent.data = Uri.parse(data.data.google_map)
                startActivity(intent)
            }
        } else {
            binding.ivMapIcon.visibility = View.GONE
        }

        // With no phone the whole phone row is hidden; otherwise tapping the number opens the
        // dialer with a tel: URI built from it.
        if(data.data.phone?.length?:0 == 0) {
            binding.llPhone.visibility = View.GONE
        } else {
            binding.tvPhoneText.setOnClickListener {
                val intent = Intent("android.intent.action.DIAL")
                intent.data = Uri.parse("tel:" + data.data.phone)
                startActivity(intent)
            }
        }

        if(data.data.address?.length ?: 0 == 0) {
            binding.llAddress.visibility = View.GONE
        }

        // The "more" row appears only when there is a download link, and tapping it opens that
        // link.
        if(data.data.download.length > 0) {
            binding.llMore.visibility = View.VISIBLE
            binding.llMore.setOnClickListener {
                val intent = Intent("android.intent.action.VIEW")

                intent.data = Uri.parse(data.data.download)
                startActivity(intent)
            }
        } else {
            binding.llMore.visibility = View.GONE
        }

        // Only the first content entry's HTML is shown, and first() throws if the content list is
        // empty.
        binding.tvDetailText.text = Html.fromHtml(data.data.content.first().text)
        binding.tvTitle.text = data.data.title

        val contentcell = ContentCell(context)

        val padding = resources.getDimension(R.dimen.padding_l).toInt()

        contentcell.setPadding(padding,0,padding,0)


        // setupUI runs again after each successful submit, so the previous player view is detached
        // and released before a new one is created.
        videoPlayerView?.let {
            binding.llVideoHolder.removeView(it)
            it.release()
        }
        val playerView = YouTubePlayerView(requireActivity())
        playerView.playerUIController.showFullscreenButton(false)

        // After the player initialises, it waits for onReady and then cues the first video's id at
        // time 0 without playing it.
        playerView.initialize(object : YouTubePlayerInitListener {
            override fun onInitSuccess(initializedYouTubePlayer: com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer) {
                initializedYouTubePlayer.addListener(
                    object : AbstractYouTubePlayerListener() {
                        override fun onReady() {
                            val videoId = data.data.video.firstOrNull()?.youtube
                            initializedYouTubePlayer.cueVideo(videoId, 0f)
                        }
                    })
            }
        }, true)
        playerView.setPadding(padding,padding,padding,0)

        binding.llVideoHolder.addView(playerView)
        videoPlayerView = playerView

        // The player view is still added when there are no videos; the holder is hidden instead.
        if(data.data.video.count() == 0) {
            requireView().findViewById<LinearLayout>(R.id.llVideoHolder).visibility = View.GONE
        }

        if(data.data.gallery.count() == 0) {
            requireView().findViewById<LinearLayout>(R.id.llPhotosHolder).visibility = View.GONE
        } else {
            // Each gallery entry supplies an image path and a title from the same position, so the
            // two lists stay aligned.
            binding.banner.setImageLoader(BannerImageLoader())
            binding.banner.setImages(data.data.gallery.map {
                it.image
            })
            binding.banner.setBannerTitles(data.data.gallery.map {
                it.name
            })
            binding.banner.isAutoPlay(false)
            binding.banner.setBannerStyle(3)
            binding.banner.start()
        }

        // "1" shows either the form or an error message. "0" hides both sections. Any other value
        // leaves the visibility set earlier.
        if(data.data.have_form == "1") {
            // 1 when at least one date is still open for registration
            var available_date_count = 0
            for (date in data.form_info.datelist) {
                // A date with registered "0" is still open. For example, flags ["1","0"] set the
                // count to 1 and the form is shown.
                if(date.registered == "0") {
                    available_date_count = 1
                }
            }

            // When the quota is full and no date is open, the "joined before" text wins because it
            // is assigned last.
            if(data.quota_full == "1" || available_date_count == 0) {
                requireView().findViewById<LinearLayout>(R.id.llFormHolder).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llFormError).visibility = View.VISIBLE
                if(data.quota_full == "1") {
                    binding.tvFormError.text = getString(R.string.activitydetail_form_full)
                }
                if(available_date_count == 0) {
                    binding.tvFormError.text = getString(R.string.activitydetail_form_joined_before)
                }
            } else {
                val profile = SharedPreferenceManager.loadProfile()

                requireView().findViewById<LinearLayout>(R.id.llFormHolder).visibility = View.VISIBLE

                // With a saved profile, name and phone are filled in and locked; without one, the
                // user types them.
                if (profile != null) {
                    binding.formNameField.text = SpannableStringBuilder(profile.name)
                    binding.formPhoneField.text = SpannableStringBuilder(profile.phone)

                    binding.formNameField.isEnabled = false
                    binding.formPhoneField.isEnabled = false
                }

                binding.btnDate.tag = getString(R.string.activitydetail_field_date)
                binding.btnDate.text = getString(R.string.activitydetail_field_date)
                // Resets the date choice on every rebuild, so a selection from before a submit
                // cannot carry over.
                selectedDateIdx = -1
                binding.btnDate.setOnClickListener {
                    val builder = AlertDialog.Builder(context)
                    val numberpicker = NumberPicker(context)
                    // Dates already registered stay in the picker with a remark appended, so the
                    // labels still match the list positions.
                    val datelist_str = data.form_info.datelist.map {
                        if(it.registered == "1") {
                            it.item + getString(R.string.activitydetail_form_joined_remark)
                        } else {
                            it.item
                        }
                    }.toTypedArray()

                    numberpicker.minValue = 0
                    // The picker indexes 0 to count-1, one position per displayed label; for 3
                    // dates, max is 2.
                    numberpicker.maxValue = data.form_info.datelist.count() - 1
                    numberpicker.displayedValues = datelist_str
                    numberpicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

                    builder.setView(numberpicker)

                    builder.setPositiveButton(getString(R.string.ok)){ dialog,idx->
                        val value = datelist_str[numberpicker.value]

                        // Confirming a registered date does nothing, and any earlier valid
                        // selection is kept.
                        if(data.form_info.datelist[numberpicker.value].registered == "1") {
                            //don't allow selection
                        } else {
                            binding.btnDate.tag = value
                            binding.btnDate.text = value
                            selectedDateIdx = numberpicker.value
                        }
                    }

                    builder.show()
                }

                selectedAttendeeCount = -1
                binding.btnAttendeeCount.tag = getString(R.string.activitydetail_field_count)
                binding.btnAttendeeCount.text = getString(R.string.activitydetail_field_count)
                binding.btnAttendeeCount.setOnClickListener {
                    val builder = AlertDialog.Builder(context)
                    val numberpicker = NumberPicker(context)
                    // Labels "1" to invited_max match the picker's range of min 1 to max
                    // invited_max. For invited_max 4 the range is 1–4 with four labels.
                    val datelist_int = (1..data.form_info.invited_max).map { it }
                    val datelist_str = datelist_int.map { it.toString() }.toTypedArray()

                    numberpicker.minValue = 1
                    numberpicker.maxValue = data.form_info.invited_max
                    numberpicker.displayedValues = datelist_str
                    numberpicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

                    builder.setView(numberpicker)

                    builder.setPositiveButton(getString(R.string.ok)){ dialog,idx->
                        val value = numberpicker.value

                        binding.btnAttendeeCount.tag = value
                        binding.btnAttendeeCount.text = value.toString()
                        selectedAttendeeCount = numberpicker.value
                    }

                    builder.show()
                }
                binding.btnSubmit.setOnClickListener {
                    val email = binding.formEmailField.text.toString()
                    // Email is optional; a non-empty value must match the pattern or submission
                    // stops with an error.
                    if (email.isNotEmpty() && !Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(email)) {
                        Helper.showError(
                            baseActivity as Activity,
                            getString(R.string.checkout_validate_incorrect_email)
                        )
                        return@setOnClickListener
                    }

                    // Both pickers must have been confirmed; -1 in either means the user skipped
                    // it.
                    if (selectedDateIdx == -1 || selectedAttendeeCount == -1) {
                        Helper.showError(
                            context as Activity,
                            getString(R.string.activitydetail_form_missing)
                        )
                        return@setOnClickListener
                    }

                    // A null date id is sent as an empty string.
                    val act_date_id = datelist[selectedDateIdx].value

                    // Name, phone and remark are read from the fields at the moment of submit, so
                    // edits made after prefill are included.
                    ServerManager.instance.submitActivityForm(
                        baseActivity as Activity,
                        activityId,
                        requireView().findViewById<EditText>(R.id.formNameField).text.toString(),
                        requireView().findViewById<EditText>(R.id.formPhoneField).text.toString(),
                        act_date_id ?: "",
                        selectedAttendeeCount,
                        requireView().findViewById<EditText>(R.id.formRemarkField).text.toString(),
                        email, { response ->
                            Helper.showDialog(
                                baseActivity as Activity,
                                "",
                                getString(R.string.activitydetail_thankyou),
                                getString(R.string.ok),
                                null,
                                null,
                                null
                            )

                            // Refetches and rebuilds the page, so the form re-evaluates open dates
                            // and quota after this registration.
                            getActivityAPI()
                        },{
                            // The failure callback shows the server message in an error dialog.
                            Helper.showError(context as Activity, it?.msg.toString())
                        })
                }
            }

        } else {
            if(data.data.have_form == "0") {
                binding.llFormHolder.visibility = View.GONE
                binding.llFormError.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        // Releases the player and clears the field, so setupUI never tries to remove it from a
        // destroyed layout.
        videoPlayerView?.release()
        videoPlayerView = null
        super.onDestroyView()
    }

    /**
     * Sets the top bar title and its three icons for this screen.
     */
    override fun initTopBar() {
        topBarViewModel.setTopBar(getString(R.string.activitylist_topbar_title), R.drawable
            .ico_menu__qrcode_grey,
            R.drawable.ico_menu__profile_grey, R.drawable.ico__arrow_grey_rotated)
    }


    /**
     * Keeps the player, turns off fullscreen and its button, then cues the first video's id, if
     * any, without playing it.
     */
    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        youTubePlayer: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        player = youTubePlayer

        if(youTubePlayer != null) {
            youTubePlayer.setFullscreen(false)
            youTubePlayer.addFullscreenControlFlag(0)
            youTubePlayer.setShowFullscreenButton(false)
            youTubePlayer.cueVideo(data.data.video.firstOrNull()?.youtube)
        }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        errorResult: YouTubeInitializationResult
    ) {
        // User-recoverable errors show the library's own error dialog; other errors are shown as a
        // long toast of the result's text.
        if (errorResult.isUserRecoverableError) {
            errorResult.getErrorDialog(activity,0).show()
        } else {
            val errorMessage = String.format(errorResult.toString())
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Banner image loader: loads each path with Picasso, letterboxed on a black background. The
     * path must be a String, or the cast throws.
     */
    inner class BannerImageLoader : ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            Picasso.with(context).load(path as String).into(imageView)

            imageView!!.setBackgroundColor(Color.rgb(0,0,0))
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Thumbnail failures are handled the same way as player failures.
     */
    override fun onInitializationFailure(
        thumbnailView: YouTubeThumbnailView?,
        errorResult: YouTubeInitializationResult
    ) {
        if (errorResult.isUserRecoverableError) {
            errorResult.getErrorDialog(activity,0).show()
        } else {
            val errorMessage = String.format(errorResult.toString())
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Nothing happens when the thumbnail initialises successfully.
     */
    override fun onInitializationSuccess(
        thumbnailView: YouTubeThumbnailView?,
        thumbnailLoader: YouTubeThumbnailLoader?
    ) {
    }
}
