/*
 * Builds MoreViewModel instances for Dagger from eight providers. Six supply constructor arguments
 * through newInstance. The other two are written into fields afterward: the logout flow through
 * BaseViewModel_MembersInjector and the trip-assignment socket through
 * MoreViewModel_MembersInjector. get() keeps that order: construct, set the base field, set the
 * subclass field, return.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.usecases.DeleteUserProfileUseCase;
import com.melrivo.driver.domain.usecases.GetAppDataUseCase;
import com.melrivo.driver.domain.usecases.GetUserProfileUseCase;
import com.melrivo.driver.domain.usecases.UpdateDriverStatusUseCase;
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<UpdateDriverStatusUseCase> updateDriverStatusUseCaseProvider;

  private final Provider<GetAppDataUseCase> getAppDataUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<DeleteUserProfileUseCase> deleteUserProfileUseCaseProvider;

  /**
   * Feeds the last constructor argument of newInstance.
   */
  private final Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider;

  /**
   * This provider and assignTripSocketProvider are the two not passed to the constructor; their
   * values go into fields after construction.
   */
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  /**
   * Its value lands in the view model's assignTripSocket field, not in the constructor.
   */
  private final Provider<Socket> assignTripSocketProvider;

  public MoreViewModel_Factory(Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<UpdateDriverStatusUseCase> updateDriverStatusUseCaseProvider,
      Provider<GetAppDataUseCase> getAppDataUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<DeleteUserProfileUseCase> deleteUserProfileUseCaseProvider,
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.updateDriverStatusUseCaseProvider = updateDriverStatusUseCaseProvider;
    this.getAppDataUseCaseProvider = getAppDataUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.deleteUserProfileUseCaseProvider = deleteUserProfileUseCaseProvider;
    this.locationSerMessageQueueProvider = locationSerMessageQueueProvider;
    this.logoutFlowProvider = logoutFlowProvider;
    this.assignTripSocketProvider = assignTripSocketProvider;
  }

  @Override
  public MoreViewModel get() {
    // The six providers are read in newInstance's parameter order, each once per view model.
    MoreViewModel instance = newInstance(appPreferenceProvider.get(), updateDriverStatusUseCaseProvider.get(), getAppDataUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), deleteUserProfileUseCaseProvider.get(), locationSerMessageQueueProvider.get());
    // Sets the base class field first, then the subclass field, the same order
    // MoreViewModel_MembersInjector.injectMembers uses.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    // Without this step the instance would be returned without the socket this factory supplies.
    MoreViewModel_MembersInjector.injectAssignTripSocket(instance, assignTripSocketProvider.get());
    return instance;
  }

  /**
   * Takes the providers in constructor order, with the two field-injection providers last.
   */
  public static MoreViewModel_Factory create(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<UpdateDriverStatusUseCase> updateDriverStatusUseCaseProvider,
      Provider<GetAppDataUseCase> getAppDataUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<DeleteUserProfileUseCase> deleteUserProfileUseCaseProvider,
      Provider<LocationServiceMessageQueue> locationSerMessageQueueProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider) {
    return new MoreViewModel_Factory(appPreferenceProvider, updateDriverStatusUseCaseProvider, getAppDataUseCaseProvider, getUserProfileUseCaseProvider, deleteUserProfileUseCaseProvider, locationSerMessageQueueProvider, logoutFlowProvider, assignTripSocketProvider);
  }

  /**
   * Takes only the six constructor dependencies; the logout flow and socket are not set here, so a
   * direct caller must inject them as get() does.
   */
  public static MoreViewModel newInstance(AppPreferenceProvider appPreferenceProvider,
      UpdateDriverStatusUseCase updateDriverStatusUseCase, GetAppDataUseCase getAppDataUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      DeleteUserProfileUseCase deleteUserProfileUseCase,
      LocationServiceMessageQueue locationSerMessageQueue) {
    return new MoreViewModel(appPreferenceProvider, updateDriverStatusUseCase, getAppDataUseCase, getUserProfileUseCase, deleteUserProfileUseCase, locationSerMessageQueue);
  }
}
