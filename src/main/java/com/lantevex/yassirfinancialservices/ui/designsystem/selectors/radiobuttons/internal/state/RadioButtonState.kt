/*
 * The three visual states a radio button can be drawn in.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.state

internal enum class RadioButtonState { Default, Pressed, Disabled }
