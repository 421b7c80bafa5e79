/*
 * Sets the two injected fields of an existing MoreViewModel. injectMembers first passes the logout
 * flow to BaseViewModel_MembersInjector, then writes the socket through the static
 * injectAssignTripSocket, which MoreViewModel_Factory also calls directly.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import io.socket.client.Socket;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MoreViewModel_MembersInjector implements MembersInjector<MoreViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  private final Provider<Socket> assignTripSocketProvider;

  public MoreViewModel_MembersInjector(Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
    this.assignTripSocketProvider = assignTripSocketProvider;
  }

  public static MembersInjector<MoreViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider) {
    return new MoreViewModel_MembersInjector(logoutFlowProvider, assignTripSocketProvider);
  }

  @Override
  public void injectMembers(MoreViewModel instance) {
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    // Reads a fresh value from the socket provider on every call, after the base field has been
    // set.
    injectAssignTripSocket(instance, assignTripSocketProvider.get());
  }

  /**
   * The qualifier names which Socket binding feeds this field. The method only assigns, storing
   * whatever it is given, null included.
   */
  @Named("AssignTripSocket")
  public static void injectAssignTripSocket(MoreViewModel instance, Socket assignTripSocket) {
    instance.assignTripSocket = assignTripSocket;
  }
}
