/*
 * Builds EditProfileViewModel instances for Dagger from four providers held since construction.
 * Each get() reads three of them into the constructor through newInstance, then writes the fourth,
 * the logout flow, into the finished object through BaseViewModel_MembersInjector. Construction
 * must come first, since that flow is a field set on an existing instance rather than a
 * constructor argument.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.repository.UserProfileRepository;
import com.melrivo.driver.domain.usecases.GetAppDataUseCase;
import com.melrivo.driver.domain.usecases.GetUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<GetAppDataUseCase> getAppDataUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * The only provider not passed to the constructor; its value is set as a field after the object
   * exists.
   */
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public EditProfileViewModel_Factory(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<GetAppDataUseCase> getAppDataUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.getAppDataUseCaseProvider = getAppDataUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each provider's get() runs once per call, so whether these dependencies are shared or new
    // depends on how those providers are scoped.
    EditProfileViewModel instance = newInstance(userProfileRepositoryProvider.get(), getAppDataUseCaseProvider.get(), getUserProfileUseCaseProvider.get());
    // Must run after newInstance because it writes into the built object; without it the returned
    // instance would lack the logout flow this factory supplies.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  /**
   * Forwards the same four providers, in constructor order, to a new factory, with no checks or
   * caching.
   */
  public static EditProfileViewModel_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<GetAppDataUseCase> getAppDataUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new EditProfileViewModel_Factory(userProfileRepositoryProvider, getAppDataUseCaseProvider, getUserProfileUseCaseProvider, logoutFlowProvider);
  }

  /**
   * Passes only the three constructor dependencies and sets no logout flow, so a caller using it
   * directly must inject members itself, as get() does.
   */
  public static EditProfileViewModel newInstance(UserProfileRepository userProfileRepository,
      GetAppDataUseCase getAppDataUseCase, GetUserProfileUseCase getUserProfileUseCase) {
    return new EditProfileViewModel(userProfileRepository, getAppDataUseCase, getUserProfileUseCase);
  }
}
