/*
 * Holds four flags: fee and payment postponement, each for move and for previous.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

internal data class PostponementInfo(
    val isFeePostponedForMove: Boolean,
    val isFeePostponedForPrevious: Boolean,
    val isPaymentPostponedForMove: Boolean,
    val isPaymentPostponedForPrevious: Boolean,
)
