/*
 * Drives the home screen: a banner carousel, a solar-term panel paged with arrow buttons, weather,
 * the message count and a horizontal list of running activities. onViewCreated creates a fresh
 * CompositeDisposable and HomeFragmentModel, subscribes to the model's streams on the main thread,
 * and only then requests the activity list and home info. onResume refreshes the date and requests
 * messages and weather on every resume. Results flow from the model's streams into the private
 * setters, which write to the views. homeInfoData and currentSolarListIndex are shared by the
 * arrow clicks, the advice button and the RxBus handler.
 */
package edu.lordano.cmhp.page.fragment.home

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.BundleKey
import edu.lordano.cmhp.core.FragmentFlowManager
import edu.lordano.cmhp.core.LinkageManager
import edu.lordano.cmhp.core.rxbus.RxBus
import edu.lordano.cmhp.databinding.FragmentHomeBinding
import edu.lordano.cmhp.datamodel.ActivityLatestListData
import edu.lordano.cmhp.datamodel.Banner
import edu.lordano.cmhp.datamodel.HomeInfoData
import edu.lordano.cmhp.datamodel.WeatherInfoData
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.helper.RxViewUtils.Companion.clicks
import edu.lordano.cmhp.page.activity.HealthAdviceActivity
import edu.lordano.cmhp.page.activity.HealthCalendarFormActivity
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.home.event.OnHealthAdviceBackToHomeEvent
import edu.lordano.cmhp.page.fragment.home.recyclerview.ActivityLatestListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.view_home_banner.view.*

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeFragment : BaseFragment() {
    /**
     * Holds the model and RxBus subscriptions so they can be disposed together.
     */
    private lateinit var disposables: CompositeDisposable
    private lateinit var vm: HomeFragmentModel
    lateinit var binding: FragmentHomeBinding

    /**
     * Stays null until sSetHomeContent emits; the RxBus handler does nothing while it is null.
     */
    var homeInfoData: HomeInfoData? = null
    /**
     * Index into solar_list of the solar entry on screen. setSolar reads images, description and
     * arrow state from this field rather than from its parameter, so callers set it first.
     */
    var currentSolarListIndex: Int = 0

    override fun initTopBar() {
        topBarViewModel.setTopBar(
            getString(R.string.top_bar_home),
            R.drawable.ico_menu__qrcode_grey,
            R.drawable.ico_menu__profile_grey
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept because later setters write through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disposes the previous composite before replacing it, so subscriptions from an earlier
        // view stop writing to a stale binding when the view is recreated.
        if (::disposables.isInitialized) disposables.dispose()
        disposables = CompositeDisposable()
        vm = HomeFragmentModel(baseActivity)

        // Subscribing first means the requests below already have subscribers when their results
        // arrive.
        initDisposables()
        initUI()

        vm.run {
            activityLatestList()
            homeInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal happens at fragment destruction; a recreated view is handled by the check in
        // onViewCreated.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        setDate()

        // Repeats on every resume, whereas home info and the activity list load once per view
        // creation.
        vm.run {
            profileMessageList()
            weatherInfo()
        }
    }

    private fun initDisposables() {
        disposables.addAll(
            //set Home content
            vm.sSetHomeContent.observeOn(AndroidSchedulers.mainThread())
                .subscribe { homeInfoData ->
                    setHomeContent(homeInfoData)
                },
            //set message count
            vm.sSetMessageCount.observeOn(AndroidSchedulers.mainThread())
                .subscribe { messageCount ->
                    setMessageCount(messageCount)
                },
            //set Weather details
            vm.sSetWeatherInfo.observeOn(AndroidSchedulers.mainThread())
                .subscribe { weatherInfoData ->
                    setWeatherInfo(weatherInfoData)
                },
            //set latest activity list
            vm.sSetActivityLatestList.observeOn(AndroidSchedulers.mainThread())
                .subscribe { activityLatestListData ->
                    setActivityLatestList(activityLatestListData)
                },
            //pop-up message
            vm.sShowErrorMsg.observeOn(AndroidSchedulers.mainThread())
                .subscribe { msg ->
                    showSnackBar(binding.root, msg)
                },
            //back from Health Advice

            RxBus.listen(OnHealthAdviceBackToHomeEvent::class.java)
                .map { event -> event.index }
                .filter { index -> index != currentSolarListIndex }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { index ->
                    currentSolarListIndex = index
                    // The filter above drops an index equal to the current one, so coming back
                    // from the advice screen on the same entry causes no reload.
                    homeInfoData?.let { setSolar(it, currentSolarListIndex) }
                }

        )
    }

    private fun initUI() {
        tvFillForm.clicks().subscribe {
            val intent = Intent(activity, HealthCalendarFormActivity::class.java)
            startActivity(intent)
        }
    }

    private fun setDate() {
        //solar fragment
        val dateHelper = DateHelper(baseActivity, Date())

        // Shows today's date, independent of whichever solar entry is selected.
        binding.tvSolarTopDate.text = dateHelper.chineseDate
        binding.tvSolarTopLunarDate.text = dateHelper.getWeekLunarDate()
    }

    private fun setWeatherInfo(weatherInfoData: WeatherInfoData) {
        // A temperature of 25 shows as "25°C", and a humidity of 60 shows as the humidity label
        // followed by "60%".
        tvTemperature.text = "${weatherInfoData.temperature}\u00b0C"
        tvHumidity.text = "${getString(R.string.home_humidity)} ${weatherInfoData.humidity}%"
    }

    private fun setSolar(homeInfoData: HomeInfoData, index: Int) {
        val solarList = homeInfoData.solar_list

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // solar_date must be year-month-day with dashes. The English locale keeps parsing
        // independent of the device language.
        val date = sdf.parse(homeInfoData.solar_list[index].solar_date)
        val dateHelper = DateHelper(baseActivity, date)

        binding.tvSolarDate.text = dateHelper.chineseDate
        binding.tvSolarLunarDate.text = dateHelper.getLunarDate()
        Picasso.with(context).load(solarList[currentSolarListIndex].solar_background_img)
            .into(binding.ivSolarBackground)
        Picasso.with(context).load(solarList[currentSolarListIndex].solar_text_img)
            .into(binding.ivSolarTerm)
        binding.tvSolarTermDesc.text = solarList[currentSolarListIndex].solar_description

        binding.run {
            // Arrows hide at the ends of the list. With 3 entries, index 0 hides the left arrow,
            // index 2 hides the right one, and index 1 shows both.
            ivLeftArrow.visibility = if (currentSolarListIndex == 0) View.INVISIBLE else View.VISIBLE
            ivRightArrow.visibility =
                if (currentSolarListIndex == homeInfoData.solar_list.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun setHomeContent(homeInfoData: HomeInfoData) {
        // Stored so the RxBus handler can redraw the panel later.
        this.homeInfoData = homeInfoData
        setCarousel(homeInfoData.banner)

        //solar fragment
        currentSolarListIndex = homeInfoData.solar_list.indexOfFirst {
            // Each entry's date is compared with today's date in the same pattern. If no entry
            // matches, indexOfFirst gives -1, which coerceAtLeast turns into 0, the first entry.
            it.solar_date == DateFormat.format("yyyy-MM-dd", Date()).toString()
        }.coerceAtLeast(0)
        setSolar(homeInfoData, currentSolarListIndex)

        // The bounds checks keep the index within 0 to size-1 even if a click arrives while an
        // arrow is still visible.
        binding.ivLeftArrow.clicks().subscribe {
            if (currentSolarListIndex > 0) {
                currentSolarListIndex--
                setSolar(homeInfoData, currentSolarListIndex)
            }
        }

        binding.ivRightArrow.clicks().subscribe {
            if (currentSolarListIndex < homeInfoData.solar_list.size - 1) {
                currentSolarListIndex++
                setSolar(homeInfoData, currentSolarListIndex)
            }
        }

        binding.tvAdvice.clicks().subscribe {
            val intent = Intent(activity, HealthAdviceActivity::class.java)
            // Sends the whole home info and the current index. A different index sent back in
            // OnHealthAdviceBackToHomeEvent is applied by the handler in initDisposables.
            intent.putExtra(BundleKey.BUNDLE_HOME_INFO_DATA, homeInfoData)
            intent.putExtra(BundleKey.BUNDLE_SOLAR_INDEX, currentSolarListIndex)
            startActivity(intent)
        }

        //set form
        if (homeInfoData.today_calendar_check == "1") {
            // Only the value "1" selects the edit label; any other value, including an empty one,
            // selects the write label.
            tvFillForm.setText(R.string.home_edit_diary)
        } else {
            tvFillForm.setText(R.string.home_write_diary)
        }

    }

    private fun setActivityLatestList(activityLatestListData: ActivityLatestListData) {
        val flowManager = FragmentFlowManager(baseActivity)
        val adapter = ActivityLatestListAdapter(
            LayoutInflater.from(activity),
            flowManager
        ).apply {
            // Keeps only records whose enddate, compared in seconds, is still ahead. If now is
            // 1000 s, an enddate of 1000 is dropped and 1001 is kept. A new adapter and layout
            // manager are set on every emission.
            setList(
                activityLatestListData.recordlist.filter { data -> data.enddate > (System.currentTimeMillis() / 1000) })
        }

        rlActivity.adapter = adapter
        rlActivity.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setCarousel(bannerList: List<Banner>) {
        // The listener builds each page on demand from its position, which indexes bannerList.
        // Setting pageCount to the list size keeps positions within range.
        cvBanner.setViewListener {
            val customView = layoutInflater.inflate(R.layout.view_home_banner, null)
            val entity = bannerList[it]

            Picasso.with(context).load(entity.image).into(customView.ivBannerImage)

            customView.ivBannerImage.clicks(false).subscribe {
                // Tapping a banner image navigates according to that banner's linkage value.
                LinkageManager().linkageToPage(baseActivity, entity.linkage)
            }

            customView.tvBannerText.text = entity.title

            customView
        }

        cvBanner.pageCount = bannerList.size
    }


    private fun setMessageCount(messageCount: String) {
        // The count is passed on as received, as a string, to the shared top bar.
        topBarViewModel.updateMessageCount(messageCount)
    }

}
