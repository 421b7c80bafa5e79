/*
 * A search text field built on GenericInput: it fixes the keyboard to text input with a Search
 * action key, forwards IME actions to onImeAction, and adds a leading search icon and a trailing
 * clear icon. Clearing works only through onValueChange(""), so the caller's state must feed the
 * new value back in for the field to empty. The previews render the empty, disabled and filled
 * states.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.input.GenericInput
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun MelrivoSearchInput(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  placeholder: String = "",
  hint: String = "",
  onImeAction: () -> Unit = {},
  label: String = ""
) {
  val keyboardOptions = KeyboardOptions(
    keyboardType = KeyboardType.Text,
    imeAction = ImeAction.Search,
  )
  // onAny fires for every IME action the keyboard reports, not only Search, so onImeAction runs on
  // whichever action key is pressed.
  val keyboardActions = KeyboardActions(
    onAny = { onImeAction.invoke() }
  )

  GenericInput(
    value = value,
    onValueChange = onValueChange,
    label = label,
    placeholder = placeholder,
    hint = hint,
    modifier = modifier,
    enabled = enabled,
    keyboardActions = keyboardActions,
    keyboardOptions = keyboardOptions,
    leading = { LeadingIcon() },
    trailing = {
      // Clear button, only active when the input is enabled and has content
      TrailingIcon(
        onClick = { onValueChange.invoke("") },
        enabled = enabled && value.isNotEmpty()
      )
    },
  )
}

@Composable
internal fun LeadingIcon() {
  // The search icon has no content description and no click handling.
  Icon(
    modifier = Modifier.size(size = iconSize),
    painter = painterResource(R.drawable.ic_search),
    contentDescription = null,
    tint = MelrivoTheme.colors.labelNeutralDefault
  )
}

@Composable
private fun TrailingIcon(
  onClick: () -> Unit,
  enabled: Boolean
) {
  // Remembered so the same source survives recompositions; with indication set to null, taps on
  // the clear icon show no ripple.
  val interactionSource = remember { MutableInteractionSource() }
  // The icon stays visible when clearing is disabled and is only tinted with the disabled color,
  // so an empty or disabled field shows a greyed clear icon.
  Icon(
    modifier = Modifier
      .size(size = iconSize)
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick
      ),
    painter = painterResource(R.drawable.ic_x_close),
    contentDescription = stringResource(R.string.content_description_delete_search),
    tint = if (enabled) MelrivoTheme.colors.labelNeutralDefault else MelrivoTheme.colors.labelNeutralDisabled
  )
}

/**
 * Shared by both icons so they render at the same size.
 */
private val iconSize = SizeConstants.size20

@Preview
@Composable
private fun EmptyWithPlaceholderPreview() {
  MelrivoSearchInput(
    value = "",
    onValueChange = {},
    placeholder = "Placeholder",
  )
}

@Preview
@Composable
private fun EmptyWithPlaceholderDisabledPreview() {
  MelrivoSearchInput(
    value = "",
    onValueChange = {},
    enabled = false,
    placeholder = "Placeholder",
  )
}

/**
 * A non-empty value with enabled left at true, so the clear icon renders in its active tint.
 */
@Preview
@Composable
private fun HiddenContentPreview() {
  MelrivoSearchInput(
    value = "Search item",
    onValueChange = {},
  )
}
