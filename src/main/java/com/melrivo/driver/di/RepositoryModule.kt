/*
 * Maps each domain repository interface to its data-layer implementation for the whole app. There
 * are fifteen providers, and each is a @Singleton. Fourteen are built from the single ApiService
 * that NetworkModule creates with the Moshi Retrofit. BaseDetectionDelegateRepository also
 * receives AppPreferenceProvider. Callers depend only on the interfaces, so which implementation
 * backs a repository is decided here alone.
 */
package com.melrivo.driver.di

import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.data.repository.ActiveTripRepositoryImpl
import com.melrivo.driver.data.repository.BackgroundServiceRepositoryImpl
import com.melrivo.driver.data.repository.BaseDetectionDelegateRepositoryImpl
import com.melrivo.driver.data.repository.CarouselRepositoryImpl
import com.melrivo.driver.data.repository.DriverPerformanceRepositoryImpl
import com.melrivo.driver.data.repository.LoginRepositoryImpl
import com.melrivo.driver.data.repository.MoreRepositoryImpl
import com.melrivo.driver.data.repository.PerksRepositoryImpl
import com.melrivo.driver.data.repository.RevenueRepositoryImpl
import com.melrivo.driver.data.repository.ShareRideRepositoryImpl
import com.melrivo.driver.data.repository.SharedRepositoryImpl
import com.melrivo.driver.data.repository.StatusRepositoryImpl
import com.melrivo.driver.data.repository.SurgeMapRepositoryImpl
import com.melrivo.driver.data.repository.TripsRepositoryImpl
import com.melrivo.driver.data.repository.UserProfileRepositoryImpl
import com.melrivo.driver.domain.repository.ActiveTripRepository
import com.melrivo.driver.domain.repository.BackgroundServiceRepository
import com.melrivo.driver.domain.repository.BaseDetectionDelegateRepository
import com.melrivo.driver.domain.repository.CarouselRepository
import com.melrivo.driver.domain.repository.DriverPerformanceRepository
import com.melrivo.driver.domain.repository.LoginRepository
import com.melrivo.driver.domain.repository.MoreRepository
import com.melrivo.driver.domain.repository.PerksRepository
import com.melrivo.driver.domain.repository.RevenueRepository
import com.melrivo.driver.domain.repository.ShareRideRepository
import com.melrivo.driver.domain.repository.SharedRepository
import com.melrivo.driver.domain.repository.StatusRepository
import com.melrivo.driver.domain.repository.SurgeMapRepository
import com.melrivo.driver.domain.repository.TripsRepository
import com.melrivo.driver.domain.repository.UserProfileRepository
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Singleton
    @Provides
    fun providesMoreRepository(apiService: ApiService): MoreRepository =
        MoreRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesLoginRepository(apiService: ApiService): LoginRepository =
        LoginRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesDriverPerformanceRepository(apiService: ApiService): DriverPerformanceRepository =
        DriverPerformanceRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesBackgroundServiceRepository(apiService: ApiService): BackgroundServiceRepository =
        BackgroundServiceRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesTripsRepository(apiService: ApiService): TripsRepository =
        TripsRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesRevenueRepository(apiService: ApiService): RevenueRepository =
        RevenueRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesSurgeMapRepository(apiService: ApiService): SurgeMapRepository =
        SurgeMapRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesActiveTripRepository(apiService: ApiService): ActiveTripRepository =
        ActiveTripRepositoryImpl(apiService)

    /**
     * This is the only repository here with a second dependency. Dagger rejects the graph unless
     * AppPreferenceProvider also has a binding. Adding a parameter to any other Impl likewise
     * needs a matching parameter on its provider.
     */
    @Singleton
    @Provides
    fun providesBaseDetectionDelegateRepository(
        apiService: ApiService,
        appPreferenceProvider: AppPreferenceProvider
    ): BaseDetectionDelegateRepository =
        BaseDetectionDelegateRepositoryImpl(apiService, appPreferenceProvider)

    /**
     * SharedRepository is unscoped by name only; like the rest, it is a single app-wide instance.
     */
    @Singleton
    @Provides
    fun providesSharedRepository(apiService: ApiService): SharedRepository =
        SharedRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesUserProfileRepository(apiService: ApiService): UserProfileRepository =
        UserProfileRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesShareRideRepository(apiService: ApiService): ShareRideRepository =
        ShareRideRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesStatusRepository(apiService: ApiService): StatusRepository =
        StatusRepositoryImpl(apiService)

    @Singleton
    @Provides
    fun providesPerksRepository(apiService: ApiService): PerksRepository =
        PerksRepositoryImpl(apiService)

    /**
     * Adding a new repository means adding a provider like these; without one, injecting its
     * interface fails when the graph is built.
     */
    @Singleton
    @Provides
    fun providesCarouselRepository(apiService: ApiService): CarouselRepository =
        CarouselRepositoryImpl(apiService)
}
