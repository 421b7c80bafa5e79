/*
 * Renders the card shown when permission to read contacts has been denied: an image, a title, a
 * subtitle and a small secondary button, stacked and centred. The composable holds no state of its
 * own. It reports the screen to analytics through the caller's callback from the onResume hook,
 * and it leaves the actual permission request to onEnablePermissionClick. A private function at
 * the end calls it with empty callbacks.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.components.shadow.themedShadow
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * Both callbacks come from the caller, so what "enable" does, such as opening settings or asking
 * again, is decided outside this function.
 */
@Composable
fun ReadContactPermissionDenied(
    onEnablePermissionClick: () -> Unit,
    onLogAnalyticsScreen: () -> Unit
) {

    // Analytics is logged from the lifecycle resume callback, not in the composable body, which
    // would run again on every recomposition.
    DisposableEffectWithLifecycle(
        onResume = { onLogAnalyticsScreen() }
    )

    // One shape instance feeds both the shadow and the background, so the shadow outline follows
    // the same 8dp rounded corners as the filled card.
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here: padding is applied first, so the shadow and background are
    // drawn inside the vertical xl spacing rather than across it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MelrivoTheme.spacing.xl)
            .themedShadow(4.dp, shape)
            .background(
                color = MelrivoTheme.colors.surfaceNeutralTertiary,
                shape = shape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and read the title and subtitle text.
        Image(
            painter = painterResource(id = com.lantevex.yassirfinancialservices.ui.designsystem.R.drawable.contact_permission_denied_avatar),
            contentDescription = null,
            modifier = Modifier
                .padding(top = MelrivoTheme.spacing.l)
                .size(64.dp),
        )
        Text(
            modifier = Modifier
                .padding(top = MelrivoTheme.spacing.xs),
            text = stringResource(id = R.string.p2p_contact_list_permission_denied_title),
            style = MelrivoTheme.typography.captionLargeSemiBold,
            color = MelrivoTheme.colors.labelNeutralDefault
        )
        // The subtitle uses the regular caption weight, while the title above uses semi-bold.
        Text(
            modifier = Modifier
                .padding(
                    top = MelrivoTheme.spacing.xs,
                ),
            text = stringResource(id = R.string.p2p_contact_list_permission_denied_subtitle),
            style = MelrivoTheme.typography.captionLargeRegular,
            color = MelrivoTheme.colors.labelNeutralDefault
        )
        // The wide xxl start, end and bottom padding keeps the button narrower than the card and
        // leaves space below it; the click is passed straight through.
        SecondaryButton(
            modifier = Modifier
                .padding(
                    start = MelrivoTheme.spacing.xxl,
                    top = MelrivoTheme.spacing.m,
                    end = MelrivoTheme.spacing.xxl,
                    bottom = MelrivoTheme.spacing.xxl,
                ),
            text = stringResource(id = R.string.p2p_contact_list_permission_denied_enable_action),
            onClick = onEnablePermissionClick,
            size = MelrivoButtonSize.Small,
        )
    }
}

/**
 * Calls the card with no-op callbacks, so it renders without analytics or any permission handling.
 */
@Composable
private fun ReadContactPermissionDeniedPreview() {
    ReadContactPermissionDenied(
        onEnablePermissionClick = { },
        onLogAnalyticsScreen = { }
    )
}
