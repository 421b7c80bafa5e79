/*
 * A Dagger module that maps AnalyticsLogger to LogAnalyticsEventUseCase through an included binds
 * interface. It also exposes AnalyticsRepository's events as an injectable
 * Flow<MelrivoAnalyticsEventApi>, which LibComponent hands to the host.
 */
package com.lantevex.yassirfinancialservices.di.module

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow

@Module(
    includes = [
        AnalyticsModule.BindsModule::class,
    ],
)
internal object AnalyticsModule {
    @Module
    interface BindsModule {
        @Binds
        fun analyticsLogger(logAnalyticsEventUseCase: LogAnalyticsEventUseCase): AnalyticsLogger
    }

    /**
     * Unscoped, so each injection reads repository.events again.
     */
    @Provides
    fun provideAnalyticsEventFlow(repository: AnalyticsRepository): Flow<MelrivoAnalyticsEventApi> {
        return repository.events
    }
}
