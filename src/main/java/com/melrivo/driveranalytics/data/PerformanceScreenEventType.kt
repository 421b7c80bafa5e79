/*
 * Event names for the performance screen: cycle filter and trip or working-time detail views.
 */
package com.melrivo.driveranalytics.data

enum class PerformanceScreenEventType {
    PERFORMANCE_CYCLE_FILTER,
    TRIPS_PERFORMANCE_DETAIL,
    TRIPS_PERFORMANCE_WORKING_TIME_DETAIL
}
