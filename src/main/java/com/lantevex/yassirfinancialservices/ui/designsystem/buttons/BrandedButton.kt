package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.MelrivoIconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.MelrivoStandardButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.toBrandedIconButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.toBrandedStandardButtonStyle

/**
 * BrandedButton
 *
 * A text button using the branded standard button style.
 *
 * @param modifier Modifier for styling and layout.
 * @param onClick Callback invoked when button is clicked.
 * @param text Button label.
 * @param expanded Whether the button is expanded.
 * @param startIconResId Optional resource ID for icon at button start.
 * @param endIconResId Optional resource ID for icon at button end.
 * @param enabled Whether the button is enabled.
 * @param size Button size variant.
 */
@Composable
fun BrandedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    expanded: Boolean = true,
    startIconResId: Int? = null,
    endIconResId: Int? = null,
    enabled: Boolean = true,
    size: MelrivoButtonSize = MelrivoButtonSize.Default
) {
    // The size value picks the style through the branded standard resolver. This call is the only
    // line that differs from the PrimaryButton text overload, so colour or shape changes belong in
    // the resolver.
    val style = size.toBrandedStandardButtonStyle()
    // Every argument is passed through unchanged. How disabled state, the expanded width and the
    // optional start and end icons take effect is decided inside MelrivoStandardButton.
    MelrivoStandardButton(
            modifier = modifier,
            onClick = onClick,
            text = text,
            style = style,
            enabled = enabled,
            expanded = expanded,
            startIconResId = startIconResId,
            endIconResId = endIconResId
    )
}

/**
 * BrandedButton (Icon Only)
 *
 * An icon button using the branded icon button style.
 *
 * @param modifier Modifier for styling and layout.
 * @param onClick Callback invoked when button is clicked.
 * @param iconResId Resource ID for icon drawable.
 * @param enabled Whether the button is enabled.
 * @param size Button size variant.
 * @param iconSize Optional icon size.
 * @param loading Whether the button is in its loading state.
 * @param contentDescription Accessibility label.
 */
@Composable
fun BrandedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconResId: Int,
    enabled: Boolean = true,
    size: MelrivoButtonSize = MelrivoButtonSize.Default,
    iconSize: Dp? = null,
    loading: Boolean = false,
    contentDescription: String? = null
) {
    // Icon-only buttons use their own resolver, so a size change made for text buttons must also
    // be made here.
    val style = size.toBrandedIconButtonStyle()
    // This overload is chosen when iconResId is given instead of text. Loading is forwarded, so
    // callers can show a loading state. A null iconSize leaves the icon size to MelrivoIconButton.
    MelrivoIconButton(
            modifier = modifier,
            onClick = onClick,
            enabled = enabled,
            style = style,
            iconResId = iconResId,
            iconSize = iconSize,
            contentDescription = contentDescription,
            loading = loading
    )
}
