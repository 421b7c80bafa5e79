package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoStandardButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toBrandedStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toNegativeStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toPrimaryStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toSecondaryStandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toTextualStandardButtonStyle

/**
 * Primary standard button with optional icons and loading state.
 *
 * Use for the main action in a view or section.
 *
 * @param modifier Compose [Modifier] to customize layout and appearance.
 * @param onClick Lambda invoked when user clicks the button.
 * @param text Button label text.
 * @param loading If true, the button shows its loading state (default: false).
 * @param expanded If true, the button expands to the parent's full width (default: true).
 * @param startIconResId Optional drawable resource ID for the leading icon.
 * @param endIconResId Optional drawable resource ID for the trailing icon.
 * @param enabled If false, the button is disabled.
 * @param size The size of the button (default: [MelrivoButtonSize.Medium]).
 *
 * @see MelrivoStandardButton for custom styling.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    loading: Boolean = false,
    expanded: Boolean = true,
    @DrawableRes startIconResId: Int? = null,
    @DrawableRes endIconResId: Int? = null,
    enabled: Boolean = true,
    size: MelrivoButtonSize = MelrivoButtonSize.Medium,
) {
    // Every variant in this file calls the same MelrivoStandardButton. They differ only in which
    // size resolver picks the style and in which of loading and isElevated they forward. A visual
    // change for one variant belongs in its resolver, not here. The public icon parameters are
    // renamed to leadingIconResId and trailingIconResId, and null values are passed on unchanged.
    MelrivoStandardButton(
        modifier = modifier,
        text = text,
        style = size.toPrimaryStandardButtonStyle(),
        enabled = enabled,
        expanded = expanded,
        loading = loading,
        leadingIconResId = startIconResId,
        trailingIconResId = endIconResId,
        onClick = onClick,
    )
}

/**
 * Secondary standard button with optional elevation, icons, and loading state.
 *
 * Use for secondary actions alongside a [PrimaryButton].
 *
 * @param modifier Compose [Modifier] to customize layout and appearance.
 * @param onClick Lambda invoked when user clicks the button.
 * @param text Button label text.
 * @param isElevated If true, the button is drawn elevated (default: false).
 * @param loading If true, the button shows its loading state (default: false).
 * @param expanded If true, the button expands to the parent's full width (default: true).
 * @param startIconResId Optional drawable resource ID for the leading icon.
 * @param endIconResId Optional drawable resource ID for the trailing icon.
 * @param enabled If false, the button is disabled.
 * @param size The size of the button (default: [MelrivoButtonSize.Medium]).
 *
 * @see MelrivoStandardButton for custom styling.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    isElevated: Boolean = false,
    loading: Boolean = false,
    expanded: Boolean = true,
    @DrawableRes startIconResId: Int? = null,
    @DrawableRes endIconResId: Int? = null,
    enabled: Boolean = true,
    size: MelrivoButtonSize = MelrivoButtonSize.Medium,
) {
    // This is the only variant that forwards isElevated. The others leave it at
    // MelrivoStandardButton's default, so elevation can't be turned on for them through these
    // wrappers. The size-based style and isElevated are passed separately, so changing the
    // resolver doesn't change whether the button is elevated.
    MelrivoStandardButton(
        modifier = modifier,
        text = text,
        style = size.toSecondaryStandardButtonStyle(),
        enabled = enabled,
        expanded = expanded,
        loading = loading,
        isElevated = isElevated,
        leadingIconResId = startIconResId,
        trailingIconResId = endIconResId,
        onClick = onClick,
    )
}

/**
 * Textual (tertiary) button with optional icons.
 *
 * A text-only button for tertiary or supplementary actions.
 *
 * @param modifier Compose [Modifier] to customize layout and appearance.
 * @param onClick Lambda invoked when user clicks the button.
 * @param text Button label text.
 * @param expanded If true, the button expands to the parent's full width (default: true).
 * @param startIconResId Optional drawable resource ID for the leading icon.
 * @param endIconResId Optional drawable resource ID for the trailing icon.
 * @param enabled If false, the button is disabled.
 * @param size The size of the button (default: [MelrivoButtonSize.Medium]).
 *
 * @see MelrivoStandardButton for custom styling.
 */
