/*
 * Holds a privacy policy as a single link string.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

data class PrivacyPolicy(
    val link: String
)
