/*
 * Shows a left-chevron icon from the design-system resources that works as a back control, calling
 * onClick when tapped.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.lantevex.yassirfinancialservices.ui.designsystem.R

@Composable
fun BackIcon(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Clickable is chained after the caller's modifier, so the icon itself is the tap target;
    // Role.Button and the content description let accessibility services announce it as a labelled
    // button.
    Icon(
        painter = painterResource(id = R.drawable.system_chevron_left),
        contentDescription = stringResource(id = R.string.content_description_back),
        modifier = modifier.clickable(role = Role.Button, onClick = onClick),
    )
}
