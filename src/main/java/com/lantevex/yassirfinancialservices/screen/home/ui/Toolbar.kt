/*
 * Builds a top bar with a back button at the start that calls the exit action read from
 * LocalExitRequest, and a tappable initials avatar at the end that animates in only once a user
 * name is present.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.components.common.CircularBackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.InitialsAvatar
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalExitRequest

@Composable
fun Toolbar(name: UserName?, onAvatarClick: () -> Unit, modifier: Modifier = Modifier) {
    val exitRequested = LocalExitRequest.current
    // This spacer is emitted before the Row, so it sits in the caller's layout rather than inside
    // the row.
    Spacer(Modifier.height(MelrivoTheme.spacing.m))
    Row(
        modifier = modifier.padding(horizontal = MelrivoTheme.spacing.l),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularBackButton(onClick = exitRequested::invoke)
        // Weight 1 takes all leftover row width, pushing the avatar to the far end.
        Spacer(modifier = Modifier.weight(1f))
        val userName = name
        // While the exit animation runs after name turns null, the content is still drawn, so the
        // empty-string fallback is what it shows.
        AnimatedVisibility(visible = userName != null) {
            InitialsAvatar(
                name = userName?.fullName ?: "",
                size = AvatarSize.Medium,
                modifier = Modifier.clickableNoIndication(onAvatarClick),
            )
        }
    }
}

// Clickable without a ripple or other press indication.
private fun Modifier.clickableNoIndication(onClick: () -> Unit): Modifier = composed {
    // composed gives each use of this modifier its own remembered interaction source that survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
    )
}
