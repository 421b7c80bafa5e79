package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * The gateway's answer inside a card top-up ("data"): the ids of the order and the action, the
 * remote status and what was charged. The keys are those of StatusResponse.
 */
data class CardTopupData(
    @SerializedName("PAYMENT_ORDER_ID")
    val PAYMENT_ORDER_ID: String?,
    @SerializedName("MELRIVO_ACTION_ID")
    val MELRIVO_ACTION_ID: String?,
    @SerializedName("MICRO_SERVICE_TRANSACTION_ID")
    val MICRO_SERVICE_TRANSACTION_ID: String?,
    @SerializedName("REMOTE_STATUS_CODE")
    val REMOTE_STATUS_CODE: Int?,
    @SerializedName("AMOUNT")
    val AMOUNT: Double?,
    @SerializedName("CURRENCY")
    val CURRENCY: Currency,
    @SerializedName("AUTH_CODE")
    val AUTH_CODE: String?,
    @SerializedName("APPROVAL_CODE")
    val APPROVAL_CODE: String?,
    @SerializedName("LAST_UPDATE")
    val LAST_UPDATE: String?,
)
