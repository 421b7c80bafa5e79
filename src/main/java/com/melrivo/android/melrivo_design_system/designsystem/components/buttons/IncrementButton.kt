package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.BranevanIncrementButton

/**
 * IncrementButton is a component that represents a button with increment and decrement functionality.
 *
 * This component provides a button that can be used to increment and decrement a value within a specified min and max range.
 *
 * This button should be used when the user needs to decide the quantities of selected product
 *
 * @param modifier The modifier applied to the button.
 * @param type [IncrementButtonType] the type of the button.
 * @param enabled Controls the enabled state of the button.
 * @param defaultValue The default value of the button.
 * @param minValue The minimum value of the button.
 * @param maxValue The maximum value of the button.
 * @param onValueChanged The callback that will be called when the value has changed.
 * @param onTrashClicked The callback that will be called when the trash icon is clicked.
 */
@Composable
fun DefaultIncrementButton(
  modifier: Modifier = Modifier,
  type: IncrementButtonType,
  enabled: Boolean = true,
  defaultValue: Int = 1,
  minValue: Int? = null,
  maxValue: Int? = null,
  onValueChanged: (Int) -> Unit = {},
  onTrashClicked: () -> Unit = {},
) {
  // Every argument is forwarded unchanged. This wrapper does not clamp defaultValue to minValue or
  // maxValue, and null bounds stay null. Any range handling, and any difference between Animated
  // and Static types, is left to BranevanIncrementButton.
  BranevanIncrementButton(
    modifier = modifier,
    enabled = enabled,
    type = type,
    defaultValue = defaultValue,
    minValue = minValue,
    maxValue = maxValue,
    onValueChanged = onValueChanged,
    onTrashClicked = onTrashClicked,
  )
}
