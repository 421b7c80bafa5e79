/*
 * Holds two reusable composable lambdas as object fields, so each is created once: one draws a
 * large wallet icon avatar, the other a sample TransactionDirectionRow.
 */
package com.lantevex.yassirfinancialservices.ui.components.customertopup

import androidx.compose.runtime.Composable

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.IconAvatar

/**
 * Shared composable lambdas used by [TransactionDirectionRow] and its preview.
 */
internal object ComposableSingletonsTransactionDirectionRowKt {
    /**
     * Matches the avatar slot type of AvatarWithText, which places it above the title.
     */
    internal val lambda_1: @Composable () -> Unit = {
        IconAvatar(AvatarSize.Large, iconRes = R.drawable.finance_wallet)
    }

    /**
     * Renders fixed sample strings only.
     */
    internal val lambda_2: @Composable () -> Unit = {
        TransactionDirectionRow("Foo", "Boo", "+213555...555")
    }
}
