/*
 * Renders a Material 3 TopAppBar whose title, navigation icon and trailing actions are chosen from
 * the sealed TopBarContentType and TopBarActionType values. BranevanTopAppBar builds the bar and
 * passes contentType to MainContent, which picks DropDown, TitleContent, AddressContent or the
 * search input. It passes actionType to ActionContent, which picks a switch, slot, avatar, textual
 * button or up to three icon buttons through ActionButtonContent. showBackground drives both the
 * bottom shadow and the container colour. No state is kept here: every value and click handler
 * comes from the caller, and the previews at the end render sample combinations.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.melrivo.android.melrivo_design_system.designsystem.components.topBar.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.ImageAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.AvatarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.TextualButton
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.search.MelrivoSearchInput
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.Switch
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.ToggleType
import com.melrivo.android.melrivo_design_system.designsystem.components.topBar.TopBarAction
import com.melrivo.android.melrivo_design_system.designsystem.components.topBar.TopBarActionType
import com.melrivo.android.melrivo_design_system.designsystem.components.topBar.TopBarContentType
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.elevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Custom top bar used in Branevan project
 *
 * @param contentType content type, see [TopBarContentType]
 * @param actionType action in the top bar, see [TopBarActionType], If it's null no action button will
 * be displayed in the top bar
 * @param showBackground show or hide background in the top bar
 * @param leadingIconRes  res of the leading icon
 * @param leadingIconClick click listener for the leading icon
 */
@Composable
fun BranevanTopAppBar(
    contentType: TopBarContentType,
    actionType: TopBarActionType? = null,
    showBackground: Boolean = true,
    @DrawableRes leadingIconRes: Int? = null,
    leadingIconClick: () -> Unit
) {

    // The title slot holds a full-width Row. The navigation slot stays empty when leadingIconRes
    // is null, and the actions slot stays empty when actionType is null.
    TopAppBar(
        title = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        Modifier.run {
                            // End padding applies only to Search content, and the first matching
                            // branch wins. Search with no action gets spacing2, even when there is
                            // also no leading icon. Search with an action but no leading icon gets
                            // spacing1. Search with both gets none, and every other content type
                            // gets none.
                            if (contentType is TopBarContentType.Search && actionType == null) {
                                // Inside Modifier.run the receiver is the plain Modifier, so
                                // padding here starts a new chain. The else branch returns that
                                // empty Modifier, which then() leaves unchanged.
                                padding(end = MelrivoTheme.spacing.spacing2)
                            } else if (contentType is TopBarContentType.Search && leadingIconRes == null) {
                                padding(end = MelrivoTheme.spacing.spacing1)
                            } else this
                        }
                    ),
                horizontalArrangement = when (contentType) {
                    is TopBarContentType.DropDown -> Arrangement.Center
                    else -> Arrangement.Start
                },
                verticalAlignment = Alignment.Top,
            ) {
                // Only DropDown content is centred horizontally by the Row arrangement above.
                // Title, Address and Search start at the leading edge, and every type is
                // top-aligned.
                MainContent(contentType)
            }
        },
        modifier = Modifier
            .then(
                when {
                    // The Light1 shadow with a rectangle shape at the bottom edge is added only
                    // together with the surface container colour set below. Without a background
                    // the bar is flat and transparent.
                    showBackground -> Modifier.elevation(
                        style = ElevationStyle.Light1,
                        shape = RectangleShape,
                        shadowPosition = ShadowPosition.Bottom
                    )
                    else -> Modifier
                }
            ),
        navigationIcon = {
            if (leadingIconRes != null) {
                // The IconButton owns the click and its touch target, so leadingIconClick fires
                // from anywhere in the button, not just the drawn icon.
                IconButton(onClick = leadingIconClick) {
                    // leadingIconContent returns something that is invoked at once with no
                    // arguments. Its result is what gets drawn inside the button.
                    leadingIconContent(leadingIconRes = leadingIconRes)()
                }
            }
        },
        actions = {
            if (actionType != null) {
                // Every action type except Actions gets a trailing spacing2 gap before the bar's
                // edge. Actions skips it because ActionButtonContent already pads its own Row by
                // spacing1 on every side.
                ActionContent(actionType)
                if (actionType !is TopBarActionType.Actions) {
                    Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing2))
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (showBackground) {
                // Transparent lets whatever lies behind the bar show through when showBackground
                // is false.
                MelrivoTheme.colors.surfaceNeutralDefault
            } else Color.Transparent
        )
    )
}

