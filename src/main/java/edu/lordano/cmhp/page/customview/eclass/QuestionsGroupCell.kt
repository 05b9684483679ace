/*
 * Builds the view for one group of multiple-choice questions: a book's question set at index when
 * type is Book, otherwise the classroom's own list. getView adds a QuestionsCell per question and
 * records each pick in answers. The submit button checks the picks against each question's correct
 * value and sends them through ServerManager only when none are wrong. setAnswered marks the data
 * as answered and collapses the view, and it needs binding, so it runs only after inflation.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellEclassQuestionsGroupBinding
import edu.lordano.cmhp.datamodel.EClassroomDetailData
import edu.lordano.cmhp.datamodel.Questions
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.server.ServerManager

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap

class QuestionsGroupCell(val context: Context?, val data: EClassroomDetailData, val index: Int, val type: ServerManager.Companion.EclassRoomType) {
    lateinit var binding: CellEclassQuestionsGroupBinding

    // question position -> chosen option (1-based)
    private val answers = HashMap<Int, Int>()

    fun getView(): View {
        val question: ArrayList<Questions>? = if (type == ServerManager.Companion.EclassRoomType.Book) {
            data.bookQuestion[index].question
        } else {
            data.question
        }

        if (question != null && question.size != 0) {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = CellEclassQuestionsGroupBinding.inflate(inflater, null, false)

            // The lambda's index is the question position and shadows the group index. A stored
            // pick is turned back to 0-based for the cell, and with no pick the cell gets -1.
            question.forEachIndexed { index, questions ->
                val cell = QuestionsCell(context, index, questions, answers[index]?.minus(1) ?: -1, onCheckedChangeListener = { i, b ->
                    answers[index] = i + 1
                })

                binding.llHolder.addView(cell)
            }

            binding.btnSubmit.setOnClickListener {
                // Keys are question positions, so reaching the question count means every question
                // has a pick. With 3 questions and only positions 0 and 2 picked, the error is
                // shown instead.
                if (answers.keys.size >= question.size) {
                    val answerList = ArrayList<String>()
                    // Sorting by position lets answerList.add(key, ...) put each option text in
                    // its question's slot, since keys 0, 1, 2 each land at the current end of the
                    // list.
                    val sortedAnswers = TreeMap<Int, Int>(answers)
                    val wrongList = ArrayList<Int>()
                    sortedAnswers.forEach {
                        // A correct value of "0" accepts any option. wrongList keeps 1-based
                        // numbers, so a wrong pick at position 1 is reported as Q2.
                        if (question[it.key].correct != it.value.toString() && question[it.key].correct != "0") {
                            wrongList.add(it.key + 1)
                        }
                        when (it.value) {
                            1 -> answerList.add(it.key, question[it.key].answer1)
                            2 -> answerList.add(it.key, question[it.key].answer2)
                            3 -> answerList.add(it.key, question[it.key].answer3)
                            4 -> answerList.add(it.key, question[it.key].answer4)
                        }
                    }

                    if (wrongList.size > 0) {
                        var wrongString = ""
                        // Joins the numbers with the localized and string, so wrong questions 2
                        // and 4 give Q2, the and text, then Q4.
                        wrongList.forEachIndexed { index, wrong ->
                            wrongString += "Q$wrong"
                            if (index < wrongList.size - 1){
                                wrongString += context!!.getString(R.string.and)
                            }
                        }
                        Helper.showDialog(context as Activity, "", context.getString(R.string.eclass_question_wrong, wrongString), context.getString(R.string.ok), null, null, null)
                    } else {
                        // Reached only when nothing is wrong. The id sent is the book question
                        // set's id for Book, otherwise the classroom's id.
                        val id = if (type == ServerManager.Companion.EclassRoomType.Book) {
                            data.bookQuestion[index].id
                        } else {
                            data.data.id
                        }
                        ServerManager.instance.eClassFormSubmit(context as Activity, id, type, answerList, success = {
                            setAnswered()
                            Helper.showDialog(context, "", context.getString(R.string.eclass_question_submitted), context.getString(R.string.ok), null, null, null)
                        }, failure = {
                            Helper.showGeneralError(context)
                        })
                    }
                } else {
                    Helper.showError(context as Activity, context.getString(R.string.eclass_error_enter_question))
                }

            }

            // Restores the submitted state when the server data already marks this group answered.
            // For Book, an entry matches when its id, as a string, equals the set's id. A null
            // classroom flag counts as not answered.
            if (type == ServerManager.Companion.EclassRoomType.Book) {
                data.bookAnswered.forEach { answer ->
                    if (answer.id.toString() == data.bookQuestion[index].id && answer.answered == 1) {
                        setAnswered()
                    }
                }
            } else if ((data.getAnswered() ?: 0) == 1) {
                setAnswered()
            }
            return binding.root
        } else {
            // With a null or empty list, a blank View is returned and binding stays uninitialized.
            return View(context)
        }
    }

    private fun setAnswered() {
        if (type == ServerManager.Companion.EclassRoomType.Book) {
            data.bookAnswered[index].answered = 1
        } else {
            data.setAnswered(1)
        }
        binding.btnSubmit.setEnabled(false)
        binding.btnSubmit.setText(context?.getText(R.string.eclass_question_button_submitted))
        binding.btnSubmit.setBackgroundColor(context!!.resources.getColor(R.color.colorDialogCancelGrey))
        binding.root.setVisibility(View.GONE)
        // Besides hiding the root, the row gets AbsListView params with a height of 1 pixel, so an
        // answered group takes almost no room in its list.
        val param = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1)
        binding.root.layoutParams = param
    }
}
