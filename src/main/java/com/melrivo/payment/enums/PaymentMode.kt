/*
 * Payment modes; EPAY and WALLET also qualify Koin view model bindings.
 */
package com.melrivo.payment.enums

enum class PaymentMode {
    EPAY, WALLET, WALLET_V2
}
