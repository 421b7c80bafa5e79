package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.FocusElevationState
import com.melrivo.android.melrivo_design_system.designsystem.components.input.GenericInputDefaults
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style.InputFieldStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style.getFocusElevationState
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style.getInputFieldStyle
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.focusElevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * A generic composable for rendering an input field with advanced customization options,
 * including label, field content area, and hint area.
 *
 * The text value and its callbacks are supplied by the caller; only the focus state is kept internally.
 *
 * The field content is placed inside [InputFieldRowSkeleton], which defines the structure
 * and visual styling based on input state (focused, enabled, error, etc).
 *
 * @param modifier The [Modifier] to apply to the entire composable layout.
 * @param value The current text value of the field. Fully controlled externally.
 * @param label Optional label shown above the input field.
 * @param placeholder Text shown when the field is empty.
 * @param hint Optional helper or error message shown below the input.
 * @param enabled Whether the field is interactive.
 * @param hasError Whether the input is in an error state (changes hint text color to designSystem.colors.labelNegative when enabled).
 * @param onValueChange Callback triggered when the text changes.
 * @param forceLtr Whether to force left-to-right text direction.
 * @param cursorAtEnd Whether to place the cursor at the end of text.
 * @param showIconOnError Whether to show error icon when [hasError] is true.
 * @param shiftTrailingComponent Whether trailing content should be placed inside the text field instead of the surrounding row.
 * @param maxLines Maximum number of lines allowed in the input field.
 * @param fixedHeight Fixed height of the input field.
 * @param minHeight The minimum height of the input field.
 * @param maxHeight The maximum height of the input field.
 * @param leading A composable for leading content like icons or labels, placed inside the field at the start side.
 * @param trailing A composable for trailing content like icons or actions, placed inside the field at the end side.
 * @param keyboardOptions Configures the input field keyboard behavior like capitalization, autoCorrect, imeAction and keyboardType.
 * @param visualTransformation Applies transformation such as password masking or formatting.
 * @param onHintClick Optional callback for when the hint is clicked.
 * @param externalEndActionIcon Optional action icon shown after the field, where:
 * @property actionDrawableResId: Int The drawable resource id shown as the action icon.
 * @property contentDescriptionResId: Int The string resource id for accessibility content description.
 * @property onIconClick: () -> Unit Callback invoked when the icon is clicked.
 */
