/*
 * Creates GetFlowTypeUseCase objects whose single dependency, a FlowTypeRepository, is read from a
 * provider each time get() is called and passed to the constructor through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlowTypeUseCase_Factory implements Factory<GetFlowTypeUseCase> {
  private final Provider<FlowTypeRepository> flowTypeRepositoryProvider;

  public GetFlowTypeUseCase_Factory(Provider<FlowTypeRepository> flowTypeRepositoryProvider) {
    this.flowTypeRepositoryProvider = flowTypeRepositoryProvider;
  }

  @Override
  public GetFlowTypeUseCase get() {
    return newInstance(flowTypeRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is stored here but not invoked.
   */
  public static GetFlowTypeUseCase_Factory create(
      Provider<FlowTypeRepository> flowTypeRepositoryProvider) {
    return new GetFlowTypeUseCase_Factory(flowTypeRepositoryProvider);
  }

  public static GetFlowTypeUseCase newInstance(FlowTypeRepository flowTypeRepository) {
    return new GetFlowTypeUseCase(flowTypeRepository);
  }
}
