/*
 * Chooses which original trip cost to show, depending on whether a boost or a tip applies.
 */
package com.melrivo.driver.domain

import com.melrivo.driver.data.model.trip.Boost
import com.melrivo.driver.data.model.trip.Tip
import javax.inject.Inject

class TipUseCases @Inject constructor() {
    private fun <T> getValueWithTipOrBoost(
        tip: Float?,
        boost: Float?,
        withTip: T?,
        withBoost: T?,
        other: T?,
    ): T? {
        // Boost wins over tip, and a null or non-positive amount counts as absent. For example,
        // tip 2 with boost 0 picks withTip.
        return if ((boost ?: 0f) > 0) {
            withBoost
        } else if ((tip ?: 0f) > 0) {
            withTip
        } else {
            other
        }
    }

    fun getTipOrBoostOriginalCost(
        tip: Tip?,
        boost: Boost?,
        originalCostWithTip: Float?,
        originalCostWithBoost: Float?,
        originalCost: Float?,
    ): Float {
        val value = getValueWithTipOrBoost(tip?.value, boost?.value, originalCostWithTip, originalCostWithBoost, originalCost)
        // A null chosen cost gives 0f even when another cost is set.
        return value ?: 0f
    }
}
