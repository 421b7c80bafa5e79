/*
 * Mutually exclusive phases of the customer home screen; none carries data, so displayed values
 * live in the content class.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.customer

sealed interface CustomerHomeScreenState {
    data object Loading : CustomerHomeScreenState
    data object Idle : CustomerHomeScreenState
    data object Unauthorized : CustomerHomeScreenState
    data object NoInternet : CustomerHomeScreenState
}
