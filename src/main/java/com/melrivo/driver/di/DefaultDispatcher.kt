/*
 * Qualifier that selects the Dispatchers.Default binding from DispatchersModule.
 */
package com.melrivo.driver.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
