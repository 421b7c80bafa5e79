/*
 * Lists map, transport and location icons as Int drawable resource IDs taken from the package's R
 * class. The properties are computed getters, so nothing is stored and every read looks the name
 * up in R.drawable.
 */
package branevan.icons

object MapsIcons {
    val bus: Int
        get() = R.drawable.ic_bus

    val car: Int
        get() = R.drawable.ic_car

    val compass: Int
        get() = R.drawable.ic_compass

    val delivery: Int
        get() = R.drawable.ic_delivery

    val diversion: Int
        get() = R.drawable.ic_diversion

    val doubleLocationPins: Int
        get() = R.drawable.ic_double_location_pins

    val flag: Int
        get() = R.drawable.ic_flag

    val globus: Int
        get() = R.drawable.ic_globus

    val map: Int
        get() = R.drawable.ic_map

    val mark: Int
        get() = R.drawable.ic_mark

    val markerPin: Int
        get() = R.drawable.ic_marker_pin

    val motorbike: Int
        get() = R.drawable.ic_motorbike

    val navigationPointer: Int
        get() = R.drawable.ic_navigation_pointer

    val pinCircle: Int
        get() = R.drawable.ic_pin_circle

    /**
     * positionShared maps to ic_position_shared and sharePosition maps to ic_share_position, two
     * distinct drawables despite the similar names.
     */
    val positionShared: Int
        get() = R.drawable.ic_position_shared

    val route: Int
        get() = R.drawable.ic_route

    val sharePosition: Int
        get() = R.drawable.ic_share_position

    val startNavigation: Int
        get() = R.drawable.ic_start_navigation

    val startingPoint: Int
        get() = R.drawable.ic_starting_point

    val suitcase: Int
        get() = R.drawable.ic_suitcase

    val target: Int
        get() = R.drawable.ic_target
}
