/*
 * Builds FlowTypeRepositoryImpl objects for Dagger around a FlowTypeLocalDataSource. The factory
 * keeps only the provider for that data source. get() resolves the provider and hands the result
 * to newInstance, so the repository is built and wired in one step.
 */
package com.lantevex.yassirfinancialservices.data.config;

import com.lantevex.yassirfinancialservices.data.config.datasource.FlowTypeLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FlowTypeRepositoryImpl_Factory implements Factory<FlowTypeRepositoryImpl> {
  private final Provider<FlowTypeLocalDataSource> flowTypeLocalDataSourceProvider;

  public FlowTypeRepositoryImpl_Factory(
      Provider<FlowTypeLocalDataSource> flowTypeLocalDataSourceProvider) {
    this.flowTypeLocalDataSourceProvider = flowTypeLocalDataSourceProvider;
  }

  @Override
  public FlowTypeRepositoryImpl get() {
    // The local data source is requested anew on every call. Whether repositories share it depends
    // on how that provider is scoped, not on this factory.
    return newInstance(flowTypeLocalDataSourceProvider.get());
  }

  public static FlowTypeRepositoryImpl_Factory create(
      Provider<FlowTypeLocalDataSource> flowTypeLocalDataSourceProvider) {
    return new FlowTypeRepositoryImpl_Factory(flowTypeLocalDataSourceProvider);
  }

  // newInstance is the only place the repository constructor is called, so a new constructor
  // dependency needs a matching field, create() parameter and argument here.
  public static FlowTypeRepositoryImpl newInstance(
      FlowTypeLocalDataSource flowTypeLocalDataSource) {
    return new FlowTypeRepositoryImpl(flowTypeLocalDataSource);
  }
}
