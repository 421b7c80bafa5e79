/*
 * Lays out a settings header row with an initials avatar for the user's full name, then that name
 * as a heading.
 */
package com.lantevex.yassirfinancialservices.screen.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.InitialsAvatar
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun NameHeader(name: UserName) {
  // Outer padding gives the row an xl gap below and l on both sides; bottom alignment puts the
  // name's bottom edge level with the avatar's.
  Row(
      modifier =
          Modifier.padding(bottom = MelrivoTheme.spacing.xl)
              .padding(horizontal = MelrivoTheme.spacing.l),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Bottom,
  ) {
    // Avatar shows only the initials, no extra content
    InitialsAvatar(name = name.fullName, size = AvatarSize.Medium) {}
    // A fixed m-wide gap between avatar and name, since Arrangement.Start adds no spacing.
    Spacer(modifier = Modifier.width(MelrivoTheme.spacing.m))

    // Shows the same fullName the avatar receives, so both come from one UserName.
    Text(
        text = name.fullName,
        color = MelrivoTheme.colors.labelNeutralDefault,
        style = MelrivoTheme.typography.heading3,
    )
  }
}
