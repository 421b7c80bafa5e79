package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject retrofit for auth-required calls. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class SecureRetrofit
