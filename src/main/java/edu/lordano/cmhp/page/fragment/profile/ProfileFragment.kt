/*
 * Shows the member's profile screen. It inflates a data-binding layout, creates a
 * ProfileFragmentModel and subscribes to the model's streams for profile data, message count and
 * error text, handling each on the main thread. onViewCreated subscribes before it asks the model
 * for data. Taps open other fragments or activities through baseActivity, and the saved config's
 * product_section decides which button row is shown and wired. Tapping the picture offers gallery
 * or camera; the chosen image bytes come back as an RxBus OnProfilePicSelectEvent and go to the
 * model for upload.
 */
package edu.lordano.cmhp.page.fragment.profile

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.core.rxbus.RxBus
import edu.lordano.cmhp.databinding.FragmentProfileBinding
import edu.lordano.cmhp.datamodel.ProfileBasicData
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.activity.DiaryChatResultActivity
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.PhysiqueActivity
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.message.MessageFragment
import edu.lordano.cmhp.page.fragment.profile.event.OnProfilePicSelectEvent
import edu.lordano.cmhp.page.fragment.reward.RewardFragment
import edu.lordano.cmhp.page.fragment.setting.SettingFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ProfileFragment : BaseFragment() {
    lateinit var binding : FragmentProfileBinding
    /**
     * Holds every subscription this fragment makes, both model streams and clicks, so that one
     * dispose call ends them all.
     */
    private lateinit var disposables : CompositeDisposable
    private lateinit var vm : ProfileFragmentModel

    companion object {
        /**
         * These request codes are passed to baseActivity.startActivityForResult, so the result
         * goes to the activity's onActivityResult, not to this fragment's.
         */
        val GALLERY = 1
        val CAMERA = 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate<FragmentProfileBinding>(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run more than once on the same fragment when its view is rebuilt. The
        // previous set is disposed so that old click and stream subscriptions do not stay alive
        // beside the new ones. The isInitialized check skips this on the first call, when the
        // field has not been set yet.
        if (::disposables.isInitialized) disposables.dispose()
        disposables = CompositeDisposable()
        vm = ProfileFragmentModel(baseActivity)

        initDisposables()
        initUI()

        (baseActivity as HomeActivity).resetTab()
        vm.profileBasic()
        vm.profileMessageList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This disposes only the set made by the latest onViewCreated, because each earlier set
        // was already disposed there.
        disposables.dispose()
    }

    override fun onBackResume() {
        super.onBackResume()
        // On return from a child screen, only the message count is reloaded; the profile data is
        // not requested again.
        vm.profileMessageList()
    }

    private fun initDisposables() {
        // The RxBus listener keeps just the event's byte array and forwards it for upload, so a
        // picked picture reaches the model only while this set is alive.
        disposables.addAll(
            vm.sSetProfileInfo.observeOn(AndroidSchedulers.mainThread()).subscribe { setProfileInfo(it) },
            vm.sSetMessageCount.observeOn(AndroidSchedulers.mainThread()).subscribe { setMessageCount(it) },
            vm.sShowErrorMsg.observeOn(AndroidSchedulers.mainThread()).subscribe { showSnackBar(binding.root, it) },
            RxBus.listen(OnProfilePicSelectEvent::class.java).map { it -> it.byteArray }.observeOn(AndroidSchedulers.mainThread()).subscribe { byteArray ->
                onProfilePicSelect(byteArray)
            }
        )
    }

    private fun initUI() {
        RxViewUtils.clicks(binding.ivSetting).subscribe(
            {
                baseActivity.addFragment(SettingFragment())
            }, {
                it.printStackTrace()
            }).addTo(disposables)

        RxViewUtils.clicks(binding.llMessage).subscribe(
            {
                baseActivity.addFragment(MessageFragment())
            }, {
                it.printStackTrace()
            }).addTo(disposables)

        RxViewUtils.clicks(binding.ivProfilePic).subscribe(
            {
                selectImage()
            }, {
                it.printStackTrace()
            }).addTo(disposables)

        val config = SharedPreferenceManager.loadConfigData()
        // The safe call means a null config, or any value other than "0", takes the five-button
        // branch. Each row uses its own view ids, with a 4 suffix in the four-button row. Clicks
        // are subscribed only for the visible row, and only the five-button row has an order
        // button.
        if(config?.product_section == "0") {
            binding.llFourButton.visibility = View.VISIBLE
            binding.llFiveButton.visibility = View.GONE

            RxViewUtils.clicks(binding.llPoint4).subscribe(
                {
                    baseActivity.addFragment(RewardFragment())
                }, {
                    it.printStackTrace()
                }).addTo(disposables)

            RxViewUtils.clicks(binding.llFavorite4).subscribe(
                {
                    baseActivity.addFragment(ProfileFavoriteListFragment())
                }, {
                    it.printStackTrace()
                }).addTo(disposables)

            RxViewUtils.clicks(binding.llBadge4).subscribe(
                {
                    baseActivity.addFragment(ProfileBadgeListFragment())
                }, {
                    it.printStackTrace()
                }).addTo(disposables)

            RxViewUtils.clicks(binding.llActivity4).subscribe(
                {
                    baseActivity.addFragment(ProfileActivityListFragment())
                }, {
                    it.printStackTrace()
                }).addTo(disposables)
        } else {
            binding.llFourButton.visibility = View.GONE
            binding.llFiveButton.visibility = View.VISIBLE

            RxViewUtils.clicks(binding.llPoint).subscribe(
                {
                    baseActivity.addFragment(RewardFragment())
                }, {
                    it.printStackTrace()
                }).addTo(disposables)

            RxViewUtils.clicks(binding.llFavorite).subscribe(
                {
                    baseActivity.addFragment(ProfileFavoriteListFragment())
                }, {
                    it.printStackTrace()
                }).addTo(disposables)

            RxViewUtils.clicks(binding.llBadge).subscribe(
                {
                    baseActivity.addFragment(ProfileBadgeListFragment())
                }, {
                    it.printStackTrace()
                }).addTo(disposables)

            RxViewUtils.clicks(binding.llActivity).subscribe(
                {
                    baseActivity.addFragment(ProfileActivityListFragment())
                }, {
                    it.printStackTrace()
                }).addTo(disposables)

            RxViewUtils.clicks(binding.llOrder).subscribe(
                {
                    baseActivity.addFragment(ProfileOrderListFragment())
                }, {
                    it.printStackTrace()
                }).addTo(disposables)
        }

        RxViewUtils.clicks(binding.tvPhysique).subscribe(
            {
                val intent = Intent(activity, PhysiqueActivity::class.java)
                startActivity(intent)
            }, {
                it.printStackTrace()
            }).addTo(disposables)

        RxViewUtils.clicks(binding.tvCalendarStat).subscribe(
            {
                val intent = Intent(activity, DiaryChatResultActivity::class.java)
                startActivity(intent)
            }, {
                it.printStackTrace()
            }).addTo(disposables)
    }

    private fun selectImage() {
        val builder = AlertDialog.Builder(baseActivity)
        builder.setTitle(R.string.dialog_select_image)

        // The array order fixes the indexes that the when below matches: 0 opens the album and 1
        // opens the camera.
        val opts = arrayOf(getString(R.string.dialog_select_from_album), getString(R.string.dialog_capture_from_camera))
        builder.setItems(opts) { _, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> takePhotoFromCamera()
            }
        }
        builder.show()
    }

    private fun choosePhotoFromGallary() {
        val galleryIntent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        baseActivity.startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takePhotoFromCamera() {
        // Without the camera permission, this only requests it, using request code 0, and does not
        // start the camera. Nothing in this class reacts to the permission result, so the user has
        // to pick the camera again after granting it.
        if(ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            baseActivity.startActivityForResult(intent, CAMERA)
        } else {
            ActivityCompat.requestPermissions(baseActivity, arrayOf(Manifest.permission.CAMERA), 0)
        }

    }

    private fun onProfilePicSelect(byteArray: ByteArray) {
        vm.profileImageSubmit(byteArray)
    }

    private fun setProfileInfo(data: ProfileBasicData) {
        val profile = data.profile

        // The profile is saved before the views are filled, so later readers of
        // SharedPreferenceManager see the same data that is shown here.
        SharedPreferenceManager.saveProfile(profile)

        // timestamp query parameter forces a fresh download instead of a cached picture
        Picasso.with(context).load(profile.profilepic + "?t=" + System.currentTimeMillis()).placeholder(R.drawable.btn__personal_lightgrey).into(binding.ivProfilePic)
        binding.tvName.text = profile.name
        binding.tvPhone.text = profile.phone

        // The comparison ignores case, so "M" and "m" both match. A value other than m or f leaves
        // tvGender with whatever text it already had.
        if (profile.gender.toLowerCase() == "m") {
            binding.tvGender.text = getString(R.string.male)
        } else if (profile.gender.toLowerCase() == "f") {
            binding.tvGender.text = getString(R.string.female)
        }

        binding.tvMemberId.text = profile.member_no

        // member_type "1" gives the normal label. For "2" with member_expired set, the expiry is
        // parsed with toLong, formatted by DateHelper.date_2 and placed in brackets after a
        // full-width colon, for example "advance label (expire label：date)". For "2" without an
        // expiry, only the advance label is shown. Any other type leaves the text empty.
        var displayText = ""
        if (profile.member_type == "1") {
            displayText += getString(R.string.member_normal)
        } else if (profile.member_type == "2") {
            if (profile.member_expired != null) {
                displayText += String.format("%s (%s：%s)", getString(R.string.member_advance), getString(R.string.expire_date), DateHelper(context!!, profile.member_expired.toLong()).date_2)
            } else {
                displayText += getString(R.string.member_advance)
            }
        }
        binding.tvMemberType.text = displayText

        // This repeats the test from initUI, so the points go into the row that was made visible.
        val config = SharedPreferenceManager.loadConfigData()
        if(config?.product_section == "0") {
            // Adding the value to an empty string turns total_point into text.
            binding.tvPoint4.text = "" + data.total_point
        } else {
            binding.tvPoint.text = "" + data.total_point
        }
    }

    private fun setMessageCount(messageCount: String) {
        try {
            // The badge shows only when the count parses as an integer above zero. Empty text or
            // "0" hides it. Non-numeric text makes toInt throw, and the catch hides the badge as
            // well.
            if (!TextUtils.isEmpty(messageCount) && messageCount.toInt() > 0) {
                binding.tvMessageCount.text = messageCount
                binding.tvMessageCount.visibility = View.VISIBLE
            } else {
                binding.tvMessageCount.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.tvMessageCount.visibility = View.GONE
        }

        // The top bar receives the raw string whether or not the badge is shown, even when it
        // failed to parse.
        topBarViewModel.updateMessageCount(messageCount)
    }

    /**
     * Sets the top bar's title and its three icon resources for this screen.
     */
    override fun initTopBar() {
        topBarViewModel.setTopBar(
            getString(R.string.top_bar_profile),
            R.drawable.ico_menu__qrcode_grey,
            R.drawable.ico_menu__profile_green,
            R.drawable.ico__arrow_grey_rotated
        )
    }
}
