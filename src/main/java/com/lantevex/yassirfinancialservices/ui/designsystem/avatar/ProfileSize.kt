package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Predefined profile size levels with mapped verified badge size.
 *
 * @property size Base size in DP.
 * @property iconSize Proportional icon size in DP.
 * @property verifiedBadgeSize Proportional verified badge size.
 */
enum class ProfileSize(
    internal val size: Dp,
    internal val iconSize: Dp,
    internal val verifiedBadgeSize: VerifiedBadgeSize
) {
    /**
     * iconSize is always half of size (36/72, 48/96, 80/160).
     */
    Small(
        size = 72.dp,
        iconSize = 36.dp,
        verifiedBadgeSize = VerifiedBadgeSize.XXLarge
    ),
    Medium(
        size = 96.dp,
        iconSize = 48.dp,
        verifiedBadgeSize = VerifiedBadgeSize.XXXXLarge
    ),
    /**
     * Large keeps the same badge as Medium, so the badge does not grow past Medium.
     */
    Large(
        size = 160.dp,
        iconSize = 80.dp,
        verifiedBadgeSize = VerifiedBadgeSize.XXXXLarge
    );
}
