/*
 * Shows the user's own questions, their answers and the remaining question quota in an expandable
 * list. onCreateView builds the binding, an empty data holder and the adapter, then starts the
 * first load. loadQNAVipList asks ServerManager for the list; its callback replaces the shared
 * data field, refreshes the adapter and updates the quota label and ask button. The inner adapter
 * reads that field on every call, so it always shows the latest reply. A local broadcast receiver
 * set up in onResume reloads the list whenever the action string that is passed to
 * SubmitQuestionActivity is broadcast.
 */
package edu.lordano.cmhp.page.fragment.doctormailbox

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentMyQuestionBinding
import edu.lordano.cmhp.datamodel.QNAListData
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager
import edu.lordano.cmhp.page.activity.SubmitQuestionActivity

class MyQuestionFragment : BaseFragment() {
    lateinit var binding: FragmentMyQuestionBinding
    lateinit var data : QNAListData

    private lateinit var listViewAdaptor: MyQNAListViewAdapter

    private var receiver : BroadcastReceiver? = null

    /**
     * This action string is used twice: as the receiver's filter and as the "destroyAction" extra
     * given to SubmitQuestionActivity, so both uses change together.
     */
    var onMyQuestionActivityFragmentDestroyed : String = "edu.lordano.cmhp.myquestionactivitydestroyed"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // drop the receiver of an earlier resume before registering a new one
        receiver?.let {
            LocalBroadcastManager.getInstance(baseActivity).unregisterReceiver(it)
        }

        // Ignores the intent's content; any broadcast on the action triggers a full reload.
        receiver = object: BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent) {
                loadQNAVipList()
            }
        }

        receiver?.let {
            LocalBroadcastManager.getInstance(baseActivity).registerReceiver(it, IntentFilter(onMyQuestionActivityFragmentDestroyed))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        receiver?.let {
            LocalBroadcastManager.getInstance(baseActivity).unregisterReceiver(it)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_question, container, false)

        // An empty record list makes getGroupCount return 0 until the first server reply arrives.
        data = QNAListData().apply { recordlist = arrayListOf() }

        listViewAdaptor = MyQNAListViewAdapter()
        binding.expandableView.setAdapter(listViewAdaptor)
        binding.expandableView.setGroupIndicator(null) // no group indicator

        // This is the first load; later loads come only from the broadcast receiver.
        loadQNAVipList()

        return binding.root
    }

    fun loadQNAVipList(){
        if(activity == null) println("null activiy")

        // The success callback swaps in a whole new data object; the adapter reads the field
        // rather than a copy, so notifyDataSetChanged picks up the new records.
        ServerManager.getInstance().getQNAVipList(activity, {
            if (it.data == null) println("null data")
            data = it.data

            listViewAdaptor.notifyDataSetChanged()

            binding.qnaQuotaTv.apply {
                // For example, quota 2 and quotaMax 5 give "2/5".
                text = data.quota.toString() + "/" + data.quotaMax.toString()
            }

            // Only a quota of exactly 0 disables asking. Clearing the listener leaves the button
            // with no action, and any other value, negative included, takes the else branch.
            if(data.quota == 0){
                binding.askNowTv.visibility = View.GONE
                binding.outOfQuotaTv.visibility = View.VISIBLE
                binding.askBtn.setOnClickListener(null)
            }
            else {
                binding.askNowTv.visibility = View.VISIBLE
                binding.outOfQuotaTv.visibility = View.GONE

                binding.askBtn.setOnClickListener {
                    val intent = Intent(context, SubmitQuestionActivity::class.java).also {
                        it.putExtra("destroyAction", onMyQuestionActivityFragmentDestroyed)
                    }
                    startActivity(intent)
                }
            }


        }) {

        }
    }

    override fun initTopBar() {
    }

    /**
     * There is one group per record and at most one child, the answer. Views are built fresh on
     * each call and convertView is not reused.
     */
    internal inner class MyQNAListViewAdapter : BaseExpandableListAdapter() {
        override fun getGroup(groupPosition: Int): Any {
            return 5
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return false
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
            // The answer's presence controls the arrow here and the child count below, so an
            // unanswered question has no arrow and nothing to expand.
            val ans = data.recordlist[groupPosition].answer != null
            val cell = MyQuestionGroupViewCell(
                context!!, data.recordlist[groupPosition].question,
                DateHelper(activity!!, data.recordlist[groupPosition].questionDate.toLong()).date_2,
                ans,
                data.recordlist[groupPosition].hot == 1
            )
            // The arrow points up while the group is expanded.
            if ( isExpanded ) cell.binding.ivArrow.setImageResource(R.drawable.ico__arrow_lightgreen_up)
            else  cell.binding.ivArrow.setImageResource(R.drawable.ico__arrow_lightgreen)

            if (!ans) cell.binding.ivArrow.visibility = View.GONE
            else cell.binding.ivArrow.visibility = View.VISIBLE

            return cell
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            if (data.recordlist[groupPosition].answer == null) return 0
            return 1
        }

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
            // childPosition is ignored because each group has at most one child, its answer.
            return AnswerViewCell(context!!, getDoctorNameFromId(data.recordlist[groupPosition].doctorId), data.recordlist[groupPosition].answer, DateHelper(activity!!, data.recordlist[groupPosition].answerDate.toLong()).date_2)
        }

        override fun getGroupCount(): Int {
            return data.recordlist.size
        }

        override fun getChild(groupPosition: Int, childPosition: Int): Any {
            return ""
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return childPosition.toLong()
        }

        /**
         * Ids equal positions, and these are what hasStableIds reports as stable.
         */
        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        /**
         * Scans every doctor in the current data; the last match wins. An id with no match gives
         * an empty name.
         */
        fun getDoctorNameFromId(id: String) : String{
            var name = ""
            for(doctor in data.doctor){
                if(doctor.id == id){
                    name = doctor.name
                }
            }

            return name
        }
    }
}
