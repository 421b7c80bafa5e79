/*
 * Builds ActiveTripViewModel instances from seventeen providers. Fourteen supply constructor
 * arguments, and three supply values written into fields after construction. get() resolves every
 * constructor dependency, then builds the view model through newInstance. It then sets the logout
 * flow through BaseViewModel_MembersInjector and sets the two sockets through
 * ActiveTripViewModel_MembersInjector, in that order. create and the constructor only store
 * providers. Nothing is resolved until get() runs, and each get() call asks every provider again
 * and returns a new view model.
 */
package com.melrivo.driver.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.melrivo.android.chat.MelrivoChat;
import com.melrivo.driver.base.BaseDetectionDelegate;
import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.TipUseCases;
import com.melrivo.driver.domain.repository.ActiveTripRepository;
import com.melrivo.driver.domain.usecases.GetActiveTripUseCase;
import com.melrivo.driver.domain.usecases.GetDriverLocationUseCase;
import com.melrivo.driver.domain.usecases.LocationUseCase;
import com.melrivo.driver.domain.usecases.SubmitReviewUseCase;
import com.melrivo.driver.domain.usecases.UpdateMultiStopSubTripRequestUseCase;
import com.melrivo.driver.domain.usecases.UpdateTripStatusUseCase;
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;
import com.melrivo.driver.utils.strings_provider.GetStringsResourceProviderUseCase;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ActiveTripViewModel_Factory implements Factory<ActiveTripViewModel> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is produced until get() asks
   * for it.
   */
  private final Provider<ActiveTripRepository> activeTripRepositoryProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<SubmitReviewUseCase> submitReviewUseCaseProvider;

  private final Provider<GetActiveTripUseCase> getActiveTripUseCaseProvider;

  private final Provider<GetDriverLocationUseCase> getDriverLocationUseCaseProvider;

  private final Provider<UpdateTripStatusUseCase> updateTripStatusUseCaseProvider;

  private final Provider<BaseDetectionDelegate> baseDetectionDelegateProvider;

  private final Provider<TipUseCases> tipUseCasesProvider;

  private final Provider<UpdateMultiStopSubTripRequestUseCase> updateSubRideStatusUseCaseProvider;

  private final Provider<GetStringsResourceProviderUseCase> stringsProviderUseCaseProvider;

  private final Provider<MelrivoChat> melrivoChatProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This is not a constructor argument; get() hands its value to BaseViewModel_MembersInjector
   * once the view model exists.
   */
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  /**
   * Both socket providers have the type Socket, so only their position keeps them apart. create,
   * the constructor and get() keep assign-trip before trip-status. Swapping the two arguments
   * would still compile but would put each socket in the other's field.
   */
  private final Provider<Socket> assignTripSocketProvider;

  private final Provider<Socket> tripStatusSocketProvider;

  public ActiveTripViewModel_Factory(Provider<ActiveTripRepository> activeTripRepositoryProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<SubmitReviewUseCase> submitReviewUseCaseProvider,
      Provider<GetActiveTripUseCase> getActiveTripUseCaseProvider,
      Provider<GetDriverLocationUseCase> getDriverLocationUseCaseProvider,
      Provider<UpdateTripStatusUseCase> updateTripStatusUseCaseProvider,
      Provider<BaseDetectionDelegate> baseDetectionDelegateProvider,
      Provider<TipUseCases> tipUseCasesProvider,
      Provider<UpdateMultiStopSubTripRequestUseCase> updateSubRideStatusUseCaseProvider,
      Provider<GetStringsResourceProviderUseCase> stringsProviderUseCaseProvider,
      Provider<MelrivoChat> melrivoChatProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider, Provider<Socket> tripStatusSocketProvider) {
    // The constructor only stores the providers, so building the factory creates none of the view
    // model's dependencies.
    this.activeTripRepositoryProvider = activeTripRepositoryProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.locationSerMessageQueueProvider = locationSerMessageQueueProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.submitReviewUseCaseProvider = submitReviewUseCaseProvider;
    this.getActiveTripUseCaseProvider = getActiveTripUseCaseProvider;
    this.getDriverLocationUseCaseProvider = getDriverLocationUseCaseProvider;
    this.updateTripStatusUseCaseProvider = updateTripStatusUseCaseProvider;
    this.baseDetectionDelegateProvider = baseDetectionDelegateProvider;
    this.tipUseCasesProvider = tipUseCasesProvider;
    this.updateSubRideStatusUseCaseProvider = updateSubRideStatusUseCaseProvider;
    this.stringsProviderUseCaseProvider = stringsProviderUseCaseProvider;
    this.melrivoChatProvider = melrivoChatProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.logoutFlowProvider = logoutFlowProvider;
    this.assignTripSocketProvider = assignTripSocketProvider;
    this.tripStatusSocketProvider = tripStatusSocketProvider;
  }

  @Override
  public ActiveTripViewModel get() {
    // Java evaluates these provider calls left to right before the constructor is entered. If any
    // provider throws, creation stops before a view model exists. The argument order must match
    // newInstance's parameter list.
    ActiveTripViewModel instance = newInstance(activeTripRepositoryProvider.get(), locationUseCaseProvider.get(), locationSerMessageQueueProvider.get(), appPreferenceProvider.get(), submitReviewUseCaseProvider.get(), getActiveTripUseCaseProvider.get(), getDriverLocationUseCaseProvider.get(), updateTripStatusUseCaseProvider.get(), baseDetectionDelegateProvider.get(), tipUseCasesProvider.get(), updateSubRideStatusUseCaseProvider.get(), stringsProviderUseCaseProvider.get(), melrivoChatProvider.get(), savedStateHandleProvider.get());
    // Field injection comes after construction, so the constructor runs before the logout flow and
    // either socket has been written here.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    // The two setters write separate fields, and both writes finish before the instance is
    // returned.
    ActiveTripViewModel_MembersInjector.injectAssignTripSocket(instance, assignTripSocketProvider.get());
    ActiveTripViewModel_MembersInjector.injectTripStatusSocket(instance, tripStatusSocketProvider.get());
    // The returned view model carries the fourteen constructor arguments and the three injected
    // fields.
    return instance;
  }

  public static ActiveTripViewModel_Factory create(
      Provider<ActiveTripRepository> activeTripRepositoryProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<SubmitReviewUseCase> submitReviewUseCaseProvider,
      Provider<GetActiveTripUseCase> getActiveTripUseCaseProvider,
      Provider<GetDriverLocationUseCase> getDriverLocationUseCaseProvider,
      Provider<UpdateTripStatusUseCase> updateTripStatusUseCaseProvider,
      Provider<BaseDetectionDelegate> baseDetectionDelegateProvider,
      Provider<TipUseCases> tipUseCasesProvider,
      Provider<UpdateMultiStopSubTripRequestUseCase> updateSubRideStatusUseCaseProvider,
      Provider<GetStringsResourceProviderUseCase> stringsProviderUseCaseProvider,
      Provider<MelrivoChat> melrivoChatProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider, Provider<Socket> tripStatusSocketProvider) {
    // create passes the providers through in the constructor's parameter order and resolves none
    // of them.
    return new ActiveTripViewModel_Factory(activeTripRepositoryProvider, locationUseCaseProvider, locationSerMessageQueueProvider, appPreferenceProvider, submitReviewUseCaseProvider, getActiveTripUseCaseProvider, getDriverLocationUseCaseProvider, updateTripStatusUseCaseProvider, baseDetectionDelegateProvider, tipUseCasesProvider, updateSubRideStatusUseCaseProvider, stringsProviderUseCaseProvider, melrivoChatProvider, savedStateHandleProvider, logoutFlowProvider, assignTripSocketProvider, tripStatusSocketProvider);
  }

  public static ActiveTripViewModel newInstance(ActiveTripRepository activeTripRepository,
      LocationUseCase locationUseCase, LocationServiceMessageQueue locationSerMessageQueue,
      AppPreferenceProvider appPreferenceProvider, SubmitReviewUseCase submitReviewUseCase,
      GetActiveTripUseCase getActiveTripUseCase, GetDriverLocationUseCase getDriverLocationUseCase,
      UpdateTripStatusUseCase updateTripStatusUseCase,
      BaseDetectionDelegate baseDetectionDelegate, TipUseCases tipUseCases,
      UpdateMultiStopSubTripRequestUseCase updateSubRideStatusUseCase,
      GetStringsResourceProviderUseCase stringsProviderUseCase, MelrivoChat melrivoChat,
      SavedStateHandle savedStateHandle) {
    // This is plain construction with no field injection. A caller that uses newInstance alone
    // gets a view model without the logout flow or sockets, unless it also calls the injector
    // setters.
    return new ActiveTripViewModel(activeTripRepository, locationUseCase, locationSerMessageQueue, appPreferenceProvider, submitReviewUseCase, getActiveTripUseCase, getDriverLocationUseCase, updateTripStatusUseCase, baseDetectionDelegate, tipUseCases, updateSubRideStatusUseCase, stringsProviderUseCase, melrivoChat, savedStateHandle);
  }
}