/**
 * Main content of the top bar
 *
 * @param type content type
 */
@Composable
private fun MainContent(type: TopBarContentType) {
    // Search forwards its value, change callback, enabled flag, placeholder and label unchanged,
    // so text state lives with the caller. The bar only displays type.value and reports edits
    // through onValueChange.
    when (type) {
        // Title content type
        is TopBarContentType.Title -> TitleContent(title = type)
        // Address content type
        is TopBarContentType.Address -> AddressContent(address = type)
        // Search content type
        is TopBarContentType.Search -> MelrivoSearchInput(
            value = type.value,
            onValueChange = type.onValueChange,
            enabled = type.enabled,
            placeholder = type.placeholder,
            label = type.label,
        )
        // Drop down content type
        is TopBarContentType.DropDown -> DropDown(
            label = type.label,
            onClick = type.onClick
        )
    }
}

/**
 * DropDown composable
 *
 * @param label label of the dropdown
 * @param onClick listener on the dropdown click
 */
@Composable
private fun DropDown(label: String, onClick: () -> Unit) {

    // Modifier order shapes the pill. Clipping to RoundedCornerShape(99) uses 99 percent corners,
    // which fully rounds both ends. The background comes after the clip, so the fill takes the
    // pill shape. The padding comes after the background, so the fill surrounds the label. The
    // click has no ripple because indication is null, and Role.Button lets accessibility services
    // announce it as a button.
    Box(
        modifier = Modifier
            .elevation(
                style = ElevationStyle.Light3,
                shape = CircleShape,
                shadowPosition = ShadowPosition.Bottom,
            )
            .clip(RoundedCornerShape(99))
            .background(color = MelrivoTheme.colors.surfaceNeutralDefault)
            .padding(horizontal = MelrivoTheme.spacing.spacing3, vertical = MelrivoTheme.spacing.spacing1_25)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row itself aligns to the top, but the label and chevron each re-centre themselves
        // vertically, so a taller label keeps the 16-size chevron level with it. They are spaced
        // spacing1 apart.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = label,
                style = MelrivoTheme.typography.bodySmallSemiBold
            )

            // The chevron is decorative (null contentDescription); the label text is what
            // accessibility reads.
            Icon(
                modifier = Modifier
                    .size(SizeConstants.size16)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
            )
        }
    }
}

/**
 * Title composable
 *
 * @param title [TopBarContentType.Title] - title bar content type
 */
