/*
 * Holds active-trip state; a fresh default has no trip, no error and is not loading.
 */
package com.melrivo.driver.ui.viewmodel.states

import com.melrivo.driver.data.model.response.ActiveTripResponse

class StatusContract {

    data class ActiveTripState(
        val data: ActiveTripResponse? = null,
        val error: String = "",
        val isLoading: Boolean = false
    )
}
