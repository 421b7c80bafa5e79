/*
 * Turns a per-item content-type function into an index-based one by passing items[index] to
 * contentType; an index outside items throws.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ReservationsTabContentTypeByIndex(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(
            items[index],
        )
    }
}
