package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Qualifier used to inject I/O intensive tasks dispatcher. */
@Retention(AnnotationRetention.BINARY) @Qualifier annotation class IoDispatcher
