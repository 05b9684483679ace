/*
 * Shows a user's body constitution result as a radar chart of nine category scores per data set,
 * with main type and tendency text in a list header and follow-up links as the list rows. onCreate
 * fills the code-to-text map and the adapter, and onCreateView inflates the layout, adds the
 * header and wires the row and button clicks. onViewCreated sets up the chart, attaches the
 * adapter and requests the stats from ServerManager. A usable response fills the header and chart,
 * replaces links and notifies the adapter, while a null result or an error switches the header
 * into one of two placeholder states.
 */
package edu.lordano.cmhp.page.fragment.physique.result

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.LinkageManager
import edu.lordano.cmhp.databinding.CellUnderstandPhysiqueListBinding
import edu.lordano.cmhp.databinding.FragmentPhysiqueStatBinding
import edu.lordano.cmhp.databinding.HeaderPhysiqueStatBinding
import edu.lordano.cmhp.datamodel.physique.APIResponse
import edu.lordano.cmhp.datamodel.physique.PhysiqueStatResponseData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.activity.QuestionnaireHomeActivity
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

class PhysiqueStatFragment : BaseFragment() {
    lateinit var binding: FragmentPhysiqueStatBinding
    private lateinit var header: PhysiqueStatHeader
    private lateinit var adapter: MoreLinkAdapter
    /**
     * Replaced as a whole in the response callback; the adapter reads this field on every call, so
     * notifyDataSetChanged after the assignment is what makes the new rows appear.
     */
    var links: ArrayList<PhysiqueStatResponseData.InfoLink> = ArrayList<PhysiqueStatResponseData.InfoLink>()
    /**
     * Maps the codes ctt1 to ctt9 to their display text; filled in onCreate because getString
     * needs the fragment attached to a context.
     */
    val cttStringMap: HashMap<String, String> = HashMap()
    /**
     * Read in onCreateView to pick the button text and again at click time, so it must be set
     * before the view is created.
     */
    var isFirstTimeLogin = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cttStringMap["ctt1"] = getString(R.string.ctt1)
        cttStringMap["ctt2"] = getString(R.string.ctt2)
        cttStringMap["ctt3"] = getString(R.string.ctt3)
        cttStringMap["ctt4"] = getString(R.string.ctt4)
        cttStringMap["ctt5"] = getString(R.string.ctt5)
        cttStringMap["ctt6"] = getString(R.string.ctt6)
        cttStringMap["ctt7"] = getString(R.string.ctt7)
        cttStringMap["ctt8"] = getString(R.string.ctt8)
        cttStringMap["ctt9"] = getString(R.string.ctt9)

