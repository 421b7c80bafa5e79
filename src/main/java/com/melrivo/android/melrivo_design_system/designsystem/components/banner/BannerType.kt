/*
 * Defines the two banner variants that Banner accepts, each carrying its style and content.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner

import com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal.BannerState

sealed class BannerType {

    /**
     * Only style and trailingIconOnClick lack defaults, so every Boxed needs a click handler even
     * when it has no trailing icon.
     */
    data class Boxed(
        val style: BannerState,
        val label: String? = null,
        val bodyText: String? = null,
        val captionText: String? = null,
        val captionIconRes: Int? = null,
        val leadingIconRes: Int? = null,
        val trailingIconRes: Int? = null,
        val primaryBannerAction: BannerAction? = null,
        val secondaryBannerAction: BannerAction? = null,
        val isElevated: Boolean = false,
        val trailingIconOnClick: () -> Unit,
    ) : BannerType()

    /**
     * Text is required here, unlike Boxed, where every text field is optional.
     */
    data class FullWidth(
        val text: String,
        val style: BannerState,
        val isElevated: Boolean = false,
        val iconRes: Int? = null
    ) : BannerType()
}
