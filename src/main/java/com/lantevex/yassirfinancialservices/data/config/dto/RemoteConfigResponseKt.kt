@file:JvmName("RemoteConfigResponseKt")

package com.lantevex.yassirfinancialservices.data.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteConfig

fun RemoteConfigResponse.toDomain(): RemoteConfig = RemoteConfig(
    superApp = superApp.toDomain(),
    driverApp = driverApp.toDomain(),
    sampleApp = walletDemo.toDomain()
)
