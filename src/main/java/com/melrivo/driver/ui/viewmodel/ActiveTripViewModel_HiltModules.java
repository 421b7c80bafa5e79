/*
 * Registers ActiveTripViewModel in two maps keyed by its class. BindsModule adds the instance as a
 * ViewModel, and KeyModule adds a true flag under the same key into a boolean map.
 */
package com.melrivo.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActiveTripViewModel_HiltModules {
  private ActiveTripViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActiveTripViewModel.class)
    public abstract ViewModel binds(ActiveTripViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActiveTripViewModel.class)
    public static boolean provide() {
      // The value is a constant true, so entries in that map differ only by key.
      return true;
    }
  }
}
