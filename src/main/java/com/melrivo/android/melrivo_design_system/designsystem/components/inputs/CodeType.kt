package com.melrivo.android.melrivo_design_system.designsystem.components.inputs

/**
 * Decides how an error state reacts to edits in CodeInputPresenter.
 */
enum class CodeType {
    /**
     * Represents a PIN code input type.
     */
    PIN_CODE,

    /**
     * Represents an OTP (One-Time Password) code input type.
     */
    OTP_CODE
}
