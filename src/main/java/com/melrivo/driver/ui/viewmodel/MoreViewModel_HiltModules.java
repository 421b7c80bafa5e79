/*
 * Registers MoreViewModel in Dagger's multibinding maps under its class key. BindsModule puts the
 * view model into a map of ViewModel, and KeyModule puts a true flag under the same key into a map
 * of booleans.
 */
package com.melrivo.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoreViewModel_HiltModules {
  private MoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoreViewModel.class)
    public abstract ViewModel binds(MoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoreViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
