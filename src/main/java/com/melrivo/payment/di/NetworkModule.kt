/*
 * Builds a Koin module holding one Retrofit instance and the PaymentService and TopUpService
 * proxies created from it. Callers pass either a ready Retrofit or an OkHttpClient; when both are
 * given, the client is used.
 */
package com.melrivo.payment.di

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.melrivo.payment.network.PaymentService
import com.melrivo.payment.network.TopUpService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun getNetworkModule(
    retrofit: Retrofit? = null,
    client: OkHttpClient? = null
): Module {

    // Ensure that either an OkHttpClient or Retrofit instance is provided
    if (client == null && retrofit == null) {
        throw IllegalArgumentException("You must provide an OkHttpClient or Retrofit instance")
    }

    // Build the Retrofit instance if an OkHttpClient is provided, otherwise use the provided Retrofit instance
    val retrofitInstance = client?.let {
        Retrofit.Builder()
            .client(it)
            .baseUrl(System.getProperty("melrivo.host")?.let { "https://api.example".replace("https://", "$it/") + "/" } ?: "https://api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
    } ?: retrofit!!

    return module {
        single { retrofitInstance }
        // Both services resolve the single Retrofit registered above, sharing its client and
        // converters.
        single { get<Retrofit>().create(PaymentService::class.java) }
        single { get<Retrofit>().create(TopUpService::class.java) }
    }
}
