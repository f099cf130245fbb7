/*
 * Stands up a JDK HttpServer on loopback with a single /api/login handler and points the app's
 * Retrofit stack at it through AppModule's base-URL property. The handler records the request's
 * Authorization header and answers 200 with a small user body when the request JSON holds the
 * right password. Otherwise it answers 401 with a message. The tests check that a success carries
 * the body and the saved token, and that the server's error message reaches the Resource. A
 * stopped server also ends in an error.
 */
package com.alrovik.data.network.repo

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.ApiHelperImpl
import com.alrovik.di.AppModule
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress

/** A repository call through ApiHelperImpl and the app's Retrofit stack against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginRepoTest {
    private lateinit var server: HttpServer
    /**
     * The Authorization header of the latest login request, or null when it had none.
     */
    private var authorization: String? = null

    @Before
    fun startServer() {
        // Port 0 takes a free port, and a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/api/login") { exchange ->
            authorization = exchange.requestHeaders.getFirst("Authorization")
            val request = exchange.requestBody.readBytes().decodeToString()
            val (code, answer) =
                if ("\"password\":\"right\"" in request) 200 to """{"id":7,"first_name":"Ann"}"""
                else 401 to """{"message":"Wrong email or password"}"""
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is sent with the headers, before the body is written.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Uses the address the server actually bound to, including the chosen port.
        System.setProperty(AppModule.BASE_URL_PROPERTY, "http://${server.address.hostString}:${server.address.port}/")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(AppModule.BASE_URL_PROPERTY)
    }

    private fun repo(): LoginRepo {
        // A new stack is built per call, after startServer has set the base URL.
        val retrofit = AppModule.provideRetrofit(AppModule.provideOkHttpClientWithTokens(), AppModule.provideBaseUrl())
        return LoginRepo(ApiHelperImpl(AppModule.provideApiService(retrofit)))
    }

    /**
     * Waits as the stub-server test's helper does, stopping on the first non-LOADING state or
     * after 10 seconds.
     */
    private fun <T> LiveData<Resource<T>>.result(): Resource<T> {
        val states = mutableListOf<Resource<T>>()
        observeForever { states.add(it) }
        val end = System.currentTimeMillis() + 10_000
        while ((states.isEmpty() || states.last().status == Status.LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Also requires the LiveData to emit LOADING first.
        assertEquals(Status.LOADING, states.first().status)
        return states.last()
    }

    @Test
    fun successCarriesBodyAndSendsToken() {
        // Stores a user whose token is t0k before the call.
        AppModule.providePreferences(ApplicationProvider.getApplicationContext())
            .saveLoggedInUserDetails(Gson().fromJson("""{"id":7,"token":"t0k"}""", UserDetails::class.java))
        val result = repo().performUserLogin("ann@example.com", "right", "device").result()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals("Ann", result.data!!.first_name)
        // The saved token is sent as a Bearer header.
        assertEquals("Bearer t0k", authorization)
    }

    @Test
    fun errorAnswerMessageReachesResource() {
        val result = repo().performUserLogin("ann@example.com", "wrong", "device").result()
        assertEquals(Status.ERROR, result.status)
        assertEquals("Wrong email or password", result.message)
    }

    @Test
    fun failedConnectionIsAnError() {
        // With the server stopped first, the connection fails and no HTTP answer comes back.
        server.stop(0)
        val result = repo().performUserLogin("ann@example.com", "right", "device").result()
        assertEquals(Status.ERROR, result.status)
    }
}
