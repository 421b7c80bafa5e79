package com.melrivo.android.melrivo_design_system.designsystem.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.BranevanGenericInput
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * [YDS component]
 * Generic input
 *
 * @param modifier A modifier for the input.
 * @param value The value of the input.
 * @param label A label for the input.
 * @param placeholder A placeholder for the input.
 * @param hint A hint for the input.
 * @param enabled A flag to enable/disable the input.
 * @param hasError A flag to enable/disable the error view.
 * @param forceLtr A flag to ignore TextDirection parameter and force LTR text direction.
 * @param cursorAtEnd A flag to force cursor always at end when true
 * @param showIconOnError A flag to enable/disable displaying the icon on error.
 * @param maxLines The maximum number of lines for the text that fits in this text field.
 * @param fixedHeight A fixed height of the field including ...
 * @param minHeight A minimum height of the field including ...
 * @param maxHeight A maximum height of the field including ...
 * @param innerFieldStaticLeadingText A string of text to be displayed before the typed input.
 * /!\ The custom leading (icon for instance) and the field's static leading text cannot be both present at the same time.
 * @param showScrollBars A flag to enable the outer and inner scroll bars.
 * @param shiftTrailingComponent A flag to shift the trailing component when vertical scroll appears: trailing icon won't overlap the error icon then.
 * @param leading A composable function that provides the leading.
 * @param trailing A composable function that provides the trailing.
 * @param onHintClick A callback function when the hint is pressed. If null, then hint docked to the field w/o being a button.
 * @param labelTextStyle The typography used by the text area.
 * @param textAlign The alignment of the text.
 * @param keyboardOptions A keyboardOptions of the field.
 * @param keyboardActions A keyboardActions of the field.
 * @param visualTransformation A visualTransformation of the field.
 * @param onValueChange Action to be performed when the value changes.
 */
@Composable
fun GenericInput(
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
    maxLines: Int = 1,
    fixedHeight: Dp? = null,
    minHeight: Dp? = null,
    maxHeight: Dp? = null,
    innerFieldStaticLeadingText: String? = null,
    leading: @Composable (RowScope.() -> Unit) = GenericInputDefaults.Empty,
    trailing: @Composable (RowScope.() -> Unit) = GenericInputDefaults.Empty,
    labelTextStyle: TextStyle = MelrivoTheme.typography.bodyLargeBold,
    textAlign: TextAlign = TextAlign.Start,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onHintClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // Every argument is passed explicitly, so any defaults BranevanGenericInput declares never apply
    // on this path; the defaults callers actually get (forceLtr true, maxLines 1, bodyLargeBold,
    // no hint click) are the ones in this signature, and changing behaviour for plain callers
    // means changing them here. labelTextStyle goes to the textStyle parameter, so it styles
    // whatever BranevanGenericInput applies textStyle to, whatever the name suggests. All arguments
    // are named, so reordering parameters in either signature cannot swap two same-typed values
    // such as the three Dp? heights or the Boolean flags; a new parameter added to
    // BranevanGenericInput without a default will stop this call compiling until it is forwarded. No
    // state is kept here: value and onValueChange go straight through, so the caller owns the
    // text.
    BranevanGenericInput(
        modifier = modifier,
        value = value,
        label = label,
        placeholder = placeholder,
        hint = hint,
        enabled = enabled,
        hasError = hasError,
        forceLtr = forceLtr,
        cursorAtEnd = cursorAtEnd,
        showIconOnError = showIconOnError,
        showScrollBars = showScrollBars,
        shiftTrailingComponent = shiftTrailingComponent,
        labelTextStyle = labelTextStyle,
        textAlign = textAlign,
        maxLines = maxLines,
        fixedHeight = fixedHeight,
        minHeight = minHeight,
        maxHeight = maxHeight,
        innerFieldStaticLeadingText = innerFieldStaticLeadingText,
        leading = leading,
        trailing = trailing,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        onHintClick = onHintClick,
        onValueChange = onValueChange,
    )
}
