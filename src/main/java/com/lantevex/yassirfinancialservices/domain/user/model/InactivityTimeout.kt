package com.lantevex.yassirfinancialservices.domain.user.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * How long the wallet may stay unused before the session ends: while shown, and while the app is
 * in the background.
 */
enum class InactivityTimeout(val duration: Duration) {
    FOREGROUND(5.minutes),
    BACKGROUND(1.minutes),
}
