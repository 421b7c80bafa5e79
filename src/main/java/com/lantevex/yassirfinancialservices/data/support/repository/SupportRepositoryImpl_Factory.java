/*
 * Dagger factory that builds a SupportRepositoryImpl from four dependencies: a
 * UserMemoryDataSource, a ZendeskSupportDataSource, a SupportRequestMapper and a Zendesk Chat
 * instance. The constructor and create() only store the four providers, so nothing is resolved
 * until get() runs. get() then pulls one value from each provider and forwards them to
 * newInstance(), which calls the repository constructor.
 */
package com.lantevex.yassirfinancialservices.data.support.repository;

import com.lantevex.yassirfinancialservices.data.support.datasource.ZendeskSupportDataSource;
import com.lantevex.yassirfinancialservices.data.support.mapper.SupportRequestMapper;
import com.lantevex.yassirfinancialservices.data.user.datasource.UserMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.chat.Chat;

public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
  private final Provider<UserMemoryDataSource> userMemoryDataSourceProvider;

  private final Provider<ZendeskSupportDataSource> zendeskSupportDataSourceProvider;

  private final Provider<SupportRequestMapper> requestMapperProvider;

  private final Provider<Chat> chatProvider;

  public SupportRepositoryImpl_Factory(
      Provider<UserMemoryDataSource> userMemoryDataSourceProvider,
      Provider<ZendeskSupportDataSource> zendeskSupportDataSourceProvider,
      Provider<SupportRequestMapper> requestMapperProvider, Provider<Chat> chatProvider) {
    this.userMemoryDataSourceProvider = userMemoryDataSourceProvider;
    this.zendeskSupportDataSourceProvider = zendeskSupportDataSourceProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.chatProvider = chatProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never queried and no repository is built.
    return newInstance(userMemoryDataSourceProvider.get(), zendeskSupportDataSourceProvider.get(), requestMapperProvider.get(), chatProvider.get());
  }

  public static SupportRepositoryImpl_Factory create(
      Provider<UserMemoryDataSource> userMemoryDataSourceProvider,
      Provider<ZendeskSupportDataSource> zendeskSupportDataSourceProvider,
      Provider<SupportRequestMapper> requestMapperProvider, Provider<Chat> chatProvider) {
    return new SupportRepositoryImpl_Factory(userMemoryDataSourceProvider, zendeskSupportDataSourceProvider, requestMapperProvider, chatProvider);
  }

  public static SupportRepositoryImpl newInstance(UserMemoryDataSource userMemoryDataSource,
      ZendeskSupportDataSource zendeskSupportDataSource, SupportRequestMapper requestMapper,
      Chat chat) {
    // Being static, newInstance lets callers that already hold resolved dependencies build the
    // repository without any providers.
    return new SupportRepositoryImpl(userMemoryDataSource, zendeskSupportDataSource, requestMapper, chat);
  }
}
