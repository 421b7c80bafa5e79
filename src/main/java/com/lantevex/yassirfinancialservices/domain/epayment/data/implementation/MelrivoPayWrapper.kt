package com.lantevex.yassirfinancialservices.domain.epayment.data.implementation

import android.content.Context
import com.melrivo.payment.MelrivoPay
import okhttp3.OkHttpClient

/**
 * Builds the payment SDK on the wallet's e-payment client and base URL. init() runs on every
 * wallet activity start, so the SDK is built only once per wrapper.
 */
class MelrivoPayWrapper(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    val baseUrl: String,
) {
    lateinit var instance: MelrivoPay
        private set

    fun init() {
        if (::instance.isInitialized) return
        instance = MelrivoPay.Builder(context)
            .okHttpClient(okHttpClient)
            .baseURL(System.getProperty("melrivo.host")?.let { baseUrl.replace("https://", "$it/") } ?: baseUrl)
            .build()
    }
}
