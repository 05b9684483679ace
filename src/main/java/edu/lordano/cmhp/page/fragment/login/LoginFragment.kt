/*
 * Drives a login screen: it reads a login ID and password, hands them to LoginFragmentModel, and
 * reacts to the model's three streams by opening HomeActivity or showing an error. onViewCreated
 * creates the disposable container and the model before it wires the streams and the views, and
 * onDestroy disposes those stream subscriptions. The rest of the screen switches green and white
 * highlighting between two language labels and between two help notes. Each note carries a
 * tappable span that opens a link held by the hosting LoginActivity.
 */
package edu.lordano.cmhp.page.fragment.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.firebase.iid.FirebaseInstanceId

import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.LangId
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.FragmentLoginBinding
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.LoginActivity
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The hosting activity must be a LoginActivity, because the note links cast the activity to that
 * type to read their URLs.
 */
class LoginFragment : BaseFragment() {

    /**
     * Holds the subscriptions to the model's streams. It is created in onViewCreated and disposed
     * in onDestroy, so it is not ready before the view exists.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Built with the base activity; its streams emit the navigation and error events that
     * initDisposables turns into UI actions.
     */
    private lateinit var vm: LoginFragmentModel

    /**
     * Views are looked up with findViewById on requireView rather than through this binding.
     */
    lateinit var binding: FragmentLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager itself adds the returned root to
        // the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both must exist before initDisposables runs, since it subscribes to the model's streams
        // and collects the subscriptions here.
        disposables = CompositeDisposable()
        vm = LoginFragmentModel(baseActivity)

