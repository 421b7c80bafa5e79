package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject basic retrofit without token management. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class PublicRetrofit
