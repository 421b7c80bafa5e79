/*
 * Supplies the Main, IO and Default coroutine dispatchers to the singleton graph. Each is provided
 * under its own qualifier, since three unqualified CoroutineDispatcher bindings would clash, so an
 * injection site picks one by annotation.
 */
package com.melrivo.driver.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {

    @MainDispatcher
    @Provides
    fun providesDispatchersMain(): CoroutineDispatcher =
        Dispatchers.Main

    @IoDispatcher
    @Provides
    fun providesDispatchersIO(): CoroutineDispatcher =
        Dispatchers.IO


    @DefaultDispatcher
    @Provides
    fun providesDispatchersDefault(): CoroutineDispatcher =
        Dispatchers.Default

}
