/*
 * Creates each Retrofit service interface as a singleton through Retrofit's reified create(). The
 * config, public-user and login services use the unqualified public Retrofit. The user, top-up,
 * transactions and P2P services take the @Named("secure") one, whose client adds the auth-token
 * and inactivity-timer interceptors.
 */
package com.lantevex.yassirfinancialservices.di.module

import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigService
import com.lantevex.yassirfinancialservices.data.config.datasource.RemoteConfigService
import com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService
import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService
import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService
import com.lantevex.yassirfinancialservices.data.user.datasource.LoginService
import com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService
import com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
internal object ServiceModule {

    /**
     * Without a qualifier, Dagger binds the plain Retrofit from NetworkModule, whose client has no
     * auth-token interceptor.
     */
    @Provides
    @Singleton
    fun provideMarketConfigService(retrofit: Retrofit): MarketConfigService = retrofit.create()

    @Provides
    @Singleton
    fun provideRemoteConfigService(retrofit: Retrofit): RemoteConfigService = retrofit.create()

    @Provides
    @Singleton
    fun providePublicUserService(retrofit: Retrofit): PublicUserService = retrofit.create()

    @Provides
    @Singleton
    fun provideLoginService(retrofit: Retrofit): LoginService = retrofit.create()

    @Provides
    @Singleton
    fun provideSecureUserService(@Named("secure") retrofit: Retrofit): SecureUserService = retrofit.create()

    @Provides
    @Singleton
    fun provideTopUpService(@Named("secure") retrofit: Retrofit): TopUpService = retrofit.create()

    @Provides
    @Singleton
    fun provideTransactionsService(@Named("secure") retrofit: Retrofit): TransactionsService = retrofit.create()

    @Provides
    @Singleton
    fun provideP2PService(@Named("secure") retrofit: Retrofit): P2PService = retrofit.create()
}
