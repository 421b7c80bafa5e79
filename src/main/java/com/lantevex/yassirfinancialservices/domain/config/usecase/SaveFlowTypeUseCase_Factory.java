/*
 * Creates SaveFlowTypeUseCase objects from a FlowTypeRepository that the stored provider supplies
 * when get() runs; newInstance makes the constructor call.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFlowTypeUseCase_Factory implements Factory<SaveFlowTypeUseCase> {
  /**
   * GetFlowTypeUseCase is built from the same repository type; whether both see one instance
   * depends on the provider binding.
   */
  private final Provider<FlowTypeRepository> flowTypeRepositoryProvider;

  public SaveFlowTypeUseCase_Factory(Provider<FlowTypeRepository> flowTypeRepositoryProvider) {
    this.flowTypeRepositoryProvider = flowTypeRepositoryProvider;
  }

  @Override
  public SaveFlowTypeUseCase get() {
    // A new use case is built on each call, with the repository resolved at that moment.
    return newInstance(flowTypeRepositoryProvider.get());
  }

  public static SaveFlowTypeUseCase_Factory create(
      Provider<FlowTypeRepository> flowTypeRepositoryProvider) {
    return new SaveFlowTypeUseCase_Factory(flowTypeRepositoryProvider);
  }

  public static SaveFlowTypeUseCase newInstance(FlowTypeRepository flowTypeRepository) {
    return new SaveFlowTypeUseCase(flowTypeRepository);
  }
}
