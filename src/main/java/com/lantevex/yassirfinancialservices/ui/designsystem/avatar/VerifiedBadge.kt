/*
 * Shows the verified drawable at a VerifiedBadgeSize taken from the caller or from
 * LocalVerifiedBadgeSize, with no content description.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * Displays a verified badge with size and padding.
 *
 * @param badgeSize Size configuration for the badge.
 */
@Composable
fun VerifiedBadge(
    modifier: Modifier = Modifier,
    badgeSize: VerifiedBadgeSize = LocalVerifiedBadgeSize.current
) {
    // Padding comes before size, so it lies outside the sized image and the footprint is size plus
    // twice the padding on each axis.
    Image(
        modifier = modifier
            .padding(badgeSize.padding)
            .size(badgeSize.size),
        painter = painterResource(R.drawable.system_verified),
        contentDescription = null
    )
}
