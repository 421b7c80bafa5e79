/*
 * Injects the logout flow into an EditProfileViewModel that already exists, leaving the field
 * write to BaseViewModel_MembersInjector. It sets no other member.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EditProfileViewModel_MembersInjector implements MembersInjector<EditProfileViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public EditProfileViewModel_MembersInjector(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
  }

  public static MembersInjector<EditProfileViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new EditProfileViewModel_MembersInjector(logoutFlowProvider);
  }

  @Override
  public void injectMembers(EditProfileViewModel instance) {
    // Fetches a value from the provider on every call, so injecting the same instance twice stores
    // whatever the provider returns the second time.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
  }
}
