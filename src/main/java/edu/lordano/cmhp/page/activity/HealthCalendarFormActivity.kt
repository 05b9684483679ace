/*
 * Shows the daily health calendar form for one date, loads any saved answers from the server into
 * an expandable list, and submits the answers when the save button is pressed. QuestionAdapter
 * turns the server data into a list of cells, where each cell is both a group header and that
 * group's only child view. The save handler reads every cell's answers and merges them into one
 * JSON object keyed by category. The form can only be edited on the current day, counted from two
 * hours before now. Otherwise the save button is hidden and the input controls are disabled.
 */
package edu.lordano.cmhp.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import belka.us.androidtoggleswitch.widgets.ToggleSwitch

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.ActivityHealthCalendarFormBinding
import edu.lordano.cmhp.datamodel.EditHealthCalendarFormResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.datamodel.HealthCalendarFormData
import edu.lordano.cmhp.datamodel.SubmitHealthCalendarFormResponse
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils.Companion.clicks
import edu.lordano.cmhp.page.customview.calendar.BaseCalendarFormCell
import edu.lordano.cmhp.page.customview.calendar.DiabetesCell
import edu.lordano.cmhp.page.customview.calendar.GroupTitleCell
import edu.lordano.cmhp.page.customview.calendar.HeartdiseaseCell
import edu.lordano.cmhp.page.customview.calendar.HypertensionCell
import edu.lordano.cmhp.page.customview.calendar.MPSCell
import edu.lordano.cmhp.page.customview.calendar.MoodCell
import edu.lordano.cmhp.page.customview.calendar.ObesityCell
import edu.lordano.cmhp.page.customview.calendar.OtherCell
import edu.lordano.cmhp.page.customview.calendar.PainCell
import edu.lordano.cmhp.page.customview.calendar.SleepQualityCell
import edu.lordano.cmhp.page.customview.calendar.ToiletCell
import edu.lordano.cmhp.page.customview.topbar.TopBarView
import edu.lordano.cmhp.server.ServerManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class HealthCalendarFormActivity : BaseActivity() {

    /**
     * Built by setContentView in onCreate, and used by the save handler and by
     * updateFormByResponse.
     */
    lateinit var binding: ActivityHealthCalendarFormBinding
    /**
     * The chosen date, with the time of day left at the current time minus two hours. It is sent
     * with both the load request and the submit request.
     */
    lateinit var fillFormDate:Date
    private lateinit var disposables: CompositeDisposable
    /**
     * Stays null until the saved form data arrives, because it is created only in
     * updateFormByResponse.
     */
    private var adapter:QuestionAdapter? = null
    /**
     * Set by the first save press. Only after that does getGroupView show or hide the per-group
     * error view.
     */
    var isSubmitPressedOnce = false
    /**
     * True only when the requested date is the shifted current date. It controls whether the save
     * button shows, whether the back press asks for confirmation, and whether the child controls
     * are enabled.
     */
    private var canEdit = false

    var year = 0
    /**
     * Zero-based month, the same as Calendar.MONTH, because the default value comes from that
     * field.
     */
    var month = 0
    var day = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        initDisposables()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_calendar_form)


        // Two hours are taken off the current time, so the day is treated as starting at 02:00.
        // For example, at 01:00 on the 5th the shifted date is the 4th, so the form for the 4th
        // can still be edited.
        val c = Calendar.getInstance()

        c.time = Date()
        c.add(Calendar.HOUR_OF_DAY, -2)

        // Each part of the date falls back to the shifted current date when the intent does not
        // carry it.
        year = intent.getIntExtra("year", c.get(Calendar.YEAR))
        month = intent.getIntExtra("month", c.get(Calendar.MONTH))
        day = intent.getIntExtra("day", c.get(Calendar.DAY_OF_MONTH))

        //檢查今日是否可編輯
        canEdit = (c.get(Calendar.YEAR) == year) && (c.get(Calendar.MONTH) == month) && (c.get(Calendar.DAY_OF_MONTH) == day)

        // Only the date fields are replaced, so the shifted time of day stays in fillFormDate.
        c.set(Calendar.YEAR,year)
        c.set(Calendar.MONTH,month)
        c.set(Calendar.DAY_OF_MONTH,day)
        fillFormDate  = c.time
        val dateFormat = SimpleDateFormat("MM月dd日 EEE", Locale.TRADITIONAL_CHINESE)
        binding.tvDate.text = dateFormat.format(fillFormDate)

        // The save button is built in code, 120 by 40 density-independent pixels, centred inside a
        // container that becomes the list footer.
        val rl = RelativeLayout(this)
        var params = RelativeLayout.LayoutParams((120 * Helper.screenDensity).toInt(), (40 * Helper.screenDensity).toInt())
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.bottomMargin = resources.getDimension(R.dimen.padding_xl).toInt()
        val fb = Button(this)
        fb.layoutParams = params
        fb.setText(R.string.calendar_form_save)
        fb.setTextColor(resources.getColor(R.color.colorWhite))
        rl.addView(fb)
        fb.setBackgroundResource(R.drawable.bg_questionnair_button_selected)
        fb.setOnClickListener {
            isSubmitPressedOnce = true
            val resultMap = HashMap<String,Any?>()
            var isAllFilled = true
            val expandList = ArrayList<Int>()
            // A cell that is not finished sets isAllFilled to false, and the index of each
            // finished cell is recorded.
            adapter?.cellList?.forEachIndexed { index, baseQuestionnaireCell ->
                if(!baseQuestionnaireCell.isFromFinished()) {
                    isAllFilled = false
                }else {
                    expandList.add(index)
                }
                //category type 為'form'，會寫進同個data
                if(baseQuestionnaireCell.category == "form") {
                    // Every cell in the "form" category adds its data to one shared map, so later
                    // keys overwrite earlier ones. For example, {a:1} and then {b:2} give form =
                    // {a:1, b:2}. A cell in any other category replaces the value stored under its
                    // category.
                    var tempData = if(resultMap[baseQuestionnaireCell.category] != null) resultMap[baseQuestionnaireCell.category] as Map<String,Any?> else HashMap<String,Any?>()
                    val dataHash =  HashMap<String,Any?>()
                   dataHash.putAll(tempData)
                   dataHash.putAll(baseQuestionnaireCell.data as Map<String,Any?>)
                    resultMap[baseQuestionnaireCell.category] = dataHash
                }else {
                    resultMap[baseQuestionnaireCell.category] = baseQuestionnaireCell.data
                }
            }


            if(isAllFilled) {
                // On success the finish screen opens and this activity closes. The error callback
                // does nothing, so the form stays open.
                ServerManager.getInstance().submitHealthCalendarForm(this, fillFormDate,
                    JSONObject(resultMap),
                    { r:SubmitHealthCalendarFormResponse->
                        val intent = Intent(this, HealthCalendarFormFinishActivity::class.java)
                        this.startActivity(intent)
                        finish()
                    },{e:Errmsg?->

                    })
            }else {
                //未填畢請展開報錯
                expandList.forEach {
                    // Finished groups are collapsed and unfinished groups keep their state.
                    // Because isSubmitPressedOnce is now set, rebuilt group headers show the error
                    // view for unfinished cells.
                    binding.lvForm.collapseGroup(it)
                }
            }

        }

        // The footer is still added when the form cannot be edited, but its button is hidden.
        if(!canEdit) {
            fb.visibility = View.GONE
        }
        // Existing answers are requested for fillFormDate. Only the success path builds the
        // adapter, so the error branch leaves the list empty.
        binding.lvForm.addFooterView(rl)

        //如果是已填寫則讀取內容
        ServerManager.getInstance().editBodyConstitutionResult(this,fillFormDate,{r:EditHealthCalendarFormResponse->
            updateFormByResponse(r)
        },{
            //新增
        })

    }

    /**
     * The top bar is set up here, after onCreate has set the layout that contains topBarView.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        topBarViewModel.setTopBar((getString(R.string.calendar_form_title)), R.drawable.ico__close_lightgrey)
        // The top bar holder's own background is removed.
        findViewById<TopBarView>(R.id.topBarView).findViewById<RelativeLayout>(R.id.rlTopBarHolder).background = null
        initTopBarAction()

    }

    /**
     * Each top bar state change is applied on the main thread. onBackpressureLatest keeps only the
     * newest state when updates come in faster than they are handled. The subscription is made
     * before the layout is set, but its handler runs only after a state is emitted.
     */
    private fun initDisposables() {
        disposables.addAll(
            topBarViewModel.topBarViewBehaviorProcessor.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread()).subscribe {
                findViewById<TopBarView>(R.id.topBarView).findViewById<TextView>(R.id.tvTitle).text = topBarViewModel.title
                findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivRightIcon).setImageResource(topBarViewModel.rightIconResId)
                findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivSecondRightIcon).setImageResource(topBarViewModel.secondRightIconResId)
                findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivLeftIcon).setImageResource(topBarViewModel.leftIconResId)
            }
        )
    }

    /**
     * Each response replaces the adapter, and every group is then expanded so each cell's answer
     * view is visible.
     */
    private fun updateFormByResponse(response:EditHealthCalendarFormResponse) {
        val data = response.data
        adapter = QuestionAdapter(this,data)
        binding.lvForm.setAdapter(adapter)

        for(i in 0 until binding.lvForm.expandableListAdapter.groupCount) {
            binding.lvForm.expandGroup(i);
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }

    /**
     * When the form can be edited, leaving requires confirmation in a dialog. Only the positive
     * button goes back.
     */
    override fun onBackPressed() {
        if(canEdit) {
            Helper.showDialog(this,"",getString(R.string.calendar_form_leave_dialog_title),getString(R.string.calendar_form_leave_dialog_nagative),getString(R.string.calendar_form_leave_dialog_positive),
                {
                    //negative
                },{
                    //positive
                    super.onBackPressed()
                })
        }else {
            super.onBackPressed()
        }

    }

    /**
     * Forwards clicks on the three top bar icons to the view model, which decides what each one
     * does.
     */
    private fun initTopBarAction() {
        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivLeftIcon).clicks().subscribe {
            topBarViewModel.onLeftIconClicked()
        }
        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivRightIcon).clicks().subscribe {
            topBarViewModel.onRightIconClicked()
        }
        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivSecondRightIcon).clicks().subscribe {
            topBarViewModel.onSecondRightIconClicked()
        }
    }


    /**
     * Has one group per cell and exactly one child per group. The child is the same cell object,
     * so getGroup and getChild return the same entry.
     */
    inner class QuestionAdapter(context: Context, data:HealthCalendarFormData): BaseExpandableListAdapter(){
        var context:Context?
        var cellList=ArrayList<BaseCalendarFormCell>()

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun getGroupCount(): Int {
            return cellList.size
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            return 1
        }

        override fun getGroup(groupPosition: Int): Any {
            return cellList.get(groupPosition)
        }

        /**
         * childPosition is ignored, so any index returns the group's cell.
         */
        override fun getChild(groupPosition: Int, childPosition: Int): BaseCalendarFormCell {
            return cellList.get(groupPosition)
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        /**
         * Offset by one from the group id. Group 0 has child id 1.
         */
        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return (groupPosition+1).toLong()
        }

        override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            // A new header is created on every call instead of reusing convertView. Its arrow
            // shows whether the group is expanded.
            val groupTitleCell = GroupTitleCell(parent?.context)
            if(isExpanded) {
                groupTitleCell.binding.ivArrow.setImageResource(R.drawable.ico__arrow_lightgreen_up)
            }else {
                groupTitleCell.binding.ivArrow.setImageResource(R.drawable.ico__arrow_lightgreen)
            }
            groupTitleCell.binding.tvTitle.setText(cellList[groupPosition].getTitle())

            if(isSubmitPressedOnce) {
                // The error view is updated only after a save attempt. Before that it keeps the
                // visibility set by the layout.
                if(!getChild(groupPosition,1).isFromFinished()) {
                    groupTitleCell.binding.llErrorView.visibility = View.VISIBLE
                }else {
                    groupTitleCell.binding.llErrorView.visibility = View.GONE
                }
            }

            return groupTitleCell
        }

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            // The cell supplies its own answer view, so answers stay in the cell across redraws.
            var answerView = getChild(groupPosition,childPosition).getView()

            if(!canEdit) {
                disableEnableControls(answerView)
            }
            return answerView
        }

        /**
         * Walks the view tree depth first and disables every input widget of the listed types. The
         * view passed in is not disabled itself, and views of other types stay enabled.
         */
        private fun disableEnableControls(vg: View) {
            if (vg is ViewGroup) {
                var i = 0
                while (i < vg.getChildCount()) {
                    val child = vg.getChildAt(i)
                    if (child is EditText || child is RadioGroup || child is CheckBox || child is Switch || child is Button || child is SeekBar || child is ToggleSwitch)
                        child.setEnabled(false)
                    if (child is ViewGroup) {
                        disableEnableControls(child)
                    }
                    i++
                }
            }
        }

        init {
            this.context = context
            // Nothing is added when formdata is null, so the list has no groups.
            if(data.formdata != null) {
                // Each condition cell is added only when its data is present, in this fixed order.
                if(data.formdata.hypertension != null) {
                    cellList.add(HypertensionCell(context,data.formdata.hypertension))
                }
                if(data.formdata.diabetes != null) {
                    cellList.add(DiabetesCell(context,data.formdata.diabetes))
                }

                if(data.formdata.heartdisease != null) {
                    cellList.add(HeartdiseaseCell(context,data.formdata.heartdisease))
                }
                if(data.formdata.obesity != null) {
                    cellList.add(ObesityCell(context,data.formdata.obesity))
                }
                if(data.formdata.pain != null) {
                    cellList.add(PainCell(context,data.formdata.pain))
                }
                if(data.formdata.mps != null) {
                    cellList.add(MPSCell(context,data.formdata.mps))
                }
                // These four cells are always added and all receive the same form data. OtherCell
                // also gets the gender.
                cellList.add(SleepQualityCell(context,data.formdata.form))
                cellList.add(ToiletCell(context,data.formdata.form))
                cellList.add(MoodCell(context,data.formdata.form))
                cellList.add(OtherCell(context,data.gender,data.formdata.form))


            }
        }
    }
}
