/*
 * Binds NavigatorImpl as the single app-wide Logout, so injecting Logout yields this navigator.
 */
package com.lantevex.melrivo_driver.di

import com.melrivo.driver.ui.navigations.Logout
import com.lantevex.melrivo_driver.data.NavigatorImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AppModule{

    @Singleton
    @Binds
    abstract fun provideLogoutNavigation(navigation: NavigatorImpl): Logout
}
