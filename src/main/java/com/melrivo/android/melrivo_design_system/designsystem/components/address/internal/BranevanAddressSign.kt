/*
 * Draws the vertical marker for one address stop: a tinted stop icon between two solid line
 * segments, centred in a column. The position supplies both segment heights through
 * getLineHeights, using the extended-length flag, and also the colour key for the icon tint. Line
 * is the plain filled bar drawn for each segment.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.address.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun BranevanAddressSign(position: Position, hasExtendedLength: Boolean) {
    // A zero height in either field collapses that segment, leaving only the icon on that side.
    val lineHeights = position.getLineHeights(hasExtendedLength)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Line(lineHeight = lineHeights.top)
        // The position's name serves as the accessibility description, and the size2 padding above
        // and below keeps a gap between the icon and each segment.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_map_stop),
            contentDescription = position.name,
            modifier = Modifier
                .padding(
                    top = SizeConstants.size2,
                    bottom = SizeConstants.size2,
                ),
            tint = MelrivoTheme.colors.fromToken(position.borderColorKey),
        )
        Line(lineHeight = lineHeights.bottom)
    }
}

/**
 * Width defaults to size2 and colour to surfacePrimaryContainer, so callers normally pass only the
 * height.
 */
@Composable
fun Line(
    lineHeight: Dp,
    width: Dp = SizeConstants.size2,
    lineColor: Color = MelrivoTheme.colors.surfacePrimaryContainer,
) {
    Box(
        modifier = Modifier
            .width(width)
            .height(lineHeight)
            .background(lineColor),
    )
}
