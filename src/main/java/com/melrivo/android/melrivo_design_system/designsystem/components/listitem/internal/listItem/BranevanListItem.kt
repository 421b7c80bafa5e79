/*
 * Renders one configurable list row in Jetpack Compose. The row's enabled, selected and pressed
 * flags pick a style whose colour keys drive the background, the icon tint and the text colours.
 * The row lays out, left to right, an optional leading element, a text column that takes the
 * remaining width, an optional amount, a fixed gap and an optional trailing element; an optional
 * divider follows after the row. LeadingItem and TrailingItem pick a component with a when on the
 * element type, and small pure mappers turn the single ListItemSize into the size or style token
 * each embedded component expects. The previews render all three sizes with an icon, a pending
 * status and an amount.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.LeadingElementType
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.TrailingElementType
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.AvatarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.IconAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.ImageAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.InitialsAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoStandardButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toBrandedIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toBrandedStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toNegativeIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toNegativeStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toPrimaryIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toPrimaryStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toSecondaryIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toSecondaryStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toTextualIconButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toTextualStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.CircularFlag
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.FlagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.icons.IconSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency.Currency
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent.TextContent
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionType
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.CheckboxStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui.MelrivoCheckbox
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.MelrivoRadioButton
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.RadioButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.MelrivoTagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.BranevanStandardTag
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.StandardTagStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui.BranevanSwitch
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.currentLocale
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

import java.util.Date
import java.util.Locale

/**
 * Draws the row, then the divider as a sibling of the row's Column, so the divider lands in
 * whatever layout the caller places this in. The press feedback is only the style change:
 * indication is null, so no ripple is drawn. isSelected is passed to the style lookup as the
 * focused flag. A non-null labelTextColor replaces the style's title colour but not the
 * description colour. The row's isEnabled value is passed on to every leading, text, amount and
 * trailing part.
 */
