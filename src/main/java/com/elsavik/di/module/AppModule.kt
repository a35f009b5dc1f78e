/*
 * Provides Android system objects and the one HTTP setup that every API client uses. No provider
 * here is scoped, so each injection repeats the work.
 */
package com.elsavik.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.elsavik.utils.sharedPreferences.SharedPreferencesCustom
import com.elsavik.utils.staticVariable.base.Constants
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {

    @Provides
    fun providesSharedPreferences(application: Application): SharedPreferences {
        // Every injection opens the same named private preferences file, so values written through
        // one instance are seen by the others.
        return application.getSharedPreferences("org.readium.r2.settings", Context.MODE_PRIVATE)
    }

    @Provides
    fun providesSharedPreferencesCustom(application: Application): SharedPreferencesCustom {
        return SharedPreferencesCustom(application)
    }

    @Provides
    fun providesRetrofitInstance(): Retrofit {
        // Connecting may take up to one minute. Reads and writes each time out after 45 seconds
        // without progress, not per whole call.
        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(Constants.API_BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit
    }

    @Provides
    fun providesConnectivityManager(application: Application): ConnectivityManager {
        return application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
