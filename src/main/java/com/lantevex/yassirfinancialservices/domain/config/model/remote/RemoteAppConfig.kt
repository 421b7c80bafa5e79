/*
 * Pairs a remote status with minHostVersion, held as a plain string.
 */
package com.lantevex.yassirfinancialservices.domain.config.model.remote

data class RemoteAppConfig(
    val status: RemoteAppStatus,
    val minHostVersion: String
)
