/*
 * Draws a circular edit badge: a neutral-surface circle with elevation around a camera image,
 * sized and inset by EditBadgeSize. Its size comes from LocalEditBadgeSize unless one is passed,
 * and the click handler decides whether the badge reacts to touch.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow.melrivoElevation
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun EditBadge(
    size: EditBadgeSize = LocalEditBadgeSize.current,
    onEditBadgeClick: (() -> Unit)? = {},
) {
    Box(
        modifier = Modifier
            .size(size.size)
            .background(MelrivoTheme.colors.surfaceNeutralDefault, CircleShape)
            .clip(CircleShape)
            .padding(size.padding)
            .melrivoElevation(ElevationStyle.Light4, shape = CircleShape, ShadowPosition.Bottom)
            .then(if (onEditBadgeClick != null) Modifier.clickable(onClick = onEditBadgeClick) else Modifier),
    ) {
        // The image adds size.padding again inside the already padded Box, so it is inset by twice
        // that padding on each side; for Large, that is size36 less two size4 insets per side. A
        // null contentDescription marks it as decorative for accessibility.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomEnd)
                .padding(size.padding),
            painter = painterResource(
                R.drawable.ic_camera_component_instance,
            ),
            contentDescription = null,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EditBadgePreview() {
    MelrivoTheme {
        EditBadge(EditBadgeSize.Large)
    }
}
