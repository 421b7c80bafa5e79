/*
 * Builds a socket.io Socket from IO.Options through
 * SocketModule.INSTANCE.providesAssignTripSocket. get() reads the options provider each time. The
 * static method makes the module call and the null check.
 */
package com.melrivo.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.IO;
import io.socket.client.Socket;

import javax.inject.Provider;

public final class SocketModule_ProvidesAssignTripSocketFactory implements Factory<Socket> {
  /**
   * Same input type as the trip-status socket factory, but each factory keeps its own provider.
   */
  private final Provider<IO.Options> socketOptionsProvider;

  public SocketModule_ProvidesAssignTripSocketFactory(Provider<IO.Options> socketOptionsProvider) {
    this.socketOptionsProvider = socketOptionsProvider;
  }

  @Override
  public Socket get() {
    // No Socket is held here, so repeated calls run the module method again.
    return providesAssignTripSocket(socketOptionsProvider.get());
  }

  public static SocketModule_ProvidesAssignTripSocketFactory create(
      Provider<IO.Options> socketOptionsProvider) {
    // Each call returns a new factory around the provider passed in.
    return new SocketModule_ProvidesAssignTripSocketFactory(socketOptionsProvider);
  }

  public static Socket providesAssignTripSocket(IO.Options socketOptions) {
    // A null Socket from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.providesAssignTripSocket(socketOptions));
  }
}
