/*
 * Shows an icon for a transaction, chosen by its type, inside a 48dp circular badge.
 * TransactionDetailsPicture maps the type to a drawable and passes it to TransactionDetailsIcon,
 * which clips, fills and centers it. For P2P, isIncoming decides between a down-right and an
 * up-right arrow. Any type not listed draws nothing, so the caller gets no placeholder space.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.isIncoming
import com.lantevex.yassirfinancialservices.ui.designsystem.R as DesignR
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun TransactionDetailsPicture(transaction: Transaction) {
    // The when is a statement with an else branch, so types not listed here fall to Unit without a
    // compile error.
    when (transaction.type) {
        Transaction.Type.AgentTopUp ->
            TransactionDetailsIcon(DesignR.drawable.finance_coins_hand)

        Transaction.Type.CustomerTopUp ->
            TransactionDetailsIcon(DesignR.drawable.finance_coins_plus)

        Transaction.Type.P2P -> {
            TransactionDetailsIcon(
                if (transaction.isIncoming()) {
                    DesignR.drawable.system_arrow_down_right
                } else {
                    DesignR.drawable.system_arrow_up_right
                },
            )
        }

        Transaction.Type.Payment ->
            TransactionDetailsIcon(DesignR.drawable.finance_wallet)

        Transaction.Type.CardTopUp -> TransactionDetailsIcon(DesignR.drawable.finance_credit_card)
        else -> Unit
    }
}

/**
 * iconResId must be a drawable resource that painterResource can load.
 */
@Composable
private fun TransactionDetailsIcon(iconResId: Int) {
    // Clip comes before background, so the fill is painted in the circle shape and not the square
    // bounds.
    Box(
        modifier =
            Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(color = MelrivoTheme.colors.surfaceNeutralAlternative),
        contentAlignment = Alignment.Center,
    ) {
        // An unspecified tint keeps the drawable's own colors, and the null content description
        // means accessibility services skip the icon.
        Icon(
            modifier = Modifier.padding(MelrivoTheme.spacing.xs),
            painter = painterResource(iconResId),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