@Composable
private fun TitleContent(title: TopBarContentType.Title) {
    // The first row holds the title, an optional star and rating; the subtitle, when present, sits
    // on a second line below. Each text is limited to one line with an ellipsis.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // Title
            if (title.title != null) {
                // title is nullable, so a Title with only a rating or subtitle still renders.
                Text(
                    text = title.title,
                    style = MelrivoTheme.typography.heading6,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // This spacing1 gap is added whether or not the title or rating exist. A rating with
            // no title therefore still starts after the gap, and a title with no rating has
            // trailing space.
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))

            // Rating
            if (title.ratingText != null) {
                // The star icon and its spacing0_5 gap appear only together with the rating text.
                // The star is centred vertically against the taller heading text.
                Icon(
                    painter = painterResource(id = R.drawable.ic_star_full),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )

                Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_5))

                Text(
                    text = title.ratingText,
                    style = MelrivoTheme.typography.bodyLargeRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // subtitle
        if (title.subtitle != null) {
            // The subtitle uses body style, one line, ellipsised, and is skipped entirely when
            // null.
            Text(
                text = title.subtitle,
                style = MelrivoTheme.typography.bodyLargeRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


/**
 * Address composable
 *
 * @param address [TopBarContentType.Address] - address content type
 */
@Composable
private fun AddressContent(address: TopBarContentType.Address) {
    // Unlike TitleContent, this Column fills the available width. The title is not null-checked
    // here, so it is always drawn.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and a 20-size right chevron tinted labelSecondary are spaced spacing0_5 apart,
        // and both are centred vertically in the row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
            verticalAlignment = Alignment.Top
        ) {
            // Title
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = address.title,
                style = MelrivoTheme.typography.heading6,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Chevron icon
            Icon(
                modifier = Modifier
                    .size(SizeConstants.size20)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = MelrivoTheme.colors.labelSecondary,
            )
        }

        // Subtitle
        if (address.subtitle != null) {
            // The subtitle appears on its own line only when non-null.
            Text(
                text = address.subtitle,
                style = MelrivoTheme.typography.bodyLargeRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Action composable
 *
 * @param type  [TopBarActionType] action of the top bar
 */
@Composable
private fun ActionContent(type: TopBarActionType) {
    // Each TopBarActionType case renders a different component. Switch passes false as the first
    // LargeSwitch argument and the action's title as the second, and forwards checked, enabled and
    // onToggle. Slot calls the caller's composable directly, with no wrapping modifiers.
    when (type) {
        // Switch
        is TopBarActionType.Switch -> Switch(
            modifier = Modifier,
            checked = type.checked,
            enabled = type.enabled,
            type = ToggleType.LargeSwitch(false, type.title),
            onToggle = type.onToggle
        )
        // Slot
        is TopBarActionType.Slot -> type.slot()
        // Image avatar
        is TopBarActionType.Avatar -> ImageAvatar(
            imageUrl = type.imageUrl,
            resourceId = type.resourceId,
            size = AvatarSize.Medium,
            modifier = Modifier.clickable(
                interactionSource = remember {
                    // The remembered interaction source keeps the same instance across
                    // recompositions. With indication null, tapping the avatar calls onClick
                    // without any ripple.
                    MutableInteractionSource()
                },
                indication = null,
                onClick = type.onClick
            ),
        )
        // Textual button
        is TopBarActionType.Button -> TextualButton(
            text = type.text,
            onClick = type.onClick,
            enabled = type.enabled
        )
        // Actions
        is TopBarActionType.Actions -> ActionButtonContent(type)
    }
}

/**
 * Action button composable
 *
 * @param actions  [TopBarActionType.Actions]
 */
@Composable
private fun ActionButtonContent(actions: TopBarActionType.Actions) {
    // Up to three icon buttons are laid out left to right in first, second, third order. The whole
    // row is padded by spacing1, which stands in for the spacer other action types receive.
    Row(
        modifier = Modifier.padding(MelrivoTheme.spacing.spacing1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // Each slot is drawn only when it is non-null, and absent slots leave no gap. For example,
        // only first and third gives two adjacent buttons.
        if (actions.firstAction != null) {
            IconButton(
                onClick = actions.firstAction.onClick
            ) {
                // The icons are forced to size 20 and tinted labelNeutralDefault, whatever colour
                // the drawable has. They have no contentDescription.
                Icon(
                    painter = painterResource(actions.firstAction.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(SizeConstants.size20),
                    tint = MelrivoTheme.colors.labelNeutralDefault,
                )
            }
        }

        // The second slot follows the same rule: skipped entirely when null.
        if (actions.secondAction != null) {
            IconButton(
                onClick = actions.secondAction.onClick
            ) {
                Icon(
                    painter = painterResource(actions.secondAction.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(SizeConstants.size20),
                    tint = MelrivoTheme.colors.labelNeutralDefault,
                )
            }
        }

        // The third slot ends the row; no further actions are read.
        if (actions.thirdAction != null) {
            IconButton(
                onClick = actions.thirdAction.onClick
            ) {
                Icon(
                    painter = painterResource(actions.thirdAction.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(SizeConstants.size20),
                    tint = MelrivoTheme.colors.labelNeutralDefault,
                )
            }
        }
    }
}

/**
 * Preview of Title content with a rating, a leading user icon, and an avatar action loaded from a
 * drawable resource.
 */
@Preview
@Composable
private fun BranevanTopAppBarPreviewTitleProfileImage() {
    BranevanTopAppBar(
        contentType = TopBarContentType.Title(
            title = "Title",
            subtitle = "Subtitle",
            ratingText = "4.5"
        ),
        actionType = TopBarActionType.Avatar(
            resourceId = R.drawable.flag_eu_circle,
            onClick = { }),
        leadingIconRes = R.drawable.ic_user,
        leadingIconClick = { }
    )
}

/**
 * The switch here is checked but disabled, showing the non-interactive state with the "Off" title.
 */
@Preview
@Composable
private fun BranevanTopAppBarPreviewTitleSwitch() {
    BranevanTopAppBar(
        contentType = TopBarContentType.Title(
            title = "Title",
            subtitle = "Subtitle",
            ratingText = "4.5"
        ),
        actionType = TopBarActionType.Switch(
            title = "Off",
            checked = true,
            enabled = false,
            onToggle = { }
        ),
        leadingIconRes = R.drawable.ic_user,
        leadingIconClick = { }
    )
}

/**
 * Preview of a textual button action, which is followed by the spacing2 trailing gap.
 */
@Preview
@Composable
private fun BranevanTopAppBarPreviewTitleButton() {
    BranevanTopAppBar(
        contentType = TopBarContentType.Title(
            title = "Title",
            subtitle = "Subtitle",
            ratingText = "4.5"
        ),
        actionType = TopBarActionType.Button(text = "Button", onClick = { }),
        leadingIconRes = R.drawable.ic_user,
        leadingIconClick = { }
    )
}

/**
 * All three icon action slots are filled, so the padded action row is at its widest.
 */
@Preview
@Composable
private fun BranevanTopAppBarPreviewTitleActions() {
    BranevanTopAppBar(
        contentType = TopBarContentType.Title(
            title = "Title",
            subtitle = "Subtitle",
            ratingText = "4.5"
        ),
        actionType = TopBarActionType.Actions(
            firstAction = TopBarAction(
                iconRes = R.drawable.ic_alert_circle,
                onClick = { }),
            secondAction = TopBarAction(iconRes = R.drawable.ic_plus, onClick = { }),
            thirdAction = TopBarAction(iconRes = R.drawable.ic_lock, onClick = { }),
        ),
        leadingIconRes = R.drawable.ic_user,
        leadingIconClick = { }
    )
}


/**
 * With actionType null the actions slot is empty, and Address content receives no extra end
 * padding because that applies only to Search.
 */
@Preview
@Composable
private fun BranevanTopAppBarPreviewAddress() {
    BranevanTopAppBar(
        contentType = TopBarContentType.Address(title = "Title", subtitle = "Subtitle"),
        actionType = null,
        leadingIconRes = R.drawable.ic_user,
        leadingIconClick = { }
    )
}

/**
 * The DropDown pill is centred in the title row, with a textual button action on the trailing
 * side.
 */
@Preview
@Composable
private fun BranevanTopAppBarPreviewDropDown() {
    BranevanTopAppBar(
        contentType = TopBarContentType.DropDown(
            label = "Button",
            onClick = { }
        ),
        actionType = TopBarActionType.Button(text = "Button", onClick = { }),
        leadingIconRes = R.drawable.ic_user,
        leadingIconClick = { }
    )
}
