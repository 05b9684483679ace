/*
 * Reads two optional link strings from the launching intent into public fields, then shows the
 * login layout with a LoginFragment. Both fields are filled before the fragment is placed. Each
 * one ends up as an empty string, never null, when its extra is missing.
 */
package edu.lordano.cmhp.page.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.BundleKey
import edu.lordano.cmhp.databinding.ActivityLoginBinding
import edu.lordano.cmhp.page.fragment.login.LoginFragment

class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginBinding
    var contactusLink = ""
    var regLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra can still return null when the key is present, for example when it holds
        // a null or non-string value. The trailing elvis turns that case into an empty string too.
        contactusLink = intent.run {
            if (hasExtra(BundleKey.BUNDLE_LOGIN_CONTACT_US_LINK)) {
                getStringExtra(BundleKey.BUNDLE_LOGIN_CONTACT_US_LINK)
            } else {
                ""
            }
        }?:""
        regLink = intent.run {
            if (hasExtra(BundleKey.BUNDLE_LOGIN_REG_LINK)) {
                getStringExtra(BundleKey.BUNDLE_LOGIN_REG_LINK)
            } else {
                ""
            }
        }?:""

        // The layout is inflated before replaceFragment so that the fragment is placed into an
        // existing view hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        replaceFragment(LoginFragment())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
