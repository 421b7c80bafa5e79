/*
 * Constant error message codes for reusing the current PIN and for a wrong PIN.
 */
package com.lantevex.yassirfinancialservices.domain.network.model

object ErrorMessageValue {
    const val SameCurrentPin = "SAME_CURRENT_PIN"
    const val WrongPin = "WRONG_PIN"
}
