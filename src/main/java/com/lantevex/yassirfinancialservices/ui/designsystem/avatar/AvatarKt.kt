/*
 * Three public avatar composables share one pipeline and differ only in what they draw inside it.
 * Each one publishes the chosen AvatarSize's online-indicator and verified-badge sizes as
 * composition locals. It then passes the outer size, the modifier, a focus-dependent elevation
 * border and the caller's badge slot to AvatarLayout, and fills the content with initials, an icon
 * with an optional image, or an icon alone. The locals wrap AvatarLayout, so anything composed in
 * the badge slot sits inside them. Private previews render each variant at Small, Medium and
 * Large.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.AvatarBorder
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.AvatarLayout
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.IconContent
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.ImageContent
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.InitialsAvatarContent
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal.textStyle

/**
 * Shows initials built from name: the whole string goes to InitialsAvatarContent as its title, and
 * the text style comes from the size's textStyle extension. The default badge is an empty lambda,
 * so nothing is drawn in the badge slot unless the caller supplies content.
 */
@Composable
public fun InitialsAvatar(
                        name: String,
                        size: AvatarSize,
                        modifier: Modifier = Modifier,
                        isFocused: Boolean = false,
                        badge: @Composable BoxScope.() -> Unit = { /* empty badge */ },
): Unit {
  // The spread array fills CompositionLocalProvider's vararg of ProvidedValue. Providing the
  // values here, around AvatarLayout rather than inside the content, keeps both sizes in scope for
  // the badge lambda as well as the avatar body.
  CompositionLocalProvider(
    *arrayOf<ProvidedValue<*>>(
        LocalOnlineIndicatorSize provides size.onlineIndicatorSize,
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize
    ),
    content = {
      AvatarLayout(
            size = size.size,
            modifier = modifier,
            border = AvatarBorder.Elevation(isFocused),
            badge = badge,
      ) {
        InitialsAvatarContent(
                title = name,
                textStyle = size.textStyle
        )
      }
    }
  )
}

/**
 * imageUrl may be null, and null still produces a complete avatar because the icon placeholder is
 * composed unconditionally.
 */
@Composable
public fun ImageAvatar(
                     imageUrl: String?,
                     size: AvatarSize,
                     modifier: Modifier = Modifier,
                     isFocused: Boolean = false,
                     badge: @Composable BoxScope.() -> Unit = { /* empty badge */ },
): Unit {
  CompositionLocalProvider(
    *arrayOf<ProvidedValue<*>>(
        LocalOnlineIndicatorSize provides size.onlineIndicatorSize,
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize
    ),
    content = {
      AvatarLayout(
            size = size.size,
            modifier = modifier,
            border = AvatarBorder.Elevation(isFocused),
            badge = badge,
      ) {
        // The icon uses IconContent's default icon, since no iconRes is passed here, which differs
        // from IconAvatar where the caller can choose it.
        IconContent(
                size = size.iconSize
        )
        // ImageContent is composed only for a non-null URL and comes after the icon in the content
        // lambda. With null, as in all three ImageAvatar previews, only the icon remains.
        imageUrl?.let {
          ImageContent(
                  imageUrl = it
          )
        }
      }
    }
  )
}

/**
 * iconRes must be a drawable resource id, as the DrawableRes annotation marks, and defaults to
 * R.drawable.content_user. Unlike the other two variants, the icon size still comes from
 * size.iconSize.
 */
@Composable
public fun IconAvatar(
                    size: AvatarSize,
                    modifier: Modifier = Modifier,
                    @DrawableRes iconRes: Int = R.drawable.content_user,
                    isFocused: Boolean = false,
                    badge: @Composable BoxScope.() -> Unit = { /* empty badge */ },
): Unit {
  CompositionLocalProvider(
    *arrayOf<ProvidedValue<*>>(
        LocalOnlineIndicatorSize provides size.onlineIndicatorSize,
        LocalVerifiedBadgeSize provides size.verifiedBadgeSize
    ),
    content = {
      AvatarLayout(
            size = size.size,
            modifier = modifier,
            border = AvatarBorder.Elevation(isFocused),
            badge = badge,
      ) {
        IconContent(
                size = size.iconSize,
                iconRes = iconRes
        )
      }
    }
  )
}

