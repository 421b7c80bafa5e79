package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject set of complementary interceptors. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SuperAppInterceptors
