/*
 * Drives the postcode screen that a user signed in without a postcode reaches after the splash:
 * typed postcodes confirmed by button or enter key, refused input, a postcode from the device
 * location, and skipping. Each test launches the app and asserts that landing first.
 * DeviceGeocoder replaces Geocoder in the location test so the lookup returns a preset address for
 * any coordinates.
 */
package com.alrovik.address

import android.Manifest
import android.app.Application as AndroidApplication
import android.content.Context
import android.location.Address as GeoAddress
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Postcode entry: a signed-in user without a postcode lands on it after the splash. */
@RunWith(RobolectricTestRunner::class)
class PostcodeTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        AppStart.serve()
        // No postcode is stored for this user, so the start flow stops at the postcode screen.
        AppStart.signIn()
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    private fun openPostcode() {
        activity = AppStart.launch().get()
        assertEquals(R.id.postcode, AppStart.waitAway(activity, R.id.splash))
    }

    private fun postcodeField() = activity.findViewById<EditText>(R.id.etPostcode)

    private fun enter(text: String) {
        postcodeField().setText(text)
        // Only a key-down of Enter is sent, which is enough for the field to submit as if from the
        // keyboard.
        postcodeField().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun servedPostcodeGoesHome() {
        openPostcode()
        // Typed in lower case; the saved postcode is expected upper-cased as LS1 6DT.
        postcodeField().setText("ls1 6dt")
        AppStart.find(activity.window.decorView, "Confirm")!!.performClick()
        assertEquals(R.id.home, AppStart.waitAway(activity, R.id.postcode))
        assertEquals("LS1 6DT", Application.myPreferences!!.currentPostcode!!.post_code)
    }

    @Test
    fun emptyShortAndUnknownPostcodesAreRefused() {
        openPostcode()
        enter(" ")
        assertEquals("Please enter postcode", ShadowToast.getTextOfLatestToast())
        // A postcode this short is refused locally with a toast and leaves Confirm disabled.
        enter("L 1")
        assertEquals("Please valid postcode", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.findViewById<View>(R.id.btnConfirm).isEnabled)
        // ZZ9 9ZZ passes the local checks but the server does not know it, so an Invalid Postcode
        // dialog opens and the screen stays put.
        enter("ZZ9 9ZZ")
        // The latest dialog may not exist yet, hence the safe call while polling.
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvInfo) != null })
        assertEquals(listOf("Invalid Postcode", "Please enter valid postcode", "OK"),
            AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(R.id.postcode, AppStart.destination(activity))
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun postcodeFromMyLocation() {
        val app = ApplicationProvider.getApplicationContext<AndroidApplication>()
        // Permission and an enabled GPS provider are in place before launch so the Current
        // location button can go on to request a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val found = GeoAddress(Locale.UK).apply { postalCode = "LS2 7HY"; latitude = 53.8066; longitude = -1.5516 }
        // Set before launch; every Geocoder the app creates answers with this one address.
        DeviceGeocoder.found = listOf(found)
        openPostcode()
        val views = ArrayList<View>()
        // The button is found by its content description, not by visible text.
        activity.window.decorView.findViewsWithText(views, "Current location", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        views.first().performClick()
        // The fix arrives after the tap; its coordinates match the preset address, though
        // DeviceGeocoder ignores them.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 53.8066; longitude = -1.5516 })
        assertEquals(R.id.home, AppStart.waitAway(activity, R.id.postcode))
        assertEquals("LS2 7HY", Application.myPreferences!!.currentPostcode!!.post_code)
    }

    @Test
    fun skipGoesHome() {
        openPostcode()
        AppStart.find(activity.window.decorView, "Skip")!!.performClick()
        assertEquals(R.id.home, AppStart.waitAway(activity, R.id.postcode))
        // Skipping is remembered in preferences rather than saving a postcode.
        assertTrue(Application.myPreferences!!.isPostcodeSkipped)
    }
}

/** The device's geocoder: every new Geocoder answers [found] (Robolectric's own keeps results per instance). */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        /**
         * Kept on the companion so every Geocoder instance reads the same list; empty until a test
         * sets it.
         */
        var found: List<GeoAddress> = emptyList()
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<GeoAddress> = found.take(maxResults)
}
