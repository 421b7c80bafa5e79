/*
 * Registers RevenueViewModel under a lazy class key in two Dagger maps: BindsModule binds the view
 * model as a ViewModel, and KeyModule binds the same key to true.
 */
package com.melrivo.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RevenueViewModel_HiltModules {
  private RevenueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RevenueViewModel.class)
    public abstract ViewModel binds(RevenueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RevenueViewModel.class)
    public static boolean provide() {
      // The entry's value is the constant true and carries nothing else.
      return true;
    }
  }
}
