/*
 * Wraps a login success callback so that each response's data is saved to shared preferences
 * before the callback gets it.
 */
package edu.lordano.cmhp.server

import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.LoginResponse

internal class LoginSuccessHandler(private val success: (LoginResponse) -> Unit) : (LoginResponse) -> Unit {
    override fun invoke(user: LoginResponse) {
        // Save the user's login data
        SharedPreferenceManager.saveLoginData(user.data)

        success(user)
    }
}