/**
 * Each preview lays avatars in a Row with 32.dp gaps, vertically centred so the three sizes line
 * up. Badges are positioned through BoxScope.align inside the badge lambda.
 */
@Composable
@Preview
private fun InitialsAvatarPreview(): Unit {
  Row(
    horizontalArrangement = Arrangement.spacedBy(32.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    InitialsAvatar(
            name = "Jane Doe",
            size = AvatarSize.Small
    )

    // isFocused = true is passed to AvatarBorder.Elevation, so this Medium avatar shows the
    // focused border beside the unfocused Small and Large ones.
    InitialsAvatar(
            name = "Jane",
            size = AvatarSize.Medium,
            isFocused = true,
            badge = {
              OnlineIndicatorBadge(
                      isOnline = true,
                      modifier = Modifier.align(Alignment.BottomEnd)
              )
            }
    )

    // The badge is aligned BottomStart here, while every other preview badge uses BottomEnd, so
    // this avatar shows the opposite corner.
    InitialsAvatar(
            name = "Foo Bar",
            size = AvatarSize.Large,
            badge = {
              VerifiedBadge(
                      modifier = Modifier.align(Alignment.BottomStart)
              )
            }
    )
  }
}

/**
 * Every imageUrl here is null, so this preview renders only the icon placeholder under each badge.
 */
@Composable
@Preview
private fun ImageAvatarPreview(): Unit {
  Row(
    horizontalArrangement = Arrangement.spacedBy(32.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    ImageAvatar(
            imageUrl = null,
            size = AvatarSize.Small
    )

    ImageAvatar(
            imageUrl = null,
            size = AvatarSize.Medium,
            isFocused = true,
            badge = {
              VerifiedBadge(
                      modifier = Modifier.align(Alignment.BottomEnd)
              )
            }
    )

    ImageAvatar(
            imageUrl = null,
            size = AvatarSize.Large,
            badge = {
              VerifiedBadge(
                      modifier = Modifier.align(Alignment.BottomEnd)
              )
            }
    )
  }
}

@Composable
@Preview
private fun IconAvatarPreview(): Unit {
  Row(
    horizontalArrangement = Arrangement.spacedBy(32.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    IconAvatar(
            size = AvatarSize.Small
    )

    IconAvatar(
            size = AvatarSize.Medium,
            isFocused = true,
            badge = {
              OnlineIndicatorBadge(
                      isOnline = true,
                      modifier = Modifier.align(Alignment.BottomEnd)
              )
            }
    )

    IconAvatar(
            size = AvatarSize.Large,
            badge = {
              VerifiedBadge(
                      modifier = Modifier.align(Alignment.BottomEnd)
              )
            }
    )
  }
}

/**
 * Repeats the IconAvatar preview with R.drawable.finance_wallet in place of the default icon,
 * showing a custom icon at all three sizes.
 */
@Composable
@Preview
private fun CustomIconAvatarPreview(): Unit {
  Row(
    horizontalArrangement = Arrangement.spacedBy(32.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    IconAvatar(
            size = AvatarSize.Small,
            iconRes = R.drawable.finance_wallet
    )

    IconAvatar(
            size = AvatarSize.Medium,
            iconRes = R.drawable.finance_wallet,
            isFocused = true,
            badge = {
              OnlineIndicatorBadge(
                      isOnline = true,
                      modifier = Modifier.align(Alignment.BottomEnd)
              )
            }
    )

    IconAvatar(
            size = AvatarSize.Large,
            iconRes = R.drawable.finance_wallet,
            badge = {
              VerifiedBadge(
                      modifier = Modifier.align(Alignment.BottomEnd)
              )
            }
    )
  }
}