@Composable
fun BranevanGenericInput(
    modifier: Modifier = Modifier,
    value: String,
    label: String = "",
    placeholder: String = "",
    hint: String = "",
    enabled: Boolean = true,
    hasError: Boolean = false,
    forceLtr: Boolean = true,
    cursorAtEnd: Boolean = false,
    showIconOnError: Boolean = true,
    showScrollBars: Boolean = false,
    shiftTrailingComponent: Boolean = false,
    labelTextStyle: TextStyle = MelrivoTheme.typography.bodyLargeBold,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    fixedHeight: Dp? = null,
    minHeight: Dp? = null,
    maxHeight: Dp? = null,
    innerFieldStaticLeadingText: String? = null,
    externalEndActionIcon: ActionIconDetails? = null,
    focusElevationWidth: Dp = 4.dp,
    leading: @Composable RowScope.() -> Unit = GenericInputDefaults.Empty,
    trailing: @Composable RowScope.() -> Unit = GenericInputDefaults.Empty,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onHintClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // The only state kept here. It is written back from the text field's focus callback and drives
    // both the field style and the focus elevation, so the style follows focus without the caller
    // doing anything.
    var isFocused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(ShapeConstants.genericInputCornerSize)
    // Recomputed only when enabled, focus or error changes. Enabled is not a key for the focus
    // elevation below, which depends on focus and error alone.
    val styleState = remember(enabled, isFocused, hasError) {
        getInputFieldStyle(enabled, isFocused, hasError)
    }
    val focusElevationState = remember(isFocused, hasError) {
        getFocusElevationState(isFocused, hasError)
    }
    // A disabled field never shows the negative hint colour, even with hasError set. Both flags
    // must hold.
    val hintColorKey = remember(enabled, hasError) {
        if (hasError && enabled) {
            MelrivoColorSchemeKey.LabelNegative
        } else {
            MelrivoColorSchemeKey.LabelNeutralAlternative
        }
    }
    // An empty label means no label Text is drawn, but the spacer below it is still emitted, so
    // the gap above the field stays the same.
    val addExternalLabel = if (label.isEmpty()) {
        null
    } else {
        label
    }
    // The label uses the field's text colour key, so it changes with focus, error and enabled
    // state together with the input text.
    val labelComposable = @Composable {
        Text(
            text = label,
            color = MelrivoTheme.colors.fromToken(styleState.textColorKey),
            style = labelTextStyle,
        )
    }
    // The error icon needs both flags; hasError alone with showIconOnError = false shows no icon.
    val hasErrorIcon = remember(hasError, showIconOnError) { showIconOnError && hasError }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        addExternalLabel?.let {
            labelComposable()
        }
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing1))
        InputFieldRowSkeleton(
            shape = shape,
            style = styleState,
            state = focusElevationState,
            focusElevationWidth = focusElevationWidth,
            showErrorIconInTrailing = hasErrorIcon,
            externalEndActionIcon = externalEndActionIcon,
            trailing = if (shiftTrailingComponent) {
                // With shiftTrailingComponent the skeleton gets no trailing slot, which also
                // removes its error icon. Both move into the text field's trailingContent, so the
                // trailing content or the icon is drawn exactly once, never in both places.
                null
            } else {
                trailing
            },
            mainContent = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LeadingComponent(
                        component = leading,
                    )
                    // Leave room for the trailing content or the error icon
                    val widthFraction = 0.85f.takeIf {
                        // The comparison is by reference to GenericInputDefaults.Empty, so any
                        // lambda the caller passes, even an empty one, counts as trailing content
                        // and shrinks the field to 85% of its available width.
                        trailing != GenericInputDefaults.Empty || hasErrorIcon
                    } ?: 1f
                    BranevanTextFieldWithPlaceholder(
                        modifier = Modifier
                            .onFocusChanged {
                                // Reports focus of the inner text field only. Clicks on the
                                // leading content, the trailing content or the external icon do
                                // not change it.
                                isFocused = it.isFocused
                            }
                            .fillMaxWidth(widthFraction),
                        value = value,
                        placeholder = placeholder,
                        enabled = enabled,
                        forceLtr = forceLtr,
                        cursorAtEnd = cursorAtEnd,
                        showScrollBars = showScrollBars,
                        textAlign = textAlign,
                        maxLines = maxLines,
                        minHeight = minHeight,
                        maxHeight = maxHeight,
                        fixedHeight = fixedHeight,
                        innerFieldStaticLeadingText = innerFieldStaticLeadingText,
                        textStyle = MelrivoTheme.typography.bodySmallRegular,
                        textColor = MelrivoTheme.colors.fromToken(styleState.textColorKey),
                        placeholderColor = MelrivoTheme.colors.fromToken(styleState.placeholderColorKey),
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        visualTransformation = visualTransformation,
                        innerFieldTrailing = if (shiftTrailingComponent) {
                            {
                                TrailingComponent(
                                    component = trailing,
                                    showErrorIcon = hasErrorIcon,
                                    errorIconColor = MelrivoTheme.colors.fromToken(styleState.errorIconColorKey),
                                )
                            }
                        } else {
                            // When trailing is not shifted, the text field gets the empty default
                            // and the skeleton draws the trailing content instead.
                            GenericInputDefaults.Empty
                        },
                        onValueChange = onValueChange,
                    )
                }
            },
        )
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing1))
        AnimatedHint(
            text = hint,
            onClick = onHintClick,
            color = MelrivoTheme.colors.fromToken(hintColorKey),
        )
    }
}

@Composable
private fun InputFieldRowSkeleton(
    shape: RoundedCornerShape,
    style: InputFieldStyle,
    state: FocusElevationState,
    focusElevationWidth: Dp,
    showErrorIconInTrailing: Boolean = false,
    externalEndActionIcon: ActionIconDetails? = null,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    mainContent: @Composable () -> Unit,
) {
    // The bordered field has weight 8 and the external action icon weight 1. With an icon, the
    // field gets 8/9 of the row; without one, the field's weight alone fills the row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Modifier order matters. The focus elevation is applied before the border and background
        // so it sits outside them, and padding comes last so the content is inset within the
        // border instead of the border being inset.
        Row(
            modifier = Modifier
                .weight(8f)
                .focusElevation(
                    shape = shape,
                    state = state,
                    width = focusElevationWidth,
                )
                .border(
                    width = 1.dp,
                    color = MelrivoTheme.colors.fromToken(style.borderColorKey),
                    shape = shape,
                )
                .background(
                    color = MelrivoTheme.colors.fromToken(style.backgroundColorKey),
                    shape = shape,
                )
                .padding(
                    horizontal = MelrivoTheme.spacing.spacing2,
                    vertical = MelrivoTheme.spacing.spacing1,
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            mainContent()
            // A null trailing here means no error icon is drawn in the skeleton either.
            trailing?.let {
                TrailingComponent(
                    component = trailing,
                    showErrorIcon = showErrorIconInTrailing,
                    errorIconColor = MelrivoTheme.colors.fromToken(style.errorIconColorKey),
                )
            }
        }

        externalEndActionIcon?.let { actionIcon ->
            val imageVector = ImageVector.vectorResource(actionIcon.actionDrawableResId)
            // Without a contentDescriptionResId the icon has a null content description.
            val contentDescription = actionIcon.contentDescriptionResId?.let { stringResource(it) }
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = SizeConstants.size8)
                    .clickable { actionIcon.onIconClick() },
            )
        }
    }
}

