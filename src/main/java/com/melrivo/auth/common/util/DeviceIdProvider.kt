/*
 * Resolves a device id from a fallback chain: the Android-provided id, then a previously generated
 * id in storage, then a new UUID.
 */
package com.melrivo.auth.common.util

import android.content.Context

import com.melrivo.storage.auth.data.AuthenticationDataHandler

internal class DeviceIdProvider(
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val androidDeviceIdProvider: AndroidDeviceIdProvider,
    private val deviceIdGenerator: DeviceIdGenerator
) {

    suspend operator fun invoke(context: Context): String =
        androidDeviceIdProvider(context) ?: authenticationDataHandler.getGeneratedDeviceId()
            ?: deviceIdGenerator().also {
                authenticationDataHandler.setGeneratedDeviceId(it)
            }
}
