package com.alrovik

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrovik.data.model.UserDetails
import com.alrovik.ui.base.Application
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import androidx.navigation.fragment.NavHostFragment
import com.alrovik.di.AppModule
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts the program as a device would: the server replacement on a free port, then MainActivity
 * through the manifest's Application, and waits until the navigation leaves [from].
 */
object AppStart {
    /** Set before launching, Robolectric marks windows shown, so dialogs' Lottie animations play to their end. */
    const val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"

    fun serve(): Int {
        // Port 0 lets the server pick a free port. The base URL goes into a system property that
        // the app reads, so serve() must run before launch().
        val port = StubServer.start(0)
        baseUrl = StubServer.baseUrl(port)
        // A fresh server has no accounts, so a token from an earlier test must not be sent.
        token = null
        System.setProperty(AppModule.BASE_URL_PROPERTY, baseUrl)
        return port
    }

    private var baseUrl = ""
    private val accounts = AtomicInteger()
    private var token: String? = null

    /** A JSON request to the server replacement, as the signed-in user of [signIn] if any. */
    fun call(method: String, path: String, body: Map<String, Any?>? = null): JsonElement {
        // Paths are passed without a leading slash, e.g. "api/signup".
        val c = URL(baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        // Codes of 400 and above are read from the error stream, so a failed call returns the
        // server's JSON instead of throwing.
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText())
    }

    /** A new account made through the server replacement, stored as the app's signed-in (and welcomed) user. */
    fun signIn(): UserDetails {
        val n = accounts.incrementAndGet()
        val json = call("POST", "api/signup", mapOf("first_name" to "Ann", "last_name" to "Lee",
            "email" to "ann$n@example.com", "password" to "secret12", "phone_number" to "07700900${100 + n}"))
        val user = Gson().fromJson(json, UserDetails::class.java)
        token = user.token
        // Marked welcomed, so a launch goes past the welcome screen.
        Application.myPreferences!!.welcomed(true)
        Application.myPreferences!!.saveLoggedInUserDetails(user)
        return user
    }

    /** Runs the main looper, letting the IO threads answer, until [done] holds. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // idle() runs the work already posted to the main thread; the sleep gives the
            // background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // The deadline is checked after done(), so a condition met at the last moment still
            // counts.
            if (System.currentTimeMillis() > deadline) return false
            Thread.sleep(50)
        }
    }

    private val launched = mutableListOf<ActivityController<*>>()

    fun launch(): ActivityController<MainActivity> = track(Robolectric.buildActivity(MainActivity::class.java).setup())

    /** Keeps [controller]'s activity to be destroyed by [finish]. */
    fun <T : ActivityController<*>> track(controller: T): T = controller.also { launched.add(it) }

    /**
     * For @After: destroys every activity launched or tracked here, so none stays resumed with its
     * receivers (LocalBroadcastManager and MainActivity's statics outlive a test).
     */
    fun finish() {
        // Each close is wrapped, so one failure does not leave the remaining activities alive.
        launched.forEach { runCatching { it.close() } }
        launched.clear()
    }

    /** Runs the main looper, letting the IO threads answer, until the current destination is not [from]. */
    fun waitAway(activity: MainActivity, from: Int, seconds: Int = 20): Int {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val id = destination(activity)
            // Gives back the destination reached, or [from] itself once time runs out; callers
            // assert on the result.
            if (id != from || System.currentTimeMillis() > deadline) return id
            Thread.sleep(50)
        }
    }

    /** From the checkout: collection, then "Pay at restaurant" and "Place order" on the payment screen. */
    fun payAtRestaurant(activity: MainActivity) {
        activity.findViewById<View>(R.id.llCustomPickup).performClick()
        activity.findViewById<View>(R.id.llPlaceOrder).performClick()
        check(waitFor { find(activity.window.decorView, "Pay at restaurant") != null })
        var row: View = find(activity.window.decorView, "Pay at restaurant")!!
        // The label has no listener; the climb goes up to the row that holds one.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        activity.findViewById<View>(R.id.llPlaceOrder).performClick()
    }

    fun destination(activity: MainActivity): Int {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Non-null once setup() has set the graph's start destination.
        return host.navController.currentDestination!!.id
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first shown text view whose text is [text]. */
    fun find(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    fun screenshot(activity: MainActivity, name: String): File {
        val decor = activity.window.decorView
        // The decor must be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Relative to the working directory of the test run.
        val out = File("target/screenshots/$name.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    /** A user's tap: waits until [v] is shown with a size (the screen laid out), then taps it. */
    fun tap(v: View) {
        // Fails with the view's size in the message when it never lays out within 10 seconds.
        check(waitFor(10) { v.isShown && v.width > 0 && v.height > 0 }) { "not tappable (${v.width}x${v.height}): $v" }
        v.performClick()
    }
}
