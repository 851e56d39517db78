package com.android.papershiftstempeluhr.networking.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the coroutine Retrofit services on baseUrl. Set baseUrl (and sessionKey once signed in)
 * before reading a service; each read builds the service with the values set at that moment.
 */
class RetrofitClient {

    lateinit var baseUrl: HttpUrl

    var sessionKey: String? = null

    val employeeApiService: EmployeeApiService
        get() = retrofit().create(EmployeeApiService::class.java)

    val locationApiService: LocationApiService
        get() = retrofit().create(LocationApiService::class.java)

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(credentialsInterceptor()).build())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
            )
        )
        .build()

    /**
     * Adds the query parameters that api/CredentialsInterceptor adds to every Lanvitix call:
     * client_key, interface_language and, when set, session_key.
     */
    private fun credentialsInterceptor() = Interceptor { chain ->
        val key = sessionKey
        val url = chain.request().url.newBuilder()
            .addQueryParameter(CLIENT_KEY_NAME, CLIENT_KEY_VALUE)
            .addQueryParameter(INTERFACE_LANGUAGE_NAME, INTERFACE_LANGUAGE_VALUE)
            .apply { if (key != null) addQueryParameter(SESSION_KEY, key) }
            .build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }

    private companion object {
        // Same values as in api/CredentialsInterceptor.
        const val CLIENT_KEY_NAME = "client_key"
        const val CLIENT_KEY_VALUE = "YOUR_CLIENT_KEY"
        const val SESSION_KEY = "session_key"
        const val INTERFACE_LANGUAGE_NAME = "interface_language"
        const val INTERFACE_LANGUAGE_VALUE = "en"
    }
}
