/*
 * Draws a rounded, full-width row that lets the user pick how a code is entered, one equal-width
 * item per entry in codeInputMethodItems. Tapping an item passes its method to onSelection. The
 * item whose method equals selectedMethod is shown as selected. The picker keeps no selection of
 * its own, so the caller must pass the new choice back as selectedMethod for the highlight to
 * move.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.methodpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun CodeInputMethodPicker(
    modifier: Modifier = Modifier,
    onSelection: (CodeInputMethod) -> Unit,
    selectedMethod: CodeInputMethod
) {
    // clip comes before background so the fill is cut to the 40dp corners; in the reverse order
    // the background would paint square corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(40.dp))
            .background(MelrivoTheme.colors.surfaceNeutralAlternative),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        codeInputMethodItems.forEach { item ->
            val interactionSource = remember { MutableInteractionSource() }
            // weight(1f) gives every item an equal share of the row, so with N items each takes
            // 1/N of its width; indication null removes the press ripple while Role.Button still
            // exposes it as a button.
            CodeInputMethodPickerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onClick = { onSelection(item.method) },
                    ),
                title = stringResource(item.titleId),
                selected = item.method == selectedMethod
            )
        }
    }

}

@Preview(showBackground = true, widthDp = 330, heightDp = 128, showSystemUi = true)
@Composable
private fun CodeSourcePickerQrChosenPreview() {
    CodeInputMethodPicker(
        onSelection = {},
        selectedMethod = CodeInputMethod.QrCode
    )
}

@Preview(showBackground = true, widthDp = 330, heightDp = 128, showSystemUi = true)
@Composable
private fun CodeSourcePickerManualChosenPreview() {
    // Matches the previous preview but with Manual selected, so the two selected states can be
    // compared.
    CodeInputMethodPicker(
        onSelection = {},
        selectedMethod = CodeInputMethod.Manual
    )
}
