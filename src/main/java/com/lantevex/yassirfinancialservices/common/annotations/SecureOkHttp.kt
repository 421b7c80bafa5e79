package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject ok http client for auth-required calls. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class SecureOkHttp
