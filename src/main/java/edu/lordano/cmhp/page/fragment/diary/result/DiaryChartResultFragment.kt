/*
 * Shows diary statistics as charts in a scrolling list, with a WebView that hosts the chart page.
 * The page's script reports which sections to show through the "android" interface, and the
 * fragment turns those keys into localized titles for a spinner. A spinner pick stores
 * currentIndex. ChartCellAdapter then reads that row of sections, asks decideChartType for each
 * title and hands the title and records to one of the createDataFor* methods, which builds and
 * styles an MPAndroidChart view. typeMap is built in onCreate and binding in onCreateView, so the
 * WebView and spinner setup can only run after both.
 */
package edu.lordano.cmhp.page.fragment.diary.result

import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.Context
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.google.gson.Gson
import edu.lordano.cmhp.BuildConfig
import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.FragmentDiaryResultBinding
import edu.lordano.cmhp.datamodel.HealthCalendarStatResponse
import edu.lordano.cmhp.page.customview.calendar.BaseRecyclerViewHolder
import edu.lordano.cmhp.page.customview.calendar.chart.BaseCalendarChartCell
import edu.lordano.cmhp.page.fragment.BaseFragment
import kotlin.math.floor

/**
 * A simple [Fragment] subclass.
 * Use the [DiaryChartResultFragment.Companion.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class DiaryChartResultFragment : BaseFragment() {

    /**
     * The kind of chart drawn for a section; decideChartType picks one and
     * ChartCellAdapter.onBindViewHolder creates the matching chart view. Each value carries a
     * lower-case string tag.
     */
    enum class ChartType(val type: String) {
        Pie("pie"),
        Line("line"),
        Bar("bar"),
        Time("time")
    }

    /**
     * Assigned in onCreateView; configWebView and configSectionTitles dereference it, so they must
     * only run once the view has been inflated.
     */
    lateinit var binding: FragmentDiaryResultBinding
    /**
     * Spinner position, written by onItemSelected and used by ChartCellAdapter as the row index
     * into sections; it stays 0 until the user picks an item.
     */
    private var currentIndex = 0
    /**
     * Host callback, set in onAttach only when the context implements the interface and cleared in
     * onDetach, so onButtonPressed does nothing while detached.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Copied from arguments in onCreate; it stays null when the fragment was created without
     * newInstance.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null
    /**
     * Maps a localized section title to its chart type. It is lateinit because getString needs an
     * attached fragment, so decideChartType throws if it is called before onCreate.
     */
    private lateinit var typeMap: HashMap<String, ChartType>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was not built with newInstance; both params then
        // stay null.
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }

        // Each i from 1 to 10 adds the point (2i, 3i) to entries, giving (2,3), (4,6) through
        // (20,30).
        for (i in 1..10) { val x = i.toFloat(); entries.add(Entry(x * 2f, x * 3f)) }

        // Keys are the displayed title strings, so a lookup matches only when the title equals the
        // resource text exactly. If two resources had the same text, the later pair would win.
        // Titles not listed fall back to Pie in decideChartType.
        typeMap = hashMapOf(
            getString(R.string.calendar_stat_section_hypertension_item1) to ChartType.Line,
            getString(R.string.calendar_stat_section_hypertension_item2) to ChartType.Pie,
            getString(R.string.calendar_stat_section_hypertension_item3) to ChartType.Pie,

            getString(R.string.calendar_stat_section_diabetes_item1) to ChartType.Line,
            getString(R.string.calendar_stat_section_diabetes_item2) to ChartType.Pie,

            getString(R.string.calendar_stat_section_heartdisease_item1) to ChartType.Bar,

            getString(R.string.calendar_stat_section_obesity_item1) to ChartType.Line,

            getString(R.string.calendar_stat_section_pain_item1) to ChartType.Line,
            getString(R.string.calendar_stat_section_mps_item1) to ChartType.Line,

            getString(R.string.calendar_stat_section_toilet_item1) to ChartType.Line,
            getString(R.string.calendar_stat_section_toilet_item2) to ChartType.Line,

            getString(R.string.calendar_stat_section_sleep_item1) to ChartType.Time,
            getString(R.string.calendar_stat_section_sleep_item2) to ChartType.Pie,

            getString(R.string.calendar_stat_section_emotion_item1) to ChartType.Line,

            getString(R.string.calendar_stat_section_other_item1) to ChartType.Pie,
            getString(R.string.calendar_stat_section_other_item2) to ChartType.Pie
        )

        Log.d("lifecycle", "on create")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        Log.d("lifecycle", "on create view")

        // The view is inflated without attaching it to the container; the returned root is added
        // by the fragment machinery.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diary_result, container, false)

        val set1 = LineDataSet(entries, "Test")

        val spinnerAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.diary_result_options,
            android.R.layout.simple_spinner_item
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // WebView setup runs here rather than in onCreate because it needs binding, which
        // onCreateView has just assigned.
        configWebView()
    }

    fun onButtonPressed(uri: Uri) {
        // Forwards the URI to the host activity; with no listener the call is a no-op.
        mListener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface is still accepted; it simply receives no
        // interaction callbacks.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    fun decideChartType(section: String): ChartType {
        // For example, the sleep_item1 title gives Time, heartdisease_item1 gives Bar, and any
        // unknown title gives Pie.
        return typeMap[section] ?: ChartType.Pie
    }

    /**
     * Draws one candle per record at x = record index, with y values in minutes from
     * translateTimeStringToValue. High and open come from sleep_to, and low and close come from
     * sleep_from. Zoom and scaling are turned off first, so they apply even when an empty list
     * clears the chart.
     */
    fun createDataForCandleChart(chart: CandleStickChart, records: List<HealthCalendarStatResponse.Data.HealthRecord>) {

        val dataPoints = ArrayList<CandleEntry>()

        chart.setPinchZoom(false)
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false

        // An empty list clears the chart data and returns before any axis or renderer setup is
        // done.
        if (records.size == 0) {
            chart.setData(null)
            return
        }

        // Example: sleep_from "23:00" gives 1380, which is at least 960 and becomes -60; sleep_to
        // "07:00" gives 420. The candle then has high and open at 420 and low and close at -60.
        records.forEachIndexed { index, healthRecord ->
            val from = translateTimeStringToValue(healthRecord.form.sleep_to)
            val to = translateTimeStringToValue(healthRecord.form.sleep_from)
            dataPoints.add(
                CandleEntry(
                    index.toFloat(),
                    from,
                    to,
                    from,
                    to
                )
            )
        }

        // With open above close, as in the example, a candle is decreasing, so decreasingColor and
        // FILL shape it; neutralColor covers records where both times are equal.
        val dataSet = CandleDataSet(dataPoints, getString(R.string.calendar_stat_section_sleep_item1)).apply {

            setDrawIcons(false)
            setAxisDependency(YAxis.AxisDependency.LEFT)
            decreasingColor = Color.rgb(77, 214, 196)
            decreasingPaintStyle = Paint.Style.FILL

            neutralColor = Color.rgb(77, 214, 196)
            setDrawValues(false)
        }
        chart.getDescription().isEnabled = false
        chart.setData(CandleData(dataSet))
        // This is set after setData because it applies to the CandleData object that was just
        // attached.
        chart.data.isHighlightEnabled = false

        // A granularity of 1 keeps x labels on whole indices so the formatter can map each one to
        // a record's date. Indices outside records produce an empty label.
        chart.xAxis.granularity = 1f

        chart.xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return records.getOrNull(value.toInt())?.date?.toString() ?: ""
            }
        }
        // Both titled renderers take the chart's view port handler and the left axis transformer.
        // They replace the default X and left Y renderers, and each is given its axis title.
        val VPH = chart.viewPortHandler
        val leftAxis = chart.axisLeft
        val leftTransformer = chart.getTransformer(leftAxis.axisDependency)
        chart.setXAxisRenderer(TitledXAxisRenderer(VPH, chart.xAxis, leftTransformer).also {
            it.setTitle(getString(R.string.calendar_stat_axis_date))
        })
        chart.setRendererLeftYAxis(TitledYAxisRenderer(VPH, chart.axisLeft, leftTransformer).also {
            it.setTitle(getString(R.string.calendar_stat_axis_time))
        })
        chart.xAxis.setDrawGridLines(false)
        chart.axisLeft.setDrawAxisLine(false)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        // Adds 20 of extra left offset beside the titled left axis.
        chart.setExtraLeftOffset(20f)

        // Left-axis values are minutes, so they are shown as HH:mm through
        // translateValueToTimeString; for example, -60 is labelled 23:00.
        chart.axisLeft.valueFormatter = object: IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return translateValueToTimeString(value)
            }
        }

        chart.axisRight.setEnabled(false)

        chart.invalidate()
    }
    /**
     * Reverses translateTimeStringToValue: a negative value gets one day (1440) added back, then
     * whole hours and the remaining minutes are printed with no decimals. Examples: -90 gives
     * 1350, printed as 22:30; 450 is printed as 07:30.
     */
    fun translateValueToTimeString(value: Float): String {
        var v = value
        if (v < 0) v += 24 * 60
        val hr = floor(v / 60)
        val min = v % 60
        return String.format("%02.0f:%02.0f", hr, min)
    }
    // Times from 16:00 on are shifted below zero so that one night stays on a continuous scale.
    fun translateTimeStringToValue(time: String): Float {
        // The input must be "H:mm" with exactly one colon. Any other shape leaves the result at 0
        // (00:00), and a non-numeric part throws NumberFormatException from toFloat.
        val parts = time.split(":")
        var result = 0f
        if (parts.size == 2) {
            result += parts[0].toFloat() * 60
            result += parts[1].toFloat()
        }
        // Examples: "22:30" gives 1350, which is at least 960, so it becomes -90; "15:59" gives
        // 959 and stays; "07:00" stays at 420.
        if (result >= 16 * 60) result -= 24 * 60
        return result
    }

    /**
     * Counts records into five bars: symptom "0" goes to none, and symptom "1" adds to each of the
     * three symptoms flagged "1". Anything else, including a null heartdisease, counts as
     * unfilled. A record with symptom "1" can add to several bars or to none, so the bars need not
     * add up to the record count.
     */
    fun createDataForBarChart(chart: BarChart, records: List<HealthCalendarStatResponse.Data.HealthRecord>) {
        chart.setPinchZoom(false)
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false
        val entries: ArrayList<BarEntry> = ArrayList()
        val VPH = chart.viewPortHandler
        val leftAxis = chart.axisLeft
        val leftTransformer = chart.getTransformer(chart.axisLeft.axisDependency)

        // The renderer is kept in a local so its title can be set further down. It is installed
        // before the empty check, so even an empty chart uses it.
        val titledAxisRenderer = TitledYAxisRenderer(VPH, leftAxis, leftTransformer)

        chart.setRendererLeftYAxis(titledAxisRenderer)

        if (records.size == 0) {
            chart.setData(null)
            return
        }

        var none = 0f
        var chestsuppression = 0f
        var chestpain = 0f
        var heartbeat = 0f
        var unfilled = 0f
        records.forEach {
            // Example: one record with symptom "1" and chestpain "1", one with symptom "0" and one
            // with a null heartdisease give bars 1, 0, 1, 0, 1.
            if (it.heartdisease?.symptom  == "1") {
                if (it.heartdisease?.chestsuppression == "1") chestsuppression++
                if (it.heartdisease?.chestpain == "1") chestpain++
                if (it.heartdisease?.heartbeat == "1") heartbeat++
            }
            else if (it.heartdisease?.symptom == "0") none++
            else unfilled++
        }
        // The x positions 0 to 4 must match the labels returned by the x formatter below and the
        // order of BAR_COLORS.
        entries.add(BarEntry(0f, none))
        entries.add(BarEntry(1f, chestsuppression))
        entries.add(BarEntry(2f, chestpain))
        entries.add(BarEntry(3f, heartbeat))
        entries.add(BarEntry(4f, unfilled))


        val set = BarDataSet(entries, getString(R.string.calendar_stat_section_heartdisease_item1)).apply {
            // BAR_COLORS gives one colour per bar in x order, so it must have as many entries as
            // there are bars.
            colors = BAR_COLORS
        }
        chart.data = BarData(set)

        chart.xAxis.setDrawGridLines(false)
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisRight.setEnabled(false)
        chart.setDrawGridBackground(false)

        chart.setExtraLeftOffset(20f)

        titledAxisRenderer.setTitle(getString(R.string.calendar_stat_axis_day_count))

        // Only the exact x values 0 to 4 get a label; any other value gets an empty string.
        // setLabelCount(5, false) asks for about five labels so that each bar can get one.
        chart.xAxis.apply {
            valueFormatter = object: IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase): String {
                    if (value == 0f) return getString(R.string.none)
                    if (value == 1f) return getString(R.string.calendar_form_heartdisease_chestsuppression)
                    if (value == 2f) return getString(R.string.calendar_form_heartdisease_chestpain)
                    if (value == 3f) return getString(R.string.calendar_form_heartdisease_heartbeat)
                    if (value == 4f) return getString(R.string.unfilled)
                    return ""
                }
            }
            setDrawLabels(true)
            setLabelCount(5, false)
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(false)
        }

        // Counts start at 0 and the axis steps by whole numbers; the data formatter below prints
        // each bar value as an integer.
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.granularity = 1f

        chart.data.setValueFormatter(IValueFormatter { value, _, _, _ -> value.toInt().toString() })
        chart.data.setValueTextSize(14f)

        chart.description.isEnabled = false
        chart.invalidate()
    }

    /**
     * Builds one LineDataSet per measured field, with x = record index and y parsed from the
     * field's string; a missing or non-numeric value is plotted as 0. The branch that matches the
     * section also sets axis ranges and the left axis title. A title that matches no branch gets
     * an empty LineData.
     */
    fun createDataForLineChart(chart: LineChart, section: String, records: List<HealthCalendarStatResponse.Data.HealthRecord>) {

        chart.setPinchZoom(false)
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false

        if (records.size == 0) {
            chart.setData(null)
            return
        }

        // As in the candle chart, a granularity of 1 with the index-to-date formatter labels each
        // point with its record's date, and indices outside records get an empty label.
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            textSize = 10f
            textColor = Color.GRAY
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setCenterAxisLabels(false)
            granularity = 1f
            setAvoidFirstLastClipping(false)
            valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    return records.getOrNull(value.toInt())?.date?.toString() ?: ""
                }
            }
        }
        chart.axisLeft.apply {
            setDrawAxisLine(false)
        }
        chart.axisRight.apply {
            setDrawAxisLine(false)
        }

        val VPH = chart.viewPortHandler
        val leftAxis = chart.axisLeft
        val leftTransformer = chart.getTransformer(leftAxis.axisDependency)
        val leftAxisRenderer = TitledXAxisRenderer(VPH, chart.xAxis, leftTransformer).also {
            it.setTitle(getString(R.string.calendar_stat_axis_date))
        }
        chart.setXAxisRenderer(leftAxisRenderer)

        // Installed as the left Y renderer. Each section branch below sets its title, and two
        // branches also give it images.
        val rightAxisRenderer = TitledYAxisRenderer(VPH, leftAxis, leftTransformer)
        chart.setRendererLeftYAxis(rightAxisRenderer)

        // Offsets are converted from dp so spacing scales with screen density. The toilet texture
        // and emotion branches widen the left offset to 20dp.
        chart.setExtraLeftOffset(Utils.convertDpToPixel(10f))
        chart.setExtraBottomOffset(Utils.convertDpToPixel(6f))

        val dataSets = ArrayList<LineDataSet>()

        // up_pressure and down_pressure use the left axis (0 to 250), and heartbeat uses the right
        // axis (40 to 120). The forced five labels fall at 0, 62.5, 125, 187.5 and 250 on the
        // left, and at 40, 60, 80, 100 and 120 on the right.
        if (section == getString(R.string.calendar_stat_section_hypertension_item1)) {

            val entries1 = ArrayList<Entry>()
            val entries2 = ArrayList<Entry>()
            val entries3 = ArrayList<Entry>()
            records.forEachIndexed { index, it ->
                val x = index.toFloat()
                val y1 = it.hypertension?.up_pressure?.toFloatOrNull() ?: 0f
                entries1.add(Entry(x, y1))
                val y2 = it.hypertension?.down_pressure?.toFloatOrNull() ?: 0f
                entries2.add(Entry(x, y2))
                val y3 = it.hypertension?.heartbeat?.toFloatOrNull() ?: 0f
                entries3.add(Entry(x, y3))
            }
            dataSets.add(LineDataSet(entries1, getString(R.string.calendar_form_hypertension_up_pressure)))
            dataSets.add(LineDataSet(entries2, getString(R.string.calendar_form_hypertension_down_pressure)))
            // This is the only data set in the method that follows the right axis, which is why
            // only this branch enables it.
            dataSets.add(LineDataSet(entries3, getString(R.string.calendar_form_hypertension_heartbeat)).apply {
                axisDependency = chart.axisRight.axisDependency
            })

            chart.axisLeft.axisMinimum = 0f
            chart.axisLeft.axisMaximum = 250f

            chart.axisRight.axisMinimum = 40f
            chart.axisRight.axisMaximum = 120f

            chart.axisLeft.setLabelCount(5, true)
            chart.axisRight.setLabelCount(5, true)

            chart.axisRight.setEnabled(true)
            rightAxisRenderer.setTitle(getString(R.string.calendar_stat_axis_mmhg))

        }
        else if (section == getString(R.string.calendar_stat_section_diabetes_item1)) {

            // Five readings per record become five lines sharing the left axis. Its range is left
            // to the chart because no minimum or maximum is set here.
            val entriesBeforeBreakfast = ArrayList<Entry>()
            val entriesBeforeLunch = ArrayList<Entry>()
            val entriesAfterLunch = ArrayList<Entry>()
            val entriesBeforeDinner = ArrayList<Entry>()
            val entriesAfterDinner = ArrayList<Entry>()

            records.forEachIndexed { index, it ->
                val x = index.toFloat()
                val y1 = it.diabetes?.before_breakfast?.toFloatOrNull() ?: 0f
                entriesBeforeBreakfast.add(Entry(x, y1))
                val y2 = it.diabetes?.before_lunch?.toFloatOrNull() ?: 0f
                entriesBeforeLunch.add(Entry(x, y2))
                val y3 = it.diabetes?.after_lunch?.toFloatOrNull() ?: 0f
                entriesAfterLunch.add(Entry(x, y3))
                val y4 = it.diabetes?.before_dinner?.toFloatOrNull() ?: 0f
                entriesBeforeDinner.add(Entry(x, y4))
                val y5 = it.diabetes?.after_dinner?.toFloatOrNull() ?: 0f
                entriesAfterDinner.add(Entry(x, y5))
            }

            dataSets.add(LineDataSet(entriesBeforeBreakfast, getString(R.string.calendar_form_diabetes_before_breakfast)))
            dataSets.add(LineDataSet(entriesBeforeLunch, getString(R.string.calendar_form_diabetes_before_lunch)))
            dataSets.add(LineDataSet(entriesAfterLunch, getString(R.string.calendar_form_diabetes_after_lunch)))
            dataSets.add(LineDataSet(entriesBeforeDinner, getString(R.string.calendar_form_diabetes_before_dinner)))
            dataSets.add(LineDataSet(entriesAfterDinner, getString(R.string.calendar_form_diabetes_after_dinner)))
            chart.axisRight.setEnabled(false)

            rightAxisRenderer.setTitle(getString(R.string.calendar_stat_axis_mmol))
        }
        else if (section == getString(R.string.calendar_stat_section_obesity_item1)) {
            // A single weight line; the left axis range follows the data.
            val entries = ArrayList<Entry>()
            records.forEachIndexed { index, it ->
                val x = index.toFloat()
                val y = it.obesity?.weight?.toFloatOrNull() ?: 0f
                entries.add(Entry(x, y))
            }
            dataSets.add(LineDataSet(entries, getString(R.string.calendar_stat_section_obesity_item1)))
            chart.axisRight.setEnabled(false)
            rightAxisRenderer.setTitle(getString(R.string.calendar_stat_axis_lb))
        }
        else if (section == getString(R.string.calendar_stat_section_pain_item1)) {
            // With setLabelCount(10, true) on a range of 0 to 9, the labels land on every integer
            // level, because 9 divided by 9 gives a step of 1.
            val entries = ArrayList<Entry>()
            records.forEachIndexed { index, it ->
                val x = index.toFloat()
                val y = it.pain?.pain_level?.toFloatOrNull() ?: 0f
                entries.add(Entry(x, y))
            }
            dataSets.add(LineDataSet(entries, getString(R.string.calendar_form_pain)))
            chart.axisRight.setEnabled(false)
            chart.axisLeft.setLabelCount(10, true)
            chart.axisLeft.axisMinimum = 0f
            chart.axisLeft.axisMaximum = 9f
            chart.axisLeft.granularity = 1f
            rightAxisRenderer.setTitle(getString(R.string.calendar_stat_axis_pain_level))

        }
        else if (section == getString(R.string.calendar_stat_section_mps_item1)) {
            // Four levels, each on the same fixed 0 to 9 scale as pain, with one label per
            // integer.
            val entries1 = ArrayList<Entry>()
            val entries2 = ArrayList<Entry>()
            val entries3 = ArrayList<Entry>()
            val entries4 = ArrayList<Entry>()
            records.forEachIndexed { index, it ->
                val x = index.toFloat()
                val y1 = it.mps?.annoyed_level?.toFloatOrNull() ?: 0f
                entries1.add(Entry(x, y1))
                val y2 = it.mps?.feverishpalms_level?.toFloatOrNull() ?: 0f
                entries2.add(Entry(x, y2))
                val y3 = it.mps?.sweat_level?.toFloatOrNull() ?: 0f
                entries3.add(Entry(x, y3))
                val y4 = it.mps?.hot_flash_level?.toFloatOrNull() ?: 0f
                entries4.add(Entry(x, y4))
            }

            dataSets.add(LineDataSet(entries1, getString(R.string.calendar_stat_legend_mps_annoyed)))
            dataSets.add(LineDataSet(entries2, getString(R.string.calendar_stat_legend_mps_feverishpalms)))
            dataSets.add(LineDataSet(entries3, getString(R.string.calendar_stat_legend_mps_sweat)))
            dataSets.add(LineDataSet(entries4, getString(R.string.calendar_stat_legend_mps_hot_flash)))
            chart.axisRight.setEnabled(false)
            chart.axisLeft.setLabelCount(10, true)
            chart.axisLeft.axisMinimum = 0f
            chart.axisLeft.axisMaximum = 9f
            chart.axisLeft.granularity = 1f
            rightAxisRenderer.setTitle(getString(R.string.calendar_stat_axis_serious_level))

        }
        else if (section == getString(R.string.calendar_stat_section_toilet_item1)) {
            // Six forced labels over 0 to 5 give one label per count. Values above 5 are drawn
            // outside the fixed range.
            val entries = ArrayList<Entry>()
            records.forEachIndexed { index, it ->
                val x = index.toFloat()
                val y = it.form.toilet_no?.toFloatOrNull() ?: 0f
                entries.add(Entry(x, y))
            }
            dataSets.add(LineDataSet(entries, getString(R.string.calendar_stat_section_toilet_item1)))
            chart.axisRight.setEnabled(false)
            chart.axisLeft.setLabelCount(6, true)
            chart.axisLeft.axisMinimum = 0f
            chart.axisLeft.axisMaximum = 5f
            chart.axisLeft.granularity = 1f
            chart.axisLeft.setDrawLabels(true)
            rightAxisRenderer.setTitle(getString(R.string.calendar_stat_axis_count))

        }
        else if (section == getString(R.string.calendar_stat_section_toilet_item2)) {
            // Nine forced labels over 1 to 9 give one per step. The numeric labels are hidden, and
            // the renderer gets three drawables in the order shape_3, shape_2, shape_1.
            val entries = ArrayList<Entry>()
            records.forEachIndexed { index, it ->
                val x = index.toFloat()
                val y = it.form.toilet_texture?.toFloatOrNull() ?: 0f
                entries.add(Entry(x, y))
            }
            dataSets.add(LineDataSet(entries, getString(R.string.calendar_stat_section_toilet_item2)))
            chart.axisRight.setEnabled(false)
            chart.axisLeft.setLabelCount(9, true)
            chart.axisLeft.axisMinimum = 1f
            chart.axisLeft.axisMaximum = 9f
            chart.axisLeft.granularity = 1f
            chart.axisLeft.setDrawLabels(false)
            rightAxisRenderer.setTitle(getString(R.string.calendar_stat_axis_shape))
            chart.setExtraLeftOffset(Utils.convertDpToPixel(20f))
            rightAxisRenderer.setImages(listOf(
                ResourcesCompat.getDrawable(resources, R.drawable.sliderico__shapre_3, null),
                ResourcesCompat.getDrawable(resources, R.drawable.sliderico__shapre_2, null),
                ResourcesCompat.getDrawable(resources, R.drawable.sliderico__shapre_1, null)
            ))
        }
        else if (section == getString(R.string.calendar_stat_section_emotion_item1)) {
            // Uses the same 1 to 9 scale with hidden numeric labels as the texture branch, with
            // emotion drawables in place of the shape ones. A form-level null here also plots as
            // 0.
            val entries = ArrayList<Entry>()
            records.forEachIndexed { index, it ->
                val x = index.toFloat()
                val y = it.form?.mood?.toFloatOrNull() ?: 0f
                entries.add(Entry(x, y))
            }
            dataSets.add(LineDataSet(entries, getString(R.string.calendar_stat_section_emotion_item1)))
            chart.axisRight.setEnabled(false)
            chart.axisLeft.setLabelCount(9, true)
            chart.axisLeft.axisMinimum = 1f
            chart.axisLeft.axisMaximum = 9f
            chart.axisLeft.granularity = 1f
            chart.axisLeft.setDrawLabels(false)
            rightAxisRenderer.setTitle(getString(R.string.calendar_stat_axis_mood))
            chart.setExtraLeftOffset(Utils.convertDpToPixel(20f))
            rightAxisRenderer.setImages(listOf(
                ResourcesCompat.getDrawable(resources, R.drawable.sliderico__emotion_3, null),
                ResourcesCompat.getDrawable(resources, R.drawable.sliderico__emotion_2, null),
                ResourcesCompat.getDrawable(resources, R.drawable.sliderico__emotion_1, null)
            ))
        }

        // Each set takes HKBU_Colors at its own index. The largest branch (diabetes) adds five
        // sets, which matches the five colours, so a branch with more sets would need more
        // colours.
        dataSets.forEachIndexed { index, it ->
            it.color = HKBU_Colors[index]
            it.setCircleColor(HKBU_Colors[index])
            it.circleRadius = 5f
            it.setDrawCircleHole(false)
            it.setDrawValues(false)
            it.lineWidth = 3f
        }

        // setData comes first so that the highlight flag is applied to the new LineData.
        chart.setData(LineData(dataSets.toList()))
        chart.getData().setHighlightEnabled(false)

        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);

        chart.invalidate()
    }

    /**
     * Counts the answer codes of one field in counter, keyed by code, then makes one slice per
     * code in ans order, named from label. Codes outside ans are counted but never drawn. A title
     * that matches no branch leaves ans empty and gives a pie with no slices.
     */
    fun createDataForPieChart(chart: PieChart, section: String, records: List<HealthCalendarStatResponse.Data.HealthRecord>) {

        val counter = HashMap<String?, Int>()
        var label = hashMapOf<String, String>()
        var ans = listOf<String>()
        // The default three colours suit the "0", "1", "" answer sets; branches with other answer
        // sets replace them.
        var colors = PIE_COLOR_1

        if (records.size == 0) {
            chart.setData(null)
            return
        }

        if (section == getString(R.string.calendar_stat_section_hypertension_item2)) {
            label = hashMapOf(
                "0" to getString(R.string.none),
                "1" to getString(R.string.have),
                "" to getString(R.string.unfilled)
            )
            ans = listOf("0", "1", "")

            // Seeding every code with 0 keeps a zero-size slice, and a legend entry, for answers
            // that no one gave.
            for (key in label.keys) {
                counter[key] = 0
            }

            records.forEach {
                // A null hypertension or dizziness counts under "" (unfilled). For example, the
                // values "1", "1" and null give the counts "0":0, "1":2 and "":1.
                counter[it.hypertension?.dizziness ?: ""] = (counter[it.hypertension?.dizziness ?: ""] ?: 0) + 1
            }

        }
        else if (section == getString(R.string.calendar_stat_section_hypertension_item3)) {
            label = hashMapOf(
                "0" to getString(R.string.none),
                "1" to getString(R.string.have),
                "" to getString(R.string.unfilled)
            )
            ans = listOf("0", "1", "")

            for (key in label.keys) {
                counter[key] = 0
            }

            records.forEach {
                counter[it.hypertension?.headache ?: ""] = (counter[it.hypertension?.headache ?: ""] ?: 0) + 1
            }

        }
        else if (section == getString(R.string.calendar_stat_section_diabetes_item2)) {
            label = hashMapOf(
                "0" to getString(R.string.none),
                "1" to getString(R.string.have),
                "" to getString(R.string.unfilled)
            )
            ans = listOf("0", "1", "")

            for (key in label.keys) {
                counter[key] = 0
            }

            records.forEach {
                counter[it.diabetes?.sudden_symptom ?: ""] = (counter[it.diabetes?.sudden_symptom ?: ""] ?: 0) + 1
            }
        }

        else if (section == getString(R.string.calendar_stat_section_sleep_item2)) {
            label = hashMapOf(
                "1" to getString(R.string.calendar_form_dream_ans_1),
                "2" to getString(R.string.calendar_form_dream_ans_2),
                "3" to getString(R.string.calendar_form_dream_ans_3),
                "" to getString(R.string.unfilled)
            )
            ans = listOf("1", "2", "3", "")
            // Four colours, one for each of the four codes in ans, in the same order.
            colors = listOf(Color.rgb(141, 198, 63),
                Color.rgb(77, 214, 196),
                Color.rgb(254, 111, 87),
                Color.rgb(238, 238, 238)
            )

            for (key in label.keys) {
                counter[key] = 0
            }
            // Unlike the branches above, there is no ?: "" fallback here, so only a value that is
            // already "" counts as unfilled.
            records.forEach { counter[it.form.dream_no] = (counter[it.form.dream_no] ?: 0) + 1 }

        }
        else if (section == getString(R.string.calendar_stat_section_other_item1)) {
            label = hashMapOf(
                "0" to getString(R.string.none),
                "1" to getString(R.string.calendar_form_exercise_ans_1),
                "2" to getString(R.string.calendar_form_exercise_ans_2),
                "3" to getString(R.string.calendar_form_exercise_ans_3),
                "" to getString(R.string.unfilled)
            )
            ans = listOf("0", "1", "2", "3", "")
            colors = listOf(
                Color.rgb(254, 111, 87),
                Color.rgb(209, 232, 178),
                Color.rgb(187, 221, 140),
                Color.rgb(141, 198, 63),
                Color.rgb(238, 238, 238)
            )

            for (key in label.keys) {
                counter[key] = 0
            }

            records.forEach { counter[it.form.exercise_time] = (counter[it.form.exercise_time] ?: 0) + 1 }

        }
        else if (section == getString(R.string.calendar_stat_section_other_item2)) {
            label = hashMapOf(
                "0" to getString(R.string.none),
                "1" to getString(R.string.have),
                "" to getString(R.string.unfilled)
            )
            ans = listOf("0", "1", "")
            colors = listOf(
                Color.rgb(141, 198, 63),
                Color.rgb(187, 221, 140),
                Color.rgb(238, 238, 238)
            )

            for (key in label.keys) {
                counter[key] = 0
            }

            records.forEach { counter[it.form.drink] = (counter[it.form.drink] ?: 0) + 1 }

        }

        // Slices follow the order of ans, so colour i goes to the slice for ans[i].
        val entries = ArrayList<PieEntry>()

        ans.forEach {
            entries.add(PieEntry((counter[it] ?: 0) * 1f, label[it]))
        }

        // The section title is used as the data set's label.
        val dataSet = PieDataSet(entries, section).apply {
            setColors(colors)
            valueFormatter = CustomFormatter()
        }

        // The legend sits at the bottom, centred and laid out horizontally. Because values and
        // entry labels are turned off below, it is the only text naming the slices.
        val legend = chart.legend

        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER

        legend.orientation = Legend.LegendOrientation.HORIZONTAL

        chart.description.isEnabled = false

        dataSet.setDrawValues(false)
        chart.setDrawEntryLabels(false)
        chart.isDrawHoleEnabled = false
        chart.data = PieData(dataSet)
        chart.invalidate();
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar("")
    }

    /**
     * Holds the sample points added in onCreate. It is initialized when the instance is
     * constructed, so it exists before onCreate runs.
     */
    private val entries: ArrayList<Entry> = ArrayList()

    /**
     * Implemented by a host activity that wants to receive interaction
     * events from this fragment.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * newInstance stores both strings in the arguments Bundle under ARG_PARAM1 and ARG_PARAM2, and
     * onCreate reads them back with the same keys.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DiaryChartResultFragment.
         */
        fun newInstance(param1: String, param2: String) =
            DiaryChartResultFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        private var ARG_PARAM1 : String
        private var ARG_PARAM2 : String
        init {
            ARG_PARAM1 = "param1"
            ARG_PARAM2 = "param2"
        }

    }

    /**
     * Called through setSelectionArray from page script. It rebuilds sectionTitles from the
     * section keys, where unknown keys are dropped, so ["sleep","foo","mood"] gives two titles. It
     * then attaches a new spinner adapter over that list on the UI thread.
     */
    private fun configSectionTitles(inputArray: Array<String>) {

        sectionTitles.clear()

        Log.d("configSectionTitles", inputArray.toString())
        // Keeps the raw keys as sent by the page, while sectionTitles holds only the localized
        // titles that were matched.
        jsSections = inputArray
        for (s in jsSections) {
            when(s) {
                "obesity" -> sectionTitles.add(getString(R.string.calendar_stat_section_obesity))
                "others" -> sectionTitles.add(getString(R.string.calendar_stat_section_other))
                "toilet" -> sectionTitles.add(getString(R.string.calendar_stat_section_toilet))
                "hypertension" -> sectionTitles.add(getString(R.string.calendar_stat_section_hypertension))
                "heartdisease" -> sectionTitles.add(getString(R.string.calendar_stat_section_heartdisease))
                "diabetes" -> sectionTitles.add(getString(R.string.calendar_stat_section_diabetes))
                "mps" -> sectionTitles.add(getString(R.string.calendar_stat_section_mps))
                "mood" -> sectionTitles.add(getString(R.string.calendar_stat_section_emotion))
                "pain" -> sectionTitles.add(getString(R.string.calendar_stat_section_pain))
                "sleep" -> sectionTitles.add(getString(R.string.calendar_stat_section_sleep))
            }
        }
        // The spinner must be touched on the UI thread, and JavascriptInterface methods run on a
        // WebView background thread.
        baseActivity.runOnUiThread {
            binding.chartCellSelector.apply {
                val spinnerAdapter = object : ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, sectionTitles) {
                    override fun getDropDownView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        // Both overrides only log the row text and return the default TextView, so
                        // the rows look like standard spinner items.
                        val view = super.getDropDownView(position, convertView, parent) as TextView
                        Log.d("getDropDownView", view.text.toString())
                        return view
                    }

                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val view = super.getView(position, convertView, parent) as TextView
                        Log.d("getDropDownView", view.text.toString())
                        return view
                    }
                }
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                adapter = spinnerAdapter

                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Only the index is stored; this listener does not rebind the chart list.
                        currentIndex = position
                    }

                }
            }
        }
    }

    private var jsSections : Array<String> = arrayOf("")
    private var sectionTitles : ArrayList<String> = arrayListOf<String>()

    inner class JSCallback {
        @JavascriptInterface
        fun setSelectionArray(msg: String?) {
            Log.d("setSelectionArray", msg ?: "")
            if (msg != null) {
                val array = Gson().fromJson(msg, Array<String>::class.java)
                configSectionTitles(array)
            }
        }

        @JavascriptInterface
        fun sessionToken(): String {
            // Returns the token stored by SharedPreferenceManager, or "" when none is saved.
            val token = SharedPreferenceManager.loadToken()
            return token ?: ""
        }

    }

    /**
     * Enables JavaScript, registers JSCallback as "android", loads CHART_URL and then installs a
     * client that cancels navigation leaving the chart page's scheme and authority. The interface
     * is added before loadUrl so the first page load already sees it.
     */
    private fun configWebView() {
        binding.chartWebView.settings.apply {
            javaScriptEnabled = true
        }
        binding.chartWebView.addJavascriptInterface(JSCallback(), "android")
        binding.chartWebView.loadUrl(BuildConfig.CHART_URL)
        binding.chartWebView.webViewClient = object : WebViewClient() {
            // Every page loaded here can call the "android" interface, so only the chart page's
            // own origin loads; a link or redirect elsewhere is not followed.
            val chart = Uri.parse(BuildConfig.CHART_URL)

            // Returns true when the scheme or authority (host and port) differs from CHART_URL,
            // and true cancels the load. A null URL returns false. For example, another path on
            // the same host loads, but the same host under a different scheme does not.
            fun isElsewhere(url: Uri?) = url != null && (url.scheme != chart.scheme || url.authority != chart.authority)

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The request form of the callback; it gives the same answer as the String form
                // below.
                return isElsewhere(request?.url)
            }

            // Android 5 and 6 call only this form.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return isElsewhere(url?.let { Uri.parse(it) })
            }
        }
    }

    /**
     * Every chart builder reads the whole list and uses each record's position as its x value.
     */
    private var records = arrayListOf<HealthCalendarStatResponse.Data.HealthRecord>()

    var healthRecords : HashMap<String, ArrayList<HealthCalendarStatResponse.Data.HealthRecord>> =
        hashMapOf()

    /**
     * Rows of section titles. ChartCellAdapter reads row currentIndex, so at least currentIndex +
     * 1 rows must exist before the list asks for its item count.
     */
    private var sections = arrayListOf<ArrayList<String>>()

    /**
     * Line colours, taken in order by data set index in createDataForLineChart.
     */
    val HKBU_Colors = intArrayOf(
        Color.rgb(77, 214, 196),
        Color.rgb(254,111,87),
        Color.rgb(255,210,98),
        Color.rgb(128, 220, 255),
        Color.rgb(145, 133, 190)
    )

    /**
     * One colour per bar in x order: none, then the three symptoms sharing one colour, then
     * unfilled.
     */
    val BAR_COLORS = listOf(
        Color.rgb(141, 198, 63),
        Color.rgb(254,111,87),
        Color.rgb(254,111,87),
        Color.rgb(254,111,87),
        Color.rgb(238, 238, 238),
    )

    /**
     * The default pie colours, matching the answer order "0", "1", "" used by the three-answer
     * sections.
     */
    val PIE_COLOR_1 = listOf(
        Color.rgb(141, 198, 63),
        Color.rgb(254,111,87),
        Color.rgb(238, 238, 238)
    )

    /**
     * Each item is one section title from row currentIndex of sections. Binding builds a new chart
     * view of the type decideChartType returns, fills it from records and passes setSelection a
     * lambda that repeats the same build call.
     */
    inner class ChartCellAdapter(_context: Context, listener: (View, Int) -> Unit) :
        RecyclerView.Adapter<BaseRecyclerViewHolder<BaseCalendarChartCell>>() {
        val context: Context = _context

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<BaseCalendarChartCell> {
            val cell = BaseCalendarChartCell(context, parent)
            return BaseRecyclerViewHolder(cell.binding, cell)
        }

        override fun getItemCount(): Int {
            // This throws IndexOutOfBoundsException if sections has no row at currentIndex.
            return sections[currentIndex].size
        }

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder<BaseCalendarChartCell>, position: Int) {
            val title = sections[currentIndex][position]
            // The when covers every ChartType value, so a chart view is always built; titles
            // unknown to typeMap become pie charts.
            val view: View = when (decideChartType(title)) {
                ChartType.Pie -> PieChart(context).also { chart ->
                    createDataForPieChart(chart, title, records)
                    holder.view.setSelection { createDataForPieChart(chart, title, records) }
                }
                ChartType.Line -> LineChart(context).also { chart ->
                    createDataForLineChart(chart, title, records)
                    holder.view.setSelection { createDataForLineChart(chart, title, records) }
                }
                ChartType.Bar -> BarChart(context).also { chart ->
                    createDataForBarChart(chart, records)
                    holder.view.setSelection { createDataForBarChart(chart, records) }
                }
                ChartType.Time -> CandleStickChart(context).also { chart ->
                    createDataForCandleChart(chart, records)
                    holder.view.setSelection { createDataForCandleChart(chart, records) }
                }
            }
            // After the chart is built, the cell's selection is cleared, btn3months is checked and
            // the title is set. removeAllViews drops any chart left in a recycled holder before
            // the new one is added.
            holder.view.clearSelection()
            holder.view.binding.btn3months.isChecked = true
            holder.view.binding.tvTitle.text = title
            holder.view.binding.chartFrame.removeAllViews()
            holder.view.binding.chartFrame.addView(view)
        }
    }

}
