/*
 * Holds three RemoteHostConfig entries, one per named field, none nullable.
 */
package com.lantevex.yassirfinancialservices.domain.config.model.remote

data class RemoteConfig(
    val superApp: RemoteHostConfig,
    val driverApp: RemoteHostConfig,
    val sampleApp: RemoteHostConfig,
)
