package com.alrovik

import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.base.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The program's start: MainActivity under the manifest's Application, against the server
 * replacement. Its first test is also the README's start command: it prints the screen reached
 * after the splash and writes a PNG of it under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Before
    fun serve() {
        AppStart.serve()
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    @Test
    fun newUserIsWelcomedAfterTheSplash() {
        val activity = AppStart.launch().get()
        val screen = AppStart.waitAway(activity, R.id.splash)
        println("destination: " + activity.resources.getResourceEntryName(screen))
        println("texts: " + AppStart.texts(activity.window.decorView))
        println("screenshot: " + AppStart.screenshot(activity, "start").absolutePath)
        assertEquals(R.id.welcome, screen)
        assertNotNull(Application.myPreferences!!.currentRestaurantDetail)
    }

    @Test
    fun welcomeButtonLeadsToLogin() {
        val activity = AppStart.launch().get()
        AppStart.waitAway(activity, R.id.splash)
        AppStart.find(activity.window.decorView, "Get started")!!.performClick()
        assertEquals(R.id.login, AppStart.waitAway(activity, R.id.welcome))
        assertNotNull(Application.myPreferences!!.siteSettings)
    }

    @Test
    fun savedSettingsCarryTheStartPastAFailedSettingsRequest() {
        // A welcomed user's start goes on past the restaurant and gallery to the site settings.
        Application.myPreferences!!.welcomed(true)
        assertEquals(R.id.login, AppStart.waitAway(AppStart.launch().get(), R.id.splash))
        AppStart.finish()
        StubServer.setDown("api/site-settings", "Settings are unavailable")
        val activity = AppStart.launch().get()
        assertEquals(R.id.login, AppStart.waitAway(activity, R.id.splash))
        assertEquals("Settings are unavailable", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newerServerVersionRoutesToUpdate() {
        StubServer.setAppVersion(1.1)
        // A welcomed user goes on past the restaurant to the gallery and its version check.
        Application.myPreferences!!.welcomed(true)
        val activity = AppStart.launch().get()
        assertEquals(R.id.update_app, AppStart.waitAway(activity, R.id.splash))
    }
}
