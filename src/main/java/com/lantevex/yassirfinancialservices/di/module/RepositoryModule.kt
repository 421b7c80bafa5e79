/*
 * Maps each domain repository interface to its data-layer implementation with Dagger @Binds, so
 * consumers depend only on the interfaces. No binding here adds a scope; whether an implementation
 * is shared depends on the scope annotation on its own class. Each interface has exactly one
 * binding. A second binding for the same type would make the graph fail to compile. The
 * implementations need @Inject constructors or their own providers elsewhere in the component.
 */
package com.lantevex.yassirfinancialservices.di.module

import com.lantevex.yassirfinancialservices.data.analytics.AnalyticsRepositoryImpl
import com.lantevex.yassirfinancialservices.data.config.FlowTypeRepositoryImpl
import com.lantevex.yassirfinancialservices.data.config.LocaleConfigRepositoryImpl
import com.lantevex.yassirfinancialservices.data.config.MarketConfigRepositoryImpl
import com.lantevex.yassirfinancialservices.data.config.RemoteConfigRepositoryImpl
import com.lantevex.yassirfinancialservices.data.p2p.P2PRepositoryImpl
import com.lantevex.yassirfinancialservices.data.settings.SettingsRepositoryImpl
import com.lantevex.yassirfinancialservices.data.support.repository.SupportRepositoryImpl
import com.lantevex.yassirfinancialservices.data.topup.TopUpRepositoryImpl
import com.lantevex.yassirfinancialservices.data.transactions.repository.TransactionsRepositoryImpl
import com.lantevex.yassirfinancialservices.data.transfermoney.ContactsRepositoryImpl
import com.lantevex.yassirfinancialservices.data.user.LoginRepositoryImpl
import com.lantevex.yassirfinancialservices.data.user.SessionRepositoryImpl
import com.lantevex.yassirfinancialservices.data.user.UserRepositoryImpl
import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository
import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeRepository
import com.lantevex.yassirfinancialservices.domain.config.data.LocaleConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.data.MarketConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigRepository
import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository
import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository
import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository
import com.lantevex.yassirfinancialservices.domain.transfermoney.data.ContactsRepository
import com.lantevex.yassirfinancialservices.domain.user.data.LoginRepository
import com.lantevex.yassirfinancialservices.domain.user.data.SessionRepository
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import dagger.Binds
import dagger.Module

@Module
internal interface RepositoryModule {
    /**
     * The three config bindings below follow the same pattern; each implementation is supplied
     * wherever its interface is injected.
     */
    @Binds
    fun remoteConfigRepository(impl: RemoteConfigRepositoryImpl): RemoteConfigRepository

    @Binds
    fun flowTypeRepository(impl: FlowTypeRepositoryImpl): FlowTypeRepository

    @Binds
    fun marketConfigRepository(impl: MarketConfigRepositoryImpl): MarketConfigRepository

    @Binds
    fun localeConfigRepository(impl: LocaleConfigRepositoryImpl): LocaleConfigRepository

    /**
     * UserRepository and LoginRepository are separate interfaces, so each needs its own binding
     * even within the same user package.
     */
    @Binds
    fun userRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    fun loginRepository(impl: LoginRepositoryImpl): LoginRepository

    @Binds
    fun contactsRepository(impl: ContactsRepositoryImpl): ContactsRepository

    @Binds
    fun transactionsRepository(impl: TransactionsRepositoryImpl): TransactionsRepository

    /**
     * Session state is reached only through this interface; replacing the implementation here
     * changes it for every consumer at once.
     */
    @Binds
    fun sessionRepository(impl: SessionRepositoryImpl): SessionRepository

    @Binds
    fun topUpRepository(impl: TopUpRepositoryImpl): TopUpRepository

    @Binds
    fun supportRepository(impl: SupportRepositoryImpl): SupportRepository

    @Binds
    fun p2pRepository(impl: P2PRepositoryImpl): P2PRepository

    @Binds
    fun settingsRepository(impl: SettingsRepositoryImpl): SettingsRepository

    /**
     * This binding feeds AnalyticsModule.provideAnalyticsEventFlow, so the events flow that
     * LibComponent exposes comes from AnalyticsRepositoryImpl.
     */
    @Binds
    fun analyticsRepository(impl: AnalyticsRepositoryImpl): AnalyticsRepository
}
