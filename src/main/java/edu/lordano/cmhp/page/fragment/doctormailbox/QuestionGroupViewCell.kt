/*
 * Builds a group row for the question list by inflating the question cell layout into itself and
 * putting the given title and date into its text views.
 */
package edu.lordano.cmhp.page.fragment.doctormailbox

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import edu.lordano.cmhp.databinding.CellQnaQuestionBinding

class QuestionGroupViewCell(context: Context, questionTitle: String, questionDate: String) : RelativeLayout(context) {
    lateinit var binding: CellQnaQuestionBinding

    init{
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the inflated layout its content, so callers reach the
        // children through binding.
        binding = CellQnaQuestionBinding.inflate(inflater, this, true)

        binding.questionTv.text = questionTitle
        binding.questionDateTv.text = questionDate
    }
}
