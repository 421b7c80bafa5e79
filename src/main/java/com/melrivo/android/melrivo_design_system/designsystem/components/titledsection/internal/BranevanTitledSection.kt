/*
 * Renders a titled section as a top-aligned column. The variant is resolved to a TitleSectionStyle
 * through getStyle, its typography keys become text styles through the theme's fromToken, and the
 * colors come from MelrivoTheme. Only the title is required. A null caption, subtitle or
 * description removes that row completely, with no blank space left behind.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.TitledSectionVariant
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

@Composable
internal fun BranevanTitledSection(
    modifier: Modifier = Modifier,
    variant: TitledSectionVariant,
    horizontalAlignment: Alignment.Horizontal,
    title: String,
    subtitle: String?,
    caption: String?,
    description: String?
) {
    val typography = MelrivoTheme.typography
    val colors = MelrivoTheme.colors
    // Resolved on each recomposition; getStyle only picks one of four fixed token objects, so a
    // given variant always yields the same style.
    val style = variant.getStyle()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        // The caption is drawn first, above the title, even though it is passed after subtitle and
        // before description.
        if (caption != null)
            Text(
                text = caption,
                color = colors.labelPrimary,
                style = typography.fromToken(style.caption),
            )
        Text(
            text = title,
            color = colors.labelNeutralDefault,
            style = typography.fromToken(style.title),
        )
        if (subtitle != null)
            Text(
                text = subtitle,
                color = colors.labelNeutralDefault,
                style = typography.fromToken(style.subtitle),
            )
        // The spacer sits inside the null check, so the small gap appears only when a description
        // follows. The Level2 preview, for example, ends directly after its subtitle.
        if (description != null) {
            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing0_5))
            Text(
                text = description,
                color = colors.labelNeutralAlternative,
                style = typography.fromToken(TypographyKey.BodySmallRegular),
            )
        }
    }
}