@Composable
public fun BranevanListItem(
    modifier: Modifier = Modifier,
    title: String,
    size: ListItemSize = ListItemSize.Medium,
    locale: Locale = currentLocale(),
    transactionStatus: TransactionStatus = TransactionStatus.None,
    currencyHidden: Boolean = false,
    transactionType: TransactionType = TransactionType.Default,
    showDivider: Boolean = true,
    showOutline: Boolean = false,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    leading: LeadingElementType? = null,
    trailing: TrailingElementType? = null,
    transactionDateTime: Date? = null,
    description: String? = null,
    upperDescription: String? = null,
    onClickLabel: String? = null,
    formattedAmount: String? = null,
    labelTextColor: MelrivoColorSchemeKey? = null,
    onClick: (() -> Unit)? = null
) {
    // Remembered so that the same source survives recomposition. It is shared with clickable
    // below, which is how press events reach collectIsPressedAsState.
    val interactionSource = remember { MutableInteractionSource() }
    // True only while a press is in progress. When onClick is null no clickable is attached, so
    // nothing emits press interactions and this stays false.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Keyed on the three flags, so the style is rebuilt only when one of them changes. For
    // example, pressing an enabled, unselected row flips pressed from false to true, which yields
    // a new style and therefore a new background colour.
    val listStyle = remember(isEnabled, isSelected, isPressed) {
        getListStyle(enabled = isEnabled, focused = isSelected, pressed = isPressed)
    }

    // Background comes before border and padding, so the padding sits inside the coloured and
    // outlined area. With showOutline the fill uses the same 12-unit rounded shape as the border,
    // so the fill does not spill past the rounded corners. semantics(mergeDescendants = true)
    // makes the whole row read as one accessibility node.
    Column(
        modifier = modifier
            .background(
                color = MelrivoTheme.colors.fromToken(listStyle.backgroundColorKey),
                shape = if (showOutline) RoundedCornerShape(SizeConstants.size12) else RectangleShape
            )
            .then(
                if (showOutline)
                    Modifier.border(
                        SizeConstants.size1,
                        MelrivoTheme.colors.outlineLowAlternative,
                        RoundedCornerShape(SizeConstants.size12)
                    )
                else
                    Modifier
            )
            .padding(horizontal = MelrivoSpacing().spacing1, vertical = MelrivoSpacing().spacing1_5)
            .semantics(mergeDescendants = true) {}
            .then(
                if (onClick != null)
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClickLabel = onClickLabel,
                        onClick = onClick
                    )
                else Modifier
            )
    ) {
        // Centring on the vertical axis keeps a tall avatar and a short title aligned on their
        // midlines.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading element
            if (leading != null) {
                // The fixed box size gives icons, flags and avatars of different intrinsic sizes
                // the same footprint, so the text columns of stacked rows start at the same x
                // position.
                Box(
                    modifier = Modifier
                        .size(size.leadingElementSize.size),
                    contentAlignment = Alignment.Center
                ) {
                    // Receives the style's icon colour only as a fallback; an element that carries
                    // its own tint keeps that tint.
                    LeadingItem(
                        leadingElementType = leading,
                        listItemSize = size,
                        isEnabled = isEnabled,
                        iconColorKey = listStyle.iconColor
                    )
                }
                // Emitted only together with a leading element, so a row without one has no
                // leading gap.
                Spacer(modifier = Modifier.width(width = MelrivoSpacing().spacing1))
            }

            // Main text content
            TextualPart(
                title = title,
                description = description,
                upperDescription = upperDescription,
                size = size,
                transactionStatus = transactionStatus,
                transactionDateTime = transactionDateTime,
                locale = locale,
                titleTextColor = labelTextColor ?: listStyle.titleColorKey,
                descriptionTextColor = listStyle.descriptionColorKey,
                isEnabled = isEnabled
            )

            // Currency display if needed
            formattedAmount?.let {
                // Shown only when formattedAmount is non-null. This function passes the string
                // through without formatting it, along with the type and hidden flag that Currency
                // uses to present it.
                Currency(
                    formattedAmount = it,
                    transactionType = transactionType,
                    size = size,
                    isEnabled = isEnabled,
                    currencyHidden = currencyHidden
                )
            }

            // Trailing element
            Spacer(modifier = Modifier.width(width = MelrivoTheme.spacing.spacing1))
            // The spacer just above is emitted whether or not a trailing element exists, so every
            // row ends with that gap before its right padding.
            if (trailing != null) {
                TrailingItem(
                    trailingElementType = trailing,
                    listItemSize = size,
                    isEnabled = isEnabled,
                    iconColorKey = listStyle.iconColor
                )
            }

        }
    }

    // The divider sits outside the Column, so it is not covered by the row's background, outline
    // or padding. Its horizontal inset comes from spacing3, not from the row's padding.
    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = MelrivoSpacing().spacing3),
            thickness = SizeConstants.size1,
            color = MelrivoTheme.colors.outlineLowAlternative
        )
    }


}

/**
 * Maps each trailing element type to its component, using listItemSize to choose that component's
 * size token. Icon, IconButton, CheckBox and RadioButton are wrapped in a box sized from
 * leadingElementSize, so they match the leading slot's footprint. Button, Switch and Tag are not
 * boxed and take their own intrinsic size. Every interactive control receives the row's isEnabled,
 * so disabling the row also disables these controls. Their own callbacks are separate from the
 * row's onClick.
 */
