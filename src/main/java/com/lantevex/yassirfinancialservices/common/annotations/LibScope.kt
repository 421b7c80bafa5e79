package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Qualifier used to inject the library coroutine scope. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LibScope
