/*
 * Shows an activity list screen. It inflates a data-bound layout, creates an ActivityListModel
 * with this fragment as its navigator, and asks it for data. The model then calls back to fill the
 * category filter, the upcoming and past activity lists, and the arrow visibility. Each list
 * callback builds a new adapter whose click lambda opens an ActivityDetailFragment for the tapped
 * activity. The filter callback adds an "all" category at the front and selects it at once, so the
 * first filter event reaches the model without any user input.
 */
package edu.lordano.cmhp.page.fragment.activitylist

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentActivitylistBinding
import edu.lordano.cmhp.datamodel.Activities
import edu.lordano.cmhp.datamodel.Category
import edu.lordano.cmhp.page.customview.activityList.ComingSoonActivityListCell
import edu.lordano.cmhp.page.customview.activityList.PassActivityListCell
import edu.lordano.cmhp.page.customview.calendar.BaseRecyclerViewHolder
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment

import java.util.ArrayList

class ActivityListFragment : BaseFragment(),ActivityListNavigator {
    override fun initTopBar() {
        this.topBarViewModel.setTopBar(getString(R.string.activitylist_topbar_title),R.drawable.ico_menu__qrcode_grey,R.drawable.ico_menu__profile_grey)
    }

    val TAG = "ActivityListFragment"

