/*
 * Names the two navigation requests a performance screen can raise: open trips or go back.
 */
package com.melrivo.driver.ui.navigations

enum class PerformanceNavigationEvent {
    ToTrips,
    Back
}
