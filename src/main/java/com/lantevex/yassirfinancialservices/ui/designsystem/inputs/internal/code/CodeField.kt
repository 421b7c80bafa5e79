package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInputDefaults.EMPTY

// An enteredNumber of -1 marks an empty cell.
data class CodeField(
    val enteredNumber: Int = EMPTY,
    val isFocused: Boolean = false,
)
