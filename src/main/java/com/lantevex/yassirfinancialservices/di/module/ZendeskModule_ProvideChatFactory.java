/*
 * Supplies a Zendesk Chat object by passing an Android Context to
 * ZendeskModule.INSTANCE.provideChat. get() resolves the Context provider and delegates to the
 * static provideChat.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zendesk.chat.Chat;

public final class ZendeskModule_ProvideChatFactory implements Factory<Chat> {
  private final Provider<Context> contextProvider;

  public ZendeskModule_ProvideChatFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Chat get() {
    // Resolves the Context and calls the module on every call, with no caching in this class.
    return provideChat(contextProvider.get());
  }

  public static ZendeskModule_ProvideChatFactory create(Provider<Context> contextProvider) {
    return new ZendeskModule_ProvideChatFactory(contextProvider);
  }

  public static Chat provideChat(Context context) {
    // A null Chat from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ZendeskModule.INSTANCE.provideChat(context));
  }
}
