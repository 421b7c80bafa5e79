/*
 * No-argument click handler that forwards TripsScreenActionEvent.ReservationsTabClick to onAction,
 * so the screen's single action callback receives the reservations tab click.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import com.melrivo.driver.data.enums.TripsScreenActionEvent

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TripsLayoutReservationsTabClick(private val onAction: Function1<TripsScreenActionEvent, Unit>,) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { return onAction.invoke(TripsScreenActionEvent.ReservationsTabClick) }
}
