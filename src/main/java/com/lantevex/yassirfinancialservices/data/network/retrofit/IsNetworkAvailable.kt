package com.lantevex.yassirfinancialservices.data.network.retrofit

/**
 * Determines if internet is available
 */
internal fun interface IsNetworkAvailable {
    /**
     * Checked only after a request fails, to tell offline from server errors.
     */
    operator fun invoke(): Boolean
}