@Composable
private fun TrailingItem(
    trailingElementType: TrailingElementType,
    listItemSize: ListItemSize,
    isEnabled: Boolean,
    iconColorKey: MelrivoColorSchemeKey,
) {
    when (trailingElementType) {
        is TrailingElementType.Button -> {
            // Style comes from the combination of row size and the element's button type; see
            // getButtonStyle.
            MelrivoStandardButton(
                modifier = trailingElementType.modifier,
                text = trailingElementType.text,
                style = getButtonStyle(
                    listItemSize = listItemSize,
                    buttonType = trailingElementType.buttonType
                ),
                enabled = isEnabled,
                false,
                onClick = trailingElementType.onClick
            )
        }

        is TrailingElementType.CountHolder -> {}

        is TrailingElementType.Icon -> {
            // Sized from leadingElementSize rather than a trailing-specific value, so a trailing
            // icon reserves the same space as a leading one.
            Box(
                modifier = Modifier.size(size = listItemSize.leadingElementSize.size),
                contentAlignment = Alignment.Center
            ) {
                // An explicit tint on the element overrides the state-driven icon colour passed in
                // from the row.
                Icon(
                    painter = painterResource(trailingElementType.iconRes),
                    contentDescription = trailingElementType.contentDescription,
                    tint = trailingElementType.tint ?: MelrivoTheme.colors.fromToken(iconColorKey),
                    modifier = trailingElementType.modifier
                        .size(size = getIconSize(listItemSize = listItemSize).size)
                )
            }
        }

        is TrailingElementType.IconButton -> {
            Box(
                modifier = Modifier.size(size = listItemSize.leadingElementSize.size),
                contentAlignment = Alignment.Center
            ) {
                // Its size steps one-to-one with the row size through getIconButtonStyle, unlike
                // the standard button. Its onClick is the element's own handler, not the row's.
                MelrivoIconButton(
                    modifier = trailingElementType.modifier,
                    iconResId = trailingElementType.iconResId,
                    onClick = trailingElementType.onClick,
                    contentDescription = trailingElementType.contentDescription,
                    clickable = trailingElementType.clickable,
                    elevationStyle = trailingElementType.elevationStyle,
                    enabled = isEnabled,
                    style = getIconButtonStyle(listItemSize, trailingElementType.buttonType),
                    shadowPosition = trailingElementType.shadowPosition
                )
            }
        }

        is TrailingElementType.Switch -> {
            // Small and Medium rows share the small switch token; see getSwitchStyle.
            BranevanSwitch(
                modifier = trailingElementType.modifier,
                enabled = isEnabled,
                checked = trailingElementType.checked,
                false,
                style = getSwitchStyle(listItemSize),
                onToggle = trailingElementType.onToggle
            )
        }

        is TrailingElementType.CheckBox -> {
            Box(
                modifier = Modifier.size(size = listItemSize.leadingElementSize.size),
                contentAlignment = Alignment.Center
            ) {
                MelrivoCheckbox(
                    selectionState = trailingElementType.selectionState,
                    onClick = trailingElementType.onClick,
                    checkboxStyle = getCheckboxStyle(listItemSize),
                    isEnabled = isEnabled,
                    modifier = trailingElementType.modifier
                )
            }
        }

        is TrailingElementType.RadioButton -> {
            Box(
                modifier = Modifier.size(size = listItemSize.leadingElementSize.size),
                contentAlignment = Alignment.Center
            ) {
                MelrivoRadioButton(
                    isSelected = trailingElementType.isSelected,
                    onClick = trailingElementType.onClick,
                    radioButtonStyle = getRadioButtonStyle(listItemSize),
                    isEnabled = isEnabled,
                    modifier = trailingElementType.modifier
                )
            }
        }

        is TrailingElementType.Tag -> {
            // The tag's visual style comes from the element, and its size comes from getTagSize;
            // StandardTagStyleTokens combines the two into one style.
            BranevanStandardTag(
                modifier = trailingElementType.modifier,
                style = StandardTagStyleTokens.getStyleBySize(
                    trailingElementType.style,
                    getTagSize(listItemSize)
                ),
                isElevated = trailingElementType.isElevated,
                trailingElementType.isAlternativeStyle,
                text = trailingElementType.text,
            )
        }
    }
}

/**
 * Draws only the leading content itself; the caller already centres it inside a box of
 * leadingElementSize. Icon and avatar sizes follow the row size, while a flag always uses
 * FlagSize.Large whatever the row size.
 */
