/*
 * Registers one Koin singleton Repository built from the auth service, device id provider,
 * authentication and account data handlers, three mappers and three endpoint URLs. Koin resolves
 * each dependency when the Repository is first requested, so every type and qualifier must be
 * declared in a loaded module.
 */
package com.melrivo.auth.common.di

import com.melrivo.auth.common.util.DeviceIdProvider
import com.melrivo.auth.data.network.AuthService
import com.melrivo.auth.domain.mapper.PhoneResponseMapper
import com.melrivo.auth.domain.mapper.PinResponseMapper
import com.melrivo.auth.domain.mapper.UserProfileDAOMapper
import com.melrivo.auth.domain.repository.Repository
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val repositoryModule = module {
    single {
        // The three URLs are looked up by named qualifier. The strings must match their
        // declarations exactly, or creating the Repository fails.
        Repository(
            applicationContext = androidContext(),
            authService = get<AuthService>(),
            deviceIdProvider = get<DeviceIdProvider>(),
            authenticationDataHandler = get<AuthenticationDataHandler>(),
            profileDataHandler = get<AccountDataHandler>(),
            userProfileDAOMapper = get<UserProfileDAOMapper>(),
            pinResponseMapper = get<PinResponseMapper>(),
            phoneResponseMapper = get<PhoneResponseMapper>(),
            requestPinURL = get(named("requestPinUrl")),
            checkPinURL = get(named("checkPinUrl")),
            otpCountryListURL = get(named("otpCountryListUrl")),
        )
    }
}
