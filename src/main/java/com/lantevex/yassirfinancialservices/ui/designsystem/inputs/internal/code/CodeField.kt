package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

// An enteredNumber of -1 marks an empty cell.
data class CodeField(
    val enteredNumber: Int = -1,
    val isFocused: Boolean = false,
)
