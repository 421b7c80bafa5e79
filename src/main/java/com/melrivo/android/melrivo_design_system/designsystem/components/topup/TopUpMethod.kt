/*
 * Names the two top-up methods; toUiItem maps each one to a display item.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.topup

enum class TopUpMethod {
    EPayment,
    Agent
}
