/*
 * Draws an X icon that works as a close control, built the same way as the back button. A tap
 * calls onClick, and the Button role and a localized close description make it accessible.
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
fun GenericCloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Icon(
        painter = painterResource(id = R.drawable.system_x_close),
        contentDescription = stringResource(R.string.content_description_close),
        modifier = modifier.clickable(
            role = Role.Button,
            onClick = onClick
        ),
        tint = MelrivoTheme.colors.labelNeutralDefault
    )
}
