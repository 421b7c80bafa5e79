/*
 * Registers PhotoReminderViewModel in two Dagger map bindings, each keyed lazily by its class.
 * BindsModule maps that key to the view model typed as ViewModel, and KeyModule maps the same key
 * to true.
 */
package com.melrivo.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoReminderViewModel_HiltModules {
  private PhotoReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoReminderViewModel.class)
    public abstract ViewModel binds(PhotoReminderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoReminderViewModel.class)
    public static boolean provide() {
      // The constant true is the whole content of this map entry.
      return true;
    }
  }
}
