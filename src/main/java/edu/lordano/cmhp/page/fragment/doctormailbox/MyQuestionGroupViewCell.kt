/*
 * Builds one question row for the expandable list from plain values: title, formatted date,
 * answered flag and hot flag. These values set the label texts and which indicator views are
 * visible.
 */
package edu.lordano.cmhp.page.fragment.doctormailbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import edu.lordano.cmhp.databinding.CellMyQnaQuestionBinding

class MyQuestionGroupViewCell(context: Context, questionTitle: String, questionDate : String, isAnswered : Boolean, isHot : Boolean): RelativeLayout(context)  {
    lateinit var binding: CellMyQnaQuestionBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToRoot true puts the inflated layout inside the cell, so the
        // cell itself is the row view.
        binding = CellMyQnaQuestionBinding.inflate(inflater, this, true)

        binding.questionTv.apply {
            text = questionTitle
        }

        binding.questionDateTv.apply {
            text = questionDate
        }

        // Exactly one of the answered and unanswered labels is visible at a time.
        if(isAnswered) {
            binding.unanswerTv.visibility = View.GONE
            binding.answeredTv.visibility = View.VISIBLE
        }
        else{
            binding.answeredTv.visibility = View.GONE
            binding.unanswerTv.visibility = View.VISIBLE
        }

        // The earth icon appears only for hot questions.
        if(isHot) {
            binding.earthIv.visibility = View.VISIBLE
        }
        else{
            binding.earthIv.visibility = View.GONE
        }
    }

}
