/*
 * Fixed list of the two code input options, manual entry first and then QR scan, each paired with
 * its button title resource, so anything iterating it sees that order.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.methodpicker

import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.ui.designsystem.R

val codeInputMethodItems: List<CodeInputMethodItem> =
    listOf(
        CodeInputMethodItem(
            method = CodeInputMethod.Manual,
            titleId = R.string.customer_top_up_qr_fill_in_button_title,
        ),
        CodeInputMethodItem(
            method = CodeInputMethod.QrCode,
            titleId = R.string.customer_top_up_qr_scan_qr_button_title,
        ),
    )
