/*
 * Draws a section header for one character: the character in bold, then a divider below it. The
 * spacing above the letter and the gap between the letter and the divider both use the theme's
 * extra-small spacing. Colors, type and spacing all come from MelrivoTheme.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
internal fun AlphabeticalHeader(
    headerChar: Char,
) {
    // fillMaxWidth sets the column's width, and the Divider inside stretches to fill it, so the
    // line spans the whole row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelrivoTheme.spacing.xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = headerChar.toString(),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodyLargeBold
        )
        // This top padding puts the same extra-small gap between the letter and the line as above
        // the letter.
        Divider(
            modifier = Modifier
                .padding(top = MelrivoTheme.spacing.xs),
            color = MelrivoTheme.colors.surfaceNeutralAlternative
        )
    }
}
