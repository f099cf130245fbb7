package com.alrovik.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.di.AppModule
import com.alrovik.ui.main.MainActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Steps the auth tests share: accounts made through the server replacement, and the way to the login screen. */
object AuthSteps {
    private val http = OkHttpClient()

    /** Calls the server replacement as another client would; returns its JSON answer. */
    fun call(method: String, path: String, body: JsonObject? = null, token: String? = null): JsonElement {
        // Paths here carry no leading slash, so the property's value has to end with one.
        val request = Request.Builder().url(System.getProperty(AppModule.BASE_URL_PROPERTY) + path)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Bearer $token")
        // The body is parsed whatever the status, so an error answer comes back as its JSON
        // instead of throwing; use closes the response.
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()) }
    }

    /**
     * The default last name and phone keep the account complete; an empty last name sends sign-in
     * to profile edit.
     */
    fun signUp(email: String, password: String, first: String = "Ann", last: String = "Lee", phone: String = "07700900123"): JsonObject =
        call("POST", "api/signup", JsonObject().apply {
            addProperty("email", email); addProperty("password", password); addProperty("first_name", first)
            addProperty("last_name", last); addProperty("phone_number", phone)
        }).asJsonObject

    /** Starts the program and taps "Get started" on the welcome screen. */
    fun toLogin(): MainActivity {
        val activity = AppStart.launch().get()
        // Not checked: a fresh start goes from the splash to the welcome screen.
        AppStart.waitAway(activity, R.id.splash)
        AppStart.find(activity.window.decorView, "Get started")!!.performClick()
        assertEquals(R.id.login, AppStart.waitAway(activity, R.id.welcome))
        return activity
    }

    /**
     * Runs the main looper one task at a time until [done] holds; so a test sees a navigation to a screen
     * outside this area before that screen is built.
     */
    fun stepUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        // Wall-clock deadline, 20 s by default.
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            // Returns false rather than failing, so callers can report the value actually reached.
            if (System.currentTimeMillis() > deadline) return false
            // One task at a time so the condition is tested between tasks; when idle, sleeps to
            // let network threads post their results.
            if (!looper.isIdle) looper.runOneTask() else Thread.sleep(20)
        }
        return true
    }

    /** Waits for the navigation to [destination]; [build] lets its screen be built (false for screens outside this area). */
    fun waitFor(activity: MainActivity, destination: Int, build: Boolean = false) {
        // On timeout the assertion shows the destination actually reached.
        assertEquals(destination, if (stepUntil { AppStart.destination(activity) == destination }) destination else AppStart.destination(activity))
        // Idling runs every queued task, which builds the new screen.
        if (build) shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitToast(text: String) = assertEquals(text, if (stepUntil { ShadowToast.getTextOfLatestToast() == text }) text else ShadowToast.getTextOfLatestToast())

    /** The view of the screen on top (a bottom sheet's too, which is not in the activity's window). */
    fun screen(activity: MainActivity): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The last child fragment is the top one; a bottom sheet's view is reached through its
        // fragment.
        return host.childFragmentManager.fragments.last().requireView()
    }

    fun type(activity: MainActivity, id: Int, text: String) = screen(activity).findViewById<EditText>(id).setText(text)

    /** Taps; what follows runs when the test steps the looper (waitFor, waitToast, stepUntil). */
    fun click(activity: MainActivity, text: String) = AppStart.find(screen(activity), text)!!.performClick()

    fun error(activity: MainActivity, id: Int): String? = screen(activity).findViewById<EditText>(id).error?.toString()
}
