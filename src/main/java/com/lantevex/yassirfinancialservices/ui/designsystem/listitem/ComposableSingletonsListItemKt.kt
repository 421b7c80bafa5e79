/*
 * Holds four row-slot lambdas. Each is built once, when the object is first initialized, and then
 * shared by every caller, so ListItem receives the same instance on each recomposition. Each one
 * wraps the matching numbered object.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared empty row-slot contents used by ListItem.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ListItemKt` {
    /**
     * This key equals the one the wrapped object passes to traceEventStart, so change both
     * together. The false argument is the tracked flag.
     */
    internal val lambda_1: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            -328914515,
            false,
            `ComposableSingletons$ListItemKt$1`,
        ) as (RowScope, Composer, Int) -> Unit

    internal val lambda_2: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            1652961997,
            false,
            `ComposableSingletons$ListItemKt$2`,
        ) as (RowScope, Composer, Int) -> Unit

    internal val lambda_3: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            2070104315,
            false,
            `ComposableSingletons$ListItemKt$3`,
        ) as (RowScope, Composer, Int) -> Unit

    internal val lambda_4: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            -592752101,
            false,
            `ComposableSingletons$ListItemKt$4`,
        ) as (RowScope, Composer, Int) -> Unit
}
