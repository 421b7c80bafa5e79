/*
 * Supplies CreateTopUpLinkUseCase objects, which take no dependencies, so get() just calls
 * newInstance() and create() returns one shared factory.
 */
package com.lantevex.yassirfinancialservices.domain.link.usecase;

import dagger.internal.Factory;

public final class CreateTopUpLinkUseCase_Factory implements Factory<CreateTopUpLinkUseCase> {
  @Override
  public CreateTopUpLinkUseCase get() {
    return newInstance();
  }

  public static CreateTopUpLinkUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateTopUpLinkUseCase newInstance() {
    return new CreateTopUpLinkUseCase();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * the same field-less factory.
   */
  private static final class InstanceHolder {
    private static final CreateTopUpLinkUseCase_Factory INSTANCE = new CreateTopUpLinkUseCase_Factory();
  }
}
