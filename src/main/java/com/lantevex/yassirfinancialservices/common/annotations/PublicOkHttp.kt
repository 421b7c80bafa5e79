package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject basic ok http client. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class PublicOkHttp
