/*
 * Shows a list of redeemable prizes fetched from the server, plus a link explaining how to redeem
 * them. onCreateView inflates the data-bound layout and wires the link, which opens a document URL
 * taken from the cached static content. onViewCreated then requests the prize list; on success it
 * stores the result in data and installs a new GiftAdapter on the recycler view. GiftAdapter is an
 * inner class and uses the fragment's getString and context to format each row's id and costs and
 * to load its image with Picasso. The failure callback is empty, so a failed request sets no
 * adapter.
 */
package edu.lordano.cmhp.page.fragment.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentRewardGiftListBinding
import edu.lordano.cmhp.datamodel.PrizeListData
import edu.lordano.cmhp.datamodel.PrizeRecordlist
import edu.lordano.cmhp.datamodel.RewardRecordListItemData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.server.ServerManager

class RewardGiftFragment : Fragment() {

    /**
     * Holds the most recent prize list received in onViewCreated, and stays null until a request
     * succeeds.
     */
    var data: PrizeListData? = null

    private var mListener: OnListFragmentInteractionListener? = null

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRewardGiftListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentBinding: FragmentRewardGiftListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_reward_gift_list, container, false
        )
        binding = fragmentBinding

        binding.tvHowToRedeem.setOnClickListener {
            // Null if the static content cache, its data or this field is missing, and in that
            // case the tap does nothing.
            val url =
                ServerManager.instance.staticContentCache?.data?.eshop_redeem_gift_how
            if (url != null) {
                // The host activity is cast to BaseActivity, so this fragment must be attached to
                // a BaseActivity or a subclass of it.
                Helper.handleJpgAndPdf(
                    activity as BaseActivity,
                    url,
                    this@RewardGiftFragment.getString(R.string.reward_how_to_redeem_reward)
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, so the success lambda can reach rvGift.
        // The first lambda handles success and the second handles failure.
        ServerManager.instance.getPrizeList(activity, {
            data = it.data
            val prizeRecordList: ArrayList<PrizeRecordlist> = ArrayList(0)
            // Each successful response installs a new adapter rather than updating the existing
            // one. A null recordlist gives the adapter an item count of zero.
            binding.rvGift.adapter = GiftAdapter(data?.recordlist, mListener)

        }, {

        })
    }

    inner class GiftAdapter(
        private val mValues: ArrayList<PrizeRecordlist>?,
        private val mListener: OnListFragmentInteractionListener?
    ) : RecyclerView.Adapter<GiftAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_reward_gift_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Rows are bound only when getItemCount is positive, and that requires mValues to be
            // non-null.
            holder.tvId.text = getString(R.string.reward_prize_id, mValues!![position].ref)
            holder.tvTitle.text = mValues!![position].title
            holder.tvDesc.text = mValues!![position].desc
            holder.tvNormalCost.text =
                getString(R.string.reward_prize_normal_cost, mValues!![position].cost)
            holder.tvVipCost.text =
                getString(R.string.reward_prize_vip_cost, mValues!![position].costVip)
            // Picasso loads the image asynchronously into ivImage, using the fragment's context.
            Picasso.with(this@RewardGiftFragment.context).load(mValues[position].image)
                .into(holder.ivImage)
        }

        override fun getItemCount(): Int {
            println("getItemCount is called")
            // Returns zero when the list is null, so no rows are bound in that case.
            return mValues?.size ?: 0
        }

        inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
            lateinit var ivImage: ImageView
            lateinit var tvId: TextView
            lateinit var tvTitle: TextView
            lateinit var tvNormalCost: TextView
            lateinit var tvVipCost: TextView
            lateinit var tvDesc: TextView

            /**
             * Each child view is looked up once per holder, so a recycled row reuses these
             * references when it is bound again.
             */
            init {
                ivImage = mView.findViewById(R.id.ivImage)
                tvId = mView.findViewById(R.id.tvId)
                tvTitle = mView.findViewById(R.id.tvTitle)
                tvNormalCost = mView.findViewById(R.id.tvNormalCost)
                tvVipCost = mView.findViewById(R.id.tvVipCost)
                tvDesc = mView.findViewById(R.id.tvDesc)
            }

            override fun toString(): String {
                return ""
            }
        }
    }

    /**
     * Callback for interactions with items of this list.
     */
    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: RewardRecordListItemData)
    }
}
