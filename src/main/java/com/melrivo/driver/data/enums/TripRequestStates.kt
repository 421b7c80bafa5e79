/*
 * The four display states of a trip request widget.
 */
package com.melrivo.driver.data.enums

enum class TripRequestStates {
    SHOW_TRIP_WIDGET_STATE,
    SHOW_TRIP_IN_PROGRESS_STATE,
    SHOW_TRIP_ERROR_WIDGET_STATE,
    SHOW_TRIP_REQUEST_WIDGET_ALREADY_PROCESS_STATE,
}
