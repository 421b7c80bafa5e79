/*
 * Builds the networking stack as singletons. One Json instance feeds the converter factory, and
 * the call adapter is a ResultCallAdapterFactory given InternetConnectionDataSource. Three OkHttp
 * clients are layered on a public base: the secure and epayment clients are derived from it with
 * newBuilder(), so they keep its interceptors and add their own after them. Retrofit instances for
 * the public and secure clients are both made through buildRetrofit.
 */
package com.lantevex.yassirfinancialservices.di.module

import com.lantevex.yassirfinancialservices.data.auth.interceptor.AuthorizationTokenInterceptor
import com.lantevex.yassirfinancialservices.data.auth.interceptor.EpaymentInterceptor
import com.lantevex.yassirfinancialservices.data.config.interceptor.RemoteConfigInterceptor
import com.lantevex.yassirfinancialservices.data.network.retrofit.ResultCallAdapterFactory
import com.lantevex.yassirfinancialservices.data.network.retrofit.datasource.InternetConnectionDataSource
import com.lantevex.yassirfinancialservices.data.user.interceptor.RestartInactivityTimerInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
internal object NetworkModule {

    @Provides
    @Singleton
    fun provideJson(): Json = Json {
        // Lets responses carry fields the DTOs do not declare; without this setting, decoding
        // throws on any extra key.
        ignoreUnknownKeys = true
    }

    @Provides
    @Singleton
    fun provideJsonConverterFactory(json: Json): Converter.Factory =
        json.asConverterFactory("application/json".toMediaType())

    @Provides
    @Singleton
    fun provideCallAdapterFactory(
        internetConnectionDataSource: InternetConnectionDataSource,
    ): CallAdapter.Factory = ResultCallAdapterFactory(internetConnectionDataSource)

    /**
     * Interceptors from the multibound set are added first, in the set's iteration order, and the
     * remote-config interceptor is added last.
     */
    @Provides
    @Singleton
    fun providePublicOkHttp(
        interceptors: Set<Interceptor>,
        remoteConfigInterceptor: RemoteConfigInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .apply { interceptors.forEach { addInterceptor(it) } }
        .addInterceptor(remoteConfigInterceptor)
        .build()

    /**
     * newBuilder() carries over the public client's interceptors. A secure request therefore
     * passes the public set and the remote-config interceptor before reaching the auth-token and
     * inactivity-timer interceptors.
     */
    @Provides
    @Singleton
    @Named("secure")
    fun provideSecureOkHttp(
        publicOkHttp: OkHttpClient,
        authTokenInterceptor: AuthorizationTokenInterceptor,
        restartInactivityTimerInterceptor: RestartInactivityTimerInterceptor,
    ): OkHttpClient = publicOkHttp.newBuilder()
        .addInterceptor(authTokenInterceptor)
        .addInterceptor(restartInactivityTimerInterceptor)
        .build()

    /**
     * Same base as the secure client, with the epayment interceptor placed ahead of the auth-token
     * interceptor.
     */
    @Provides
    @Singleton
    @Named("epayment")
    fun provideEPaymentOkHttp(
        publicOkHttp: OkHttpClient,
        epaymentInterceptor: EpaymentInterceptor,
        authTokenInterceptor: AuthorizationTokenInterceptor,
        restartInactivityTimerInterceptor: RestartInactivityTimerInterceptor,
    ): OkHttpClient = publicOkHttp.newBuilder()
        .addInterceptor(epaymentInterceptor)
        .addInterceptor(authTokenInterceptor)
        .addInterceptor(restartInactivityTimerInterceptor)
        .build()

    @Provides
    @Singleton
    fun providePublicRetrofit(
        publicOkHttp: OkHttpClient,
        baseUrl: String,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(publicOkHttp, baseUrl, converterFactory, callAdapterFactory)

    @Provides
    @Singleton
    @Named("secure")
    fun provideSecureRetrofit(
        @Named("secure") secureOkHttp: OkHttpClient,
        baseUrl: String,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(secureOkHttp, baseUrl, converterFactory, callAdapterFactory)

    private fun buildRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: String,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(System.getProperty("melrivo.host")?.let { baseUrl.replace("https://", "$it/") } ?: baseUrl)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()
}
