/*
 * Draws a full-width row with a back button at the start and, when a user name is given, an
 * initials avatar at the end. The back button gets its click action from the LocalExitRequest
 * composition local, so a value must be provided higher in the tree.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.InitialsAvatar
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.components.shadow.themedShadow
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest

@Composable
fun Toolbar(userName: String?, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BackIcon()
        // The weighted spacer takes all leftover width, pushing the avatar to the right edge; with
        // a null name the row holds only the back button.
        Spacer(Modifier.weight(1f))
        userName?.let {
            InitialsAvatar(name = it, size = AvatarSize.Medium)
        }
    }
}

@Composable
private fun BackIcon() {
    // This is read during composition, so a click runs whatever exit action the nearest provider
    // supplies.
    val onBackClick = LocalExitRequest.current
    TextualButton(
        modifier = Modifier.themedShadow(elevation = MelrivoTheme.spacing.s, shape = CircleShape),
        onClick = onBackClick::invoke,
        iconResId = R.drawable.system_arrow_left,
        contentDescription = stringResource(R.string.content_description_back)
    )
}
