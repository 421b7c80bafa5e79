/*
 * Assembles a StatusViewModel from seventeen dependency providers. get passes thirteen of them to
 * the constructor through newInstance: the repository, use cases, location message queue,
 * preferences, detection delegate and analytics. It then sets four members on the built object:
 * the logout flow through BaseViewModel_MembersInjector, and the assign-trip socket, trip-status
 * socket and trip widget animation through StatusViewModel_MembersInjector. Nothing is resolved
 * until get runs, and each get asks every provider again.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseDetectionDelegate;
import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.repository.StatusRepository;
import com.melrivo.driver.domain.usecases.DeleteUserProfileUseCase;
import com.melrivo.driver.domain.usecases.GetActiveTripUseCase;
import com.melrivo.driver.domain.usecases.GetAppDataUseCase;
import com.melrivo.driver.domain.usecases.GetDriverLocationUseCase;
import com.melrivo.driver.domain.usecases.GetUserProfileUseCase;
import com.melrivo.driver.domain.usecases.LocationUseCase;
import com.melrivo.driver.domain.usecases.SurgeMapUseCase;
import com.melrivo.driver.domain.usecases.UpdateTripStatusUseCase;
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation;
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;
import com.melrivo.driveranalytics.MelrivoDriverAnalytics;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StatusViewModel_Factory implements Factory<StatusViewModel> {
  /**
   * The first thirteen providers feed constructor arguments in this order. The last four feed
   * member injection instead.
   */
  private final Provider<StatusRepository> statusRepositoryProvider;

  private final Provider<SurgeMapUseCase> surgeMapUseCaseProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  /**
   * The name locationSerMessageQueueProvider matches the locationSerMessageQueue parameter of
   * newInstance, and it must stay fourth in argument order.
   */
  private final Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<GetActiveTripUseCase> getActiveTripUseCaseProvider;

  private final Provider<GetDriverLocationUseCase> getDriverLocationUseCaseProvider;

  private final Provider<UpdateTripStatusUseCase> updateTripStatusUseCaseProvider;

  private final Provider<GetAppDataUseCase> getAppDataUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<DeleteUserProfileUseCase> deleteUserProfileUseCaseProvider;

  private final Provider<BaseDetectionDelegate> baseDetectionDelegateProvider;

  private final Provider<MelrivoDriverAnalytics> melrivoDriverAnalyticsProvider;

  /**
   * Read only in get, after construction, to set the base view model's logout flow.
   */
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  /**
   * assignTripSocketProvider and tripStatusSocketProvider share the type Provider<Socket>, so only
   * their position in the constructor and create keeps them apart. Swapping those two arguments
   * still compiles and silently crosses the sockets.
   */
  private final Provider<Socket> assignTripSocketProvider;

  private final Provider<Socket> tripStatusSocketProvider;

  /**
   * The animation is never passed to the constructor, so it is on the instance only once get has
   * injected it.
   */
  private final Provider<TripWidgetAnimation> tripWidgetAnimationProvider;

  /**
   * This only stores the seventeen providers. No provider is called, so creating the factory
   * builds no dependencies.
   */
  public StatusViewModel_Factory(Provider<StatusRepository> statusRepositoryProvider,
      Provider<SurgeMapUseCase> surgeMapUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<GetActiveTripUseCase> getActiveTripUseCaseProvider,
      Provider<GetDriverLocationUseCase> getDriverLocationUseCaseProvider,
      Provider<UpdateTripStatusUseCase> updateTripStatusUseCaseProvider,
      Provider<GetAppDataUseCase> getAppDataUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<DeleteUserProfileUseCase> deleteUserProfileUseCaseProvider,
      Provider<BaseDetectionDelegate> baseDetectionDelegateProvider,
      Provider<MelrivoDriverAnalytics> melrivoDriverAnalyticsProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider, Provider<Socket> tripStatusSocketProvider,
      Provider<TripWidgetAnimation> tripWidgetAnimationProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.surgeMapUseCaseProvider = surgeMapUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.locationSerMessageQueueProvider = locationSerMessageQueueProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.getActiveTripUseCaseProvider = getActiveTripUseCaseProvider;
    this.getDriverLocationUseCaseProvider = getDriverLocationUseCaseProvider;
    this.updateTripStatusUseCaseProvider = updateTripStatusUseCaseProvider;
    this.getAppDataUseCaseProvider = getAppDataUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.deleteUserProfileUseCaseProvider = deleteUserProfileUseCaseProvider;
    this.baseDetectionDelegateProvider = baseDetectionDelegateProvider;
    this.melrivoDriverAnalyticsProvider = melrivoDriverAnalyticsProvider;
    this.logoutFlowProvider = logoutFlowProvider;
    this.assignTripSocketProvider = assignTripSocketProvider;
    this.tripStatusSocketProvider = tripStatusSocketProvider;
    this.tripWidgetAnimationProvider = tripWidgetAnimationProvider;
  }

  @Override
  public StatusViewModel get() {
    // Each of the thirteen providers is called once, left to right from statusRepository to
    // melrivoDriverAnalytics. If one throws, the remaining providers are not called and no view
    // model is returned.
    StatusViewModel instance = newInstance(statusRepositoryProvider.get(), surgeMapUseCaseProvider.get(), locationUseCaseProvider.get(), locationSerMessageQueueProvider.get(), appPreferenceProvider.get(), getActiveTripUseCaseProvider.get(), getDriverLocationUseCaseProvider.get(), updateTripStatusUseCaseProvider.get(), getAppDataUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), deleteUserProfileUseCaseProvider.get(), baseDetectionDelegateProvider.get(), melrivoDriverAnalyticsProvider.get());
    // Member injection follows construction, so none of the four injected members has been set
    // while the constructor body runs.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    // The assign-trip socket is set before the trip-status socket. They come from separate
    // Provider<Socket> fields, so each call site must use the matching provider.
    StatusViewModel_MembersInjector.injectAssignTripSocket(instance, assignTripSocketProvider.get());
    StatusViewModel_MembersInjector.injectTripStatusSocket(instance, tripStatusSocketProvider.get());
    // After this last injection the instance is complete and returned. Any exception from these
    // four providers leaves a half-injected object that is dropped.
    StatusViewModel_MembersInjector.injectTripWidgetAnimation(instance, tripWidgetAnimationProvider.get());
    return instance;
  }

  /**
   * A static entry point taking the same seventeen providers, in the constructor's order, and
   * passing them straight through.
   */
  public static StatusViewModel_Factory create(
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<SurgeMapUseCase> surgeMapUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<GetActiveTripUseCase> getActiveTripUseCaseProvider,
      Provider<GetDriverLocationUseCase> getDriverLocationUseCaseProvider,
      Provider<UpdateTripStatusUseCase> updateTripStatusUseCaseProvider,
      Provider<GetAppDataUseCase> getAppDataUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<DeleteUserProfileUseCase> deleteUserProfileUseCaseProvider,
      Provider<BaseDetectionDelegate> baseDetectionDelegateProvider,
      Provider<MelrivoDriverAnalytics> melrivoDriverAnalyticsProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider, Provider<Socket> tripStatusSocketProvider,
      Provider<TripWidgetAnimation> tripWidgetAnimationProvider) {
    return new StatusViewModel_Factory(statusRepositoryProvider, surgeMapUseCaseProvider, locationUseCaseProvider, locationSerMessageQueueProvider, appPreferenceProvider, getActiveTripUseCaseProvider, getDriverLocationUseCaseProvider, updateTripStatusUseCaseProvider, getAppDataUseCaseProvider, getUserProfileUseCaseProvider, deleteUserProfileUseCaseProvider, baseDetectionDelegateProvider, melrivoDriverAnalyticsProvider, logoutFlowProvider, assignTripSocketProvider, tripStatusSocketProvider, tripWidgetAnimationProvider);
  }

  /**
   * Builds the view model from the thirteen constructor dependencies only. The caller must then
   * inject the logout flow, both sockets and the trip widget animation, as get does, before
   * relying on them.
   */
  public static StatusViewModel newInstance(StatusRepository statusRepository,
      SurgeMapUseCase surgeMapUseCase, LocationUseCase locationUseCase,
      LocationServiceMessageQueue locationSerMessageQueue, AppPreferenceProvider appPreferenceProvider,
      GetActiveTripUseCase getActiveTripUseCase, GetDriverLocationUseCase getDriverLocationUseCase,
      UpdateTripStatusUseCase updateTripStatusUseCase, GetAppDataUseCase getAppDataUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      DeleteUserProfileUseCase deleteUserProfileUseCase,
      BaseDetectionDelegate baseDetectionDelegate, MelrivoDriverAnalytics melrivoDriverAnalytics) {
    return new StatusViewModel(statusRepository, surgeMapUseCase, locationUseCase, locationSerMessageQueue, appPreferenceProvider, getActiveTripUseCase, getDriverLocationUseCase, updateTripStatusUseCase, getAppDataUseCase, getUserProfileUseCase, deleteUserProfileUseCase, baseDetectionDelegate, melrivoDriverAnalytics);
  }
}
