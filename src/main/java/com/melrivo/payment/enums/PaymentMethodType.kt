/*
 * Two constants separating direct from indirect payment method types.
 */
package com.melrivo.payment.enums

enum class PaymentMethodType {
    DIRECT,
    INDIRECT
}
