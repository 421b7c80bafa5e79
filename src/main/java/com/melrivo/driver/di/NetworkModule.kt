/*
 * Builds the networking stack as singletons: one OkHttpClient with three interceptors and
 * 30-second timeouts, shared by two Retrofit instances that differ only in their JSON converter.
 * The "moshi" Retrofit uses the Moshi instance provided here and is the one used to create
 * ApiService. The "gson" Retrofit uses a default Gson converter. Both Retrofit instances share the
 * same client, so every request through either one passes through the same interceptors and
 * timeouts.
 */
package com.melrivo.driver.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.auth.data.AuthInterceptor
import com.melrivo.driver.data.network.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, honoring constructor
     * default values and non-null property types.
     */
    @Singleton
    @Provides
    fun providesMoshiBuilder(): Moshi =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    @Singleton
    @Provides
    fun providesApiService(
        @Named("moshi") retrofit: Retrofit
    ): ApiService =
        retrofit.create(ApiService::class.java)

    @Named("moshi")
    @Singleton
    @Provides
    fun providesMoshiRetrofit(
        moshi: Moshi, client: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://api.rideapp.example/public/api/v1/".let { url -> System.getProperty("melrivo.host")?.let { url.replace("https://", "$it/") } ?: url })
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .client(client)
            .build()

    /**
     * Same base URL rule as the Moshi Retrofit, but parses with a default Gson instance, so
     * Moshi's Kotlin adapters do not apply here.
     */
    @Named("gson")
    @Singleton
    @Provides
    fun providesGsonRetrofit(
        client: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://api.rideapp.example/public/api/v1/".let { url -> System.getProperty("melrivo.host")?.let { url.replace("https://", "$it/") } ?: url })
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

    /**
     * Interceptors run in the order they are added: authInterceptor, then OAuthInterceptor, then
     * AppInfoInterceptor. Each one sees the request as changed by the ones before it, so
     * reordering them changes which headers or tokens a later one observes. Read, write and
     * connect timeouts are each 30 seconds.
     */
    @Singleton
    @Provides
    @JvmName("providesOkHttpClient")
    internal fun providesOkHttpClient(
        @ApplicationContext context: Context,
        oAuthInterceptor: OAuthInterceptor,
        authInterceptor: AuthInterceptor,
        appInfoInterceptor: AppInfoInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(oAuthInterceptor)
            .addInterceptor(appInfoInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
}
