/*
 * Builds CarouselViewModel from a Context, the preference provider, the carousel-items use case
 * and a coroutine dispatcher, all passed to the constructor. It then sets the logout flow through
 * BaseViewModel_MembersInjector. Each get() call asks all five providers again and returns a new
 * view model.
 */
package com.melrivo.driver.ui.viewmodel;

import android.content.Context;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.usecases.GetCarouselItemsUseCase;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CarouselViewModel_Factory implements Factory<CarouselViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<GetCarouselItemsUseCase> getCarouselItemsUseCaseProvider;

  /**
   * This provider supplies the CoroutineDispatcher passed as the constructor's fourth argument.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public CarouselViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<GetCarouselItemsUseCase> getCarouselItemsUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.contextProvider = contextProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.getCarouselItemsUseCaseProvider = getCarouselItemsUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public CarouselViewModel get() {
    // The four constructor providers are resolved left to right before construction. An exception
    // from any of them means no view model is created.
    CarouselViewModel instance = newInstance(contextProvider.get(), appPreferenceProvider.get(), getCarouselItemsUseCaseProvider.get(), defaultDispatcherProvider.get());
    // The logout flow is set only after the constructor returns, so the constructor runs before it
    // is set.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  public static CarouselViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<GetCarouselItemsUseCase> getCarouselItemsUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new CarouselViewModel_Factory(contextProvider, appPreferenceProvider, getCarouselItemsUseCaseProvider, defaultDispatcherProvider, logoutFlowProvider);
  }

  public static CarouselViewModel newInstance(Context context,
      AppPreferenceProvider appPreferenceProvider, GetCarouselItemsUseCase getCarouselItemsUseCase,
      CoroutineDispatcher defaultDispatcher) {
    // newInstance only constructs and does not inject the logout flow.
    return new CarouselViewModel(context, appPreferenceProvider, getCarouselItemsUseCase, defaultDispatcher);
  }
}
