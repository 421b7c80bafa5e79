/*
 * Holds the fixed display items for top-up methods: toUiItem returns ePayment or agent, while
 * preselection matches no TopUpMethod value.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

internal object TopUpMethodUiItems {

    /**
     * Not returned by toUiItem; it is tinted with LabelNeutralPlaceholder instead of the
     * SurfaceSecondaryDefault key that ePayment and agent share.
     */
    val preselection =
        TopUpMethodUi(
            iconResId = R.drawable.finance_bank_note,
            title = R.string.top_up_payment_method_not_specified_title,
            description = R.string.top_up_payment_method_not_specified_des,
            iconTintKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder,
        )

    /**
     * Returned by toUiItem for EPayment; it differs from agent only in its icon and texts.
     */
    val ePayment =
        TopUpMethodUi(
            iconResId = R.drawable.finance_credit_card,
            title = R.string.top_up_e_payment_title,
            description = R.string.top_up_e_payment_desc,
            iconTintKey = MelrivoColorSchemeKey.SurfaceSecondaryDefault,
        )

    /**
     * Returned by toUiItem for Agent.
     */
    val agent =
        TopUpMethodUi(
            iconResId = R.drawable.finance_coins_hand,
            title = R.string.top_up_agent_title,
            description = R.string.top_up_agent_desc,
            iconTintKey = MelrivoColorSchemeKey.SurfaceSecondaryDefault,
        )
}
