/*
 * Shows a user's first and last name on one line, with an optional underlined "change" link after
 * it that is drawn only when a click handler is given.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun UserNameText(
    name: UserName,
    modifier: Modifier = Modifier,
    onChangeClick: (() -> Unit)? = null
) {

    // Centring vertically lines up the two texts, which use different typography sizes.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name is the first name and last name joined by one space. weight(1f) lets the name
        // take whatever width the link leaves, which pushes the link to the end of the row.
        Text(
            text = "${name.firstName} ${name.lastName}",
            modifier = Modifier.weight(1f),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodyLargeBold
        )
        // When onChangeClick is null, no link is added. Otherwise the link is clickable and has
        // the Button role for accessibility services.
        onChangeClick?.let {
            Text(
                text = stringResource(R.string.onboarding_change),
                modifier = Modifier.clickable(
                    role = Role.Button,
                    onClick = it
                ),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallRegular,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}
