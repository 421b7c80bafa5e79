/*
 * Builds a socket.io Socket from IO.Options through
 * SocketModule.INSTANCE.providesTripStatusSocket. get() resolves the stored options provider on
 * every call. The static method performs the module call and null check.
 */
package com.melrivo.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.IO;
import io.socket.client.Socket;

import javax.inject.Provider;

public final class SocketModule_ProvidesTripStatusSocketFactory implements Factory<Socket> {
  /**
   * Options provider shared in type with the assign-trip factory; this instance keeps its own
   * reference.
   */
  private final Provider<IO.Options> socketOptionsProvider;

  public SocketModule_ProvidesTripStatusSocketFactory(Provider<IO.Options> socketOptionsProvider) {
    this.socketOptionsProvider = socketOptionsProvider;
  }

  @Override
  public Socket get() {
    // Each call fetches options and runs the module method again; no Socket is retained.
    return providesTripStatusSocket(socketOptionsProvider.get());
  }

  public static SocketModule_ProvidesTripStatusSocketFactory create(
      Provider<IO.Options> socketOptionsProvider) {
    // Each call creates a new factory around the given provider.
    return new SocketModule_ProvidesTripStatusSocketFactory(socketOptionsProvider);
  }

  public static Socket providesTripStatusSocket(IO.Options socketOptions) {
    // Throws NullPointerException when the module returns a null Socket.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.providesTripStatusSocket(socketOptions));
  }
}
