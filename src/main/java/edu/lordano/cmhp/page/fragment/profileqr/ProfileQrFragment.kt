/*
 * Shows the member's QR code together with member number and membership type. onViewCreated builds
 * a CompositeDisposable and a ProfileQrFragmentModel, subscribes to the model's QR and error
 * subjects, fills the member fields from the stored profile and resets the home tab, and only then
 * starts the QR request. The order matters: the model's PublishSubjects do not replay, so a result
 * emitted before subscribing would be lost. The returned payload is drawn as a 1200x1200 QR
 * bitmap.
 */
package edu.lordano.cmhp.page.fragment.profileqr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.FragmentProfileQrBinding
import edu.lordano.cmhp.datamodel.ProfileQrData
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.fragment.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ProfileQrFragment: BaseFragment() {

    lateinit var binding: FragmentProfileQrBinding

    private lateinit var vm: ProfileQrFragmentModel
    private lateinit var disposables: CompositeDisposable


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_qr, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposables = CompositeDisposable()
        // A new model is made each time the view is created, tied to the hosting activity.
        vm = ProfileQrFragmentModel(baseActivity)

        initDisposables()
        initUI()
        (baseActivity as HomeActivity).resetTab()

        // Called last so both subscriptions already exist when the response arrives.
        vm.profileQr()
    }

    override fun onDestroyView() {
        // Disposing here stops model emissions from touching the view after it is gone; the second
        // dispose in onDestroy is a no-op on an already disposed CompositeDisposable.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both streams switch to the main thread before touching views, whatever thread the model
     * emits on.
     */
    private fun initDisposables() {
        disposables.addAll(
                vm.sSetQr
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { data ->
                        setQr(data)
                    },
                vm.sShowErrorMsg
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { msg ->
                        showSnackBar(binding.root, msg)
                    }
        )
    }

    /**
     * Type "1" shows the normal label; "2" shows the advanced label, plus the expiry date when
     * member_expired is set, as "advanced (expire date：date)". A null profile or any other type
     * leaves the field empty.
     */
    private fun initUI() {
        val profile = SharedPreferenceManager.loadProfile()
        requireView().findViewById<TextView>(R.id.tvMemberId).text = profile?.member_no

        var memberType = ""
        if (profile?.member_type == "1") {
            memberType += getString(R.string.member_normal)
        } else if (profile?.member_type == "2") {
            memberType += if (profile.member_expired != null) {
                // member_expired is parsed with toLong, which throws if it is not numeric.
                String.format("%s (%s：%s)", getString(R.string.member_advance), getString(R.string.expire_date), DateHelper(requireContext(), profile.member_expired!!.toLong()).date_2)
            } else {
                getString(R.string.member_advance)
            }
        }
        requireView().findViewById<TextView>(R.id.tvMemberType).text = memberType

    }

    /**
     * Any exception during encoding, for example from empty or null data, is only printed, and the
     * image view keeps whatever it showed before.
     */
    private fun setQr(profileQrData: ProfileQrData) {
        var barcode = profileQrData.data
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix = multiFormatWriter.encode(barcode,
                    BarcodeFormat.QR_CODE, 1200, 1200)

            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)

            val imageViewQrCode = requireView().findViewById<ImageView>(R.id.ivQr)
            imageViewQrCode.setImageBitmap(bitmap)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initTopBar() {
        // Sets the top bar title and three drawables through the shared top-bar view model.
        topBarViewModel.setTopBar(getString(R.string.top_bar_qr), R.drawable.ico_menu__qrcode_green, R.drawable.ico_menu__profile_grey, R.drawable.ico__arrow_grey_rotated)
    }

}
