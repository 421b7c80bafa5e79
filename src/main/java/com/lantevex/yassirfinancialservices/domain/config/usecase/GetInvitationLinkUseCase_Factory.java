/*
 * Supplies GetInvitationLinkUseCase built from a String taken from a provider, so the link value
 * is read when get() runs, not when the factory is made.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvitationLinkUseCase_Factory implements Factory<GetInvitationLinkUseCase> {
  private final Provider<String> invitationLinkProvider;

  public GetInvitationLinkUseCase_Factory(Provider<String> invitationLinkProvider) {
    this.invitationLinkProvider = invitationLinkProvider;
  }

  @Override
  public GetInvitationLinkUseCase get() {
    return newInstance(invitationLinkProvider.get());
  }

  public static GetInvitationLinkUseCase_Factory create(Provider<String> invitationLinkProvider) {
    return new GetInvitationLinkUseCase_Factory(invitationLinkProvider);
  }

  /**
   * The string goes to the constructor unchanged, with no null or empty check at this point.
   */
  public static GetInvitationLinkUseCase newInstance(String invitationLink) {
    return new GetInvitationLinkUseCase(invitationLink);
  }
}
