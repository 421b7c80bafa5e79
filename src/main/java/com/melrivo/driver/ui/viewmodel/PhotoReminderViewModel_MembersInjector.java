/*
 * Injects the shared logout flow into an existing PhotoReminderViewModel by delegating to
 * BaseViewModel_MembersInjector. It never creates the view model.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PhotoReminderViewModel_MembersInjector implements MembersInjector<PhotoReminderViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public PhotoReminderViewModel_MembersInjector(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    // Keeps the provider unread; no flow is fetched until injectMembers runs.
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<PhotoReminderViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new PhotoReminderViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(PhotoReminderViewModel instance) {
    // The provider is called once for each injected instance.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
