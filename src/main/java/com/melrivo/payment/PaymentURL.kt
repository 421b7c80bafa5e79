package com.melrivo.payment

/**
 *
 * This object contains the URLs used for payment-related operations.
 *
 */
internal object PaymentURL {
    /**
     * Reading any of these before init() has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var INDIRECT_PAYMENT_REQUEST: String
    internal lateinit var CONFIRM_3D_SECURE_PAYMENT: String
    internal lateinit var CHECK_PAYMENT_STATUS: String
    internal lateinit var POST_DELETE_CARD: String
    internal lateinit var ADD_DIRECT_PAYMENT_CARD: String
    internal lateinit var SEND_RECEIPT_EMAIL: String
    internal lateinit var DIRECT_PAYMENT_REQUEST: String
    internal lateinit var GENERATE_PDF_LINK: String
    internal lateinit var GET_PUBLISHABLE_KEY: String
    internal lateinit var CAPTURE_AMOUNT_PROCESS: String

    /**
     * Wallet top-up endpoints follow the card-payment ones here and share the same base URL.
     */
    internal lateinit var GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2: String
    internal lateinit var GET_METHODS_INDIRECT_PAYMENT_V2: String
    internal lateinit var TOPUP_SEND_RECEIPT_EMAIL: String
    internal lateinit var TOPUP_REQUEST: String
    internal lateinit var TOPUP_CHECK_STATUS: String
    internal lateinit var TOPUP_DIRECT_CONFIRM: String
    internal lateinit var TOPUP_GET_METHODS_INDIRECT_PAYMENT: String
    internal lateinit var TOPUP_GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2: String
    internal lateinit var TOPUP_GENERATE_PDF_LINK: String

    /**
     * Copies MelrivoPay.instance.baseURL once, so a later change to baseURL takes effect only after
     * init() is called again. Every path starts with "/", so a base of "B" gives
     * "B/epay/payment/pay", and a base ending in "/" would give a double slash.
     * INDIRECT_PAYMENT_REQUEST and DIRECT_PAYMENT_REQUEST resolve to the same path.
     * TOPUP_CHECK_STATUS is the only one ending in "/", so anything appended to it needs no
     * leading slash.
     */
    fun init() {
        // The URL for initiating an indirect payment.
        INDIRECT_PAYMENT_REQUEST = MelrivoPay.instance.baseURL + "/epay/payment/pay"

        // The URL for confirming a 3D secure payment with bank card.
        CONFIRM_3D_SECURE_PAYMENT = MelrivoPay.instance.baseURL + "/epay/payment/confirm"

        // The URL for checking the status of a payment.
        CHECK_PAYMENT_STATUS = MelrivoPay.instance.baseURL + "/epay/payment/check"

        // The URL for deleting a payment card.
        POST_DELETE_CARD = MelrivoPay.instance.baseURL + "/epay/payment/cards/delete"

        // The URL for adding a payment card.
        ADD_DIRECT_PAYMENT_CARD = MelrivoPay.instance.baseURL + "/epay/payment/cards/add"

        // The URL for sending a receipt email.
        SEND_RECEIPT_EMAIL = MelrivoPay.instance.baseURL + "/epay/payment/mail/send"

        // The URL for initiating a direct payment.
        DIRECT_PAYMENT_REQUEST = MelrivoPay.instance.baseURL + "/epay/payment/pay"

        // The URL for generating a PDF link for a payment.
        GENERATE_PDF_LINK = MelrivoPay.instance.baseURL + "/epay/payment/pdf/download"

        // The URL for getting the publishable key.
        GET_PUBLISHABLE_KEY = MelrivoPay.instance.baseURL + "/epay/misc/stripe/pk"

        // The URL for the capture amount process (capture process)
        CAPTURE_AMOUNT_PROCESS = MelrivoPay.instance.baseURL + "/epay/payment/capture"

        // The URL for getting the payment methods for direct payment (v2).
        GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2 = MelrivoPay.instance.baseURL + "/epay/payment/cards/v2/list"

        // The URL for getting the payment methods for indirect payment (v2).
        GET_METHODS_INDIRECT_PAYMENT_V2 = MelrivoPay.instance.baseURL + "/epay/methods/v2/all"

        // The URL for sending a receipt email (wallet).
        TOPUP_SEND_RECEIPT_EMAIL = MelrivoPay.instance.baseURL + "/wallet/v2/transactions/ext/payment/mail/send"

        // The URL for initiating a topup payment.
        TOPUP_REQUEST = MelrivoPay.instance.baseURL + "/wallet/v2/balances/ext/topup"

        // The URL for checking the status of a topup transaction.
        TOPUP_CHECK_STATUS = MelrivoPay.instance.baseURL + "/wallet/v2/transactions/ext/check/"

        // The URL for confirming a direct (Stripe) topup payment.
        TOPUP_DIRECT_CONFIRM = MelrivoPay.instance.baseURL + "/wallet/v2/balances/ext/stripe/confirmPay"

        // The URL for getting the payment methods for indirect payment.
        TOPUP_GET_METHODS_INDIRECT_PAYMENT = MelrivoPay.instance.baseURL + "/wallet/v2/epay/methods/v2/all"

        // The URL for getting the payment methods for direct payment (v2).
        TOPUP_GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2 = MelrivoPay.instance.baseURL + "/wallet/v2/epay/cards/v2/list"

        // The URL for generating a PDF link for a payment (wallet)
        TOPUP_GENERATE_PDF_LINK = MelrivoPay.instance.baseURL + "/wallet/v2/transactions/ext/payment/pdf/download"
    }
}
