/*
 * Provides one SmsRetrieverClient as a singleton, built from the injected Context through the Play
 * services SmsRetriever entry point.
 */
package com.lantevex.yassirfinancialservices.di.module

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object SmsRetrieverModule {

    @Provides
    @Singleton
    fun provideSmsRetrieverClient(context: Context): SmsRetrieverClient = SmsRetriever.getClient(context)
}
