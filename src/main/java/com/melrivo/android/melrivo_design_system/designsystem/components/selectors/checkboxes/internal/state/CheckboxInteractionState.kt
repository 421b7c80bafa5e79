/*
 * Interaction states a checkbox is drawn in, chosen by getCheckboxInteractionState.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state

internal enum class CheckboxInteractionState { Default, Pressed, Disabled }
