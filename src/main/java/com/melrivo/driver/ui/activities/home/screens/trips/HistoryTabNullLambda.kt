package com.melrivo.driver.ui.activities.home.screens.trips

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Default content type for history items: always null.
object HistoryTabNullLambda : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    /**
     * Ignores the item, so every history row shares one null content type.
     */
    override fun invoke(item: Any?): Nothing? { return null }
}
