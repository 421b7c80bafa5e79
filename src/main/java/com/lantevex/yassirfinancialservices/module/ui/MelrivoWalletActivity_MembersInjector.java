/*
 * Fills the melrivoPayWrapper field of an already-constructed MelrivoWalletActivity from a single
 * provider. injectMembers resolves the provider once per call and delegates to the static
 * injectMelrivoPayWrapper, which callers holding a wrapper can also use directly.
 */
package com.lantevex.yassirfinancialservices.module.ui;

import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MelrivoWalletActivity_MembersInjector implements MembersInjector<MelrivoWalletActivity> {
  private final Provider<MelrivoPayWrapper> melrivoPayWrapperProvider;

  public MelrivoWalletActivity_MembersInjector(
      Provider<MelrivoPayWrapper> melrivoPayWrapperProvider) {
    this.melrivoPayWrapperProvider = melrivoPayWrapperProvider;
  }

  public static MembersInjector<MelrivoWalletActivity> create(
      Provider<MelrivoPayWrapper> melrivoPayWrapperProvider) {
    return new MelrivoWalletActivity_MembersInjector(melrivoPayWrapperProvider);
  }

  @Override
  public void injectMembers(MelrivoWalletActivity instance) {
    // Each call fetches a new value from the provider and overwrites whatever the field held
    // before.
    injectMelrivoPayWrapper(instance, melrivoPayWrapperProvider.get());
  }

  /**
   * Assigns the field directly, so melrivoPayWrapper must stay non-private for this to compile.
   */
  public static void injectMelrivoPayWrapper(MelrivoWalletActivity instance,
      MelrivoPayWrapper melrivoPayWrapper) {
    instance.melrivoPayWrapper = melrivoPayWrapper;
  }
}
