/*
 * Builds one finished answer row: the constructor inflates the answer cell layout and fills the
 * doctor name, answer text and date from its arguments.
 */
package edu.lordano.cmhp.page.fragment.doctormailbox

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import edu.lordano.cmhp.databinding.CellQnaAnswerBinding

class AnswerViewCell(context: Context, doctorName: String, answer: String?, answerDate: String) :
    RelativeLayout(context) {

    lateinit var binding: CellQnaAnswerBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this RelativeLayout
        // itself.
        binding = CellQnaAnswerBinding.inflate(inflater, this, true)

        binding.docterTv.setText(doctorName + "：")
        binding.answerTv.setText(answer)
        binding.answerDateTv.setText(answerDate)
    }

}
