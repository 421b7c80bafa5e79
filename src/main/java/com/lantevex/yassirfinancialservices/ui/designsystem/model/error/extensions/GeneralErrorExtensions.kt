package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError

/**
 * Extension function to get the appropriate image resource ID for the error type
 */
fun GeneralError.getImageResId(): Int {
    // Exhaustive when over a sealed type: a new GeneralError fails to compile until it is mapped
    // here.
    return when (this) {
        GeneralError.NoInternet -> R.drawable.error_connection
        GeneralError.Generic -> R.drawable.error_exclamation
    }
}

/**
 * Extension function to get the appropriate title text resource ID for the error type
 */
fun GeneralError.getTitleResId(): Int {
    return when (this) {
        // The title differs from NoInternet.message, which holds the description text.
        GeneralError.NoInternet -> R.string.error_weak_internet
        GeneralError.Generic -> R.string.error_oops
    }
}

/**
 * Extension function to get the appropriate button text resource ID for the error type
 */
fun GeneralError.getButtonTitleResId(): Int {
    return when (this) {
        GeneralError.NoInternet -> R.string.error_refresh
        GeneralError.Generic -> R.string.error_retry
    }
}
