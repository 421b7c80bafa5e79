/*
 * The two success outcomes of the privacy-policy screen: content received, or policy accepted.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter

sealed interface PrivacyPolicyState {
    data class PolicyReceived(val content: String) : PrivacyPolicyState
    data object PolicyAccepted : PrivacyPolicyState
}
