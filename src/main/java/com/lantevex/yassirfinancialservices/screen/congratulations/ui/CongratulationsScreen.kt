/*
 * Shows the final onboarding congratulations step: a title with a description, a decorative
 * illustration and a large branded button. The button hands its click to the caller's
 * onOpenWalletClick. The three parts are stacked in a Column, and the image's weight keeps the
 * button at the bottom. The preview shows the screen inside a Surface with a no-op callback.
 */
package com.lantevex.yassirfinancialservices.screen.congratulations.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun CongratulationsScreen(
    onOpenWalletClick: () -> Unit,
) {
    // The theme's horizontal padding applies to all three children, and centering keeps the
    // half-width image and the button in the middle.
    Column(
        modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // statusBarsPadding comes before the fixed 56dp top gap, so the title clears the status
        // bar and then gets its own spacing.
        GenericTitleWithDescription(
            title = stringResource(R.string.onboarding_congrats_title),
            content = stringResource(R.string.onboarding_congrats_description),
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(top = 56.dp, bottom = MelrivoTheme.spacing.xxxxl)
        )
        // weight(1f) gives the image the height left over after the title and button are measured,
        // which pushes the button down. Its width is half the column, and a null
        // contentDescription marks it as decorative.
        Image(
            painter = painterResource(R.drawable.woman_jumping),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(fraction = 0.5f)
        )
        // navigationBarsPadding is applied first, so the theme's top and bottom spacing is added
        // on top of the system navigation bar inset.
        BrandedButton(
            text = stringResource(R.string.onboarding_congrats_open_wallet),
            onClick = onOpenWalletClick,
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    top = MelrivoTheme.spacing.xxxl,
                    bottom = MelrivoTheme.spacing.xl
                ),
            size = MelrivoButtonSize.Large
        )
    }
}

@Composable
private fun CongratulationsScreenPreview() {
    Surface {
        CongratulationsScreen(
            onOpenWalletClick = {},
        )
    }
}
