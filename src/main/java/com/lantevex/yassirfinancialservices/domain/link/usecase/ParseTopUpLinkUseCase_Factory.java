/*
 * Supplies ParseTopUpLinkUseCase objects with no dependencies, so get() builds a new one each call
 * and create() returns one shared factory.
 */
package com.lantevex.yassirfinancialservices.domain.link.usecase;

import dagger.internal.Factory;

public final class ParseTopUpLinkUseCase_Factory implements Factory<ParseTopUpLinkUseCase> {
  @Override
  public ParseTopUpLinkUseCase get() {
    return newInstance();
  }

  public static ParseTopUpLinkUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseTopUpLinkUseCase newInstance() {
    return new ParseTopUpLinkUseCase();
  }

  /**
   * Initialized once by the JVM on the first create() call; the factory holds no fields, so a
   * single instance serves all callers.
   */
  private static final class InstanceHolder {
    private static final ParseTopUpLinkUseCase_Factory INSTANCE = new ParseTopUpLinkUseCase_Factory();
  }
}
