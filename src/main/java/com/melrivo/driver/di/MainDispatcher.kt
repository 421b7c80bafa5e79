/*
 * Qualifier that selects the Dispatchers.Main binding from DispatchersModule.
 */
package com.melrivo.driver.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
