package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject host app package name. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class HostPackageName
