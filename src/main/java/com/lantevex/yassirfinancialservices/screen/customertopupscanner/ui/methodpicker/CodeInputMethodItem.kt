/*
 * Pairs one code input method with the string resource id of its title.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.methodpicker

import androidx.annotation.StringRes
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod

data class CodeInputMethodItem(
    val method: CodeInputMethod,
    @StringRes val titleId: Int,
)
