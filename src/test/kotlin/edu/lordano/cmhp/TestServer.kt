package edu.lordano.cmhp

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.provider.FirebaseInitProvider
import okhttp3.OkHttpClient
import edu.lordano.cmhp.server.ServerManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import standin.StandInServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * One stand-in server for the whole test run; the app reaches it through the cmhp.server.url and
 * cmhp.chart.url settings, which must be set before BuildConfig is first read.
 */
object TestServer {
    val server: StandInServer by lazy {
        StandInServer.start(0).also {
            System.setProperty("cmhp.server.url", it.baseUrl())
            System.setProperty("cmhp.chart.url", it.baseUrl().replace("/webapi/", "/html/app__chart.php"))
        }
    }

    /**
     * Resets the server's state, and so starts it on first use. Calls a previous test left under
     * way are cancelled and their answers dropped, so that none lands in this test.
     */
    fun reset() {
        server.reset()
        val dispatcher = (retrofit().callFactory() as OkHttpClient).dispatcher
        dispatcher.cancelAll()
        val end = System.currentTimeMillis() + 10_000
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end)
            Thread.sleep(10)
        val executor = retrofit().callbackExecutor()!!
        (executor.javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(executor) as Handler)
            .removeCallbacksAndMessages(null)
    }

    private fun retrofit() = ServerManager::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        .get(ServerManager.getInstance()) as Retrofit

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Idles until no server call is under way and every answer has been handled. */
    fun settle() {
        val dispatcher = (retrofit().callFactory() as OkHttpClient).dispatcher
        do {
            waitFor { dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 }
            shadowOf(Looper.getMainLooper()).idle()
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0)
    }

    /**
     * Starts Firebase as the manifest's FirebaseInitProvider does on a device (Robolectric creates no
     * manifest providers). Firebase Installations then calls out to its servers, so first every
     * connection to a host other than this machine is sent to a closed local port and fails.
     */
    fun startFirebase() {
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY)
                else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))

            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "edu.lordano.cmhp.firebaseinitprovider")
    }

    /** Logs in through the app's ServerManager, which saves the login data, and waits for it. */
    fun login(caller: Activity, memberNo: String = "100001", password: String = "demo1001") {
        var done = false
        ServerManager.getInstance().login(caller, memberNo, password, { done = true }, { error("login failed: ${it?.msg}") })
        waitFor { done }
    }
}
