package com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * Resolves the transaction item icon resource from transaction type and amount.
 *
 * For P2P transfers the sign of the amount picks the incoming or outgoing arrow.
 */
fun Transaction.Type.getIconResId(
    amount: Long,
): Int =
    when (this) {
        Transaction.Type.AgentTopUp -> R.drawable.finance_coins_hand
        Transaction.Type.CustomerTopUp -> R.drawable.finance_coins_plus
        Transaction.Type.CardTopUp -> R.drawable.finance_credit_card
        Transaction.Type.Payment -> R.drawable.finance_wallet
        // P2P is the only type whose icon depends on the amount's sign.
        Transaction.Type.P2P -> getTransferDirectionIconResId(amount)
    }

/**
 * Only a strictly positive amount counts as incoming; zero and negative amounts both get the
 * outgoing arrow.
 */
private fun getTransferDirectionIconResId(amount: Long): Int =
    if (amount > 0) {
        R.drawable.system_arrow_down_right
    } else {
        R.drawable.system_arrow_up_right
    }
