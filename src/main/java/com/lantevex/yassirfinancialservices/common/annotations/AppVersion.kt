package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject app version. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppVersion
