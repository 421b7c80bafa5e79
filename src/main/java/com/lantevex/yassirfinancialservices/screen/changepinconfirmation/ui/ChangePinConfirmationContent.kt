/*
 * Draws the PIN-changed confirmation sheet as a centered column with a success message, a green
 * check-mark image and a Done button. It holds no state and does no navigation of its own. The
 * caller decides what Done does by passing onDoneClick, so the layout does not depend on how the
 * sheet was reached.
 */
package com.lantevex.yassirfinancialservices.screen.changepinconfirmation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetSpacer
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun ChangePinConfirmationContent(
    onDoneClick: () -> Unit
) {
    // navigationBarsPadding keeps the Done button clear of the system navigation bar when the
    // sheet sits at the bottom of the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SheetSpacer()

        Text(
            modifier = Modifier.padding(MelrivoTheme.spacing.l),
            text = stringResource(R.string.change_pin_changed_successfully),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading4,
            textAlign = TextAlign.Center
        )

        // contentDescription is null, so accessibility services treat the check mark as
        // decorative; the text above already states the result.
        Image(
            modifier = Modifier.size(80.dp),
            painter = painterResource(R.drawable.check_mark_green),
            contentDescription = null
        )

        // The button only forwards onDoneClick and has no logic of its own.
        BrandedButton(
            modifier = Modifier.padding(MelrivoTheme.spacing.l),
            onClick = onDoneClick,
            text = stringResource(R.string.general_done),
            size = MelrivoButtonSize.Large
        )
    }
}

// Preview of the confirmation sheet on a surface.
@Composable
private fun ChangePinConfirmationContent() {
    // Surface gives the preview a background and content colour, and the empty lambda makes Done
    // do nothing.
    Surface {
        ChangePinConfirmationContent {}
    }
}
