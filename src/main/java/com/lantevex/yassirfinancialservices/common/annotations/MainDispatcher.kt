package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Qualifier used to inject UI tasks dispatcher. */
@Retention(AnnotationRetention.BINARY) @Qualifier annotation class MainDispatcher
