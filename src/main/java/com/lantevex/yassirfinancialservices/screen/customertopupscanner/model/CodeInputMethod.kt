/*
 * Two ways a top-up code is entered: a scanned QR code or manual input.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

enum class CodeInputMethod { QrCode, Manual }
