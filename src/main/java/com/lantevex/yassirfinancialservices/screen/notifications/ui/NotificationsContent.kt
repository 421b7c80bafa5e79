/*
 * Lays out the notifications opt-in page as a single full-screen column: a close icon, a title
 * with description, an illustration, then enable and skip buttons at the bottom. It holds no state
 * and decides nothing itself; each of the three user actions is passed straight to a
 * caller-supplied callback. The preview renders it with no-op callbacks.
 */
package com.lantevex.yassirfinancialservices.screen.notifications.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.components.onboarding.OnboardingCloseIcon
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun NotificationsContent(
    onExitRequest: () -> Unit,
    onEnableClick: () -> Unit,
    onSkipClick: () -> Unit
) {
    // Children default to start alignment, so the close icon and the illustration each override
    // their own horizontal alignment below.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Status bar padding keeps the icon from drawing under the system status bar, and End
        // alignment pins it to the trailing edge.
        OnboardingCloseIcon(
            onClick = onExitRequest,
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.End)
        )
        GenericTitleWithDescription(
            title = stringResource(R.string.notifications_screen_title),
            content = stringResource(R.string.notifications_screen_description),
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l)
        )
        // The weight of 1 makes the image take all vertical space left by the other children,
        // which pushes the buttons to the bottom. Its width is 45% of the column, for example
        // about 162dp on a 360dp-wide column. The null content description marks it as decorative
        // for accessibility services.
        Image(
            painter = painterResource(R.drawable.phone_notifications),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(0.45f)
                .align(Alignment.CenterHorizontally)
        )
        BrandedButton(
            onClick = onEnableClick,
            text = stringResource(R.string.notifications_enable_button),
            size = MelrivoButtonSize.Large,
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l)
        )
        // Small fixed gap so the two stacked buttons do not touch.
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xs))
        TextualButton(
            onClick = onSkipClick,
            text = stringResource(R.string.notifications_skip_button),
            size = MelrivoButtonSize.Large,
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l)
        )
        // The bottom spacer adds the navigation bar inset plus the xl gap, so the skip button
        // stays clear of the system navigation bar.
        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(MelrivoTheme.spacing.xl)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun NotificationsContentPreview() {
    // Surface supplies a themed background behind the preview.
    Surface {
        NotificationsContent(
            onExitRequest = {},
            onEnableClick = {},
            onSkipClick = {}
        )
    }
}
