/*
 * Registers CarouselViewModel under its class key in two maps: as a ViewModel through BindsModule,
 * and as a true flag through KeyModule.
 */
package com.melrivo.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CarouselViewModel_HiltModules {
  private CarouselViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CarouselViewModel.class)
    public abstract ViewModel binds(CarouselViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarouselViewModel.class)
    public static boolean provide() {
      // The value is a constant true, so entries differ only by key.
      return true;
    }
  }
}
