/*
 * Dagger factory that exposes a Flow of MelrivoAnalyticsEventApi taken from an
 * AnalyticsRepository. get() resolves the repository on demand and passes it, through the static
 * provideAnalyticsEventFlow, to the AnalyticsModule.INSTANCE singleton object.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.melrivo.analytics.MelrivoAnalyticsEventApi;
import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class AnalyticsModule_ProvideAnalyticsEventFlowFactory implements Factory<Flow<MelrivoAnalyticsEventApi>> {
  private final Provider<AnalyticsRepository> repositoryProvider;

  public AnalyticsModule_ProvideAnalyticsEventFlowFactory(
      Provider<AnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Flow<MelrivoAnalyticsEventApi> get() {
    return provideAnalyticsEventFlow(repositoryProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsEventFlowFactory create(
      Provider<AnalyticsRepository> repositoryProvider) {
    return new AnalyticsModule_ProvideAnalyticsEventFlowFactory(repositoryProvider);
  }

  public static Flow<MelrivoAnalyticsEventApi> provideAnalyticsEventFlow(
      AnalyticsRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null flow, and a non-null flow passes through unchanged.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsEventFlow(repository));
  }
}
