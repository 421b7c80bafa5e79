/*
 * Lists the two top-up methods that toUiItem turns into display items.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

enum class TopUpMethod {
    EPayment,
    Agent;

}
