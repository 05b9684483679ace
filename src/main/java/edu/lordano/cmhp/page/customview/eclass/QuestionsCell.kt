/*
 * Builds one quiz question row as a RelativeLayout that fills a numbered question and four answer
 * buttons from a Questions item, restores an earlier choice, then reports each new choice to the
 * caller. The restore runs before the listener is attached, so it never fires the callback.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellEclassQuestionBinding
import edu.lordano.cmhp.datamodel.Questions

/**
 * The callback receives index 0 to 3 for answer1 to answer4 plus that button's label, and
 * checkIndex uses the same numbering.
 */
class QuestionsCell(context: Context?, questionIndex: Int, val data: Questions, checkIndex: Int, onCheckedChangeListener: (index: Int, text: String) -> Unit) : RelativeLayout(context) {
    lateinit var binding: CellEclassQuestionBinding

    init {
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with true puts the inflated views inside the cell, so the plain
        // findViewById calls below find them.
        binding = CellEclassQuestionBinding.inflate(layoutInflater, this, true)

        val question = findViewById<TextView>(R.id.tvQuestion)
        // questionIndex is zero-based, so index 0 shows as Q1 followed by two spaces and the
        // question.
        question.text = "Q${questionIndex+1}.  "+data.question

        val answer1 = findViewById<AppCompatRadioButton>(R.id.btnAns1)
        answer1.text = data.answer1

        val answer2 = findViewById<AppCompatRadioButton>(R.id.btnAns2)
        answer2.text = data.answer2

        val answer3 = findViewById<AppCompatRadioButton>(R.id.btnAns3)
        answer3.text = data.answer3

        val answer4 = findViewById<AppCompatRadioButton>(R.id.btnAns4)
        answer4.text = data.answer4

        // A checkIndex outside 0 to 3, such as -1, matches no branch and leaves every answer
        // unchecked.
        when(checkIndex){
            0 -> {
                findViewById<RadioGroup>(R.id.rgroup).check(findViewById<AppCompatRadioButton>(R.id.btnAns1).id)
            }
            1 -> {
                findViewById<RadioGroup>(R.id.rgroup).check(findViewById<AppCompatRadioButton>(R.id.btnAns2).id)
            }
            2 -> {
                findViewById<RadioGroup>(R.id.rgroup).check(findViewById<AppCompatRadioButton>(R.id.btnAns3).id)
            }
            3 -> {
                findViewById<RadioGroup>(R.id.rgroup).check(findViewById<AppCompatRadioButton>(R.id.btnAns4).id)
            }
        }

        val rgroup = findViewById<RadioGroup>(R.id.rgroup)
        // Registered after the initial check, because the reverse order would fire the callback
        // once for the restored answer.
        rgroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
                // An id matching none of the four buttons, such as -1 after the group is cleared,
                // reports nothing.
                when(checkedId){
                    findViewById<AppCompatRadioButton>(R.id.btnAns1).id -> {
                        onCheckedChangeListener?.invoke(0 ,findViewById<AppCompatRadioButton>(R.id.btnAns1).text.toString())
                    }
                    findViewById<AppCompatRadioButton>(R.id.btnAns2).id -> {
                        onCheckedChangeListener?.invoke(1 ,findViewById<AppCompatRadioButton>(R.id.btnAns2).text.toString())
                    }
                    findViewById<AppCompatRadioButton>(R.id.btnAns3).id -> {
                        onCheckedChangeListener?.invoke(2 ,findViewById<AppCompatRadioButton>(R.id.btnAns3).text.toString())
                    }
                    findViewById<AppCompatRadioButton>(R.id.btnAns4).id -> {
                        onCheckedChangeListener?.invoke(3 ,findViewById<AppCompatRadioButton>(R.id.btnAns4).text.toString())
                    }
                }
            }
        })

    }

}
