/*
 * Binds BaseDetectionController as the app-wide implementation of BaseDetectionDelegate, so
 * injecting the delegate interface yields the controller.
 */
package com.melrivo.driver.di

import com.melrivo.driver.base.BaseDetectionController
import com.melrivo.driver.base.BaseDetectionDelegate
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BaseDetectionControllerModule {
    @Binds
    abstract fun provide(baseDetectionController: BaseDetectionController): BaseDetectionDelegate
}
