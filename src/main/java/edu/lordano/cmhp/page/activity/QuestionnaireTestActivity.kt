/*
 * Runs a four-section questionnaire that is loaded from a bundled JSON asset and shown one
 * question at a time, then submits the collected answers. processDataFromAsset parses the asset
 * and drops questions that do not match the saved profile gender, storing answer 0 for each one it
 * drops. It groups the remaining questions by section into questionMap and calls onQuestionChanged
 * to show the first one. The cursor pair currentSection/currentQuestion is moved by
 * showNextQuestion, showPreviousQuestion and the undo dialog, and each move ends in
 * onQuestionChanged, which redraws the step icons, progress bar and text and swaps in a
 * QuestionnaireFragment. answerMap, keyed by question id, is written through setAnswer; after the
 * last question of section 4, onTestFinished sends it to the server and opens PhysiqueActivity.
 */
package edu.lordano.cmhp.page.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.ActivityQuestionnaireTestBinding
import edu.lordano.cmhp.datamodel.QuestionSet
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.customview.topbar.TopBarView
import edu.lordano.cmhp.page.fragment.questionnaire.QuestionnaireFragment
import edu.lordano.cmhp.server.ServerManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class QuestionnaireTestActivity : BaseActivity() {

    /**
     * Read from the launching intent; when true the top bar gets no close icon and the back button
     * does nothing.
     */
    private var isFirstTimeLogin = false
    /**
     * Section number (1 to 4) mapped to that section's questions in asset order; every lookup
     * below uses !!, so all four keys must be present before any navigation, which
     * processDataFromAsset guarantees only when the asset loads and parses.
     */
    var questionMap = HashMap<Int, List<QuestionSet>>()
    /**
     * Question id mapped to the chosen answer; questions skipped for gender hold 0, and the undo
     * dialog keeps only entries whose value is 0.
     */
    var answerMap = HashMap<Int, Int>()
    /**
     * 1-based section number, used as the key into questionMap.
     */
    var currentSection = 1
    /**
     * 0-based index into the list of the current section.
     */
    var currentQuestion = 0
    /**
     * Created in onCreate before initDisposables adds the top bar subscription to it.
     */
    private lateinit var disposables: CompositeDisposable
    lateinit var binding: ActivityQuestionnaireTestBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstTimeLogin = intent.getBooleanExtra("isFirstTimeLogin", false)
        disposables = CompositeDisposable()
        initDisposables()
        // binding has to be assigned before processDataFromAsset, because that method ends in
        // onQuestionChanged, which writes to binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_test)

        binding.btnGoBack.setOnClickListener {
            showPreviousQuestion()
        }
        binding.btnUndo.setOnClickListener {
            val title = ""
            val description = getString(R.string.questionnaire_undo_dialog)
            val positiveText = getString(R.string.questionnaire_undo_dialog_positive)
            val negativeText = getString(R.string.questionnaire_undo_dialog_negative)
            // The second callback clears the user's answers and returns to the first question; the
            // first callback does nothing.
            Helper.showDialog(this, title, description, positiveText, negativeText, {  }, {
                // Keep only the answers preset to 0, drop everything the user answered
                val cloneMap = HashMap(answerMap)
                // Iterates the original map while removing from the copy, so the map being
                // iterated is never modified. Example: {3:0, 5:2, 7:1} becomes {3:0}.
                for (entry in answerMap) {
                    if(entry.value != 0) {
                        cloneMap.remove(entry.key)
                    }
                }
                answerMap = cloneMap
                // After the reset, onQuestionChanged sees section 1, question 0, so it hides both
                // the go-back and the undo button.
                currentSection = 1
                currentQuestion = 0
                onQuestionChanged()
            })
        }

        processDataFromAsset()
    }

    private fun processDataFromAsset() {
        var jsonString: String? = null
        try {
            val inputStream = this.assets.open("question.json");
            // available() is taken as the full asset size and the whole file is read with a single
            // read call; on IOException the trace is printed and jsonString stays null, so no
            // question is ever shown.
            val bufferToCopy = ByteArray(inputStream.available())
            inputStream.read(bufferToCopy)
            inputStream.close()
            jsonString = String(bufferToCopy)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        jsonString?.let {
            val gson = Gson()

            // The anonymous TypeToken subclass keeps the generic List<QuestionSet> type at runtime
            // so Gson can build the list elements.
            val listOfQuestionSet = object: TypeToken<List<QuestionSet>>() {}.type

            val questions = gson.fromJson<List<QuestionSet>>(jsonString, listOfQuestionSet)

            questions?.let {
                val questionSection1 = ArrayList<QuestionSet>()
                val questionSection2 = ArrayList<QuestionSet>()
                val questionSection3 = ArrayList<QuestionSet>()
                val questionSection4 = ArrayList<QuestionSet>()

                // Gender from the saved profile; null when there is no profile or no gender.
                val gender = SharedPreferenceManager.loadProfile()?.gender

                for(item in it) {
                    // Questions not meant for the user's gender are skipped and answered with 0
                    if(item.sex != "C") {
                        // Any question not marked "C" is skipped when gender is null. Otherwise
                        // the comparison ignores case: profile "f" keeps a question with sex "F"
                        // and skips one with sex "M".
                        if(gender == null) {
                            setAnswer(item.id, 0)
                            continue
                        } else if(gender.toUpperCase() != item.sex.toUpperCase()) {
                            setAnswer(item.id, 0)
                            continue
                        }
                    }
                    // Items with a section outside 1 to 4 are dropped and get no preset answer.
                    when(item.section) {
                        1 -> questionSection1.add(item)
                        2 -> questionSection2.add(item)
                        3 -> questionSection3.add(item)
                        4 -> questionSection4.add(item)
                        else -> {}
                    }
                }
                // All four keys are written even when a section list is empty.
                questionMap[1] = questionSection1
                questionMap[2] = questionSection2
                questionMap[3] = questionSection3
                questionMap[4] = questionSection4

                onQuestionChanged()
            }
        }
    }

    private fun initDisposables() {
        // Each emission from topBarViewModel re-applies the title and the three icons.
        // onBackpressureLatest keeps only the newest emission if the UI falls behind, and
        // observeOn moves the work to the main thread because it touches views.
        disposables.addAll(
            topBarViewModel.topBarViewBehaviorProcessor
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findViewById<TopBarView>(R.id.topBarView).findViewById<TextView>(R.id.tvTitle).text = topBarViewModel.title
                    findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivRightIcon).setImageResource(topBarViewModel.rightIconResId)
                    findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivSecondRightIcon).setImageResource(topBarViewModel.secondRightIconResId)
                    findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivLeftIcon).setImageResource(topBarViewModel.leftIconResId)
                }
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // During a first-time login only the title is set; otherwise the close drawable is also
        // passed to the top bar.
        if (isFirstTimeLogin) {
            topBarViewModel.setTopBar(getString(R.string.questionnaire_test_title))
        } else {
            topBarViewModel.setTopBar(
                getString(R.string.questionnaire_test_title),
                R.drawable.ico__close_lightgrey
            )
        }
        findViewById<TopBarView>(R.id.topBarView).let {
            // Clears the background of the top bar holder on this screen.
            it.findViewById<RelativeLayout>(R.id.rlTopBarHolder).background = null
        }

        initTopBarAction()
    }

    fun setAnswer(id: Int, answer: Int) {
        answerMap[id] = answer
    }

    fun showNextQuestion() {
        // Example: in section 2 with 5 questions, index 4 moves to section 3 index 0; at the last
        // index of section 4 the test finishes and the cursor stays where it is.
        val size = questionMap[currentSection]!!.size
        if(currentQuestion == size - 1) {
            if(currentSection == 4){
                onTestFinished()
                return
            }
            currentSection += 1
            currentQuestion = 0
        } else {
            currentQuestion += 1
        }

        onQuestionChanged()
    }

    private fun showPreviousQuestion() {
        // This is a no-op at the very first question, where the go-back button is hidden anyway.
        if(currentSection == 1 && currentQuestion == 0) {
            return
        }

        if(currentQuestion == 0) {
            currentSection -= 1
            // Stepping back across a section boundary lands on the last question of the previous
            // section.
            currentQuestion = questionMap[currentSection]!!.size - 1
        } else {
            currentQuestion -= 1
        }
        onQuestionChanged()
    }

    fun onQuestionChanged() {
        // At the first question go-back becomes INVISIBLE, so it keeps its layout space, while
        // undo becomes GONE, so its space collapses.
        binding.btnGoBack.visibility = if(currentQuestion <= 0 && currentSection <= 1) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        binding.btnUndo.visibility = if(currentQuestion <= 0 && currentSection <= 1) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Every step icon and dot is reset to grey, and the when block then turns green every step
        // up to the current one; for example, section 3 lights icons 1 to 3 and dots 1 and 2.
        binding.ivTest1.setImageResource(R.drawable.survey__smallico_1_lightgrey)
        binding.ivTest2.setImageResource(R.drawable.survey__smallico_2_lightgrey)
        binding.ivTest3.setImageResource(R.drawable.survey__smallico_3_lightgrey)
        binding.ivTest4.setImageResource(R.drawable.survey__smallico_4_lightgrey)
        binding.ivTestDot1.setImageResource(R.drawable.survey__dot_lightgrey)
        binding.ivTestDot2.setImageResource(R.drawable.survey__dot_lightgrey)
        binding.ivTestDot3.setImageResource(R.drawable.survey__dot_lightgrey)
        when(currentSection) {
            1 -> {
                binding.ivTest1.setImageResource(R.drawable.survey__smallico_1_lightgreen)
                binding.tvSection.text = getString(R.string.questionnaire_test_section_1)
            }
            2 -> {
                binding.ivTest1.setImageResource(R.drawable.survey__smallico_1_lightgreen)
                binding.ivTest2.setImageResource(R.drawable.survey__smallico_2_lightgreen)
                binding.ivTestDot1.setImageResource(R.drawable.survey__dot_lightgreen)

                binding.tvSection.text = getString(R.string.questionnaire_test_section_2)
            }
            3 -> {
                binding.ivTest1.setImageResource(R.drawable.survey__smallico_1_lightgreen)
                binding.ivTest2.setImageResource(R.drawable.survey__smallico_2_lightgreen)
                binding.ivTest3.setImageResource(R.drawable.survey__smallico_3_lightgreen)
                binding.ivTestDot1.setImageResource(R.drawable.survey__dot_lightgreen)
                binding.ivTestDot2.setImageResource(R.drawable.survey__dot_lightgreen)

                binding.tvSection.text = getString(R.string.questionnaire_test_section_3)
            }
            4 -> {
                binding.ivTest1.setImageResource(R.drawable.survey__smallico_1_lightgreen)
                binding.ivTest2.setImageResource(R.drawable.survey__smallico_2_lightgreen)
                binding.ivTest3.setImageResource(R.drawable.survey__smallico_3_lightgreen)
                binding.ivTest4.setImageResource(R.drawable.survey__smallico_4_lightgreen)
                binding.ivTestDot1.setImageResource(R.drawable.survey__dot_lightgreen)
                binding.ivTestDot2.setImageResource(R.drawable.survey__dot_lightgreen)
                binding.ivTestDot3.setImageResource(R.drawable.survey__dot_lightgreen)

                binding.tvSection.text = getString(R.string.questionnaire_test_section_4)
            }
            else -> {
            }
        }

        // Integer percent of questions before the current one, e.g. index 2 of 8 gives 25; it
        // stays below 100 until onTestFinished sets it.
        binding.determinateBar.setProgress(currentQuestion*100/questionMap[currentSection]!!.size)

        // Shows the 0-based index over the section size, e.g. "2 / 8".
        val progressText = "$currentQuestion / ${questionMap[currentSection]!!.size}"
        binding.tvProgress.text = getString(R.string.questionnaire_test_progress, progressText)

        val fragment = QuestionnaireFragment()
        val question = questionMap[currentSection]!![currentQuestion]
        fragment.questionSet = question
        val answer = answerMap[question.id]
        // -1 tells the fragment that no answer has been stored for this question yet.
        fragment.answer = answer ?: -1
        // A new fragment is built for every move, so it shows the question and stored answer from
        // the fields set just above.
        replaceFragment(fragment)
    }

    private fun onTestFinished() {
        binding.determinateBar.setProgress(100)

        // Uses index + 1 so the last question reads as complete, e.g. "8 / 8".
        val progressText = "${currentQuestion + 1} / ${questionMap[currentSection]!!.size}"
        binding.tvProgress.text = getString(R.string.questionnaire_test_progress, progressText)

        // On success, first_time_login in the saved login data is set to "0", PhysiqueActivity is
        // started with the same isFirstTimeLogin flag, and this activity finishes. On failure, a
        // general error is shown only when the error argument is non-null.
        ServerManager.getInstance().submitBodyConstitutionResult(
            this,
            answerMap,
        {
            val loginData = SharedPreferenceManager.loadLoginData()
            loginData?.let { loginData ->
                loginData.first_time_login = "0"
                SharedPreferenceManager.saveLoginData(loginData)
            }
            val intent = Intent(this, PhysiqueActivity::class.java)
            intent.putExtra("isFirstTimeLogin", isFirstTimeLogin)
            startActivity(intent)
            finish()
        }, {
            it?.let {
                Helper.showGeneralError(this)
            }
        })
    }

    override fun onBackPressed() {
        // During a first-time login the back press is swallowed; otherwise super.onBackPressed
        // runs only from the dialog's second callback.
        if(!isFirstTimeLogin) {
            val title = ""
            val description = getString(R.string.questionnaire_quit)
            val positiveText = getString(R.string.questionnaire_quit_dialog_positive)
            val negativeText = getString(R.string.questionnaire_quit_dialog_negative)
            Helper.showDialog(this, title, description, positiveText, negativeText, {  }, {
                super.onBackPressed()
            })
        }
    }

    /**
     * Forwards clicks on the left, right and second-right top bar icons to the matching
     * topBarViewModel handlers.
     */
    private fun initTopBarAction() {
        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivLeftIcon).let {
            RxViewUtils.clicks(it).subscribe {
                topBarViewModel.onLeftIconClicked()
            }
        }

        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivRightIcon).let {
            RxViewUtils.clicks(it).subscribe {
                topBarViewModel.onRightIconClicked()
            }
        }

        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivSecondRightIcon).let {
            RxViewUtils.clicks(it).subscribe {
                topBarViewModel.onSecondRightIconClicked()
            }
        }
    }
}
