package edu.lordano.cmhp.helper

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import java.util.Locale

/**
 * A context whose resources resolve in a chosen locale, for Activity.attachBaseContext.
 */
class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {

    companion object {
        /**
         * Returns newBase configured for newLocale, which also becomes the default locale, so
         * formatters follow it too.
         */
        fun wrap(newBase: Context, newLocale: Locale): ContextWrapper {
            val configuration = Configuration(newBase.resources.configuration)
            Locale.setDefault(newLocale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.setLocale(newLocale)
            }
            return ContextWrapper(newBase.createConfigurationContext(configuration))
        }
    }
}
