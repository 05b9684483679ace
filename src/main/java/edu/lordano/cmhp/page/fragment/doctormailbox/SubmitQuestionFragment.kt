/*
 * Lets a user send a question to a chosen doctor. When the view is created it asks the server for
 * the VIP question list. A quota of zero or less, or error code 8001, shows an error and closes
 * the activity; otherwise the list is kept in data and initUI wires up the form. The doctor's id
 * travels from the picker dialog to the submit handler in the select button's tag. Submit checks
 * the form, then calls submitVIPQuestion, where error code 8002 also reports the exceeded limit.
 */
package edu.lordano.cmhp.page.fragment.doctormailbox

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentQnaVipSubmitBinding
import edu.lordano.cmhp.datamodel.QNAListData
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager
import edu.lordano.cmhp.helper.Helper

class SubmitQuestionFragment : BaseFragment() {
    lateinit var binding: FragmentQnaVipSubmitBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_qna_vip_submit,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ServerManager.instance.getQNAVipList(baseActivity,
            {
                // A quota of zero or less means no question may be asked, so the screen closes
                // once the error is dismissed.
                if (it.data.quota <= 0) {
                    Helper.showError(
                        baseActivity,
                        getString(R.string.qna_enter_question_error_exceed_limit),
                        {
                            baseActivity.finish()
                        })
                } else {
                    data = it.data
                    // The reply can arrive after the view is gone, and initUI touches binding, so
                    // the form is only wired while a view still exists.
                    if (this@SubmitQuestionFragment.view != null) initUI()
                }
            }, { errmsg ->
                if (errmsg?.code == "8001") {
                    Helper.showError(
                        baseActivity,
                        getString(R.string.qna_enter_question_error_not_vip),
                        {
                            baseActivity.finish()
                        })
                } else {
                    Helper.showGeneralError(baseActivity)
                }
            }
        )
    }

    /**
     * Stays null until the list request succeeds; initUI and its dialog read the doctor list from
     * it.
     */
    var data: QNAListData? = null
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only called after data has been set, so the picker's doctor list comes from the server
     * reply.
     */
    internal fun initUI() {
        binding.btnSelectDoctor.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            val input = NumberPicker(context)
            val values = ArrayList<String>()
            data?.doctor?.forEach {
                values.add(it.name)
            }
            input.minValue = 0
            // The picker's indexes line up with displayedValues, so with three doctors the range
            // is 0 to 2 and input.value indexes data.doctor directly.
            input.maxValue = if (data?.doctor != null) data!!.doctor.size - 1 else 0
            input.displayedValues = values.toTypedArray()
            input.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            builder.setView(input)

            builder.setPositiveButton(context!!.getString(R.string.ok)) { dialog, which ->
                val doctor = data!!.doctor[input.value]
                // The tag doubles as the selection state: submit treats a null tag as no doctor
                // chosen and sends its toString() as the doctor id.
                binding.btnSelectDoctor.tag = doctor.id
                binding.btnSelectDoctor.text = doctor.name
            }

            builder.show()
        }

        // The cap of 20 matches the hard-coded total shown in the counter below.
        binding.etRemark.filters = arrayOf(InputFilter.LengthFilter(20))
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Rebuilt after every edit, for example label:5/20 after five characters.
                binding.tvCount.text =
                    context!!.getString(R.string.calendar_form_remark_text_count) + ':' + binding.etRemark.text.length + '/' + 20
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // Sets the counter once up front, because the watcher only fires when the text changes.
        binding.tvCount.text =
            context!!.getString(R.string.calendar_form_remark_text_count) + ':' + binding.etRemark.text.length + '/' + 20

        binding.btnSubmit.setOnClickListener {
            // Collects every validation message joined by commas; with no doctor and an empty
            // question it holds both messages separated by ", ".
            var error = ""
            if (binding.btnSelectDoctor.tag == null) {
                if (error.isNotEmpty()) error += ", "
                error += resources.getString(R.string.error_enter_doctor)
            }
            if (binding.etRemark.text.isEmpty()) {
                if (error.isNotEmpty()) error += ", "
                error += resources.getString(R.string.error_enter_question)
            }

            // Both agreement checkboxes must be ticked; if either one is unticked, the terms
            // message is added.
            if (!(binding.checkboxRemind1.isChecked && binding.checkboxRemind2.isChecked)) {
                if (error.isNotEmpty()) error += ", "
                error += resources.getString(R.string.error_agree_tnc)
            }
            if (error.isEmpty()) {
                // Runs only when every check passed, so the tag is non-null here.
                ServerManager.instance.submitVIPQuestion(activity, binding.btnSelectDoctor.tag.toString(), binding.etRemark.text.toString(),
                    {
                        // On success a confirmation dialog is shown, and its OK action closes the
                        // activity.
                        Helper.showDialog(
                            baseActivity,
                            "",
                            getString(R.string.doctor_mailbox_subbmited),
                            getString(R.string.ok),
                            null,
                            {
                                baseActivity.finish()
                            },
                            null
                        )
                    }, { errmsg ->
                        if (errmsg?.code == "8002") {
                            Helper.showError(
                                baseActivity,
                                getString(R.string.qna_enter_question_error_exceed_limit),
                                {
                                    baseActivity.finish()
                                })
                        } else {
                            Helper.showGeneralError(baseActivity)
                        }
                    })
            } else {
                // The collected messages follow the please-enter prefix; the empty callback leaves
                // the form open for correction.
                Helper.showError(baseActivity, getString(R.string.error_enter_please) + error) {

                }
            }
        }
    }

    override fun initTopBar() {
        // Sets the top bar title for this screen.
        topBarViewModel.setTopBar(getString(R.string.qna_title))
    }
}
