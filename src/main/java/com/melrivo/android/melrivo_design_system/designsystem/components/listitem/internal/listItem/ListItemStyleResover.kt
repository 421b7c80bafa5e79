/*
 * Maps a list item's enabled, focused and pressed flags to one of four fixed ListStyleTokens
 * styles.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem

fun getListStyle(
    enabled: Boolean,
    focused: Boolean,
    pressed: Boolean,
): ListStyle =
    when {
        // Checks run in order, so disabled beats focus and focus beats press; focused and pressed
        // together yields Focused.
        !enabled -> ListStyleTokens.Disabled
        focused  -> ListStyleTokens.Focused
        pressed  -> ListStyleTokens.Active
        else     -> ListStyleTokens.Default
    }
