/*
 * Builds the settings page and wires each row to an action. The privacy, disclaimer and license
 * rows each open a GenericContentFragment holding one Content item made from string resources, and
 * the member row opens a link read from the server's static content cache. The version label joins
 * the package versionName with BuildConfig.buildTime. Logout clears the cart promo code, the
 * stored login data and the server session, then starts LoginActivity. The push switch sends its
 * new state to the server and uses pushReverting to undo the change on failure without sending
 * another request.
 */
package edu.lordano.cmhp.page.fragment.setting

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import edu.lordano.cmhp.BuildConfig
import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.FragmentSettingBinding
import edu.lordano.cmhp.datamodel.Content
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.activity.LoginActivity
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.product.CartDataHandler
import edu.lordano.cmhp.server.ServerManager

/***
* Setting page
 *
 ***/
class SettingFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every listener below can use
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingBinding
    /**
     * Set to true only while the error callback flips the switch back, so the listener skips that
     * change instead of sending another update.
     */
    private var pushReverting = false

    // Inflate the layout for setting page
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_setting,
            container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ServerManager.instance.staticContentCache

        binding.rlPrivacy.setOnClickListener {
            // The content page gets a single Content entry whose type is the plain Content value
            // and whose text is the localized resource string.
            val contents = arrayListOf<Content>().apply {
                val item = Content().apply {
                    text = getString(R.string.setting_privacy_content)
                    type = ServerManager.Companion.ContentType.Content.value
                }
                add(item)
            }
            val fragment = GenericContentFragment().apply {
                title = this@SettingFragment.getString(R.string.setting_system_privacy)
                this.contents = contents
            }
            // Each tap pushes a new fragment through the activity's fragmentFlowManager, so
            // repeated taps add repeated pages.
            baseActivity.fragmentFlowManager.addFragment(fragment)
        }

        binding.rlDisclaimer.setOnClickListener {
            val contents = arrayListOf<Content>().apply {
                val item = Content().apply {
                    text = getString(R.string.setting_disclaimer_content)
                    type = ServerManager.Companion.ContentType.Content.value
                }
                add(item)
            }
            val fragment = GenericContentFragment().apply {
                title = this@SettingFragment.getString(R.string.setting_disclaimer)
                this.contents = contents
            }
            baseActivity.fragmentFlowManager.addFragment(fragment)
            getString(R.string.setting_disclaimer_content)
        }

        binding.rlMember.setOnClickListener {
            // The cache is read at click time; if the response, its data or member_type is null,
            // the tap does nothing.
            val response = ServerManager.instance.staticContentCache
            val data = response?.data
            val link = data?.member_type
            link?.let { it1 -> Helper.handleJpgAndPdf(baseActivity, it1, getString(R.string.setting_member)) }
        }
        binding.rlLicense.setOnClickListener {
            val contents = arrayListOf<Content>().apply {
                val item = Content().apply {
                    text = getString(R.string.setting_license_content)
                    type = ServerManager.Companion.ContentType.Content.value
                }
                add(item)
            }
            val fragment = GenericContentFragment().apply {
                title = this@SettingFragment.getString(R.string.setting_license)
                this.contents = contents
            }
            baseActivity.fragmentFlowManager.addFragment(fragment)
        }

        // Get the version info
        try {
            // activity!! throws if the fragment is detached; a NameNotFoundException is caught and
            // leaves tvVersion unchanged.
            val version = activity!!.packageManager.getPackageInfo(activity!!.packageName, 0).versionName
            // For example, a versionName of "1.2" gives "1.2 (Release Candidate 1, Build #"
            // followed by the eight-digit year, month and day of buildTime and ")".
            val buildName = "$version (Release Candidate 1, Build #${DateFormat.format("yyyyMMdd", BuildConfig.buildTime)})"
            binding.tvVersion.text = buildName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Cache clean up
        binding.rlClearCache.setOnClickListener {
            Helper.showDialog(
                activity!!,
                "", getString(R.string.setting_confirm_clear_cache),
                getString(R.string.ok),
                getString(R.string.cancel), {
                }, {
                }
            )
        }

        // Logging out
        binding.rlLogout.setOnClickListener {
            // Local state is cleared first, then the server session, so the login screen opens
            // with no leftover promo code or credentials.
            CartDataHandler.getInstance().promoCode = ""
            SharedPreferenceManager.clearLoginData()
            ServerManager.instance.logOut()
            val intent = Intent(activity, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes the current task's activities, so Back cannot
            // return to settings after logout.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity?.startActivity(intent)
        }

        // Language

        when (SharedPreferenceManager.getLocaleString()) {
            "zh" -> binding.tvLanguage.text = getString(R.string.setting_language_chinese)
            "en" -> binding.tvLanguage.text = getString(R.string.setting_language_english)
        }


        // Switch

        binding.switchPush.isChecked = SharedPreferenceManager.loadProfile()?.notification == "1"
        // The value sent is the switch's new state. The profile is saved only when the update
        // succeeds; an error restores the previous switch state and shows a dialog.
        binding.switchPush.setOnCheckedChangeListener { buttonView, isChecked ->
            if (pushReverting) return@setOnCheckedChangeListener
            // Inside the listener the switch's isChecked already equals the new state passed in as
            // isChecked.
            ServerManager.instance.updateSetting(
                activity,
                ServerManager.Companion.SettingType.Notification,
                if (binding.switchPush.isChecked) "1" else "0",
                { response ->
                    SharedPreferenceManager.loadProfile()?.let {
                        // The switch is read again when the response arrives, and the profile is
                        // updated only if one is stored.
                        it.notification = if (binding.switchPush.isChecked) "1" else "0"
                        SharedPreferenceManager.saveProfile(it)
                    }
                }, { error ->
                    pushReverting = true
                    // Assigning isChecked calls this same listener at once, which is why the flag
                    // wraps this line.
                    binding.switchPush.isChecked = !isChecked
                    pushReverting = false
                    // The general error dialog appears only when the error value is non-null.
                    error?.let {
                        Helper.showGeneralError(activity!!)
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initTopBar() {
        // The top bar title comes from the setting_title string, with the grey rotated arrow
        // drawable as its last argument.
        topBarViewModel.setTopBar(getString(R.string.setting_title), 0, 0, R.drawable.ico__arrow_grey_rotated)
    }

}