@Composable
private fun LeadingItem(
    leadingElementType: LeadingElementType,
    listItemSize: ListItemSize,
    isEnabled: Boolean,
    iconColorKey: MelrivoColorSchemeKey,
) {
    when (leadingElementType) {

        is LeadingElementType.Icon -> {
            Icon(
                painter = painterResource(leadingElementType.iconRes),
                contentDescription = leadingElementType.contentDescription,
                tint = leadingElementType.tint ?: MelrivoTheme.colors.fromToken(iconColorKey),
                modifier = leadingElementType.modifier
                    .size(size = getIconSize(listItemSize = listItemSize).size)
            )
        }

        is LeadingElementType.Flags -> {
            // FlagSize.Large is fixed here, so in a Small row the flag keeps the same size and
            // only the surrounding box changes.
            CircularFlag(
                modifier = leadingElementType.modifier,
                size = FlagSize.Large,
                countryCode = leadingElementType.countryRegion,
                contentDescription = leadingElementType.contentDescription,
                resId = leadingElementType.flagResId
            )
        }

        is LeadingElementType.ImageAvatar -> {
            // All three avatar kinds take their size from getAvatarSize, so Small, Medium and
            // Large rows map to the avatar size of the same name.
            ImageAvatar(
                modifier = leadingElementType.modifier,
                imageUrl = leadingElementType.imageUrl,
                size = getAvatarSize(listItemSize),
                resourceId = leadingElementType.resourceId
            )
        }

        is LeadingElementType.InitialsAvatar -> {
            InitialsAvatar(
                modifier = leadingElementType.modifier,
                name = leadingElementType.name,
                badge = leadingElementType.badge,
                isFocused = leadingElementType.isFocused,
                size = getAvatarSize(listItemSize),
            )
        }

        is LeadingElementType.IconAvatar -> {
            IconAvatar(
                modifier = leadingElementType.modifier,
                iconRes = leadingElementType.iconRes,
                badge = leadingElementType.badge,
                isFocused = leadingElementType.isFocused,
                size = getAvatarSize(listItemSize),
            )
        }

        is LeadingElementType.CheckBox -> {
            // Uses the same size mapping as the trailing checkbox, so a checkbox looks the same on
            // either side of the row.
            MelrivoCheckbox(
                selectionState = leadingElementType.selectionState,
                onClick = leadingElementType.onClick,
                checkboxStyle = getCheckboxStyle(listItemSize),
                isEnabled = isEnabled,
                modifier = leadingElementType.modifier
            )
        }

        is LeadingElementType.RadioButton -> {
            // Shares getRadioButtonStyle with the trailing radio button, so Medium and Large rows
            // both get the large radio.
            MelrivoRadioButton(
                isSelected = leadingElementType.isSelected,
                onClick = leadingElementType.onClick,
                radioButtonStyle = getRadioButtonStyle(listItemSize),
                isEnabled = isEnabled,
                modifier = leadingElementType.modifier
            )
        }
    }
}

/**
 * Rows are mapped one step down for standard buttons: Small and Medium rows both get a Small
 * button, and a Large row gets a Medium one. For example, a Medium row with ButtonType.Secondary
 * resolves to MelrivoButtonSize.Small.toSecondaryStandardButtonStyle().
 */
private fun getButtonStyle(
    listItemSize: ListItemSize,
    buttonType: ButtonType
): StandardButtonStyle {
    // Because the when covers every ListItemSize, adding a new size value forces a choice here.
    val buttonSize = when (listItemSize) {
        ListItemSize.Small -> MelrivoButtonSize.Small
        ListItemSize.Medium -> MelrivoButtonSize.Small
        ListItemSize.Large -> MelrivoButtonSize.Medium
    }

    // Each button type has its own resolver extension on the chosen size; the list item adds
    // nothing else to the style.
    return when (buttonType) {
        ButtonType.Primary -> buttonSize.toPrimaryStandardButtonStyle()
        ButtonType.Secondary -> buttonSize.toSecondaryStandardButtonStyle()
        ButtonType.Branded -> buttonSize.toBrandedStandardButtonStyle()
        ButtonType.Textual -> buttonSize.toTextualStandardButtonStyle()
        ButtonType.Negative -> buttonSize.toNegativeStandardButtonStyle()
    }
}

/**
 * Unlike getButtonStyle, icon-only buttons step one-to-one with the row size. For example, a Large
 * row with ButtonType.Branded resolves to MelrivoButtonSize.Large.toBrandedIconButtonStyle().
 */
