/*
 * Converts privacy policy responses into domain objects under a fixed JVM class name.
 */
@file:JvmName("PrivacyPolicyResponseKt")

package com.lantevex.yassirfinancialservices.data.user.dto

import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy

fun PrivacyPolicyResponse.toDomain(): PrivacyPolicy {
    // The language field is dropped, so only the link reaches the domain model.
    return PrivacyPolicy(link = this.link)
}
