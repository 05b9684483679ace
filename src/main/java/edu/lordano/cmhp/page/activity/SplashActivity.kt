/*
 * Shows the splash screen, sets the default locale to Traditional Chinese and requests static
 * content, then fetches the remote config after a fixed delay. The config callback saves the
 * config. It then compares the hard-coded local version with the server's minimum and latest
 * versions. Depending on the result it proceeds, offers an optional update, or sends the user to
 * the store page with no way to continue. Proceeding goes to the home screen when stored login
 * data has not expired, or to login otherwise, and finishes the splash in both cases.
 */
package edu.lordano.cmhp.page.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.BundleKey
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.ActivitySplashBinding
import edu.lordano.cmhp.datamodel.ConfigData
import edu.lordano.cmhp.helper.DateHelper
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.server.ServerManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

class SplashActivity  : BaseActivity() {
    lateinit var binding: ActivitySplashBinding

    /**
     * Delay before loadConfig runs. The static-content request starts at once and is not awaited.
     */
    val SPLASH_DELAY_MS: Long = 1800L
    /**
     * Kept so onDestroy can cancel the pending delay, which stops loadConfig from running after
     * the activity is gone.
     */
    private var splashDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

		loadLocale() // load language
		// Fire-and-forget: both callbacks are empty, so success or failure has no effect on the
		// splash flow.
		ServerManager.getInstance().staticContent(null,{ },{ })// load static content
        // Emits once after the delay, and the subscriber starts the config request.
        splashDisposable = Observable.just(0)
            .delay(SPLASH_DELAY_MS,TimeUnit.MILLISECONDS)
            .subscribe { loadConfig() }

    }

    
	private fun loadLocale() {
		// Sets the process-wide default locale, then writes it into the base context's resources
		// so strings resolve in that language. The context returned by createConfigurationContext
		// is discarded, so updateConfiguration is the call that changes the resources.
		Locale.setDefault(Locale.TRADITIONAL_CHINESE)
		val locale = Locale.getDefault()
		val config = baseContext.resources.configuration
		config.setLocale(locale)
		baseContext.createConfigurationContext(config)
		baseContext.resources.updateConfiguration(
			config,
			baseContext.resources.displayMetrics
		)
	}


    
	/**
	 * On success this saves the config and routes by version. On failure it shows a dialog whose
	 * button calls this method again, so retries repeat until a request succeeds or the activity
	 * finishes.
	 */
	fun loadConfig() {

		// config
        ServerManager.getInstance().config(null,{
			val config = it.data

			// save config
			SharedPreferenceManager.saveConfigData(it.data)

			// compare current version
			// parse the version
			val APP_VERSION_LOCAL =  "1.1"
			// Each version string splits on dots into up to three integer parts, and parts missing
			// after the first default to 0, so "1.1" reads as 1, 1, 0. A part that is not a number
			// makes toInt throw.
			val CURRENT_VERS = APP_VERSION_LOCAL.split(".")
			val CURRENT_VERS_V1 = (if(0 <= CURRENT_VERS.lastIndex) CURRENT_VERS[0] else "1").toInt()
			val CURRENT_VERS_V2 = (if(1 <= CURRENT_VERS.lastIndex) CURRENT_VERS[1] else "0").toInt()
			val CURRENT_VERS_V3 = (if(2 <= CURRENT_VERS.lastIndex) CURRENT_VERS[2] else "0").toInt()


			val MIN_VERS = config.app_version_min.split(".")
			val MIN_VERS_V1 = (if(0 <= MIN_VERS.lastIndex) MIN_VERS[0] else "1").toInt()
			val MIN_VERS_V2 = (if(1 <= MIN_VERS.lastIndex) MIN_VERS[1] else "0").toInt()
			val MIN_VERS_V3 = (if(2 <= MIN_VERS.lastIndex) MIN_VERS[2] else "0").toInt()

			val LATEST_VERS = config.app_version.split(".")
			val LATEST_VERS_V1 = (if(0 <= LATEST_VERS.lastIndex) LATEST_VERS[0].toString() else "1").toInt()
			val LATEST_VERS_V2 = (if(1 <= LATEST_VERS.lastIndex) LATEST_VERS[1].toString() else "0").toInt()
			val LATEST_VERS_V3 = (if(2 <= LATEST_VERS.lastIndex) LATEST_VERS[2].toString() else "0").toInt()

			// up to dated
			if(CURRENT_VERS_V1 >= MIN_VERS_V1) {
				if(CURRENT_VERS_V1 != MIN_VERS_V1 || CURRENT_VERS_V2 >= MIN_VERS_V2) {
					if (
						CURRENT_VERS_V1 != MIN_VERS_V1 ||
						CURRENT_VERS_V2 != MIN_VERS_V2 ||
						CURRENT_VERS_V3 >= MIN_VERS_V3
					) {
						if (
							CURRENT_VERS_V1 >= LATEST_VERS_V1 &&
							(CURRENT_VERS_V1 != LATEST_VERS_V1 || CURRENT_VERS_V2 >= LATEST_VERS_V2) &&
							(CURRENT_VERS_V1 != LATEST_VERS_V1 || CURRENT_VERS_V2 != LATEST_VERS_V2 || CURRENT_VERS_V3 >= LATEST_VERS_V3)
						) {
							// already on the latest version
							goToNextPage(config) 
							// Leaves only the config lambda, which skips the update dialogs.
							return@config
						}
					}
				}
			}


			// not up to date
			if(CURRENT_VERS_V1 < MIN_VERS_V1 ||
				(CURRENT_VERS_V1 == MIN_VERS_V1 && CURRENT_VERS_V2 < MIN_VERS_V2) ||
				(CURRENT_VERS_V1 == MIN_VERS_V1 && CURRENT_VERS_V2 == MIN_VERS_V2 && CURRENT_VERS_V3 < MIN_VERS_V3)){
				// compulsory update
				Helper.showDialog(this, "", getString(R.string.warning_update, config.app_version), getString(R.string.ok),null,{goToPlayStore()},{})
			}
			else {
				// optional update
				Helper.showDialog(this, "", getString(R.string.warning_update, config.app_version), getString(R.string.ok), getString(R.string.cancel),{goToPlayStore()},{goToNextPage(config)})
			}

		},
		{ errmsg ->
			// error handling
			if (!isFinishing) {
				try{
					Helper.showDialog(this, getString(R.string.error)
					, getString(R.string.error_network),getString(R.string.ok),null,{
						loadConfig()
					}, null)
				}
				catch(ex:Exception){
					ex.printStackTrace()
				}
			}

		})

	}

    
    /**
     * Opens the store listing and swallows the exception when no app handles the view intent. The
     * splash is finished either way.
     */
    internal fun goToPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=edu.lordano.cmhp")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        finish()
    }


    
    /**
     * An unexpired stored login goes to home and forwards any "record_id" extra the splash
     * received. Otherwise login gets the contact-us and registration values from the config.
     */
    internal fun goToNextPage(config: ConfigData) {
        val loginData = SharedPreferenceManager.loadLoginData()

        // token was not expired
		if(loginData != null && !DateHelper(this,loginData.expired_timestamp).isExpired()) {
            val intent = Intent(this, HomeActivity::class.java)
            val messageNotificationDataRecordId: String? =
                this.intent.getStringExtra("record_id")
            if (!messageNotificationDataRecordId.isNullOrEmpty())
				intent.putExtra("record_id", messageNotificationDataRecordId)
			startActivity(intent)
        }
		else {
            val intent = Intent(this, LoginActivity::class.java)
			val bundle = Bundle()
			bundle.putString(BundleKey.BUNDLE_LOGIN_CONTACT_US_LINK, config.contactus_link)
			bundle.putString(BundleKey.BUNDLE_LOGIN_REG_LINK, config.login_how_to_reg_note_visit)
			intent.putExtras(bundle)
			startActivity(intent)
		}
        
        finish()

        // Zero animations make the switch to the next screen immediate.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        splashDisposable?.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

}
