package edu.lordano.cmhp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import cc.cloudist.acplibrary.ACProgressCustom
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.LoginActivity
import edu.lordano.cmhp.page.activity.SplashActivity
import edu.lordano.cmhp.page.fragment.home.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test (pom.xml keeps it out of the suite): starts the stand-in
 * server, launches SplashActivity against it, logs in as a seeded member (-Dcmhp.member and
 * -Dcmhp.password, 200002 / demo2002 by default) and prints each screen reached, saving a picture
 * of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class StartApp {
    private var shown = 0

    @Test
    fun start() {
        TestServer.reset()
        TestServer.startFirebase()
        println("Stand-in server at ${TestServer.server.baseUrl()}")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next(splash)).setup().get()
        login.findViewById<TextView>(R.id.etLoginId).text = System.getProperty("cmhp.member", "200002")
        login.findViewById<TextView>(R.id.etPassword).text = System.getProperty("cmhp.password", "demo2002")
        show(login)
        login.findViewById<View>(R.id.tvLogin).performClick()

        val home = Robolectric.buildActivity(HomeActivity::class.java, next(login)).setup().get()
        val page = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment
        TestServer.waitFor {
            page.homeInfoData != null && page.binding.tvTemperature.text.isNotEmpty() &&
                ShadowDialog.getShownDialogs().none { it is ACProgressCustom && it.isShowing }
        }
        show(home)
        // A first login also opens the questionnaire and the tutorial over the home page.
        generateSequence { shadowOf(home).nextStartedActivity }.forEach {
            println("HomeActivity also starts ${it.component?.shortClassName ?: it}")
        }
    }

    /** Waits for the activity that this one starts, and reports any dialog it shows instead. */
    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        TestServer.waitFor(20_000) {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is ACProgressCustom }?.let {
                error("${activity.javaClass.simpleName} shows a dialog: " +
                    it.findViewById<TextView>(R.id.dialog_content)?.text)
            }
            shadowOf(activity).nextStartedActivity?.also { next = it } != null
        }
        return next!!
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/${++shown}-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen ${shown}: ${activity.javaClass.simpleName} (picture: ${file.path})")
    }
}
