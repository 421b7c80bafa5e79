/*
 * Lays out the confirm-name onboarding screen as one top-aligned column: a close icon at the top
 * end, a title with description, the user's name, and a forward button pushed toward the bottom.
 * It keeps no state of its own. Both callbacks go straight to the close icon and the button, so
 * the caller decides what leaving and moving on do.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.components.onboarding.OnboardingCloseIcon
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun ConfirmNameContent(
    name: UserName,
    onExitRequest: () -> Unit,
    onNextClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // statusBarsPadding keeps the icon clear of the status bar, and align(End) overrides the
        // column's Start alignment for this child only.
        OnboardingCloseIcon(onExitRequest, modifier = Modifier.statusBarsPadding().align(Alignment.End))

        GenericTitleWithDescription(
            title = stringResource(R.string.onboarding_confirm_name_title),
            content = stringResource(R.string.onboarding_confirm_name_content),
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
        )

        UserNameText(
            name = name,
            modifier =
                Modifier.padding(
                    horizontal = MelrivoTheme.spacing.l,
                    vertical = MelrivoTheme.spacing.xl,
                ),
        )

        // The weighted spacer takes whatever height is left, which pushes the button and the
        // bottom spacer to the lower edge of the available space.
        Spacer(Modifier.weight(1f))

        // The button shows only an arrow icon, so the content description is its only spoken
        // label.
        BrandedButton(
            onClick = onNextClick,
            modifier = Modifier.align(Alignment.End).padding(horizontal = MelrivoTheme.spacing.l),
            iconResId = R.drawable.system_arrow_right,
            size = MelrivoButtonSize.ExtraLarge,
            contentDescription = stringResource(R.string.content_description_system_arrow_right)
        )

        // navigationBarsPadding adds the navigation bar inset to the xl height, so the button
        // stays above the system bar.
        Spacer(Modifier.navigationBarsPadding().height(MelrivoTheme.spacing.xl))
    }
}
