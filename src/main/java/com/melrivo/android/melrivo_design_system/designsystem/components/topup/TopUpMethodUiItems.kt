/*
 * Defines the three fixed display items for top-up methods; toUiItem only ever returns ePayment or
 * agent, never preselection.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.topup

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

object TopUpMethodUiItems {
    /**
     * No TopUpMethod maps to this item, and its tint uses the placeholder key instead of the
     * surface key that the other two share.
     */
    val preselection = TopUpMethodUi(
        iconResId = R.drawable.ic_bank_note,
        title = R.string.top_up_payment_method_not_specified_title,
        description = R.string.top_up_payment_method_not_specified_des,
        iconTintKey = MelrivoColorSchemeKey.LabelNeutralPlaceholder
    )

    /**
     * ePayment and agent differ only in icon and strings, and both tint with
     * SurfaceSecondaryDefault.
     */
    val ePayment = TopUpMethodUi(
        iconResId = R.drawable.ic_credit_card,
        title = R.string.top_up_e_payment_title,
        description = R.string.top_up_e_payment_desc,
        iconTintKey = MelrivoColorSchemeKey.SurfaceSecondaryDefault
    )

    val agent = TopUpMethodUi(
        iconResId = R.drawable.ic_coins_hand,
        title = R.string.top_up_agent_title,
        description = R.string.top_up_agent_desc,
        iconTintKey = MelrivoColorSchemeKey.SurfaceSecondaryDefault
    )
}
