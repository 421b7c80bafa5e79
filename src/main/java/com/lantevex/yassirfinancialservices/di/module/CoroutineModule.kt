package com.lantevex.yassirfinancialservices.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
internal object CoroutineModule {
    @Provides
    fun provideDefaultDispatcher() = Dispatchers.Default

    @Provides
    fun provideIoDispatcher() = Dispatchers.IO

    @Provides
    fun provideUnconfinedDispatcher() = Dispatchers.Unconfined

    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * With SupervisorJob, one failed launch, such as the interceptor's timer restart, does not
     * cancel the shared scope. Singleton makes all injections share it.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(
        SupervisorJob() + dispatcher,
    )
}
