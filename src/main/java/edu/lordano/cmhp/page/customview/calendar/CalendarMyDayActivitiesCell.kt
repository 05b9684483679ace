/*
 * Builds one row for an activity in the calendar day list. The layout is inflated at construction,
 * bind fills title, display date and image and wires the click, and getView returns the root.
 * Unlike PassActivityListCell, this row has no flag icon and loads the image without fit or crop.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.squareup.picasso.Picasso
import edu.lordano.cmhp.databinding.CellCalendarDayMyActivitiesBinding
import edu.lordano.cmhp.datamodel.Activities

open class CalendarMyDayActivitiesCell(val context: Context) {
    lateinit var binding : CellCalendarDayMyActivitiesBinding
    init {
        binding = CellCalendarDayMyActivitiesBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null,false)
    }
    open fun bind (data : Activities, position : Int, listener : (View, position : Int) -> Unit) {
        this.binding.tvTitle.setText(data.title)
        this.binding.tvMsg.setText(data.display_date)
        // Rebinding replaces this listener, which receives the root and the position captured at
        // bind time.
        this.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener(binding.root, position)
            }
        })
        Picasso.with(context).load(data.image).into(this.binding.ivImage)

    }
    open fun getView () : View {
        return this.binding.root
    }
}
