package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject Ok Http client used for e-payment. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class EPaymentOkHttp
