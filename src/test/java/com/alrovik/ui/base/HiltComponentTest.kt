/*
 * Builds MainActivity through Hilt against a StubServer and checks that the Splash fragment gets
 * its injected members, that view models come from Hilt's factory and are kept per activity, and
 * that an injected LoginViewModel reports a refused sign-in as ERROR.
 */
package com.alrovik.ui.base

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.data.local.data_source.Status
import com.alrovik.di.AppModule
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.login.LoginViewModel
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.splash.Splash
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Hilt graph: MainActivity's first screen injected, and a view model built by Hilt's factory. */
@RunWith(RobolectricTestRunner::class)
class HiltComponentTest {
    @Before
    fun startServer() {
        // The base URL property is set before any activity is built, so the network graph built
        // for MainActivity points at this server.
        System.setProperty(AppModule.BASE_URL_PROPERTY, StubServer.baseUrl(StubServer.start(0)))
    }

    @After
    fun stopServer() {
        AppStart.finish()
        StubServer.stop()
        // Cleared so later test classes do not get this stopped server's URL.
        System.clearProperty(AppModule.BASE_URL_PROPERTY)
    }

    @Test
    fun mainActivityInjectsItsFirstScreenAndGetsLoginViewModelFromHilt() {
        // create only: the nav host adds its first fragment when the main looper is idled below.
        val activity = AppStart.track(Robolectric.buildActivity(MainActivity::class.java).create()).get()
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val splash = host.childFragmentManager.fragments.single() as Splash
        assertTrue(splash.generatedComponent() is Application_HiltComponents.FragmentC)
        assertNotNull(splash.myPreferences)

        val viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        assertSame(viewModel, ViewModelProvider(activity)[LoginViewModel::class.java])

        val states = mutableListOf<Status>()
        var message: String? = null
        viewModel.lvUserSignIN.observeForever { states.add(it.status); message = it.message }
        // An unknown account is expected to be refused; the loop waits up to 10 s for a state past
        // LOADING and keeps the last message.
        viewModel.executeUserSingIn("nobody@example.com", "wrong1", "device")
        val end = System.currentTimeMillis() + 10_000
        while ((states.isEmpty() || states.last() == Status.LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Status.ERROR, states.last())
        assertEquals("Invalid email or password", message)
    }
}
