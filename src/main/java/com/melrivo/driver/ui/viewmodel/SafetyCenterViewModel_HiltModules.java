/*
 * Registers SafetyCenterViewModel in two Dagger maps under the same lazy class key: BindsModule
 * maps it to the view model as a ViewModel, and KeyModule maps it to true.
 */
package com.melrivo.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SafetyCenterViewModel_HiltModules {
  private SafetyCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SafetyCenterViewModel.class)
    public abstract ViewModel binds(SafetyCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SafetyCenterViewModel.class)
    public static boolean provide() {
      // The constant true is the whole value of this entry.
      return true;
    }
  }
}
