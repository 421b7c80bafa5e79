/*
 * Keeps eleven badge lambdas, each running inside a BoxScope and held in one object so every field
 * is built once and shared. The first three draw nothing; from lambda_4 on they alternate between
 * an online indicator given true and a verified badge.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$AvatarKt` {
  // Empty default badge content.
  internal val lambda_1: @Composable BoxScope.() -> Unit = {}

  internal val lambda_2: @Composable BoxScope.() -> Unit = {}

  internal val lambda_3: @Composable BoxScope.() -> Unit = {}

  /**
   * From here on, even-numbered lambdas draw the online indicator and odd-numbered ones draw the
   * verified badge.
   */
  internal val lambda_4: @Composable BoxScope.() -> Unit = {
    OnlineIndicatorBadge(true)
  }

  internal val lambda_5: @Composable BoxScope.() -> Unit = {
    VerifiedBadge()
  }

  internal val lambda_6: @Composable BoxScope.() -> Unit = {
    OnlineIndicatorBadge(true)
  }

  internal val lambda_7: @Composable BoxScope.() -> Unit = {
    VerifiedBadge()
  }

  internal val lambda_8: @Composable BoxScope.() -> Unit = {
    OnlineIndicatorBadge(true)
  }

  internal val lambda_9: @Composable BoxScope.() -> Unit = {
    VerifiedBadge()
  }

  internal val lambda_10: @Composable BoxScope.() -> Unit = {
    OnlineIndicatorBadge(true)
  }

  internal val lambda_11: @Composable BoxScope.() -> Unit = {
    VerifiedBadge()
  }
}
