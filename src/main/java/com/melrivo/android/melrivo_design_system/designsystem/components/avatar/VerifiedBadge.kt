package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.melrivo.android.melrivo_design_system.designsystem.R

/**
 * An icon to represent a verified user.
 *
 * @param [size] size of the icon. It defaults to the Local [VerifiedBadgeSize]
 */
@Composable
fun VerifiedBadge(
    size: VerifiedBadgeSize = LocalVerifiedBadgeSize.current,
) {
    // Padding comes before size, so the icon keeps size.size and the padding is added around it. A
    // null contentDescription makes accessibility services skip the icon.
    Image(
        modifier = Modifier
            .padding(size.padding)
            .size(size.size),
        painter = painterResource(id = R.drawable.system_verified),
        contentDescription = null,
    )
}
