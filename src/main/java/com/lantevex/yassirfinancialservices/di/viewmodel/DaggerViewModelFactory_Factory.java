/*
 * Supplies DaggerViewModelFactory objects by resolving a map of ViewModel classes to their
 * providers and passing it to the constructor through newInstance.
 */
package com.lantevex.yassirfinancialservices.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    this.providerMapProvider = providerMapProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    // Each call fetches the map again from the provider and builds a new factory; nothing is
    // cached here.
    return newInstance(providerMapProvider.get());
  }

  /**
   * Returns a new wrapper on each call and stores the given provider without calling it.
   */
  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    return new DaggerViewModelFactory_Factory(providerMapProvider);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
    return new DaggerViewModelFactory(providerMap);
  }
}
