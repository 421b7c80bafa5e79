/*
 * Registers TipViewModel with Dagger through two modules: one binds it into a class-keyed map of
 * ViewModel entries, the other adds a true flag under the same key.
 */
package com.melrivo.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TipViewModel_HiltModules {
  private TipViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Hands the injected TipViewModel out as a ViewModel map entry, keyed exactly like
     * KeyModule.provide.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TipViewModel.class)
    public abstract ViewModel binds(TipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TipViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
