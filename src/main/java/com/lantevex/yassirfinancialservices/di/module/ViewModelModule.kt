/*
 * Binds two interfaces to their Dagger implementations without writing provider bodies.
 * ViewModelProvider.Factory resolves to DaggerViewModelFactory and SavedStateViewModelFactory to
 * DaggerSavedStateViewModelFactory, so callers inject only the interface types.
 */
package com.lantevex.yassirfinancialservices.di.module

import androidx.lifecycle.ViewModelProvider
import com.lantevex.yassirfinancialservices.di.viewmodel.DaggerSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.di.viewmodel.DaggerViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory
import dagger.Binds
import dagger.Module

/**
 * The ViewModel maps themselves are built in DaggerLibComponent from the ViewModel factories.
 */
@Module
internal interface ViewModelModule {
    @Binds
    fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory

    @Binds
    fun bindSavedStateViewModelFactory(factory: DaggerSavedStateViewModelFactory): SavedStateViewModelFactory
}
