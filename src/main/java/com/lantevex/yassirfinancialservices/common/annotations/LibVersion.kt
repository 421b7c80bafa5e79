package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject library version. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LibVersion
