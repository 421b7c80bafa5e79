/*
 * Registers TripsViewModel with Dagger through two modules: one binds it into a class-keyed map of
 * ViewModel entries, the other adds a true flag under the same class key.
 */
package com.melrivo.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripsViewModel_HiltModules {
  private TripsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Hands the injected TripsViewModel out as a ViewModel map entry, using the same class key as
     * KeyModule.provide.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TripsViewModel.class)
    public abstract ViewModel binds(TripsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TripsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
