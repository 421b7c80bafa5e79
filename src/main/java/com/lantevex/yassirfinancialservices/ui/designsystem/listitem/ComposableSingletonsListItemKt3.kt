/*
 * Body behind lambda_3 in the holder object. It adds no content to the row scope. When it is not
 * skipped, the only work it does is an empty trace section.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$ListItemKt$3` : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // For example, changed = 0x50 masks to 80, not 16, so this runs the trace branch even when
        // the composer is skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This key must stay equal to lambda_3's key.
                traceEventStart(
                    2070104315,
                    changed,
                    -1,
                    "com.lantevex.yassirfinancialservices.ui.designsystem.listitem.ComposableSingletons\$ListItemKt.lambda-3.<anonymous> " +
                            "(ListItem.kt:77)",
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
