package com.lantevex.yassirfinancialservices.ui.designsystem.inputs

/**
 * Enumeration for the type of code to be entered.
 *
 * @property [PIN_CODE] For when the user has to enter a PIN code.
 * @property [OTP_CODE] For when the user has to enter a one time password (OTP).
 *
 * */
enum class CodeType {
    /**
     * Declaration order fixes ordinals; reordering changes ordinal and compareTo results.
     */
    PIN_CODE,
    OTP_CODE
}
