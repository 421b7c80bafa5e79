package com.melrivo.driver.ui.navigations

/**
 * This Interface mimics a use case of logout.
 */
interface Logout {

    /**
     * Suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun logout()
}
