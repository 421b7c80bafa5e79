package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * Keys are matched literally, including "payement_method" and "SAVE_CARD". saveCard defaults to
 * false when not given.
 */
data class Payment(
    /*this is the name given to chosen payment method*/
    @SerializedName("payement_method")
    val payementMethod: String,

    @SerializedName("currency")
    val currency: String?,


    /*Specify place in which payment gatway response will be shown*/
    @SerializedName("pageView")
    val pageView: String,

    @SerializedName("payment_method_id")
    val paymentMethodId: String?,

    @SerializedName("donate_amount")
    val donateAmount: Float?,
    /*this is optional*/
    @SerializedName("action_id")
    val actionID: String?,
    @SerializedName("SAVE_CARD")
    val saveCard: Boolean = false,
)
