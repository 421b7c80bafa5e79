/*
 * A closed set of alert kinds: a general failure and no internet connection.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

sealed interface AlertMessage {
    data object General : AlertMessage

    data object NoInternetConnection : AlertMessage
}