@Composable
private fun RowScope.LeadingComponent(component: @Composable RowScope.() -> Unit) {
    // The default empty lambda produces neither content nor the spacer, so no gap is left before
    // the text field.
    if (component != GenericInputDefaults.Empty) {
        component()
        Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))
    }
}

@Composable
private fun RowScope.TrailingComponent(
    component: @Composable RowScope.() -> Unit,
    showErrorIcon: Boolean,
    errorIconColor: Color,
) {
    // Custom trailing content takes the place of the error icon. The alert icon appears only when
    // trailing is the default empty lambda and showErrorIcon is true.
    if (component != GenericInputDefaults.Empty) {
        Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))
        component()
    } else if (showErrorIcon) {
        Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))
        Icon(
            painter = painterResource(R.drawable.ic_alert_circle),
            contentDescription = null,
            tint = errorIconColor,
        )
    }
}

/**
 * Default state — with only a text value and no icons.
 *
 * This preview helps verify how the component displays plain text when there are no icons involved.
 */
@Composable
private fun GenericInputDefaultTextPreview() {
    BranevanGenericInput(
        value = "Szczecin",
        onValueChange = {},
    )
}

/**
 * Default state — text value with leading(start) icon.
 *
 * This preview verifies the appearance when only a leading(start) icon is added to the default text state.
 */
@Composable
private fun GenericInputDefaultTextLeadingIconPreview() {
    BranevanGenericInput(
        value = "Szczecin",
        leading = { GenericInputLeadingIcon() },
        onValueChange = {},
    )
}

/**
 * Default state — text value with both leading(start) and trailing(end) icons, spanning two lines.
 *
 * This preview is useful for checking layout and alignment when the input has multiline text
 * and both leading and trailing icons are present.
 */
@Composable
private fun GenericInputDefaultTextBothIconsTwoLinesPreview() {
    // maxLines = 2 lets the two-line value show both lines, with the leading and trailing icons
    // centred vertically on them.
    BranevanGenericInput(
        value = "Szczecin\nSzczecin",
        maxLines = 2,
        leading = { GenericInputLeadingIcon() },
        trailing = { GenericInputTrailingIcon() },
        onValueChange = {},
    )
}

/**
 * Default state — no text value, with a placeholder.
 *
 * This preview tests the default, empty input behavior with visible placeholder text.
 */

@Composable
private fun GenericInputDefaultPlaceholderPreview() {
    BranevanGenericInput(
        value = "",
        placeholder = "Placeholder",
        onValueChange = {},
    )
}

/**
 * Disabled state — text value in a disabled input field.
 *
 * This preview shows how the input appears and behaves when it's disabled and contains text.
 */

@Composable
private fun GenericInputDisabledTextPreview() {
    BranevanGenericInput(
        value = "Szczecin",
        enabled = false,
        onValueChange = {},
    )
}

/**
 * Disabled state — placeholder with disabled input field.
 *
 * This preview shows how a disabled input with placeholder text appears.
 */

@Composable
private fun GenericInputDisabledPlaceholderPreview() {
    BranevanGenericInput(
        value = "",
        placeholder = "Placeholder",
        enabled = false,
        onValueChange = {},
    )
}

/**
 * Error state — input with text value showing error(hasError = true).
 *
 * This preview helps check how the input appears and reacts when it's in an error state with text.
 */

@Composable
private fun GenericInputWithErrorTextPreview() {
    BranevanGenericInput(
        value = "Szczecin",
        hasError = true,
        onValueChange = {},
    )
}

/**
 * Error state — input with text value, showing error(hasError = true) and a trailing(end) icon.
 *
 * This preview is useful for verifying how a trailing icon is displayed in the error state.
 */

@Composable
private fun GenericInputWithErrorAndTrailingIconPreview() {
    // Because trailing is supplied, this preview shows the trailing icon and not the alert icon,
    // even though hasError is true.
    BranevanGenericInput(
        value = "Szczecin",
        hasError = true,
        trailing = { GenericInputTrailingIcon() },
        onValueChange = {},
    )
}

/**
 * Error state — input with text value showing error(hasError = true) with the error icon hidden
 * (showIconOnError = false).
 */

@Composable
private fun GenericInputWithErrorIconDisabledPreview() {
    // With showIconOnError false, no icon is drawn, and the error shows only through the style
    // colours.
    BranevanGenericInput(
        value = "Szczecin",
        hasError = true,
        showIconOnError = false,
        onValueChange = {},
    )
}

/**
 * Error state — placeholder with error(hasError = true).
 *
 * This preview simulates the appearance when there is no text, placeholder is shown and hasError = true.
 */

@Composable
private fun GenericInputWithErrorPlaceholderPreview() {
    BranevanGenericInput(
        value = "",
        placeholder = "Placeholder",
        hasError = true,
        onValueChange = {},
    )
}
