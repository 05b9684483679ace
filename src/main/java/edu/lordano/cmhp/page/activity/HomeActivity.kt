/*
 * Hosts the app's main screen. It has a bottom bar with four items and a centre button that slides
 * up a panel of four more buttons, and every selection ends in onTabClicked, which maps indexes
 * 0–7 to a fragment or, for 5, to the questionnaire activity. selectedIndex is shared by both sets
 * of buttons so that repeat taps do not reload a screen, and onAdditionalTabClicked keeps the
 * panel icons and the bar selection in step. The top bar is redrawn from topBarViewModel
 * emissions, and its icon clicks are sent back to the same view model. Message deep links arrive
 * through the launch intent, onNewIntent or a registered broadcast. Profile pictures from the
 * gallery or camera are shrunk, encoded and published on RxBus.
 */
package edu.lordano.cmhp.page.activity

import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.luseen.spacenavigation.SpaceItem
import com.luseen.spacenavigation.SpaceOnClickListener
import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.core.rxbus.RxBus
import edu.lordano.cmhp.databinding.ActivityHomeBinding
import edu.lordano.cmhp.datamodel.LoginData
import edu.lordano.cmhp.healthlife.calendar.HealthCalendarFragment
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.customview.topbar.TopBarView
import edu.lordano.cmhp.page.fragment.activitylist.ActivityListFragment
import edu.lordano.cmhp.page.fragment.centerinfo.CenterInfoFragment
import edu.lordano.cmhp.page.fragment.doctormailbox.DoctorMailBoxFragment
import edu.lordano.cmhp.page.fragment.eclassroom.EClassHomeFragment
import edu.lordano.cmhp.page.fragment.home.HomeFragment
import edu.lordano.cmhp.page.fragment.message.MessageFragment
import edu.lordano.cmhp.page.fragment.product.ProductListFragment
import edu.lordano.cmhp.page.fragment.profile.ProfileFragment
import edu.lordano.cmhp.page.fragment.profile.event.OnProfilePicSelectEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.ByteArrayOutputStream

class HomeActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding

    /**
     * Holds the top bar subscription made in initDisposables and is disposed in onDestroy.
     */
    private lateinit var disposables: CompositeDisposable

    //目前選中的底部菜單按鈕
    private var selectedIndex = -1

    /**
     * Created with the activity, registered at the end of onCreate and unregistered in onDestroy,
     * so those two calls must stay paired.
     */
    private val mMyBroadcastReceiver = MyBroadcastReceiver()

    /**
     * -1f marks "not captured yet"; the first call to setAdditionalButtonVisibility stores the
     * panel's y here, and the shown and hidden animation targets are computed from it.
     */
    private var additionalButtonOriginalY = -1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        disposables = CompositeDisposable()
        // The top bar subscription is set up before any fragment is shown, so the first title and
        // icon updates are not missed.
        initDisposables()
        initTopBarAction()

        // The bottom bar and panel listeners must exist before the programmatic click below.
        initBottomBar(savedInstanceState)
        // Runs btnHome's listener: selectedIndex goes from -1 to 4, and onAdditionalTabClicked(4)
        // turns the home icon green, clears the bar selection and shows HomeFragment. It also
        // captures the panel's original y through the hide call in onTabClicked.
        binding.btnHome.performClick()

        // With no stored login data, no questionnaire or tutorial prompt is shown.
        SharedPreferenceManager.loadLoginData()?.let {
            showLoginPrompt(it)
        }

        // A launch intent carrying record_id opens MessageFragment on top of the home screen.
        jumpToMessageFragmentIfNeeded(intent)

        val intentFilter = IntentFilter(PUSH_BOARDCAST)
        registerReceiver(mMyBroadcastReceiver, intentFilter)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        jumpToMessageFragmentIfNeeded(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        unregisterReceiver(mMyBroadcastReceiver)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    /**
     * Saves the bottom bar's own state so that initWithSaveInstanceState can restore it on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.space.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        binding.space.onSaveInstanceState(outState)
    }

    private fun initDisposables() {
        disposables.addAll(
                topBarViewModel.topBarViewBehaviorProcessor.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    findViewById<TopBarView>(R.id.topBarView).findViewById<TextView>(R.id.tvTitle).text = topBarViewModel.title
                    findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivRightIcon).setImageResource(topBarViewModel.rightIconResId)
                    findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivSecondRightIcon).setImageResource(topBarViewModel.secondRightIconResId)
                    findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivLeftIcon).setImageResource(topBarViewModel.leftIconResId)


                    // The badge is shown only when the second right icon is one of the two profile
                    // drawables and messageCount is above zero. For example, "3" shows 3, while
                    // "0" or an empty string hides it.
                    if (topBarViewModel.secondRightIconResId == R.drawable.ico_menu__profile_grey || topBarViewModel.secondRightIconResId == R.drawable.ico_menu__profile_green) {
                        if (!topBarViewModel.messageCount.isNullOrEmpty() && topBarViewModel.messageCount.toInt() > 0) {
                            findViewById<TopBarView>(R.id.topBarView).findViewById<TextView>(R.id.tvMessageCount).text = topBarViewModel.messageCount
                            findViewById<TopBarView>(R.id.topBarView).findViewById<TextView>(R.id.tvMessageCount).visibility = View.VISIBLE
                        } else {
                            findViewById<TopBarView>(R.id.topBarView).findViewById<TextView>(R.id.tvMessageCount).visibility = View.GONE
                        }
                    } else {
                        findViewById<TopBarView>(R.id.topBarView).findViewById<TextView>(R.id.tvMessageCount).visibility = View.GONE
                    }

                }
        )
    }

    /**
     * A missing or empty record_id does nothing. Otherwise the new MessageFragment is added
     * through fragmentFlowManager rather than replacing the current fragment.
     */
    private fun jumpToMessageFragmentIfNeeded(intent: Intent) {
        intent.getStringExtra("record_id")?.let{
            if (it.isNotEmpty()) {
                MessageFragment().apply {
                    autoJumpMessageId = it
                }.run {
                    fragmentFlowManager.addFragment(this)
                }
            }
        }
    }

    private fun showLoginPrompt(loginData: LoginData) {
        //是否顯示體評頁面
        if (loginData.first_time_login == "1" || loginData.show_constitution == "1") {
            loginData.show_constitution = "0"
            SharedPreferenceManager.saveLoginData(loginData)

            val intent = Intent(this@HomeActivity, QuestionnaireHomeActivity::class.java)
            intent.putExtra("isFirstTimeLogin", loginData.first_time_login == "1")
            startActivity(intent)

            // The tutorial is started after the questionnaire, so it sits above it and is seen
            // first. It is only reachable when the questionnaire branch runs.
            if (loginData.show_tutorial == "1") {
                val newIntent = Intent(this@HomeActivity, TutorialActivity::class.java)
                startActivity(newIntent)
            }
        }
    }

    private fun initBottomBar(savedInstanceState: Bundle?) {
        binding.space.initWithSaveInstanceState(savedInstanceState)
        binding.space.setCentreButtonIconColorFilterEnabled(false)
        binding.space.showIconOnly()

        binding.space.setCentreButtonIcon(R.drawable.ico_menu__more)
        binding.space.setCentreButtonColor(resources.getColor(R.color.colorGrey))
        binding.space.setSpaceBackgroundColor(resources.getColor(R.color.colorTransparent))
        binding.space.setActiveSpaceItemColor(resources.getColor(R.color.colorTabbarGreen))
        // Converts 53 dp to pixels; for example, a density of 3.0 gives 159 px.
        val size = (53 * Helper.screenDensity).toInt()
        binding.space.setSpaceItemIconSizeInOnlyIconMode(size)
        binding.space.setSpaceItemIconSize(size)

        // The order of these four items gives itemIndex 0–3, which onTabClicked maps to the
        // calendar, e-class, doctor mailbox and activity list fragments.
        binding.space.addSpaceItem(SpaceItem(getString(R.string.bottom_tab_1), R.drawable.ico_menu__calendar_grey))
        binding.space.addSpaceItem(SpaceItem(getString(R.string.bottom_tab_2), R.drawable.ico_menu__eclassroom_grey))
        binding.space.addSpaceItem(SpaceItem(getString(R.string.bottom_tab_3), R.drawable.ico_menu__questions_grey))
        binding.space.addSpaceItem(SpaceItem(getString(R.string.bottom_tab_4), R.drawable.ico_menu__events_grey))

        binding.space.setSpaceOnClickListener(object : SpaceOnClickListener {
            override fun onCentreButtonClick() {
                // The centre button toggles the slide-up panel by its overlay's current
                // visibility.
                val nextVisibility = if (binding.rlAdditionalFunction.visibility == View.GONE) View.VISIBLE else View.GONE
                setAdditionalButtonVisibility(nextVisibility)

            }

            override fun onItemClick(itemIndex: Int, itemName: String) {
                selectedIndex = itemIndex
                // Passing -1 matches no branch, so this only greys all four panel icons before the
                // bar item's fragment is shown.
                onAdditionalTabClicked(-1)
                onTabClicked(selectedIndex)
            }

            // Left empty, so tapping the already selected bar item does not rebuild its fragment.
            override fun onItemReselected(itemIndex: Int, itemName: String) {

            }
        })

        binding.btnHome.setOnClickListener {
            // Panel buttons use indexes 4–7, after the bar's 0–3, so one selectedIndex guards
            // against reloading across both.
            if (selectedIndex != 4) {
                selectedIndex = 4
                onAdditionalTabClicked(selectedIndex)
            }
        }

        // Unlike the other panel buttons, this does not set selectedIndex or turn its icon green.
        // It launches the questionnaire on every tap.
        binding.btnBodytest.setOnClickListener {
            onTabClicked(5)
        }

        val configData = SharedPreferenceManager.loadConfigData()
        // Only a product_section of "0" hides the shop button; a null config or any other value
        // shows it.
        if (configData?.product_section == "0") {
            binding.btnEshop.visibility = View.GONE
        } else {
            binding.btnEshop.visibility = View.VISIBLE
            binding.btnEshop.setOnClickListener {
                if (selectedIndex != 6) {
                    selectedIndex = 6
                    onAdditionalTabClicked(selectedIndex)
                }
            }
        }

        binding.btnInfo.setOnClickListener {
            if (selectedIndex != 7) {
                selectedIndex = 7
                onAdditionalTabClicked(selectedIndex)
            }
        }

        // Tapping the dimmed overlay outside the buttons hides the panel.
        binding.rlAdditionalFunction.setOnClickListener {
            if (binding.rlAdditionalFunction.visibility == View.VISIBLE) {
                setAdditionalButtonVisibility(View.GONE)
            }
        }
    }

    /**
     * Every call hides the panel first. Each fragment branch builds a new instance, so a tab's
     * state is not kept between visits, and an index outside 0–7 only hides the panel.
     */
    fun onTabClicked(index: Int) {
        Log.i("HomeActivity", "onTabClicked, index = $index")
        setAdditionalButtonVisibility(View.GONE)
        when (index) {
            0 -> { //健康行事曆
                replaceFragment(HealthCalendarFragment())
            }
            1 -> { //教育綫上
                replaceFragment(EClassHomeFragment())
            }
            2 -> { //問卜
                replaceFragment(DoctorMailBoxFragment())
            }
            3 -> { //活動
                replaceFragment(ActivityListFragment())
            }
            4 -> { //首頁
                replaceFragment(HomeFragment())
            }
            5 -> { // 體評
                val newIntent = Intent(this@HomeActivity, QuestionnaireHomeActivity::class.java)
                startActivity(newIntent)
            }
            6 -> { //健康產品
                replaceFragment(ProductListFragment())
            }
            7 -> { //中心資訊
                replaceFragment(CenterInfoFragment())
            }
        }
    }

    /**
     * All four panel icons are reset to grey before the matching one turns green. tabAction clears
     * the bottom bar selection with -1 before routing, so only one control looks selected.
     */
    fun onAdditionalTabClicked(index: Int) {

        binding.btnHome.setImageResource(R.drawable.ico_menu__home_grey)
        binding.btnBodytest.setImageResource(R.drawable.ico_menu__bodytest_grey)
        binding.btnEshop.setImageResource(R.drawable.ico_menu__eshop_grey)
        binding.btnInfo.setImageResource(R.drawable.ico_menu__info_grey)

        val tabAction = fun() {
            binding.space.changeCurrentItem(-1)
            onTabClicked(index)
        }

        when (index) {
            4 -> {
                binding.btnHome.setImageResource(R.drawable.ico_menu__home_green)
                tabAction()
            }
            5 -> {
                binding.btnBodytest.setImageResource(R.drawable.ico_menu__bodytest_green)
                tabAction()
            }
            6 -> {
                binding.btnEshop.setImageResource(R.drawable.ico_menu__eshop_green)
                tabAction()
            }
            7 -> {
                binding.btnInfo.setImageResource(R.drawable.ico_menu__info_green)
                tabAction()
            }
        }
    }

    /**
     * With selectedIndex back at -1, the next tap on any panel button passes its repeat guard.
     */
    fun resetTab() {
        selectedIndex = -1
        binding.space.changeCurrentItem(selectedIndex)
        onAdditionalTabClicked(selectedIndex)
        setAdditionalButtonVisibility(View.GONE)
    }

    private fun setAdditionalButtonVisibility(visibility: Int) {
        // The position is captured only once, and later calls reuse it for both directions.
        if (additionalButtonOriginalY == -1f) {
            additionalButtonOriginalY = binding.llAdditionalFunctionHolder.y
        }

        // Hiding slides the panel 500 px below its stored position over 300 ms and sets the
        // overlay to GONE only when the animation ends, so the slide stays visible.
        if (visibility == View.GONE) {
            // Animate hide
            binding.llAdditionalFunctionHolder.animate().translationY(additionalButtonOriginalY + 500f).setDuration(300).setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    binding.rlAdditionalFunction.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        } else {
            // Showing makes the overlay visible before the slide back up, otherwise the animation
            // could not be seen.
            binding.rlAdditionalFunction.visibility = visibility
            binding.llAdditionalFunctionHolder.animate().translationY(additionalButtonOriginalY).setDuration(300).setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data Intent, as after a cancelled pick, is skipped. Any failure to decode the
        // image is printed and swallowed, so no event is published.
        if (requestCode == ProfileFragment.GALLERY) {
            if (data != null) {
                val contentURI: Uri? = data.data
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)
                    val byteArray: ByteArray = bitmapToByteArray(bitmap)
                    RxBus.publish(OnProfilePicSelectEvent(byteArray))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } else if (requestCode == ProfileFragment.CAMERA) {

            try {
                // Reads the bitmap returned in the "data" extra. A missing Intent or extras throws
                // at !!, which lands in the catch, so again nothing is published.
                val thumbnail: Bitmap = data!!.extras!!.get("data") as Bitmap
                val byteArray: ByteArray = bitmapToByteArray(thumbnail)
                RxBus.publish(OnProfilePicSelectEvent(byteArray))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Scales and centre-crops the image to 200×200, compresses it as JPEG at quality 50 and
     * Base64-encodes the bytes with flag 0 (Base64.DEFAULT, which inserts line breaks). The
     * returned array is Base64 text, not raw JPEG.
     */
    private fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val thumbImage = ThumbnailUtils.extractThumbnail(bitmap, 200, 200)
        val baos = ByteArrayOutputStream()
        thumbImage.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val array: ByteArray = baos.toByteArray()
        return Base64.encode(array, 0)
    }

    /**
     * Back is handled entirely by fragmentFlowManager. super is not called, so the default
     * finish-on-back behaviour does not run here.
     */
    override fun onBackPressed() {
        fragmentFlowManager.popBackFragment()
    }

    /**
     * Each top bar icon only forwards its clicks to topBarViewModel, which decides the action.
     */
    private fun initTopBarAction() {

        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivLeftIcon).let {
            RxViewUtils.clicks(it)
                    .subscribe {
                        topBarViewModel.onLeftIconClicked()
                    }
        }

        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivRightIcon).let {
            RxViewUtils.clicks(it)
                    .subscribe {
                        topBarViewModel.onRightIconClicked()
                    }
        }

        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivSecondRightIcon).let {
            RxViewUtils.clicks(it)
                    .subscribe {
                        topBarViewModel.onSecondRightIconClicked()
                    }
        }

    }

    companion object {
        /**
         * The action string the receiver filters on; a sender must broadcast with exactly this
         * value.
         */
        val PUSH_BOARDCAST = "PUSH_BOARDCAST"
    }

    /**
     * An inner class so it can call the activity's jumpToMessageFragmentIfNeeded. It reads
     * record_id from the broadcast intent just as it would from a launch intent.
     */
    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            jumpToMessageFragmentIfNeeded(intent)
        }
    }

}