        adapter = MoreLinkAdapter(context!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("lifecycle", "on create view")
        // The header exists before the list is inflated so it can be added below, ahead of the
        // adapter that onViewCreated sets.
        header = PhysiqueStatHeader(context!!)
        binding = DataBindingUtil.inflate<FragmentPhysiqueStatBinding>(
            inflater,
            R.layout.fragment_physique_stat,
            container, false
        )

        binding.moreLinkListView.addHeaderView(header)
        // Position 0 is the header, whose item is null, so the safe cast fails and the click is
        // ignored; position 1 gives links[0], and so on.
        binding.moreLinkListView.setOnItemClickListener { parent, view, position, id ->
            val link = parent.getItemAtPosition(position) as? PhysiqueStatResponseData.InfoLink
                ?: return@setOnItemClickListener
            var manager = LinkageManager()
            manager.linkageToPage(baseActivity, link.linkage)
        }
        if (isFirstTimeLogin) header.binding.btnStartTest.setText(R.string.back_to_mainactivity)
        // On first login the click only closes the activity; otherwise it opens
        // QuestionnaireHomeActivity and then closes this one.
        RxViewUtils.clicks(header.binding.btnStartTest).subscribe {
            if (isFirstTimeLogin) activity?.finish()
            else {
                val intent = Intent(activity, QuestionnaireHomeActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }
        }

        return binding.root
    }

    private fun configChartView() {
        val chart = header.binding.chart
        val yAxis = chart.yAxis
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 100f
        // With the range fixed at 0 to 100, forcing three labels gives 0, 50 and 100.
        yAxis.setLabelCount(3, true)
        yAxis.setDrawLabels(true)
        // The formatter blanks the 100 label, so only 0 and 50 are drawn.
        yAxis.valueFormatter = IAxisValueFormatter { value, axis -> if (value == 100f) "" else String.format("%.0f", value) }
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        val description = chart.description
        description.isEnabled = false
        chart.extraTopOffset = 10f
        chart.isRotationEnabled = false
        // Rotation by touch is off, and the starting angle is shifted 20 degrees from the chart's
        // current one.
        chart.rotationAngle = chart.rotationAngle + 20
        chart.webColor = Color.rgb(242, 242, 242)
        chart.webColorInner = chart.webColor
        chart.webLineWidth = 2f
        chart.webLineWidthInner = 2f
    }

    /**
     * Used both when have_result is not "1" and when the request fails; unlike noFillFormUI it
     * keeps the start-test button and the main type visible.
     */
    fun hideValueSection() {
        requireView().findViewById<TextView>(R.id.tvErrorContent).apply {
            visibility = View.VISIBLE
            text = getString(R.string.ctt_error_result_content)
        }
        header.binding.tvMainType.apply {
            text = getString(R.string.ctt_error_result_title)
        }
        header.binding.tvUnderstandType.visibility = View.GONE
        header.binding.chart.visibility = View.INVISIBLE
        header.binding.tvSimilarTypeTitle.text = ""

        binding.moreLinkListView.apply {
            setDivider(null)
            // Clearing the listener turns off link navigation in this state.
            setOnItemClickListener(null)
        }
    }

    /**
     * Used when the response carries no data: hides the main type and button as well and sets the
     * questionnaire title in the top bar.
     */
    fun noFillFormUI() {
        requireView().findViewById<TextView>(R.id.tvErrorContent).apply {
            visibility = View.VISIBLE
            text = getString(R.string.ctt_no_result_content)
        }
        header.binding.tvMainType.apply {
            visibility = View.GONE
        }
        header.binding.btnStartTest.apply {
            visibility = View.GONE
        }
        header.binding.tvUnderstandType.visibility = View.GONE
        header.binding.chart.visibility = View.INVISIBLE
        header.binding.tvSimilarTypeTitle.text = ""
        topBarViewModel.setTopBar(getString(R.string.questionnaire_title))

        binding.moreLinkListView.apply {
            setDivider(null)
            setOnItemClickListener(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configChartView()
        binding.moreLinkListView.adapter = adapter
        // Both callbacks write to header and binding, so they need the fragment's view to exist
        // when they run.
        ServerManager.getInstance().getBodyConstitutionStat(
            baseActivity,
            { it: APIResponse<PhysiqueStatResponseData> ->
                if (it.data != null) {
                    // Only the string "1" counts as a result; any other value shows the error
                    // state and leaves links empty.
                    if (it.data.have_result != "1") {
                        hideValueSection()
                        return@getBodyConstitutionStat
                    }
                    header.binding.tvErrorContent.visibility = View.GONE
                    // For constitution "ctt3" this shows the ctt_main_type prefix followed by the
                    // ctt3 text.
                    header.binding.tvMainType.text =
                        getString(R.string.ctt_main_type) + cttStringMap[it.data.constitution]
                    header.binding.tvUnderstandType.visibility = View.VISIBLE
                    header.binding.chart.visibility = View.VISIBLE
                    processData(it.data.dataset)

                    val tendencies = ArrayList<String>()
                    // Each tendency code must be a map key; for example ["ctt2","ctt5"] becomes
                    // the ctt2 and ctt5 texts joined by one space.
                    it.data.tendency.forEach { value ->
                        tendencies.add(cttStringMap[value]!!)
                    }

                    header.binding.tvSimilarTypeContent.text =
                        tendencies.joinToString(separator = " ")
                    header.binding.tvUnderstandType.text =
                        getString(R.string.ctt_understand) + cttStringMap[it.data.constitution]
                    // An empty tendency list hides both the title and its content.
                    if (it.data.tendency.size == 0) {
                        header.binding.tvSimilarTypeTitle.visibility = View.GONE
                        header.binding.tvSimilarTypeContent.visibility = View.GONE
                    }

                    links = it.data.linkage
                    adapter.notifyDataSetChanged()
                    Log.d("phy api response", it.toString())
                }
                if (it.data == null) {
                    noFillFormUI()
                }
            },
            { err ->
                val errmsg = err?.msg
                    ?: ""
                Log.d("err api", errmsg)
                hideValueSection()
            })
    }

    /**
     * Builds one radar data set per map key, coloured in iteration order from three fixed colours,
     * so at most three keys fit before colors[index] runs past the array.
     */
    private fun processData(apiDataSet: Map<String, PhysiqueStatResponseData.PhysiqueStatData>) {
        val dataSets = ArrayList<IRadarDataSet>()
        val colors = intArrayOf(
            Color.rgb(193, 209, 171),
            Color.rgb(141, 198, 63),
            Color.rgb(121, 162, 22)
        )
        var index = 0
        // Each key must parse as a Long, or toLong throws NumberFormatException.
        for (key in apiDataSet.keys) {
            val apiSet = apiDataSet[key]!!
            val entries = ArrayList<RadarEntry>()
            // Entries start at ctt9 and then run ctt1 to ctt8; the ctt_labels array is applied by
            // index, so its order must match this one.
            entries.add(RadarEntry(1f * apiSet.ctt9, "ctt9"))
            entries.add(RadarEntry(1f * apiSet.ctt1, "ctt1"))
            entries.add(RadarEntry(1f * apiSet.ctt2, "ctt2"))
            entries.add(RadarEntry(1f * apiSet.ctt3, "ctt3"))
            entries.add(RadarEntry(1f * apiSet.ctt4, "ctt4"))
            entries.add(RadarEntry(1f * apiSet.ctt5, "ctt5"))
            entries.add(RadarEntry(1f * apiSet.ctt6, "ctt6"))
            entries.add(RadarEntry(1f * apiSet.ctt7, "ctt7"))
            entries.add(RadarEntry(1f * apiSet.ctt8, "ctt8"))
            // the key is a timestamp, shown as the legend label of the data set
            val dateLabel =
                Helper.parseTimestampToChineseDate(key.toLong())
            val dataSet = RadarDataSet(entries, dateLabel)
            dataSet.lineWidth = 4f
            dataSet.setDrawFilled(false)
            dataSet.color = colors[index]
            dataSet.setDrawValues(false)
            dataSet.setDrawHighlightIndicators(false)
            dataSets.add(dataSet)
            ++index
        }
        // Labels are set on the combined data, so every data set shares the same nine axes.
        val data = RadarData(dataSets.toList())
        val labels = resources.getStringArray(R.array.ctt_labels)
        data.setLabels(labels.toList())
        val chart = header.binding.chart
        // Redrawn right after setting the data, since the chart was configured before any data
        // arrived.
        chart.setData(data)
        header.binding.chart.invalidate()
    }

    override fun initTopBar() {
        // Starts with an empty title; noFillFormUI replaces it when there is no data.
        topBarViewModel.setTopBar("")
    }

    /**
     * A LinearLayout that inflates the header layout into itself, so binding.root is its only
     * child and the whole header can go into the ListView.
     */
    private class PhysiqueStatHeader(context: Context) : LinearLayout(context) {
        lateinit var binding: HeaderPhysiqueStatBinding

        init {
            val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = HeaderPhysiqueStatBinding.inflate(mInflater, this, true)
        }
    }

    /**
     * An inner class, so it reads the fragment's current links; getItem returns the InfoLink that
     * the row click handler casts.
     */
    private inner class MoreLinkAdapter(context: Context) : BaseAdapter() {
        private val mInflater: LayoutInflater
        private lateinit var cellBinding: CellUnderstandPhysiqueListBinding

        init {
            mInflater = LayoutInflater.from(context)
        }

        override fun getCount(): Int {
            return links.size
        }

        override fun getItem(i: Int): Any {
            return links[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            // A new cell is inflated on every call and the recycled view is ignored; cellBinding
            // only holds the most recent row.
            cellBinding = CellUnderstandPhysiqueListBinding.inflate(mInflater)
            cellBinding.tvTitle.text = links[i].title
            return cellBinding.root
        }
    }
}
