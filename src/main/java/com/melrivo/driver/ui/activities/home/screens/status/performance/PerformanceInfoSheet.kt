/*
 * Explains driver performance in a modal bottom sheet built on the design system's Backdrop,
 * listing an acceptance-rate entry and a cancellation-rate entry, each with an icon, title and
 * subtitle. PerformanceInfoSheet holds the sheet state and passes BackDropContent to Backdrop as
 * custom content. BackDropContent stacks two PerformanceRateItem entries. Visibility is controlled
 * entirely by the caller's isShowing flag. The close request and the primary button both only call
 * onDismiss, so the caller must set isShowing to false for the sheet to go away.
 */
package com.melrivo.driver.ui.activities.home.screens.status.performance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Backdrop
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropHeaderItem
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropType
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonAction
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R

import branevan.icons.SystemIcons

/**
 * A bottom sheet that explains driver performance and its related rules.
 *
 * This modal uses the MelrivoDS [Backdrop] component.
 *
 * @param isShowing whether the sheet is currently visible.
 * @param onDismiss callback invoked when the user dismisses the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PerformanceInfoSheet(
    isShowing: Boolean,
    onDismiss: () -> Unit,
) {
    // Remembered across recompositions. With skipPartiallyExpanded false, the sheet may rest
    // half-open. Because confirmValueChange always returns true, every state change is accepted,
    // including a swipe to hide.
    val performanceSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
        confirmValueChange = { true }
    )


    // The theme is applied here with a fixed argument, so the sheet gets its styling whether or
    // not an outer MelrivoTheme is present. The preview wraps it in a second, default one.
    MelrivoTheme(false) {
        // CustomState swaps the standard body for BackDropContent. The header title and button
        // label come from string resources, so they follow the device locale.
        Backdrop(
            backDropType = BackdropType.CustomState(
                customContent = { BackDropContent() }
            ),
            backdropHeaderItem = BackdropHeaderItem(
                title = stringResource(R.string.driver_performance_title),
                hasCloseIcon = true
            ),
            primaryAction = ButtonAction(
                text = stringResource(R.string.performance_cancellation_rate_cta_understand),
            ) { onDismiss() },
            isVisible = isShowing,
            sheetState = performanceSheetState,
            onDismissRequest = { onDismiss() }
        )
    }
}

@Composable
internal fun BackDropContent() {
    // Puts spacing4 between the two entries and indents the whole block by spacing1 on both sides.
    // Start alignment mirrors to the right edge in right-to-left locales.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelrivoTheme.spacing.spacing3)
            .padding(horizontal = MelrivoTheme.spacing.spacing1),
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing4),
        horizontalAlignment = Alignment.Start

    ) {
        // The positive surface tint marks acceptance as the favourable metric.
        PerformanceRateItem(
            icon = SystemIcons.checkCircle,
            title = R.string.performance_acceptance_rate_title,
            subTitle = R.string.performance_acceptance_rate_subtitle,
            iconTint = MelrivoTheme.colors.surfacePositiveAlternative,
            contentDescription = "Check Icon"
        )
        // The negative label tint sets cancellation apart from the acceptance entry above.
        PerformanceRateItem(
            icon = SystemIcons.xCircle,
            title = R.string.performance_cancellation_rate_title,
            subTitle = R.string.performance_cancellation_rate_subtitle,
            iconTint = MelrivoTheme.colors.labelNegative,
            contentDescription = "X Circle Icon"
        )

    }
}

/**
 * Lays out one entry as an icon and bold title side by side, with a smaller subtitle underneath,
 * spaced spacing0_5 apart.
 */
@Composable
private fun PerformanceRateItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes subTitle: Int,
    iconTint: Color,
    contentDescription: String
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ImageVector.vectorResource needs icon to be a vector drawable resource id. It tints
            // the whole icon with iconTint.
            Icon(
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = contentDescription,
                tint = iconTint
            )
            Text(
                text = stringResource(title),
                color = MelrivoTheme.colors.labelNeutralAlternative,
                style = MelrivoTheme.typography.bodyLargeSemiBold
            )
        }
        // Uses the same label colour as the title, so only the typography separates the two lines.
        Text(
            text = stringResource(subTitle),
            color = MelrivoTheme.colors.labelNeutralAlternative,
            style = MelrivoTheme.typography.bodySmallRegular
        )
    }
}

/**
 * The three locales check the text in French, English and right-to-left Arabic with the sheet
 * forced open.
 */
@Preview(locale = "fr")
@Preview(locale = "en")
@Preview(locale = "ar")
@Composable
private fun PerformanceInfoSheetPreview() {
    MelrivoTheme {
        PerformanceInfoSheet(
            isShowing = true,
            onDismiss = { }
        )
    }
}