private fun getIconButtonStyle(
    listItemSize: ListItemSize,
    buttonType: ButtonType
): IconOnlyButtonStyle {
    val buttonSize = when (listItemSize) {
        ListItemSize.Small -> MelrivoButtonSize.Small
        ListItemSize.Medium -> MelrivoButtonSize.Medium
        ListItemSize.Large -> MelrivoButtonSize.Large
    }

    return when (buttonType) {
        ButtonType.Primary -> buttonSize.toPrimaryIconButtonStyle()
        ButtonType.Secondary -> buttonSize.toSecondaryIconButtonStyle()
        ButtonType.Branded -> buttonSize.toBrandedIconButtonStyle()
        ButtonType.Textual -> buttonSize.toTextualIconButtonStyle()
        ButtonType.Negative -> buttonSize.toNegativeIconButtonStyle()
    }
}

/**
 * Only two switch tokens are used: Small and Medium rows share small, and only Large gets large.
 */
private fun getSwitchStyle(listItemSize: ListItemSize): SwitchStyle {
    return when (listItemSize) {
        ListItemSize.Small -> SwitchStyleTokens.small
        ListItemSize.Medium -> SwitchStyleTokens.small
        ListItemSize.Large -> SwitchStyleTokens.large
    }
}

/**
 * Tags cap at Medium: Medium and Large rows both get a Medium tag.
 */
private fun getTagSize(listItemSize: ListItemSize): MelrivoTagSize {
    return when (listItemSize) {
        ListItemSize.Small -> MelrivoTagSize.Small
        ListItemSize.Medium -> MelrivoTagSize.Medium
        ListItemSize.Large -> MelrivoTagSize.Medium
    }
}

/**
 * Only Small rows get the small radio button; Medium and Large share the large one.
 */
private fun getRadioButtonStyle(listItemSize: ListItemSize): RadioButtonStyle {
    return when (listItemSize) {
        ListItemSize.Small -> RadioButtonStyle.Small
        ListItemSize.Medium -> RadioButtonStyle.Large
        ListItemSize.Large -> RadioButtonStyle.Large
    }
}

/**
 * Follows the same split as the radio button: Small for Small rows, Large for everything else.
 */
private fun getCheckboxStyle(listItemSize: ListItemSize): CheckboxStyle {
    return when (listItemSize) {
        ListItemSize.Small -> CheckboxStyle.Small
        ListItemSize.Medium -> CheckboxStyle.Large
        ListItemSize.Large -> CheckboxStyle.Large
    }
}

/**
 * A one-to-one mapping shared by the image, initials and icon avatars.
 */
private fun getAvatarSize(listItemSize: ListItemSize): AvatarSize {
    return when (listItemSize) {
        ListItemSize.Small -> AvatarSize.Small
        ListItemSize.Medium -> AvatarSize.Medium
        ListItemSize.Large -> AvatarSize.Large
    }
}

/**
 * A one-to-one mapping used by both the leading and the trailing Icon branches, so icons on either
 * side of a row match in size.
 */
private fun getIconSize(listItemSize: ListItemSize): IconSize {
    return when (listItemSize) {
        ListItemSize.Small -> IconSize.Small
        ListItemSize.Medium -> IconSize.Medium
        ListItemSize.Large -> IconSize.Large
    }
}

/**
 * Declared on RowScope because weight is only available inside a Row. Weight 1F makes this column
 * take all width left after the leading box, amount and trailing element, which pushes those to
 * the row's right end. A long title therefore wraps or shrinks inside this column instead of
 * displacing the amount.
 */
@Composable
private fun RowScope.TextualPart(
    title: String,
    description: String?,
    upperDescription: String? = null,
    size: ListItemSize,
    transactionStatus: TransactionStatus,
    transactionDateTime: Date?,
    locale: Locale,
    titleTextColor: MelrivoColorSchemeKey,
    descriptionTextColor: MelrivoColorSchemeKey,
    isEnabled: Boolean,
) {
    // The transaction line is stacked under the title and descriptions, inside the same weighted
    // column.
    Column(
        modifier = Modifier
            .weight(1F),
    ) {

        // Receives already-resolved colour keys, so it does not need the enabled, selected or
        // pressed state.
        TextContent(
            title = title,
            description = description,
            upperDescription = upperDescription,
            size = size,
            titleTextColor = titleTextColor,
            descriptionTextColor = descriptionTextColor,
        )

        // Both conditions are required. Status None hides the line even when a date is given, and
        // a status without a date also hides it; for example, Pending with a null date shows only
        // the text content.
        if (transactionStatus != TransactionStatus.None && transactionDateTime != null) {
            TransactionDescription(
                dateTime = transactionDateTime,
                status = transactionStatus,
                locale = locale,
                isEnabled = isEnabled,
            )

        }
    }
}

