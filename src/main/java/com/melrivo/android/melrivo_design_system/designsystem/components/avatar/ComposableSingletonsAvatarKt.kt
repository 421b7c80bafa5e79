/*
 * Keeps fixed badge-slot contents for the avatar composables as object properties, so each lambda
 * is built once and the same instance is returned on every read; every entry is a composable
 * extension on BoxScope and needs a BoxScope receiver to be invoked.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Shared badge slot contents for the avatar composables: empty slots,
 * an online indicator badge and a verified badge.
 */
internal object `ComposableSingletons$AvatarKt` {

    /**
     * Lambdas 1 to 3 have empty bodies and draw nothing in the slot.
     */
    val lambda_1: @Composable() (BoxScope.() -> Unit) =
        { }

    val lambda_2: @Composable() (BoxScope.() -> Unit) =
        { }

    val lambda_3: @Composable() (BoxScope.() -> Unit) =
        { }

    /**
     * Lambdas 4 to 11 alternate in pairs: each even-numbered one shows OnlineIndicatorBadge(true),
     * and the odd-numbered one after it shows VerifiedBadge().
     */
    val lambda_4: @Composable() (BoxScope.() -> Unit) =
        { OnlineIndicatorBadge(true) }

    val lambda_5: @Composable() (BoxScope.() -> Unit) =
        { VerifiedBadge() }

    val lambda_6: @Composable() (BoxScope.() -> Unit) =
        { OnlineIndicatorBadge(true) }

    val lambda_7: @Composable() (BoxScope.() -> Unit) =
        { VerifiedBadge() }

    val lambda_8: @Composable() (BoxScope.() -> Unit) =
        { OnlineIndicatorBadge(true) }

    val lambda_9: @Composable() (BoxScope.() -> Unit) =
        { VerifiedBadge() }

    val lambda_10: @Composable() (BoxScope.() -> Unit) =
        { OnlineIndicatorBadge(true) }

    val lambda_11: @Composable() (BoxScope.() -> Unit) =
        { VerifiedBadge() }
}
