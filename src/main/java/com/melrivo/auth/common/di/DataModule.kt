/*
 * Koin bindings for storage handlers and device-ID helpers; the handlers need a Context from the
 * container, and DeviceIdProvider is built from the shared singletons.
 */
package com.melrivo.auth.common.di

import android.content.Context
import com.melrivo.auth.common.util.AndroidDeviceIdProvider
import com.melrivo.auth.common.util.DeviceIdGenerator
import com.melrivo.auth.common.util.DeviceIdProvider
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import org.koin.dsl.module

val dataModule = module {
    single { AuthenticationDataHandler(get<Context>()) }
    single { AccountDataHandler(get<Context>()) }
    single { AndroidDeviceIdProvider() }
    single { DeviceIdGenerator() }
    // As a factory, each injection gets a new DeviceIdProvider, while its three dependencies stay
    // single shared instances.
    factory { DeviceIdProvider(
        get<AuthenticationDataHandler>(),
        get<AndroidDeviceIdProvider>(),
        get<DeviceIdGenerator>(),
    ) }
}
