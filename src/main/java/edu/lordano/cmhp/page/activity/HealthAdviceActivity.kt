/*
 * Shows one entry at a time from the solar-term advice list carried in the launching intent, and
 * lets the user step through the list with two arrow buttons. onCreate reads the data and the
 * starting index. setSolar then fills the date, lunar date, two images and advice text, and hides
 * whichever arrow would leave the list. The top bar title and icons are copied from
 * topBarViewModel whenever its processor emits. onPostCreate sets those values and connects the
 * icon clicks. On back, the index being viewed is published on RxBus as an
 * OnHealthAdviceBackToHomeEvent.
 */
package edu.lordano.cmhp.page.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.BundleKey
import edu.lordano.cmhp.core.rxbus.RxBus
import edu.lordano.cmhp.databinding.ActivityHealthAdviceBinding
import edu.lordano.cmhp.datamodel.HomeInfoData
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.fragment.home.event.OnHealthAdviceBackToHomeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HealthAdviceActivity : BaseActivity() {
    lateinit var binding: ActivityHealthAdviceBinding
    /**
     * Position in solar_list of the entry on screen. It starts from the intent extra, is changed
     * only by the arrow handlers, and is published on back.
     */
    var currentSolarListIndex = 0

    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_advice)
        disposables = CompositeDisposable()
        // Runs after binding is assigned, because the subscriber writes into binding.topBarView.
        initDisposables()

        val homeInfoData = intent.getSerializableExtra(BundleKey.BUNDLE_HOME_INFO_DATA) as HomeInfoData
        // A missing extra falls back to 0, the first entry.
        currentSolarListIndex = intent.getIntExtra(BundleKey.BUNDLE_SOLAR_INDEX, 0)

        if (homeInfoData == null) {
            finish()
        } else {
            initUI(homeInfoData)
        }
    }

    /**
     * Each emission only signals a change: the title and icon ids are read from topBarViewModel's
     * properties and applied on the main thread. onBackpressureLatest keeps just the newest
     * pending emission when updates arrive faster than they are handled.
     */
    private fun initDisposables() {
        disposables.addAll(topBarViewModel.topBarViewBehaviorProcessor
            .onBackpressureLatest()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.topBarView.binding.tvTitle.text = topBarViewModel.title
                binding.topBarView.binding.ivRightIcon.setImageResource(topBarViewModel.rightIconResId)
                binding.topBarView.binding.ivSecondRightIcon.setImageResource(topBarViewModel.secondRightIconResId)
                binding.topBarView.binding.ivLeftIcon.setImageResource(topBarViewModel.leftIconResId)
            })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Only the subscription made in initDisposables applies these values to the top bar views.
        topBarViewModel.setTopBar(getString(R.string.home_cm_advice), R.drawable.ico__close_lightgrey)
        initTopBarAction()
    }

    /**
     * Both arrow handlers capture homeInfoData and keep currentSolarListIndex within
     * 0..solar_list.size-1, so setSolar is not given an index outside the list from here.
     */
    private fun initUI(homeInfoData: HomeInfoData) {
        setSolar(homeInfoData, currentSolarListIndex)

        RxViewUtils.clicks(binding.ivLeftArrow).subscribe {
            if (currentSolarListIndex > 0) {
                --currentSolarListIndex
                setSolar(homeInfoData, currentSolarListIndex)
            }
        }

        RxViewUtils.clicks(binding.ivRightArrow).subscribe {
            // With three entries, the right arrow advances only from index 0 or 1 and stops at 2.
            if (currentSolarListIndex < homeInfoData.solar_list.size - 1) {
                ++currentSolarListIndex
                setSolar(homeInfoData, currentSolarListIndex)
            }
        }
    }

    /**
     * Parses the entry's solar_date as yyyy-MM-dd and gives the Date to DateHelper for both date
     * texts. Arrow visibility uses currentSolarListIndex rather than index, so callers keep the
     * two equal.
     */
    private fun setSolar(homeInfoData: HomeInfoData, index: Int) {
        val solarDate = homeInfoData.solar_list[index].solar_date
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date: Date = dateFormat.parse(solarDate)
        val dateHelper = DateHelper(this, date)

        binding.tvDate.text = dateHelper.chineseDate
        binding.tvLunarDate.text = dateHelper.getLunarDate()

        Picasso.with(this).load(homeInfoData.solar_list[index].solar_detail_background_img).into(binding.ivBanner)

        Picasso.with(this).load(homeInfoData.solar_list[index].solar_text_img).into(binding.ivSolarTerm)

        binding.tvAdvice.text = homeInfoData.solar_list[index].solar_content

        // INVISIBLE keeps the arrow's space in the layout. With three entries at index 2, the left
        // arrow shows and the right is hidden; with one entry, both are hidden.
        binding.ivLeftArrow.visibility = if (currentSolarListIndex != 0) View.VISIBLE else View.INVISIBLE

        binding.ivRightArrow.visibility =
            if (currentSolarListIndex != homeInfoData.solar_list.size - 1) View.VISIBLE else View.INVISIBLE
    }

    override fun onBackPressed() {
        // Published before super.onBackPressed, carrying the last index the user viewed.
        RxBus.publish(OnHealthAdviceBackToHomeEvent(currentSolarListIndex))
        super.onBackPressed()
    }

    private fun initTopBarAction() {
        // Each icon click is forwarded to the matching topBarViewModel handler, which decides what
        // happens.
        RxViewUtils.clicks(binding.topBarView.binding.ivLeftIcon).subscribe {
            topBarViewModel.onLeftIconClicked()
        }

        RxViewUtils.clicks(binding.topBarView.binding.ivRightIcon).subscribe {
            topBarViewModel.onRightIconClicked()
        }

        RxViewUtils.clicks(binding.topBarView.binding.ivSecondRightIcon).subscribe {
            topBarViewModel.onSecondRightIconClicked()
        }
    }
}
