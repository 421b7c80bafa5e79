package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Qualifier used to inject unconfined tasks dispatcher. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UnconfinedDispatcher
