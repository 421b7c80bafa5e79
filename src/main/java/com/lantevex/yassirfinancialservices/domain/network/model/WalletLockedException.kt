/*
 * Exception carrying a nullable until Instant, matching the field of ApiResult.WalletLocked.
 */
package com.lantevex.yassirfinancialservices.domain.network.model

import java.time.Instant

data class WalletLockedException(val until: Instant?): Exception()
