/*
 * Draws a left-chevron icon that works as a back control. A tap runs the caller's onClick, and the
 * Button role plus a localized back description let screen readers announce it.
 */
package com.lantevex.yassirfinancialservices.ui.components.common

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun GenericBackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Icon(
        painter = painterResource(id = R.drawable.system_chevron_left),
        contentDescription = stringResource(R.string.content_description_back),
        modifier = modifier.clickable(
            role = Role.Button,
            onClick = onClick
        ),
        tint = MelrivoTheme.colors.labelNeutralDefault
    )
}
