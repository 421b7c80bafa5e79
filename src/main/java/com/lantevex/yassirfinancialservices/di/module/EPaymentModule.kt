/*
 * Binds TopUpHandler to EpaymentHandlerImpl and builds the single MelrivoPayWrapper. The wrapper
 * is built from the application context, the OkHttpClient named "epayment" and the wallet base
 * URL. The binding sits on the interface, while the provider sits in its companion, which Dagger
 * treats like a static provider.
 */
package com.lantevex.yassirfinancialservices.di.module

import android.content.Context
import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpHandler
import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.EpaymentHandlerImpl
import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayWrapper
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal interface EPaymentModule {

    /**
     * Requests for TopUpHandler receive EpaymentHandlerImpl, with whatever scope that class
     * declares.
     */
    @Binds
    fun provideTopUpHandler(impl: EpaymentHandlerImpl): TopUpHandler

    /**
     * The unqualified String parameter below resolves to melrivoWalletBaseUrl from
     * LibComponent.Factory.
     */
    companion object {
        /**
         * One MelrivoPayWrapper per component. LibComponent.melrivoPay exposes this instance, which
         * uses the injected OkHttpClient and wallet base URL.
         */
        @Provides
        @Singleton
        fun provideMelrivoPay(
            context: Context,
            @Named("epayment") epaymentOkHttp: OkHttpClient,
            melrivoWalletBaseUrl: String,
        ) = MelrivoPayWrapper(
            context,
            epaymentOkHttp,
            melrivoWalletBaseUrl,
        )
    }
}
