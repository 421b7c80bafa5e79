/*
 * Payment states, each carrying its own name as the status string.
 */
package com.melrivo.driver.data.model.response

enum class PaymentStatus( val status: String) {

    NONE("NONE"),
    PENDING("PENDING"),
    CONFIRMED("CONFIRMED"),
    PAID("PAID")

}
