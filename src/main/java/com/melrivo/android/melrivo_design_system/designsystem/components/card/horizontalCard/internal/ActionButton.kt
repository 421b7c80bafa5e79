package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize

/**
 * The data class for a card action button.
 *
 * @property [text] The button text.
 * @property [enabled] State of the button.
 * @property [loading] State of the button.
 * @property [startIconResId] The start icon res of the button.
 * @property [endIconResId] The end icon res of the button.
 * @property [size] The size of the button like the melrivo button.
 * @property [onClick] The on click action of the button.
 */
public data class ActionButton(
    val text: String,
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val startIconResId: Int? = null,
    val endIconResId: Int? = null,
    val size: MelrivoButtonSize = MelrivoButtonSize.Medium,
    val onClick: () -> Unit,
)
