package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject Melrivo Wallet Base Url. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class MelrivoWalletBaseUrl
