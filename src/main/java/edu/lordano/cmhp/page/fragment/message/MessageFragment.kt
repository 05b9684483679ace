package edu.lordano.cmhp.page.fragment.message

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentMessageBinding
import edu.lordano.cmhp.datamodel.MessageData
import edu.lordano.cmhp.datamodel.Recordlist
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

class MessageFragment : BaseFragment() {

    lateinit var binding: FragmentMessageBinding
    var data: MessageData? = null
    var autoJumpMessageId: String? = null
    var unreadMailbox: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ServerManager.getInstance().getMessage(
            activity as Activity,
            {
                data = it.data
                if (this@MessageFragment.view != null) initUI()
            },
            { }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initUI() {
        unreadMailbox = data!!.unreadMailbox.toInt()
        binding.lvContent.adapter = MessageAdapter()
        binding.lvContent.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
            if (data!!.recordlist[i].unread == "1") {
                try {
                    unreadMailbox--
                    setMessageCount(unreadMailbox.toString() + "")
                } catch (e: Exception) {
                }

            }
            data!!.recordlist[i].unread = "0"
            (binding.lvContent.adapter as MessageAdapter).notifyDataSetChanged()

            val fragment = MessageDetailFragment()
            fragment.data = data?.recordlist!![i]
            baseActivity.addFragment(fragment)

        }

        // Open the requested message directly when an id was handed in
        if (!autoJumpMessageId.isNullOrEmpty()) {
            for (recordlist in data!!.recordlist) {
                if (recordlist.id == autoJumpMessageId) {
                    val fragment = MessageDetailFragment()
                    fragment.data = recordlist
                    baseActivity.addFragment(fragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar(
            getString(R.string.message_title),
            R.drawable.ico_menu__qrcode_grey,
            R.drawable.ico_menu__profile_green,
            R.drawable.ico__arrow_grey_rotated
        )
    }


    private fun setMessageCount(count: String) {
        topBarViewModel.updateMessageCount(count)
    }

    private inner class MessageAdapter : BaseAdapter() {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val item = getItem(position)

            var convertView = convertView
            val holder: ViewHolder
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.cell_message, null)
                holder = ViewHolder()
                convertView!!.tag = holder
                holder.ivImage = convertView.findViewById(R.id.ivImage)
                holder.tvTitle = convertView.findViewById(R.id.tvTitle)
                holder.tvDate = convertView.findViewById(R.id.tvDate)
                holder.tvMsg = convertView.findViewById(R.id.tvMsg)
                holder.ivUnread = convertView.findViewById(R.id.ivUnread)

            } else {
                holder = convertView!!.tag as ViewHolder
            }

            Picasso.with(context).load(item.image).into(holder.ivImage)
            holder.tvTitle?.text = item.title
            if (item.content!!.isNotEmpty()) {
                holder.tvMsg?.text = Html.fromHtml(item.content!![0].text)
            }
            holder.tvDate?.text = DateHelper(baseActivity, item.date!!).date_2

            if (item.unread == "1") {
                holder.ivUnread?.visibility = View.VISIBLE
                holder.tvTitle?.setTextColor(resources.getColor(R.color.colorBookChapterHeader))
            } else {
                holder.ivUnread?.visibility = View.GONE
                holder.tvTitle?.setTextColor(resources.getColor(R.color.colorTextGrey))
            }

            return convertView
        }

        override fun getItem(position: Int): Recordlist {
            return data?.recordlist!![position]
        }

        override fun getItemId(position: Int): Long {
            return getItem(position).id!!.toLong()
        }

        override fun getCount(): Int {
            return data?.recordlist?.size ?: 0
        }

        inner class ViewHolder {
            var ivImage: CircleImageView? = null
            var tvTitle: TextView? = null
            var tvDate: TextView? = null
            var tvMsg: TextView? = null
            var ivUnread: ImageView? = null
        }
    }

}
