/*
 * Enumerates the reasons a P2P transfer can fail. Because the interface is sealed, a `when` over
 * it must handle all six cases.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

sealed interface ErrorReason {
    /**
     * The first three cases carry the recipient's name and phone.
     */
    data class NotWalletUser(val name: String, val phone: PhoneNumber) : ErrorReason
    data class CannotSendMoneyToYourself(val name: String, val phone: PhoneNumber) : ErrorReason
    data class InternationalNumber(val name: String, val phone: PhoneNumber) : ErrorReason
    data object NoInternet : ErrorReason
    data object Unauthorized : ErrorReason
    data object Generic : ErrorReason
}
