/*
 * Supplies the singletons the app injects: a MyPreferences instance, an OkHttpClient that adds the
 * signed-in user's bearer token, a Retrofit client and the ApiService built from it, and three
 * DAOs taken from AppDatabase. The OkHttpClient and the base URL feed Retrofit, and Retrofit
 * builds ApiService. The interceptor reaches preferences only through the shared preferences
 * field. The client does not take MyPreferences as a dependency, so its requests carry a token
 * only after providePreferences has run.
 */
package com.alrovik.di

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrovik.data.local.dao.CartItemDao
import com.alrovik.data.local.dao.DineInCartItemDao
import com.alrovik.data.local.dao.OrderItemDao
import com.alrovik.data.local.database.AppDatabase
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.ApiHelperImpl
import com.alrovik.data.network.ApiService
import com.alrovik.data.network.JsonObjectConverterFactory
import com.alrovik.ui.base.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import javax.inject.Singleton

/** Application-wide bindings: preferences, the network stack and the Room DAOs. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** System property holding the server's base URL; unset, the server is on this machine at [DEFAULT_SERVER_PORT]. */
    const val BASE_URL_PROPERTY = "alrovik.baseUrl"
    /**
     * Port used in provideBaseUrl's fallback URL.
     */
    const val DEFAULT_SERVER_PORT = 8080

    /** The preferences last handed out; the token interceptor reads the signed-in user from them. */
    @Volatile
    private var preferences: MyPreferences? = null

    /**
     * Also writes the instance into preferences. Until this runs, requests go out without a token.
     */
    @Provides
    @Singleton
    fun providePreferences(@ApplicationContext appContext: Context): MyPreferences =
        MyPreferences(appContext).also { preferences = it }

    @Provides
    @Singleton
    fun provideOkHttpClientWithTokens(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = preferences?.loggedInUserDetails?.token
                // A null or empty token sends the request untouched. For a token abc, the header
                // becomes Authorization: Bearer abc, replacing any Authorization header already on
                // the request.
                val request = if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                chain.proceed(request).also {
                    // The server no longer takes the user's token: MainActivity signs them out.
                    if (it.code == 401 && !token.isNullOrEmpty())
                        LocalBroadcastManager.getInstance(Application.context!!).sendBroadcast(Intent("SESSION_OUT"))
                }
            }
            .build()

    @Provides
    @Singleton
    fun provideBaseUrl(): String =
        System.getProperty(BASE_URL_PROPERTY)
            ?: "http://${InetAddress.getLoopbackAddress().hostAddress}:$DEFAULT_SERVER_PORT/"

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, BASE_URL: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(JsonObjectConverterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideApiHelper(apiHelper: ApiHelperImpl): ApiHelper = apiHelper

    @Provides
    @Singleton
    fun provideCartDao(appDatabase: AppDatabase): CartItemDao? = appDatabase.cartDao()

    @Provides
    @Singleton
    fun provideDineinCartItemDao(appDatabase: AppDatabase): DineInCartItemDao? = appDatabase.dineinCartItemDao()

    @Provides
    @Singleton
    fun provideOrderItemDao(appDatabase: AppDatabase): OrderItemDao? = appDatabase.orderItemDao()
}
