/*
 * Holds one code cell's digit, EMPTY when unset, and whether that cell has focus.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.code

import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.CodeInputDefaults.EMPTY

data class CodeField(
    val enteredNumber: Int = EMPTY,
    val isFocused: Boolean = false,
)
