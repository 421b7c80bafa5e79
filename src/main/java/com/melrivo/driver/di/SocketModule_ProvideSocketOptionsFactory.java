/*
 * Builds socket.io IO.Options from an AuthenticationDataHandler by calling
 * SocketModule.INSTANCE.provideSocketOptions. The constructor stores the handler provider and
 * get() resolves it on each call. The two socket factories in this package take IO.Options as
 * their only input.
 */
package com.melrivo.driver.di;

import com.melrivo.storage.auth.data.AuthenticationDataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.IO;

import javax.inject.Provider;

public final class SocketModule_ProvideSocketOptionsFactory implements Factory<IO.Options> {
  /**
   * The only dependency; the factory asks it for a handler once per get().
   */
  private final Provider<AuthenticationDataHandler> authenticationDataHandlerProvider;

  public SocketModule_ProvideSocketOptionsFactory(
      Provider<AuthenticationDataHandler> authenticationDataHandlerProvider) {
    this.authenticationDataHandlerProvider = authenticationDataHandlerProvider;
  }

  @Override
  public IO.Options get() {
    // New options are built on each call; this factory keeps none between calls.
    return provideSocketOptions(authenticationDataHandlerProvider.get());
  }

  public static SocketModule_ProvideSocketOptionsFactory create(
      Provider<AuthenticationDataHandler> authenticationDataHandlerProvider) {
    // Each call creates a new factory around the given provider.
    return new SocketModule_ProvideSocketOptionsFactory(authenticationDataHandlerProvider);
  }

  public static IO.Options provideSocketOptions(
      AuthenticationDataHandler authenticationDataHandler) {
    // Throws NullPointerException if the module returns null options.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideSocketOptions(authenticationDataHandler));
  }
}
