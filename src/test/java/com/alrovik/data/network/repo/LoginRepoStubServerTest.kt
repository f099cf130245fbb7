/*
 * Runs SignupRepo and LoginRepo through the app's own Retrofit stack, built from AppModule,
 * against the stub server started in-process. The server's base URL reaches AppModule through a
 * system property set before each test and cleared after it. The single test signs a user up,
 * fails to sign in with a wrong password, and signs in with the right one. It then saves the
 * user's details and checks that profile and cart calls succeed.
 */
package com.alrovik.data.network.repo

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.network.ApiHelperImpl
import com.alrovik.di.AppModule
import com.alrovik.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's network stack against the stub server (stubs/server), started in-process on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginRepoStubServerTest {
    @Before
    fun startServer() {
        // Port 0 lets the server take a free port; the property must be set before
        // AppModule.provideBaseUrl reads it.
        System.setProperty(AppModule.BASE_URL_PROPERTY, StubServer.baseUrl(StubServer.start(0)))
    }

    @After
    fun stopServer() {
        StubServer.stop()
        // Clearing the property keeps this test's URL out of later tests.
        System.clearProperty(AppModule.BASE_URL_PROPERTY)
    }

    /**
     * Observes forever, idling the main looper and sleeping 10 ms until a state other than LOADING
     * arrives or 10 seconds pass. It returns the last state, which can still be LOADING after a
     * timeout, and last throws if nothing was ever emitted.
     */
    private fun <R : Resource<*>?> LiveData<R>.result(): R {
        val states = mutableListOf<R>()
        observeForever { states.add(it) }
        val end = System.currentTimeMillis() + 10_000
        while ((states.isEmpty() || states.last()?.status == Status.LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return states.last()
    }

    @Test
    fun signedUpUserSignsInWithTheRightPasswordAndStaysSignedIn() {
        // Built in the app's order: preferences, the OkHttp client with tokens, Retrofit on the
        // base URL, then the API service.
        val preferences = AppModule.providePreferences(ApplicationProvider.getApplicationContext())
        val retrofit = AppModule.provideRetrofit(AppModule.provideOkHttpClientWithTokens(), AppModule.provideBaseUrl())
        val api = ApiHelperImpl(AppModule.provideApiService(retrofit))
        // Waiting for the signup result means the account exists before any sign-in.
        SignupRepo(api).performUserSignup("ann@example.com", "secret1", "Ann", "Lee", "07700900123", "", "device").result()
        val repo = LoginRepo(api)

        val wrong = repo.performUserLogin("ann@example.com", "wrong1", "device").result()
        assertEquals("Invalid email or password", wrong.message)
        val user = repo.performUserLogin("ann@example.com", "secret1", "device").result()
        assertEquals(Status.SUCCESS, user.status)
        // The signed-in details are saved before the profile and cart calls that follow.
        preferences.saveLoggedInUserDetails(user.data)

        assertEquals("Ann", repo.getUserProfile().result().data!!.first_name)
        assertEquals(Status.SUCCESS, repo.getCartItems("1").result().status)
    }
}
