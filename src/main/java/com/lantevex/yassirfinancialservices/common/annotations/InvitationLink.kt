package com.lantevex.yassirfinancialservices.common.annotations

import javax.inject.Qualifier

/** Hilt qualifier used to inject invitation link. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class InvitationLink
