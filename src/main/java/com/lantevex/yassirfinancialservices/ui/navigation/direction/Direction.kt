package com.lantevex.yassirfinancialservices.ui.navigation.direction

/**
 * A direction declaration for every [Destination] you need to fetch arguments from.
 * You can construct a [Direction] via the [Direction] static factory.
 *
 * It contains all the necessary information to build the arg template for a particular destination
 * example: `home?arg1={arg1}&arg2={arg2}&...`,
 *
 * A static factory `com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction(baseRoute){...}` is used to build the Path with query arguments
 *
 * Template here referes to the path of the destination that has not yet been given values for its arguments
 * It is composed of the destination route path plus all query parameters that it accept.
 */
interface Direction {
    /**
     * Pattern with a placeholder per accepted argument, e.g. `home?arg1={arg1}`, matched against
     * the route.
     */
    val template: String
    /**
     * Concrete path with the supplied values filled in as encoded query parameters.
     */
    val route: String
}
