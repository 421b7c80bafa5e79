/*
 * Writes three field-injected values into an existing ActiveTripViewModel: the logout flow,
 * through BaseViewModel_MembersInjector, and two sockets. injectMembers pulls each value from its
 * provider at call time. ActiveTripViewModel_Factory.get() calls the same static setters directly
 * after constructing the view model.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import io.socket.client.Socket;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ActiveTripViewModel_MembersInjector implements MembersInjector<ActiveTripViewModel> {
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  /**
   * Both socket providers share the type Socket. The constructor's argument order therefore
   * decides which socket lands in assignTripSocket and which in tripStatusSocket.
   */
  private final Provider<Socket> assignTripSocketProvider;

  private final Provider<Socket> tripStatusSocketProvider;

  public ActiveTripViewModel_MembersInjector(Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider, Provider<Socket> tripStatusSocketProvider) {
    this.logoutFlowProvider = logoutFlowProvider;
    this.assignTripSocketProvider = assignTripSocketProvider;
    this.tripStatusSocketProvider = tripStatusSocketProvider;
  }

  public static MembersInjector<ActiveTripViewModel> create(
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider,
      Provider<Socket> assignTripSocketProvider, Provider<Socket> tripStatusSocketProvider) {
    return new ActiveTripViewModel_MembersInjector(logoutFlowProvider, assignTripSocketProvider, tripStatusSocketProvider);
  }

  @Override
  public void injectMembers(ActiveTripViewModel instance) {
    // Uses the same order as the factory: the logout flow first, then the assign-trip socket, then
    // the trip-status socket. Each setter writes its own field, so none depends on another.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    injectAssignTripSocket(instance, assignTripSocketProvider.get());
    injectTripStatusSocket(instance, tripStatusSocketProvider.get());
  }

  @Named(value = "AssignTripSocket")
  public static void injectAssignTripSocket(ActiveTripViewModel instance, Socket assignTripSocket) {
    instance.assignTripSocket = assignTripSocket;
  }

  /**
   * Works like the assign-trip setter but writes tripStatusSocket, under the TripStatusSocket
   * name.
   */
  @Named(value = "TripStatusSocket")
  public static void injectTripStatusSocket(ActiveTripViewModel instance, Socket tripStatusSocket) {
    instance.tripStatusSocket = tripStatusSocket;
  }
}
