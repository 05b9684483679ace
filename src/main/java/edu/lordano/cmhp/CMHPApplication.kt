/*
 * Keeps a process-wide reference to the Application object, stored in onCreate so other code can
 * reach it through instance.
 */
package edu.lordano.cmhp

import android.app.Application

class CMHPApplication : Application() {

    companion object {
        @Volatile
        private var appInstance: CMHPApplication? = null

        /**
         * Throws a NullPointerException if read before onCreate has stored the instance.
         */
        val instance: CMHPApplication
            get() = appInstance!!
    }

    override fun onCreate() {
        super.onCreate()
        appInstance = this
    }
}
