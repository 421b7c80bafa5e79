package com.lantevex.yassirfinancialservices.ui.components.customertopup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * A composable for [TransactionDirectionRow].
 *
 * @param title The title.
 * @param phoneNumberMasked The phone number masked.
 * @param avatar The avatar to display on top of the text.
 * */
@Composable
fun AvatarWithText(title: String, phoneNumberMasked: String? = null, avatar: @Composable () -> Unit) {
    // Fixed 92dp width keeps neighbouring entries the same size; with maxLines = 1 below, long
    // titles and numbers are cut to one line instead of widening or wrapping.
    Column(modifier = Modifier.width(92.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        avatar()

        Spacer(Modifier.height(MelrivoTheme.spacing.xs))

        Text(
            title,
            color = MelrivoTheme.colors.labelNeutralDefault,
            maxLines = 1,
            style = MelrivoTheme.typography.bodySmallSemiBold,
        )

        // With no number, its spacer is skipped too, so the column ends right under the title.
        if (phoneNumberMasked != null) {
            Spacer(Modifier.height(MelrivoTheme.spacing.xxs))

            // Phone numbers are always laid out left to right, even in RTL locales.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Only this text is forced left to right; the title keeps the locale's direction.
                Text(
                    phoneNumberMasked,
                    color = MelrivoTheme.colors.labelNeutralAlternative,
                    maxLines = 1,
                    style = MelrivoTheme.typography.captionLargeRegular,
                )
            }
        }
    }
}
