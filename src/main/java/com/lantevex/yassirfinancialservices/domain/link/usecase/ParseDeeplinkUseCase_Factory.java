/*
 * Supplies ParseDeeplinkUseCase objects, which need no dependencies, so get() builds a new one
 * each call and create() returns one shared factory.
 */
package com.lantevex.yassirfinancialservices.domain.link.usecase;

import dagger.internal.Factory;

public final class ParseDeeplinkUseCase_Factory implements Factory<ParseDeeplinkUseCase> {
  @Override
  public ParseDeeplinkUseCase get() {
    return newInstance();
  }

  public static ParseDeeplinkUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseDeeplinkUseCase newInstance() {
    return new ParseDeeplinkUseCase();
  }

  /**
   * Initialized once by the JVM on the first create() call; the factory holds no fields, so a
   * single instance serves all callers.
   */
  private static final class InstanceHolder {
    private static final ParseDeeplinkUseCase_Factory INSTANCE = new ParseDeeplinkUseCase_Factory();
  }
}
