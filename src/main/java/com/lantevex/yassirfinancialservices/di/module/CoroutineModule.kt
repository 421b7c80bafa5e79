/*
 * Supplies the kotlinx dispatchers under qualifiers, plus one component-wide CoroutineScope. The
 * scope runs on the Default dispatcher and carries a SupervisorJob. A failing child, such as the
 * timer restart launched by RestartInactivityTimerInterceptor, therefore does not cancel its
 * siblings or the scope. Nothing in this module cancels the scope.
 */
package com.lantevex.yassirfinancialservices.di.module

import com.lantevex.yassirfinancialservices.common.annotations.DefaultDispatcher
import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.common.annotations.MainDispatcher
import com.lantevex.yassirfinancialservices.common.annotations.UnconfinedDispatcher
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
    @DefaultDispatcher
    fun provideDefaultDispatcher() = Dispatchers.Default

    @Provides
    @IoDispatcher
    fun provideIoDispatcher() = Dispatchers.IO

    @Provides
    @UnconfinedDispatcher
    fun provideUnconfinedDispatcher() = Dispatchers.Unconfined

    /**
     * The return type is declared because Dispatchers.Main is a MainCoroutineDispatcher and Dagger
     * binds the declared type; the other three already return CoroutineDispatcher.
     */
    @Provides
    @MainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Singleton-scoped, so every injection point shares this one scope and its job.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(
        SupervisorJob() + dispatcher,
    )
}