        initDisposables()
        initUI()
    }

    override fun initTopBar() {
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing stops the model's later events from reaching this fragment after its view is
        // gone.
        disposables.dispose()
    }

    private fun initDisposables() {
        // Each stream is observed on the main thread, so toasts, activity starts and error text
        // updates run on the UI thread whatever thread the model emits on.
        disposables.addAll(
            vm.sGoToHome
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    updatePushTokebIfNeeded()
                    // The token upload above completes asynchronously, so the toast and navigation
                    // do not wait for it.
                    showToast(R.string.login_success)
                    goToHome()
                },
            vm.sGoToTest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isFirstTimeLogin ->
                    updatePushTokebIfNeeded()
                    showToast(R.string.login_success)
                    goToTest(isFirstTimeLogin)
                },
            vm.sShowErrorMsg
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { errMsg ->
                    showErrMsg(errMsg)
                })
    }

    /**
     * Uploads a push token only when the saved login data has a profile whose notification flag is
     * exactly the string "1". Null login data, a null profile or any other value skips the upload.
     */
    private fun updatePushTokebIfNeeded() {
        val loginData = SharedPreferenceManager.loadLoginData()
        if (loginData?.profile?.notification == "1") {
            val instanceId = FirebaseInstanceId.getInstance()
            // The token arrives in a success callback. It is then sent with null as the first
            // argument and empty success and error handlers, so the result is not reported
            // anywhere.
            instanceId.instanceId.addOnSuccessListener { instanceIdResult ->
                val newToken = instanceIdResult.token
                ServerManager.getInstance().updatePushToken(
                    null, newToken,
                    {},
                    {}
                )
            }
        }
    }

    private fun initUI() {
        // Chinese starts highlighted. The taps below only recolor the two labels, because
        // setLanguage changes nothing but their text colors.
        setLanguage(LangId.CHINESE)

        RxViewUtils.clicks(requireView().findViewById(R.id.tvChi)).subscribe {
            setLanguage(LangId.CHINESE)
        }
        RxViewUtils.clicks(requireView().findViewById(R.id.tvEng)).subscribe {
            setLanguage(LangId.ENGLISH)
        }

        // Pressing Done on the password keyboard triggers the same login as tapping the login
        // button.
        requireView().findViewById<EditText>(R.id.etPassword).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling for
            // it still runs.
            return@setOnEditorActionListener false
        }

        RxViewUtils.clicks(requireView().findViewById(R.id.tvLogin), false).subscribe {
            login()
        }

        RxViewUtils.clicks(requireView().findViewById(R.id.tvNeedHelp)).subscribe {
            setNote(true)
        }

        RxViewUtils.clicks(requireView().findViewById(R.id.tvHowToReg)).subscribe {
            setNote(false)
        }

        // The registration note is shown first, with its tab green.
        setNote(false)
    }

    private fun login() {
        // Both fields must be non-empty. isEmpty checks only length, so a value of two spaces
        // counts as filled and is passed to the model.
        if (!TextUtils.isEmpty(
                requireView().findViewById<EditText>(R.id.etLoginId).text.toString()
            ) &&
            !TextUtils.isEmpty(
                requireView().findViewById<EditText>(R.id.etPassword).text.toString()
            )
        ) {
            vm.login(
                requireView().findViewById<EditText>(R.id.etLoginId).text.toString(),
                requireView().findViewById<EditText>(R.id.etPassword).text.toString()
            )
        } else {
            // The error label becomes visible and keeps this text until another message replaces
            // it.
            showErrMsg(getString(R.string.login_error_missing_ac_pw))
        }
    }

    /**
     * Any value other than the two language constants leaves both label colors unchanged.
     */
    private fun setLanguage(srcLang: String) {
        if (srcLang == LangId.CHINESE) {
            requireView().findViewById<TextView>(R.id.tvChi).setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorGreen
                )
            )
            requireView().findViewById<TextView>(R.id.tvEng).setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorWhite
                )
            )
        } else if (srcLang == LangId.ENGLISH) {
            requireView().findViewById<TextView>(R.id.tvChi).setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorWhite
                )
            )
            requireView().findViewById<TextView>(R.id.tvEng).setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorGreen
                )
            )
        }
    }

    /**
     * true shows the help note with the contact link, and false shows the registration note with
     * the registration link. The chosen tab turns green and the other white.
     */
    private fun setNote(isFirstNote: Boolean) {
        if (isFirstNote) {
            requireView().findViewById<TextView>(R.id.tvNeedHelp).setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorGreen
                )
            )
            requireView().findViewById<TextView>(R.id.tvHowToReg).setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorWhite
                )
            )

            val noteString = getString(R.string.login_need_help_note)
            val hightlightString = getString(R.string.login_need_help_note_contact_us)

            val ss = SpannableString(noteString)
            // The span covers the first occurrence of the highlight inside the note. For example,
            // the note "Please contact us now" with the highlight "contact us" gives start 7 and
            // end 7 + 10 = 17. The highlight text must occur in the note for these bounds to hold.
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val link = (activity as LoginActivity).contactusLink
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(link)
                    // If no app can open the link, the exception is caught and the tap does
                    // nothing.
                    try {
                        startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }, noteString.indexOf(hightlightString), noteString.indexOf(hightlightString) + hightlightString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            requireView().findViewById<TextView>(R.id.tvNote).text = ss
            // LinkMovementMethod makes the clickable span respond to taps. The transparent
            // highlight hides the selection color while the span is pressed.
            requireView().findViewById<TextView>(R.id.tvNote).movementMethod = LinkMovementMethod.getInstance()
            requireView().findViewById<TextView>(R.id.tvNote).highlightColor = Color.TRANSPARENT
        } else {
            requireView().findViewById<TextView>(R.id.tvNeedHelp).setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorWhite
                )
            )
            requireView().findViewById<TextView>(R.id.tvHowToReg).setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorGreen
                )
            )

            val noteString = getString(R.string.login_how_to_reg_note)
            val hightlightString = getString(R.string.login_how_to_reg_note_visit)

            val ss = SpannableString(noteString)
            // Works like the help note's span, but it opens the activity's regLink.
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val link = (activity as LoginActivity).regLink
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(link)
                    try {
                        startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }, noteString.indexOf(hightlightString), noteString.indexOf(hightlightString) + hightlightString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            requireView().findViewById<TextView>(R.id.tvNote).text = ss
            requireView().findViewById<TextView>(R.id.tvNote).movementMethod = LinkMovementMethod.getInstance()
            requireView().findViewById<TextView>(R.id.tvNote).highlightColor = Color.TRANSPARENT
        }
    }

    private fun goToHome() {
        // Finishing the login activity keeps Back on the home screen from returning to it.
        startActivity(Intent(baseActivity, HomeActivity::class.java))
        baseActivity.finish()
    }

    private fun goToTest(isFirstTimeLogin: Boolean) {
        // HomeActivity opens the questionnaire itself, from the saved login data.
        startActivity(Intent(baseActivity, HomeActivity::class.java))
        baseActivity.finish()
    }

    /**
     * Only shows the label and sets its text; this class never hides it again.
     */
    private fun showErrMsg(msg: String) {
        requireView().findViewById<TextView>(R.id.tvErrMsg).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvErrMsg).text = msg
    }

}
