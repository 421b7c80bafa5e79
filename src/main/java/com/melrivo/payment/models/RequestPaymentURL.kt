package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * The body asking the gateway for the page of an indirect (redirect) payment; the keys follow
 * Payment's.
 */
data class RequestPaymentURL(
    @SerializedName("payement_method")
    val payementMethod: String,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("pageView")
    val pageView: String,

    @SerializedName("topup_amount")
    val topUpAmount: Float?,

    @SerializedName("donate_amount")
    val donateAmount: Float?,

    @SerializedName("action_id")
    val actionID: String?,

    @SerializedName("redirection_url")
    val redirectionUrl: String?,

    @SerializedName("payment_method_id")
    val paymentMethodId: String?,
)
