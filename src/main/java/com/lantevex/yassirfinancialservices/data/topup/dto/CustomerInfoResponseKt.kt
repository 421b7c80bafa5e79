/*
 * Maps a customer-info reply onto the domain CustomerInfo model, copying each field across
 * unchanged.
 */
@file:JvmName("CustomerInfoResponseKt")

package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerId
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo

/**
 * The reply has no id, so the caller passes it in and it is wrapped in CustomerId.
 */
fun CustomerInfoResponse.toDomain(customerId: String): CustomerInfo =
    CustomerInfo(
        customerId = CustomerId(customerId),
        firstName = firstName,
        lastNameMasked = lastNameMasked,
        phoneNumberMasked = phoneNumberMasked,
    )
