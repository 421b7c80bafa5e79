/*
 * Models the card's footer as one of two cases: a tag with optional label, text and icon, or
 * buttons.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard

sealed class ActivityCardActions(){
    data class Tag(
        val labelText: String?,
        val tagText: String?,
        val iconRes: Int? = null,
    ) : ActivityCardActions()

    /**
     * secondaryAction defaults to null, so only firstAction is required.
     */
    data class Buttons(
        val firstAction: ActivityAction,
        val secondaryAction: ActivityAction? = null,
    ): ActivityCardActions()
}
