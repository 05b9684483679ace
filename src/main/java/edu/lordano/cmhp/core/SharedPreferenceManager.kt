/*
 * Keeps app state in the private "cmhpapp" SharedPreferences file: config, login data, profile,
 * token, locale and two shopping strings. Objects are turned into JSON with Gson on save and
 * parsed back on load. On load, a missing or empty entry gives null. Each write ends with apply(),
 * which updates the in-memory values at once and writes to disk in the background. The preferences
 * are fetched from CMHPApplication.instance on every access, so that instance must exist before
 * any call.
 */
package edu.lordano.cmhp.core

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import edu.lordano.cmhp.CMHPApplication
import edu.lordano.cmhp.datamodel.ConfigData
import edu.lordano.cmhp.datamodel.LoginData
import edu.lordano.cmhp.datamodel.Profile

/**
 * This is used for local cache service.
 */
class SharedPreferenceManager {
    companion object {
        /**
         * A computed getter rather than a stored field: each use calls getSharedPreferences again.
         */
        private val sharedPreference: SharedPreferences
            get() = CMHPApplication.instance
                .getSharedPreferences("cmhpapp", Context.MODE_PRIVATE)

        val CONFIG_DATA = "CONFIG_DATA"
        val LOGIN_DATA = "LOGIN_DATA"
        val PROFILE = "PROFILE"
        val TOKEN = "TOKEN"
        val LOCALE = "app_locale"

        fun saveConfigData(configData: ConfigData) {
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.putString(CONFIG_DATA, Gson().toJson(configData))
            preferencesEditor.apply()
        }

        /**
         * Login data is stored whole, and its profile and token are also written under their own
         * keys through separate edits. This lets loadProfile and loadToken work without parsing
         * LOGIN_DATA.
         */
        fun saveLoginData(loginData: LoginData) {
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.putString(LOGIN_DATA, Gson().toJson(loginData))
            preferencesEditor.apply()
            saveProfile(loginData.profile)
            saveToken(loginData.token)
        }

        fun saveProfile(profile: Profile) {
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.putString(PROFILE, Gson().toJson(profile))
            preferencesEditor.apply()
        }

        fun saveToken(userToken: String) {
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.putString(TOKEN, userToken)
            preferencesEditor.apply()
        }

        fun clearConfigData() {
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.remove(CONFIG_DATA)
            preferencesEditor.apply()
        }

        /**
         * Each clear removes a single key. clearLoginData leaves PROFILE and TOKEN in place, so
         * removing every trace of a login takes clearLoginData, clearProfile and clearToken.
         */
        fun clearLoginData() {
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.remove(LOGIN_DATA)
            preferencesEditor.apply()
        }

        fun clearProfile() {
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.remove(PROFILE)
            preferencesEditor.apply()
        }

        fun clearToken() {
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.remove(TOKEN)
            preferencesEditor.apply()
        }

        fun loadConfigData(): ConfigData? {
            val json = sharedPreference.getString(CONFIG_DATA, null)
            // TextUtils.isEmpty covers both the null default for a missing key and a stored empty
            // string, so both give null here.
            return if (!TextUtils.isEmpty(json)) {
                Gson().fromJson(json, ConfigData::class.java)
            } else {
                null
            }
        }

        fun loadLoginData(): LoginData? {
            val json = sharedPreference.getString(LOGIN_DATA, null)
            return if (!TextUtils.isEmpty(json)) {
                Gson().fromJson(json, LoginData::class.java)
            } else {
                null
            }
        }

        fun loadProfile(): Profile? {
            val json = sharedPreference.getString(PROFILE, null)
            return if (!TextUtils.isEmpty(json)) {
                Gson().fromJson(json, Profile::class.java)
            } else {
                null
            }
        }

        fun loadToken(): String? {
            // Unlike the other loaders, a missing token gives an empty string, not null.
            return sharedPreference.getString(TOKEN, "")
        }

        fun saveLocaleString(locale: String) {
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.putString(LOCALE, locale)
            preferencesEditor.apply()
        }

        fun getLocaleString():String {
            // The first call with no stored locale writes "zh", so later calls find the key. The
            // !! relies on the key now holding a string.
            if(!sharedPreference.contains(LOCALE)) {
                saveLocaleString("zh")
            }
            return sharedPreference.getString(LOCALE, "zh")!!
        }

        /**
         * The shopping reminder and flow use literal keys that are not among the constants above.
         * Their getters return an empty string when nothing was saved.
         */
        fun saveShoppingReminder(reminder:String){
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.putString("SHOPPING_REMINDER", reminder)
            preferencesEditor.apply()
        }
        fun saveShoppingFlow(flow:String){
            val preferencesEditor = sharedPreference.edit()
            preferencesEditor.putString("SHOPPING_FLOW", flow)
            preferencesEditor.apply()
        }

        fun getShoppingReminder(): String {
            return sharedPreference.getString("SHOPPING_REMINDER", "")!!
        }

        fun getShoppingFlow(): String {
            return sharedPreference.getString("SHOPPING_FLOW", "")!!
        }
    }
}
