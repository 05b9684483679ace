/*
 * Builds one list row for a past activity. The row layout is inflated once at construction. bind
 * fills the row from an Activities record, and getView hands its root to the caller. bind can run
 * again on the same cell, and each call replaces the click listener and reloads the image.
 */
package edu.lordano.cmhp.page.customview.activityList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellPassActivitiesBinding
import edu.lordano.cmhp.datamodel.Activities

open class PassActivityListCell(val context: Context) {
    lateinit var binding : CellPassActivitiesBinding
    init {
        binding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.cell_pass_activities, null,false)
    }
    open fun bind (data : Activities, position : Int, listener : (View, position : Int) -> Unit) {
        // The flag icon shows only for a non-null, non-empty flag other than "0", so "1" shows it
        // while "" or "0" hides it; INVISIBLE keeps the icon's space so the row does not shift.
        if (data.flag != null && data.flag != "0" && data.flag!!.isNotEmpty()) {
            this.binding.ivFlag.visibility = View.VISIBLE
        } else {
            this.binding.ivFlag.visibility= View.INVISIBLE
        }
        this.binding.tvTitle.setText(data.title)
        this.binding.tvMsg.setText(data.display_date)
        // The listener gets the row root, not the clicked view, along with the position captured
        // at bind time.
        this.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener(binding.root, position)
            }
        })
        // fit().centerCrop() scales the image to the view's measured size and crops whatever
        // overflows.
        Picasso.with(context).load(data.image).fit().centerCrop().into(this.binding.ivImage)

    }
    open fun getView () : View {
        return this.binding.root
    }
}
