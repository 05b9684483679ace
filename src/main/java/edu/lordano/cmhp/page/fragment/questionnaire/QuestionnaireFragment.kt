/*
 * Shows one question from questionSet, re-checks a previously chosen answer in the radio group and
 * hands each answer tap to the hosting QuestionnaireTestActivity, which stores it and moves on.
 * Set questionSet and answer before the view is created, because onCreateView reads them only
 * once.
 */
package edu.lordano.cmhp.page.fragment.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentQuestionnaireBinding
import edu.lordano.cmhp.datamodel.QuestionSet
import edu.lordano.cmhp.page.activity.QuestionnaireTestActivity
import edu.lordano.cmhp.page.fragment.BaseFragment

class QuestionnaireFragment : BaseFragment() {

    lateinit var binding: FragmentQuestionnaireBinding

    /**
     * If null, tvQuestion gets null text and a tapped answer is saved under id 0.
     */
    var questionSet : QuestionSet? = null
    /**
     * -1 means unanswered; values 1 to 5 map to btnAns1 to btnAns5.
     */
    var answer = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_questionnaire,
            container,
            false
        )

        binding.tvQuestion.text = questionSet?.question

        if( answer > -1 ) {
            // For example, answer 3 checks btnAns3; values above 5 match no branch and leave the
            // group unchecked.
            when ( answer ) {
                1 -> binding.rgroup.check( R.id.btnAns1 )
                2 -> binding.rgroup.check( R.id.btnAns2 )
                3 -> binding.rgroup.check( R.id.btnAns3 )
                4 -> binding.rgroup.check( R.id.btnAns4 )
                5 -> binding.rgroup.check( R.id.btnAns5 )
            }
        }

        // Each button sends its 1-based position, which is the same number that answer uses to
        // restore the check.
        binding.btnAns1.setOnClickListener {
            showNextQuestion( 1 )
        }

        binding.btnAns2.setOnClickListener {
            showNextQuestion( 2 )
        }

        binding.btnAns3.setOnClickListener {
            showNextQuestion( 3 )
        }

        binding.btnAns4.setOnClickListener {
            showNextQuestion( 4 )
        }

        binding.btnAns5.setOnClickListener {
            showNextQuestion( 5 )
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initTopBar() {

    }

    fun showNextQuestion( selectedIndex : Int ) {
        // Throws if the fragment is detached or hosted by any other activity.
        val activity = activity as QuestionnaireTestActivity
        // Stored before showNextQuestion so the answer is recorded before the activity changes
        // questions.
        activity.setAnswer( questionSet?.id ?: 0, selectedIndex )
        activity.showNextQuestion()
    }
}
