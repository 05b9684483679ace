/*
 * Shows a searchable expandable list of question-and-answer records fetched through ServerManager.
 * The fragment starts with an empty filteredData and requests the list. On success it keeps the
 * full response in data and a copy of its records in filteredData, which the inner adapter reads.
 * Each group is one question, and its single child is the answer with the doctor's name looked up
 * in data. Typing in the search field rebuilds filteredData from data and notifies the adapter, so
 * data stays the unfiltered source.
 */
package edu.lordano.cmhp.page.fragment.doctormailbox

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentTrendingQuestionBinding
import edu.lordano.cmhp.datamodel.QNAListData
import edu.lordano.cmhp.datamodel.QNARecordlist
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

class TrendingQuestionFragment : BaseFragment() {

    lateinit var binding: FragmentTrendingQuestionBinding

    /**
     * Set only in the success callback. The adapter reads it only for rows that exist, and rows
     * exist only once filteredData has been filled from it.
     */
    lateinit var data: QNAListData
    lateinit var filteredData: QNAListData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       binding = DataBindingUtil.inflate(
           inflater,
           R.layout.fragment_trending_question,
           container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting empty makes getGroupCount return zero and show the empty view until a response
        // arrives.
        filteredData = QNAListData()
        filteredData.recordlist = arrayListOf()

        ServerManager.instance.getQNAList(activity!!, { response ->
            data = response.data
            // Copying into a new list keeps later filtering from changing data.recordlist.
            filteredData.recordlist = ArrayList<QNARecordlist>(data.recordlist)
            listViewAdaptor.notifyDataSetChanged()

            // Opens the first question only when there is at least one record.
            if (filteredData.recordlist.size > 0) {
                binding.expandableView.expandGroup(0)
            }
            // The watcher is registered only after data is set, since the filter reads it.
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    println("afterTextChanged is called")

                    if (binding.etSearch.text.length > 0) {
                        binding.btnClearSearch.visibility = View.VISIBLE
                    }
                    else {
                        binding.btnClearSearch.visibility = View.GONE
                    }

                    // Keep only the records whose question contains the search text
                    val tempRecordList = data.recordlist.filter { item ->
                        item.question.contains(binding.etSearch.text)
                    }

                    // The match is case-sensitive, and an empty search text matches every
                    // question, so clearing the field restores the full list.
                    filteredData.recordlist = ArrayList<QNARecordlist>(tempRecordList)
                    listViewAdaptor.notifyDataSetChanged()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            binding.btnClearSearch.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    // Setting empty text fires afterTextChanged, which hides this button and
                    // refills filteredData with all records.
                    binding.etSearch.setText("")
                }
            })
        },
        { errmsg ->
        })
        listViewAdaptor = QNAListViewAdapter()

        binding.expandableView.setAdapter(listViewAdaptor)
        // The built-in indicator is removed because getGroupView sets its own up or down arrow
        // from isExpanded.
        binding.expandableView.setGroupIndicator(null)
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar(getString(R.string.top_bar_doctor_mailbox), R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_grey)
    }

    private lateinit var listViewAdaptor: QNAListViewAdapter

    inner class QNAListViewAdapter() : BaseExpandableListAdapter() {

        /**
         * Scans every doctor in data and keeps the name of the last one whose id matches. If none
         * matches, it returns the initial empty name.
         */
        fun getDoctorNameFromId(id : String): String{
            var name : String = ""
            data.doctor.forEach {
                if (it.id == id) {
                    name = it.name
                }
            }
            return name
        }

        override fun getGroup(groupPosition: Int): Any {
            return 5
        }

        override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            // A new cell is built on every call, and convertView is not reused. The date text
            // comes from DateHelper's date_2.
            val cell = QuestionGroupViewCell(context!!, filteredData.recordlist[groupPosition].question, DateHelper(activity!!, filteredData.recordlist[groupPosition].questionDate).date_2 )

            if(isExpanded){
                cell.binding.ivArrow.setImageResource(R.drawable.ico__arrow_lightgreen_up)
            }else{
                cell.binding.ivArrow.setImageResource(R.drawable.ico__arrow_lightgreen)
            }
            return cell
        }

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            // Each group's single child gets the doctor name resolved from doctorId, the answer
            // and the answer date.
            return AnswerViewCell(context!!, getDoctorNameFromId(filteredData.recordlist[groupPosition].doctorId), filteredData.recordlist[groupPosition].answer, DateHelper(activity!!, filteredData.recordlist[groupPosition].answerDate).date_2)
        }

        override fun getChild(groupPosition: Int, childPosition: Int): Any {
            return ""
        }
        override fun getGroupCount(): Int {
            // Besides counting, this toggles the empty view, so the view updates whenever the list
            // asks for the count. For example, a search that matches nothing leaves zero groups
            // and shows the empty view.
            if(filteredData.recordlist.size == 0){
                binding.emptyView.visibility = View.VISIBLE
            }else{
                binding.emptyView.visibility = View.GONE
            }
            return filteredData.recordlist.size
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return childPosition.toLong()
        }

        /**
         * Fixed at one, which pairs each question with exactly one answer row.
         */
        override fun getChildrenCount(groupPosition: Int): Int {
            return 1
        }

        override fun getGroupId(groupPosition: Int): Long {
            // Ids are the current positions in filteredData, so they shift when the filter
            // changes.
            return groupPosition.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return false
        }
    }
}
