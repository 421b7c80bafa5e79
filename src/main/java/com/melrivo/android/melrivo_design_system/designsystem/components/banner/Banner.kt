/*
 * Renders a banner by switching on the sealed BannerType and passing each variant's fields to one
 * of two internal composables, so the caller picks the layout by which data class it builds. The
 * variant's style goes to the state parameter, and the caller's modifier is passed unchanged to
 * whichever composable is chosen.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal.BranevanBoxedBanner
import com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal.BranevanFullWidthBanner

@Composable
fun Banner(modifier: Modifier = Modifier, bannerType: BannerType) {
    // A new BannerType subclass needs its own branch here. Each branch only copies fields across
    // and adds no defaults or checks of its own.
    when (bannerType) {
        is BannerType.FullWidth -> BranevanFullWidthBanner(
            modifier = modifier,
            state = bannerType.style,
            text = bannerType.text,
            isElevated = bannerType.isElevated,
            iconRes = bannerType.iconRes
        )

        is BannerType.Boxed -> {
            BranevanBoxedBanner(
                modifier = modifier,
                state = bannerType.style,
                bodyText = bannerType.bodyText,
                isElevated = bannerType.isElevated,
                label = bannerType.label,
                captionText = bannerType.captionText,
                captionIconRes = bannerType.captionIconRes,
                leadingIconRes = bannerType.leadingIconRes,
                trailingIconRes = bannerType.trailingIconRes,
                trailingIconOnClick = bannerType.trailingIconOnClick,
                primaryBannerAction = bannerType.primaryBannerAction,
                secondaryBannerAction = bannerType.secondaryBannerAction
            )
        }
    }
}
