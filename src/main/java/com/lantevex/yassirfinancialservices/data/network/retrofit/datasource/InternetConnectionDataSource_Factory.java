/*
 * Builds InternetConnectionDataSource objects around an Android ConnectivityManager. The factory
 * stores only the provider, and each get call fetches the manager from it and constructs a new
 * data source through newInstance. newInstance can also be called directly with an existing
 * manager, which skips the provider.
 */
package com.lantevex.yassirfinancialservices.data.network.retrofit.datasource;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectionDataSource_Factory implements Factory<InternetConnectionDataSource> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public InternetConnectionDataSource_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public InternetConnectionDataSource get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static InternetConnectionDataSource_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new InternetConnectionDataSource_Factory(connectivityManagerProvider);
  }

  public static InternetConnectionDataSource newInstance(
      ConnectivityManager connectivityManager) {
    return new InternetConnectionDataSource(connectivityManager);
  }
}