    lateinit var binding: FragmentActivitylistBinding
    /**
     * Filled in onUpdateFilterGroup. Index i here is also the picker position i and tempList[i],
     * so the three must stay in the same order.
     */
    lateinit var topics:ArrayList<Category>
    var selectedIdx=0
    /**
     * Assigned in fillContent before getData runs, so callbacks that arrive during getData can
     * already call onSelectFilterEvent on it.
     */
    lateinit var data:ActivityListModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_activitylist,container,false)
        return binding.root;
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillContent()
    }

    fun fillContent(){

        // activity!! throws if the fragment is detached. This runs from onViewCreated, while the
        // fragment is attached.
        data= ActivityListModel(this.activity!!,this)

        data.getData()

        initUI()
        // The layout's binding expressions only see the model from this point, after getData has
        // been called.
        binding.dataModel=data
    }
    fun initUI(){
    }
    override fun loadDataSuccess() {

        scrollToTop()

    }
    private fun scrollToTop(){
        binding.scrollView.smoothScrollTo(0,0)
    }
    override fun loadDataFailure(errorMsg: String?) {
        Log.i(TAG,"loadDataFailure = $errorMsg")
    }

    /**
     * INVISIBLE keeps the space the arrows take, so the layout does not move when an arrow is
     * hidden. Each arrow update also scrolls back to the top.
     */
    override fun onArrowUpdate(isShowLeftArrow:Boolean, isShowRightArrow:Boolean) {
        if(isShowLeftArrow)binding.leftArrow.visibility = View.VISIBLE
        else binding.leftArrow.visibility = View.INVISIBLE

        if(isShowRightArrow)binding.rightArrow.visibility = View.VISIBLE
        else binding.rightArrow.visibility = View.INVISIBLE
        scrollToTop()
    }

    override fun onUpdateComingSoonActivity(isShow:Boolean, record: ActivityListModel.Record) {
        // A new adapter is built on every update. record.list!! throws if the model sends a record
        // with a null list, and the click lambda reads record.list again when the click happens.
        var adapter = ComingSoonActivitiiesAdapter(context!!,record.list!!,{ view, position ->
            onItemClickComingSoonActivity(position,record.list!![position])
        })
        // Upcoming activities show in a two-column grid.
        binding.rvComingSoonActivity.layoutManager = GridLayoutManager(context,2)
        binding.rvComingSoonActivity.adapter = adapter
        adapter.notifyDataSetChanged()

        // isShow only decides whether the list or the "no record" text is visible. The adapter is
        // installed either way.
        if(isShow){
            binding.containerCommingSoonActivity.visibility = View.VISIBLE
            binding.rvComingSoonActivity.visibility = View.VISIBLE
            binding.tvComingSoonActivityNoRecord.visibility = View.GONE
        }else{
            binding.containerCommingSoonActivity.visibility = View.GONE
            binding.rvComingSoonActivity.visibility = View.GONE
            binding.tvComingSoonActivityNoRecord.visibility = View.VISIBLE
        }

    }
    override fun onUpdatePassActivity(isShow:Boolean,activities: ArrayList<Activities>) {
        var adapter:PassActivitiiesAdapter = PassActivitiiesAdapter(context!!,activities,{view,position->
            onItemClickPassActivity(position,activities[position])
        })
        binding.rvPassActivity.layoutManager = LinearLayoutManager(context)
        binding.rvPassActivity.adapter = adapter
        adapter.notifyDataSetChanged()
        if(isShow){
            binding.containerPassActiviy.visibility = View.VISIBLE
            binding.rvPassActivity.visibility = View.VISIBLE
            binding.tvPassActivityNoRecord.visibility = View.GONE
        }else{
            binding.containerPassActiviy.visibility = View.GONE
            binding.rvPassActivity.visibility = View.GONE
            binding.tvPassActivityNoRecord.visibility = View.VISIBLE
        }

    }

    override fun onUpdateFilterGroup(categoryList: ArrayList<Category>?) {
        // If the list is null, an empty one is used, so after the insert below topics has at least
        // one entry and tempList[0] is valid. A non-null list is the model's own object, so the
        // model's list also gets the extra entry.
        topics = categoryList ?: ArrayList()
        // The first entry with id "0" stands for all activities
        topics.add(0,Category("0",getString(R.string.activitylist_all_acitivity)))

        var tempList = ArrayList<String>()
        // Copies the titles in topic order. A null title throws here.
        for (i in 0..topics.size-1){
            tempList.add(topics[i].title!!)
        }
        this.binding.selectButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {

                val builder = AlertDialog.Builder(context)

                val picker =  NumberPicker(context)
                picker.minValue = 0
                // With three topics, for example, the picker runs over positions 0 to 2.
                picker.maxValue = tempList.size-1
                picker.displayedValues = tempList.toTypedArray()
                // Keeps the picker's own text field from taking focus, so a value is chosen by
                // scrolling, not by typing.
                picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                builder.setView(picker)

                builder.setPositiveButton(context!!.getString(R.string.ok),object:DialogInterface.OnClickListener{
                    override fun onClick(dialogInterface: DialogInterface, which: Int) {
                        // picker.value indexes both tempList and topics, so the label and the id
                        // come from the same category.
                        val t = tempList[picker.value]
                        binding.selectButton.tag = t
                        binding.selectButton.text = t
                        selectedIdx = picker.value
                        // The id must be a numeric string, or parseInt throws
                        // NumberFormatException. For example, the added "0" entry sends 0 to the
                        // model.
                        val idx = Integer.parseInt(topics[picker.value].id!!)
                        data.onSelectFilterEvent(idx)
                    }

                })
                builder.show()
            }

        })



        // Does the same steps as the OK button for position 0, so the "all" filter is applied as
        // soon as the categories arrive.
        val t = tempList[0]
        binding.selectButton.tag = t
        binding.selectButton.text = t
        selectedIdx = 0
        val idx = Integer.parseInt(topics[0].id!!)
        data.onSelectFilterEvent(idx)

    }

    /**
     * Keeps the caller's list reference without copying it. Each bound cell gets the activity, its
     * position and the shared click listener, and the listener's position is used by the fragment
     * to index that same list.
     */
    class ComingSoonActivitiiesAdapter(_context:Context,data:ArrayList<Activities>,listener:(View,Int)->Unit):RecyclerView.Adapter<BaseRecyclerViewHolder<ComingSoonActivityListCell>>(){
        var context:Context = _context
        var cellList: ArrayList<Activities> = ArrayList<Activities>()
        var clickListener:(View,Int)->Unit = listener



        init {

            cellList = data
            this.context=_context

        }
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseRecyclerViewHolder<ComingSoonActivityListCell> {
            // Each holder wraps a new cell view made with the adapter's context. The holder gets
            // both the cell's binding and the cell itself.
            var cell = ComingSoonActivityListCell(context)
            return BaseRecyclerViewHolder<ComingSoonActivityListCell>(
                cell.binding,
                cell
            )
        }

        override fun getItemCount(): Int {
            return cellList.size
        }

        override fun onBindViewHolder(
            holder: BaseRecyclerViewHolder<ComingSoonActivityListCell>,
            position: Int
        ) {

            var cell = holder.view
            val data = cellList[position]
            cell.bind(data,position,clickListener)

        }

    }

    /**
     * Same structure as the upcoming adapter, but for past activities, which the fragment shows in
     * a single-column LinearLayoutManager.
     */
    class PassActivitiiesAdapter(_context:Context,data:ArrayList<Activities>,listener:(View,Int)->Unit):RecyclerView.Adapter<BaseRecyclerViewHolder<PassActivityListCell>>(){
        var context:Context = _context
        var cellList: ArrayList<Activities> = ArrayList<Activities>()
        var clickListener:(View,Int)->Unit = listener



        init {

            cellList = data
            this.context=_context

        }
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseRecyclerViewHolder<PassActivityListCell> {
            var cell = PassActivityListCell(context)
            return BaseRecyclerViewHolder<PassActivityListCell>(
                cell.binding,
                cell
            )
        }

        override fun getItemCount(): Int {
            return cellList.size
        }

        override fun onBindViewHolder(
            holder: BaseRecyclerViewHolder<PassActivityListCell>,
            position: Int
        ) {

            var cell = holder.view
            val data = cellList[position]
            cell.bind(data,position,clickListener)

        }

    }

    /**
     * data!! throws on a null item. A missing id becomes an empty string before the detail
     * fragment is added through the activity's fragmentFlowManager.
     */
    override fun onItemClickComingSoonActivity(position:Int, data: Activities?) {
        Log.i(TAG,"ComingSoonActivitiiesAdapter onItemClick position = $position displaydate = ${data!!.display_date}")
        var detailFragment = ActivityDetailFragment()
        detailFragment.activityId = data.id?:""
        this.baseActivity.fragmentFlowManager.addFragment(detailFragment)
    }

    /**
     * Same steps as the upcoming-activity click, but the item comes from the past-activity list.
     */
    override fun onItemClickPassActivity(position:Int, data: Activities?) {
        Log.i(TAG,"PassActivitiiesAdapter onItemClick position = $position displaydate = ${data!!.display_date}")
        var detailFragment = ActivityDetailFragment()
        detailFragment.activityId = data.id?:""
        this.baseActivity.fragmentFlowManager.addFragment(detailFragment)
    }
}
