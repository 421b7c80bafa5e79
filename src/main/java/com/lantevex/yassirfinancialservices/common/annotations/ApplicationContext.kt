package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject Application Context. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class ApplicationContext
