/*
 * Shows one message record. When the view is created it asks the server to mark the record read,
 * then builds a list whose header holds the title and date and whose single row renders the
 * content. The data field must be set before the view is created, because onViewCreated and the
 * adapter read it without a check.
 */
package edu.lordano.cmhp.page.fragment.message

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentMessageDetailBinding
import edu.lordano.cmhp.datamodel.Content
import edu.lordano.cmhp.datamodel.Recordlist
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.page.customview.eclass.ContentCell
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

class MessageDetailFragment : BaseFragment() {

    lateinit var binding: FragmentMessageDetailBinding

    /**
     * Must be assigned by the caller before the view exists, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: Recordlist

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_message_detail, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (data.id != null) {
            // Both callbacks are empty, so success or failure of marking the message read is
            // ignored.
            ServerManager.getInstance().markMessageRead(getActivity() as Activity, data.id!!, {}, {})
        }

        initUI()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initUI() {
        val layoutInflater = LayoutInflater.from(context)
        val vCellHeader: View =
                layoutInflater.inflate(R.layout.cell_message_header, null)

        val tvTitle = vCellHeader.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = data.title

        val tvDate = vCellHeader.findViewById<TextView>(R.id.tvDate)
        if (null != tvDate) {
            // The TextView check only skips a missing view, while a null date still throws at the
            // !! operator.
            tvDate.text = DateHelper(baseActivity, data.date!!).date_2
        }
        // The header is added before the adapter is set, so the list shows it above the content
        // row.
        binding.lvContent.addHeaderView(vCellHeader)

        binding.lvContent.adapter = MessageDetailAdapter()
    }

    private inner class MessageDetailAdapter : BaseAdapter() {
        override fun getCount(): Int {
            // There is always exactly one row, and the whole message content goes into that single
            // ContentCell.
            return 1
        }

        override fun getItem(position: Int): Content? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0L
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // convertView is not reused, so a new cell is built each time the row is drawn.
            val message = ContentCell(context!!)
            message.setUp(data.content)
            return message
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar(
                getString(R.string.message_title), R.drawable.ico_menu__qrcode_grey,
                R.drawable.ico_menu__profile_green,

                R.drawable.ico__arrow_grey_rotated)
    }
}
