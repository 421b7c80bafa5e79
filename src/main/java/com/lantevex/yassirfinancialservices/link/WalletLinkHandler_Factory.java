/*
 * Supplies WalletLinkHandler objects to a Dagger graph from five injected providers: an Android
 * Context, a FlowTypeRepository, a ParseDeeplinkUseCase, a WalletNotificationFactory and a
 * NotificationManagerCompat. The constructor and create only store the providers, so nothing is
 * resolved until get() is called. Each get() asks every provider for a value and hands the five
 * results to newInstance. newInstance runs the WalletLinkHandler constructor, so every call yields
 * a new handler.
 */
package com.lantevex.yassirfinancialservices.link;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeRepository;
import com.lantevex.yassirfinancialservices.domain.link.usecase.ParseDeeplinkUseCase;
import com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletLinkHandler_Factory implements Factory<WalletLinkHandler> {
  /**
   * Providers are kept instead of resolved values, so dependencies are fetched lazily, once per
   * get(). Whether two calls receive the same Context or repository object is decided by the
   * provider, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FlowTypeRepository> flowTypeRepositoryProvider;

  private final Provider<ParseDeeplinkUseCase> parseDeeplinkProvider;

  private final Provider<WalletNotificationFactory> notificationFactoryProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public WalletLinkHandler_Factory(Provider<Context> contextProvider,
      Provider<FlowTypeRepository> flowTypeRepositoryProvider,
      Provider<ParseDeeplinkUseCase> parseDeeplinkProvider,
      Provider<WalletNotificationFactory> notificationFactoryProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.flowTypeRepositoryProvider = flowTypeRepositoryProvider;
    this.parseDeeplinkProvider = parseDeeplinkProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public WalletLinkHandler get() {
    // Arguments are fetched left to right in the handler constructor's parameter order. If any
    // provider throws, the later ones are not called and no handler is built.
    return newInstance(contextProvider.get(), flowTypeRepositoryProvider.get(), parseDeeplinkProvider.get(), notificationFactoryProvider.get(), notificationManagerProvider.get());
  }

  public static WalletLinkHandler_Factory create(Provider<Context> contextProvider,
      Provider<FlowTypeRepository> flowTypeRepositoryProvider,
      Provider<ParseDeeplinkUseCase> parseDeeplinkProvider,
      Provider<WalletNotificationFactory> notificationFactoryProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new WalletLinkHandler_Factory(contextProvider, flowTypeRepositoryProvider, parseDeeplinkProvider, notificationFactoryProvider, notificationManagerProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies; it bypasses the providers
   * entirely.
   */
  public static WalletLinkHandler newInstance(Context context,
      FlowTypeRepository flowTypeRepository, ParseDeeplinkUseCase parseDeeplinkUseCase,
      WalletNotificationFactory notificationFactory,
      NotificationManagerCompat notificationManager) {
    return new WalletLinkHandler(context, flowTypeRepository, parseDeeplinkUseCase, notificationFactory, notificationManager);
  }
}
