/*
 * Provides the app-wide MainRepository as a MainRepositoryImpl built from the injected ApiService.
 */
package com.lantevex.melrivo_driver.di

import com.melrivo.driver.data.network.ApiService
import com.lantevex.melrivo_driver.data.MainRepositoryImpl
import com.lantevex.melrivo_driver.domain.repositories.MainRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppRepositoriesModule {

    @Provides
    @Singleton
    fun provideOnViewBoardingRepository(
        apiService: ApiService
    ) : MainRepository {
        // Only the service is passed, so the repository keeps its Dispatchers.IO default.
        return MainRepositoryImpl(apiService)
    }
}
