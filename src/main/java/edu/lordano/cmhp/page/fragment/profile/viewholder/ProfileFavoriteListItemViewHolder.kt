/*
 * Fills one row of the profile favourites list from a bookmark and the record it points to. There
 * are four overloads, one each for article, book, video and product records. Each overload shows
 * the row container only when the record is non-null, loads the record image with Picasso, fills
 * the title and description, and sets the price views. It also subscribes to clicks on the row
 * root so that each click passes the bookmark's linkage to the caller's callback.
 */
package edu.lordano.cmhp.page.fragment.profile.viewholder

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.ViewHolderProfileFavoriteListItemBinding
import edu.lordano.cmhp.datamodel.ArticleRecordlist
import edu.lordano.cmhp.datamodel.BookRecordlist
import edu.lordano.cmhp.datamodel.Bookmark
import edu.lordano.cmhp.datamodel.Linkage
import edu.lordano.cmhp.datamodel.Product
import edu.lordano.cmhp.datamodel.VideoRecordlist
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils

class ProfileFavoriteListItemViewHolder(var binding: ViewHolderProfileFavoriteListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * For articles the description line shows the record date, formatted through DateHelper's
     * date_2 property.
     */
    fun bind(record: ArticleRecordlist?, model: Bookmark, onItemClickEvent: (linkage: Linkage) -> Unit) {

        if (record != null) {
            binding.llContainer.visibility = View.VISIBLE
            Picasso.with(binding.root.context).load(record.image).fit().centerCrop().into(binding.imageView)
            binding.tvTitle.text = record.title
            binding.tvDesc.text = DateHelper(binding.root.context, record.date).date_2
            // Articles carry no price, so the price view is hidden.
            binding.tvPrice.visibility = View.GONE

            // Each click is mapped to the bookmark's linkage rather than to record data, so the
            // callback's target comes from the Bookmark alone.
            RxViewUtils.clicks(binding.root, false).map {
                model.linkage
            }.subscribe {
                onItemClickEvent(it)
            }

        } else {
            // A null record hides only the inner container, and no click subscription is added for
            // it.
            binding.llContainer.visibility = View.GONE
        }
    }

    fun bind(record: BookRecordlist?, model: Bookmark, onItemClickEvent: (linkage: Linkage) -> Unit) {
        if (record != null) {
            binding.llContainer.visibility = View.VISIBLE
            Picasso.with(binding.root.context).load(record.image).fit().centerCrop().into(binding.imageView)

            // The chapter name starts empty and stays empty when section is null or no section id
            // equals the bookmark's section_id. When several sections match, the last one wins.
            var chapterName = ""
            record.section?.forEach {
                if (it.id == model.section_id) {
                    chapterName = it.title
                }
            }

            // Example: a title of "Book" with a matching section titled "Ch3" gives "Book\nCh3",
            // while no match gives just "Book".
            binding.tvTitle.text = record.title + (if (chapterName.isNotEmpty()) "\n$chapterName" else "")
            binding.tvDesc.text = record.author
            binding.tvPrice.visibility = View.GONE

            RxViewUtils.clicks(binding.root, false).map {
                model.linkage
            }.subscribe {
                onItemClickEvent(it)
            }

        } else {
            binding.llContainer.visibility = View.GONE
        }
    }

    /**
     * Videos are bound the same way as articles: image, title, formatted date, and no price.
     */
    fun bind(record: VideoRecordlist?, model: Bookmark, onItemClickEvent: (linkage: Linkage) -> Unit) {
        if (record != null) {
            binding.llContainer.visibility = View.VISIBLE
            Picasso.with(binding.root.context).load(record.image).fit().centerCrop().into(binding.imageView)

            binding.tvTitle.text = record.title
            binding.tvDesc.text = DateHelper(binding.root.context, record.date).date_2

            binding.tvPrice.visibility = View.GONE

            RxViewUtils.clicks(binding.root, false).map {
                model.linkage
            }.subscribe {
                onItemClickEvent(it)
            }

        } else {
            binding.llContainer.visibility = View.GONE
        }
    }

    fun bind(record: Product?, model: Bookmark, onItemClickEvent: (linkage: Linkage) -> Unit) {
        if (record != null) {
            binding.llContainer.visibility = View.VISIBLE
            Picasso.with(binding.root.context).load(record.image).fit().centerCrop().into(binding.imageView)

            binding.tvTitle.text = record.name
            binding.tvDesc.text = record.spec

            // A non-blank price that is not a plain zero counts as a discounted price
            val hasDiscount = record.price != null && record.price.isNotBlank() && record.price.toIntOrNull() != 0
            // Traced through the check above: "0" parses to 0 and gives no discount, "120" gives a
            // discount, "12.5" parses to null and so also counts as a discount, and a blank price
            // gives none.
            when {
                hasDiscount -> {
                    binding.tvOriPrice.visibility = View.VISIBLE
                    binding.tvPrice.visibility = View.VISIBLE
                    binding.tvPrice.setTextColor(binding.root.resources.getColor(R.color.hkbu_green))
                    // The strike-through flag is ORed in here and masked out in the other branch,
                    // because a reused row keeps the paint flags from its previous binding.
                    binding.tvOriPrice.paintFlags = binding.tvOriPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvPrice.text = "$" + Helper.getCommaNumber(record.price)
                    binding.tvOriPrice.text = "$" + Helper.getCommaNumber(record.ori_price)
                    binding.tvPrice.setTypeface(null, Typeface.BOLD)
                }
                else -> {
                    binding.tvOriPrice.visibility = View.GONE
                    binding.tvPrice.visibility = View.VISIBLE
                    binding.tvPrice.setTextColor(binding.root.resources.getColor(R.color.colorTextGrey))
                    binding.tvOriPrice.paintFlags = binding.tvOriPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    // Without a discount, tvPrice shows ori_price in grey, and the original-price
                    // view is hidden.
                    binding.tvPrice.text = "$" + Helper.getCommaNumber(record.ori_price)
                    // The typeface is set in both branches so that bold from an earlier discounted
                    // binding does not carry over.
                    binding.tvPrice.setTypeface(null, Typeface.NORMAL)
                }
            }

            RxViewUtils.clicks(binding.root, false).map {
                model.linkage
            }.subscribe {
                onItemClickEvent(it)
            }

        } else {
            binding.llContainer.visibility = View.GONE
        }
    }

}
