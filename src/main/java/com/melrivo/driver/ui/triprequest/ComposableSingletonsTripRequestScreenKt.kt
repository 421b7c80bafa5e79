/*
 * Holds shared row content for a cancel control: a close icon followed by the localized cancel
 * label, drawn inside whatever RowScope invokes it.
 */
package com.melrivo.driver.ui.triprequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.theme.gellix
import branevan.icons.SystemIcons

/**
 * The icon's end padding uses the theme's spacing to separate it from the text, and its size and
 * neutral tint come from the design system; the label uses 14 sp SemiBold gellix with a 20 sp line
 * height.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(SystemIcons.xClose),
        contentDescription = "Cross Icon Button",
        modifier = Modifier
            .padding(end = MelrivoTheme.spacing.spacing1)
            .size(SizeConstants.size16),
        tint = MelrivoTheme.colors.labelNeutralDefault
    )
    Text(
        text = stringResource(R.string.cancel),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = gellix,
        lineHeight = 20.sp,
    )
}
