package com.melrivo.driver.ui.activities.home.screens.trips

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Default content type for reservation items: always null.
object ReservationsTabNullLambda : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    /**
     * Ignores the item, so all reservation rows share one null content type.
     */
    override fun invoke(item: Any?): Nothing? { return null }
}