@Composable
fun TextualButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    expanded: Boolean = true,
    @DrawableRes startIconResId: Int? = null,
    @DrawableRes endIconResId: Int? = null,
    enabled: Boolean = true,
    size: MelrivoButtonSize = MelrivoButtonSize.Medium,
) {
    // Neither loading nor isElevated is passed here, so callers can't put this button into a
    // loading or elevated state. Whatever MelrivoStandardButton uses by default for those applies.
    // Adding a loading parameter means forwarding it here as the other variants do.
    MelrivoStandardButton(
        modifier = modifier,
        text = text,
        style = size.toTextualStandardButtonStyle(),
        enabled = enabled,
        expanded = expanded,
        leadingIconResId = startIconResId,
        trailingIconResId = endIconResId,
        onClick = onClick,
    )
}

/**
 * Branded standard button with optional icons and loading state.
 *
 * @param modifier Compose [Modifier] to customize layout and appearance.
 * @param onClick Lambda invoked when user clicks the button.
 * @param text Button label text.
 * @param loading If true, the button shows its loading state (default: false).
 * @param expanded If true, the button expands to the parent's full width (default: true).
 * @param startIconResId Optional drawable resource ID for the leading icon.
 * @param endIconResId Optional drawable resource ID for the trailing icon.
 * @param enabled If false, the button is disabled.
 * @param size The size of the button (default: [MelrivoButtonSize.Medium]).
 *
 * @see MelrivoStandardButton for custom styling.
 */
@Composable
fun BrandedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    loading: Boolean = false,
    expanded: Boolean = true,
    @DrawableRes startIconResId: Int? = null,
    @DrawableRes endIconResId: Int? = null,
    enabled: Boolean = true,
    size: MelrivoButtonSize = MelrivoButtonSize.Medium,
) {
    // This has the same arguments as PrimaryButton, with only the resolver swapped. The size, for
    // example the default MelrivoButtonSize.Medium, picks the branded style. Keep this argument
    // list in step with PrimaryButton and NegativeButton when MelrivoStandardButton gains
    // parameters.
    MelrivoStandardButton(
        modifier = modifier,
        text = text,
        style = size.toBrandedStandardButtonStyle(),
        enabled = enabled,
        expanded = expanded,
        loading = loading,
        leadingIconResId = startIconResId,
        trailingIconResId = endIconResId,
        onClick = onClick,
    )
}

/**
 * Negative (destructive) standard button with optional icons and loading state.
 *
 * Use for destructive actions such as delete or remove.
 *
 * @param modifier Compose [Modifier] to customize layout and appearance.
 * @param onClick Lambda invoked when user clicks the button.
 * @param text Button label text.
 * @param loading If true, the button shows its loading state (default: false).
 * @param expanded If true, the button expands to the parent's full width (default: true).
 * @param startIconResId Optional drawable resource ID for the leading icon.
 * @param endIconResId Optional drawable resource ID for the trailing icon.
 * @param enabled If false, the button is disabled.
 * @param size The size of the button (default: [MelrivoButtonSize.Medium]).
 *
 * @see MelrivoStandardButton for custom styling.
 */
@Composable
fun NegativeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    loading: Boolean = false,
    expanded: Boolean = true,
    @DrawableRes startIconResId: Int? = null,
    @DrawableRes endIconResId: Int? = null,
    enabled: Boolean = true,
    size: MelrivoButtonSize = MelrivoButtonSize.Medium,
) {
    // The destructive look comes only from the negative resolver applied to size. Enabled, loading
    // and the icons behave as in the other variants. Any guard against repeated clicks during a
    // destructive action is left to what MelrivoStandardButton does with loading and enabled.
    MelrivoStandardButton(
        modifier = modifier,
        text = text,
        style = size.toNegativeStandardButtonStyle(),
        enabled = enabled,
        expanded = expanded,
        loading = loading,
        leadingIconResId = startIconResId,
        trailingIconResId = endIconResId,
        onClick = onClick,
    )
}