// Preview
@Preview(showBackground = true, device = Devices.PIXEL_4)
@Composable
private fun MelrivoListItemLargePreview() {
    // Large-row preview of the standard content: icon, pending status and amount, with no trailing
    // element.
    MelrivoListItemPreview(size = ListItemSize.Large)
}

@Preview(showBackground = true, device = Devices.PIXEL_4)
@Composable
private fun MelrivoListItemMediumPreview() {
    // Medium-row preview of the same content.
    MelrivoListItemPreview(size = ListItemSize.Medium)
}

@Preview(showBackground = true, device = Devices.PIXEL_4)
@Composable
private fun MelrivoListItemSmallPreview() {
    // Small-row preview of the same content.
    MelrivoListItemPreview(size = ListItemSize.Small)
}

@Preview(showBackground = true, device = Devices.PIXEL_4)
@Composable
private fun MelrivoListItemPreviewTwoButtonsLarge() {
    // Large-row preview that adds a trailing icon next to a long amount.
    MelrivoListItemPreviewIconAndButton(size = ListItemSize.Large)
}

@Preview(showBackground = true, device = Devices.PIXEL_4)
@Composable
private fun MelrivoListItemPreviewTwoButtonsMedium() {
    // Medium-row preview with a trailing icon.
    MelrivoListItemPreviewIconAndButton(size = ListItemSize.Medium)
}

@Preview(showBackground = true, device = Devices.PIXEL_4)
@Composable
private fun MelrivoListItemPreviewTwoButtonsSmall() {
    // Small-row preview with a trailing icon.
    MelrivoListItemPreviewIconAndButton(size = ListItemSize.Small)
}

/**
 * Shared preview body. It uses a leading icon with an explicit tint, so the state-driven icon
 * colour is not visible here.
 */
@Composable
private fun MelrivoListItemPreview(size: ListItemSize) {
    val transactionType = TransactionType.Incoming
    val transactionStatus = TransactionStatus.Pending
    // Date() is the current time at each composition, so the shown timestamp changes between
    // preview renders.
    val transactionDateTime = Date()

    val leading = LeadingElementType.Icon(
        iconRes = R.drawable.ic_coins_hand,
        tint = MelrivoTheme.colors.labelNeutralDefault
    )

    // With a Pending status and a non-null date, the transaction line is shown under the
    // description.
    BranevanListItem(
        title = "Title",
        description = "Description",
        size = size,
        leading = leading,
        transactionType = transactionType,
        transactionStatus = transactionStatus,
        transactionDateTime = transactionDateTime,
        formattedAmount = "$ 54.00"
    )
}

/**
 * Shared preview body for rows with both a leading and a trailing icon, using long strings to show
 * how the weighted text column gives way to the amount and trailing slot.
 */
@Composable
private fun MelrivoListItemPreviewIconAndButton(
    size: ListItemSize
) {
    // Uses the Cancelled transaction type so the amount is drawn with that type's presentation.
    val transactionType = TransactionType.Cancelled
    val transactionStatus = TransactionStatus.Pending
    val transactionDateTime = Date()

    val leading = LeadingElementType.Icon(
        iconRes = R.drawable.ic_coins_hand,
        tint = MelrivoTheme.colors.labelNeutralDefault
    )

    // Uses the same drawable and explicit tint as the leading icon, so both ends render the same
    // icon at the size picked by getIconSize.
    val trailing = TrailingElementType.Icon(
        iconRes = R.drawable.ic_coins_hand,
        tint = MelrivoTheme.colors.labelNeutralDefault
    )

    // The long description and long amount check that text wraps inside the weighted column while
    // the amount and trailing icon stay at the row's end.
    BranevanListItem(
        title = "Title Long",
        description = "Description very very very long",
        size = size,
        leading = leading,
        trailing = trailing,
        transactionType = transactionType,
        transactionStatus = transactionStatus,
        transactionDateTime = transactionDateTime,
        formattedAmount = "1 000 000.000 DZD"
    )
}
