package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Qualifier used to inject CPU intensive tasks dispatcher. */
@Retention(AnnotationRetention.BINARY) @Qualifier annotation class DefaultDispatcher
