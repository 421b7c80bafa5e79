package com.lantevex.yassirfinancialservices.ui.designsystem.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.get
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.getImageResId
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.getTitleResId
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * A Jetpack Compose content block for displaying general error screens with customizable content.
 *
 * This Composable displays an error screen using a descriptive image, title, and message, based on
 * the provided [Error] object. The error details are rendered using the app's design system for
 * typography, colors, and layout.
 *
 * ## Features:
 * - Vertically stacked: image, spacer, title, spacer, and message.
 * - Safe downcasting of [Error] to [GeneralError], falling back to [GeneralError.Generic].
 * - Fully themed using `MelrivoTheme`.
 *
 * @param modifier Optional [Modifier] to style or position the block.
 * @param error The [Error] to display; its message is shown, while the title and image come from
 * its [GeneralError] form.
 *
 * @see GeneralError For predefined error types.
 * @see Error For custom error structure.
 * @see MelrivoTheme For theming system usage.
 */
@Composable
fun GeneralErrorContent(
    modifier: Modifier = Modifier,
    error: Error = GeneralError.Generic,
) {
    // Any Error that is not a GeneralError keeps its own message below but borrows the title and
    // image of GeneralError.Generic, so the resource lookups always have a GeneralError to read
    // from.
    val generalError = error as? GeneralError ?: GeneralError.Generic

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null description, accessibility services skip this image; the title and message
        // below carry the error.
        Image(
            painter = painterResource(generalError.getImageResId()),
            contentDescription = null
        )

        // The larger gap separates the image from the text block, while the smaller one below
        // keeps title and message together.
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xxl))

        Text(
            text = stringResource(generalError.getTitleResId()),
            color = MelrivoTheme.colors.labelNegative,
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.heading3,
        )

        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.m))

        // The message is read from the original error, not from generalError, so a custom error
        // still shows its own text under the generic title.
        Text(
            text = error.message.get(),
            color = MelrivoTheme.colors.labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.captionLargeRegular,
        )
    }
}
