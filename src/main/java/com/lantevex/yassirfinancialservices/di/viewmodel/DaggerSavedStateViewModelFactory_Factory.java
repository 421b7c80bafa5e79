/*
 * Builds DaggerSavedStateViewModelFactory instances. get() asks the stored provider for the map
 * from ViewModel class to assisted-factory provider, then passes that map to newInstance, which
 * calls the constructor.
 */
package com.lantevex.yassirfinancialservices.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSavedStateViewModelFactory_Factory implements Factory<DaggerSavedStateViewModelFactory> {
  /**
   * The map is fetched from this provider on each get() call, not when the factory is constructed.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<?>>>> providerMapProvider;

  public DaggerSavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<?>>>> providerMapProvider) {
    this.providerMapProvider = providerMapProvider;
  }

  @Override
  public DaggerSavedStateViewModelFactory get() {
    // Each call builds a new factory around whatever map the provider returns at that moment; this
    // class caches nothing.
    return newInstance(providerMapProvider.get());
  }

  public static DaggerSavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<?>>>> providerMapProvider) {
    return new DaggerSavedStateViewModelFactory_Factory(providerMapProvider);
  }

  /**
   * Constructs directly from a map the caller already has, skipping the provider; get() also goes
   * through here.
   */
  public static DaggerSavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<?>>> providerMap) {
    return new DaggerSavedStateViewModelFactory(providerMap);
  }
}
