package com.cylalin.ep_consumer_app

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.apiserver.ApiServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the app as Android starts it: the API server from stubs/ on 127.0.0.1 with the example
 * seed, the app pointed at it, SplashActivity launched and followed into MainActivity.
 */
class AppHost {
    val output = ByteArrayOutputStream()
    val server: ApiServer = ApiServer.start(File("../stubs/api-server/seed.json"), 0, PrintStream(output, true))

    init {
        if (System.getProperty("ep.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        // the device's free storage (Robolectric's is 0 bytes): 4 GiB
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1_048_576, 1_048_576, 1_048_576)
        // the device is online (Robolectric's network has no capabilities)
        online(true)
        System.setProperty("ep.api.url", "http://127.0.0.1:${server.port()}/")
        // the remote config's pages (catalogue, article images) on this server, not on other hosts
        FirebaseRemoteConfig.getInstance().setActivatedValues(localPages())
    }

    /** Remote-config values that point the app's outside pages at the local server. */
    fun localPages(): Map<String, String> = "http://127.0.0.1:${server.port()}/".let { local ->
        mapOf("zmag_kundeavis_url" to local + "avis/", "article_1_image" to local + "1.jpg", "article_2_image" to local + "2.jpg")
    }

    /** The customer's record in the server's data, to change what the server answers. */
    fun customer(phone: String = "12345678"): JsonObject {
        val data = server.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(server)
        return data.javaClass.getDeclaredMethod("customer", String::class.java).apply { isAccessible = true }
            .invoke(data, phone) as JsonObject
    }

    /** The last security code the server "sent" by SMS. */
    fun lastCode(): String = Regex("SMS code for [^:]+: (\\d+)").findAll(output.toString()).last().groupValues[1]

    /** Lets the main looper and the app's background work run for about [millis] milliseconds. */
    fun settle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Lets the app run, its delayed posts too, until [done] holds, for at most [millis] milliseconds. */
    fun waitFor(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) pass(100)
    }

    /** Lets the app run for [millis] on the main looper's clock as well. */
    fun pass(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** The device's network with or without internet. */
    fun online(on: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** SplashActivity until it starts MainActivity, then MainActivity with that intent. */
    fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            settle(100)
            next = shadowOf(splash.get()).nextStartedActivity
        }
        checkNotNull(next) { "SplashActivity did not start MainActivity" }
        return open(next)
    }

    /** The activity that [from] started last, as Android would start it. */
    fun follow(from: FragmentActivity): MainActivity =
        open(checkNotNull(shadowOf(from).nextStartedActivity) { "nothing was started" })

    private fun open(intent: Intent): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return main.get()
    }

    /** Types the number on the login screen, asks for a code, then types [code] (the one the
     * server "sent" when null) and confirms it. Logged in, the app starts MainActivity anew. */
    fun logIn(main: MainActivity, phone: String = "12345678", code: String? = null) {
        main.findViewById<TextView>(R.id.tiet_phone_number).text = phone
        settle(200)
        main.findViewById<View>(R.id.fragBtnMoveOn).findViewById<View>(R.id.btn).performClick()
        settle(1500)
        main.findViewById<TextView>(R.id.etSecurityCode).text = code ?: lastCode()
        settle(200)
        main.findViewById<View>(R.id.fragBtnLogin).findViewById<View>(R.id.btn).performClick()
        settle(1500)
    }

    /** Started, logged in as [phone] and followed into the MainActivity that the login starts. */
    fun loggedIn(phone: String = "12345678"): MainActivity = start().let { logIn(it, phone); follow(it) }

    fun stop() {
        FirebaseRemoteConfig.getInstance().setActivatedValues(emptyMap())
        server.stop()
    }
}

/** The rows that an adapter's notifications add up to, as a RecyclerView counts them. */
class RowCount(private val adapter: RecyclerView.Adapter<*>) : RecyclerView.AdapterDataObserver() {
    var count = adapter.itemCount
    init { adapter.registerAdapterDataObserver(this) }
    override fun onChanged() { count = adapter.itemCount }
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { count += itemCount }
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { count -= itemCount }
}

fun FragmentActivity.destinationId(): Int? = (this as MainActivity).navController?.currentDestination?.id

/** The fragments of [manager] and, in turn, of their child fragment managers. */
fun fragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
