package com.melrivo.driver.ui.activities.home.screens.status.performance

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Singleton lambda instances for the performance information bottom sheet.
 * These lambdas are created once and reused across recompositions instead of
 * being allocated again each time.
 */
@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$PerformanceInfoSheetKt` {
  /**
   * Singleton lambda instance 1 for the backdrop content composable function,
   * invoked with a [BoxScope] receiver.
   */
  internal val lambda_1: Function3<BoxScope, Composer, Int, Unit> =
      composableLambdaInstance(151380338, false, @Composable { _: BoxScope ->
        BackDropContent()
      }) as Function3<BoxScope, Composer, Int, Unit>

  /**
   * Singleton lambda instance 2 for the backdrop content composable function.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2078250348, false, @Composable {
        // Draws the same backdrop as lambda_1 but takes no BoxScope receiver, so this instance
        // fits slots typed as a plain (Composer, Int) composable function rather than box content.
        BackDropContent()
      }) as Function2<Composer, Int, Unit>

}
