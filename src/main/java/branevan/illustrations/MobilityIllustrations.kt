/*
 * Returns R.drawable resource IDs for mobility illustrations (cars, traffic lights, delivery
 * packages and side views of vehicle types) through getter-only properties on a singleton. It
 * holds no state: each read hands back the Int ID from the R class of this package, and a missing
 * drawable shows up as a compile error.
 */
package branevan.illustrations

object MobilityIllustrations {

    val carCrossMark get() = R.drawable.ic_car_cross_mark
    val carExclamationMark get() = R.drawable.ic_car_exclamation_mark
    val carQuestionMark get() = R.drawable.ic_car_question_mark
    val carRaceFlag get() = R.drawable.ic_car_race_flag
    val cardCarKey get() = R.drawable.ic_card_car_key
    val cardIdGeneric get() = R.drawable.ic_card_id_generic
    val personYoungCrossMark get() = R.drawable.ic_person_young_cross_mark
    val raceFlag get() = R.drawable.ic_race_flag
    val surgeMapPin get() = R.drawable.ic_surge_map_pin
    val userCardRibbon get() = R.drawable.ic_user_card_ribbon
    val userDriverMirrorMagnifyingGlass get() = R.drawable.ic_user_driver_mirror_magnifying_glass
    /**
     * Six traffic-light states, each backed by its own resource. Callers choose one by property
     * name, because no mapping from a status value to an ID is kept here.
     */
    val trafficLightsBrightGreen get() = R.drawable.ic_traffic_lights_bright_green
    val trafficLightsCloudRed get() = R.drawable.ic_traffic_lights_cloud_red
    val trafficLightsEmpty get() = R.drawable.ic_traffic_lights_empty
    val trafficLightsGreen get() = R.drawable.ic_traffic_lights_green
    val trafficLightsNeutralYellow get() = R.drawable.ic_traffic_lights_neutral_yellow
    val trafficLightsRainRed get() = R.drawable.ic_traffic_lights_rain_red

    val packageConfetti get() = R.drawable.ic_package_confetti
    val phoneCodeNumberPackage get() = R.drawable.ic_phone_code_number_package
    val speedometer get() = R.drawable.ic_speedometer
    val surgePhoneArrowUpCoins get() = R.drawable.ic_surge_phone_arrow_up_coins
    val phoneJarCoins get() = R.drawable.ic_phone_jar_coins
    val sideCarViewAmbulance get() = R.drawable.ic_side_car_view_ambulance
    val sideCarViewChrono get() = R.drawable.ic_side_car_view_chrono
    /**
     * The classic side view has two further variants with the suffixes Mr and TnSn, kept from the
     * resource names as they stand. Each returns a separate drawable, and selecting among them is
     * up to callers.
     */
    val sideCarViewClassic get() = R.drawable.ic_side_car_view_classic
    val sideCarViewClassicMr get() = R.drawable.ic_side_car_view_classic_mr
    val sideCarViewClassicTnSn get() = R.drawable.ic_side_car_view_classic_tn_sn
    val sideCarViewComfort get() = R.drawable.ic_side_car_view_comfort
    val sideCarViewEspace get() = R.drawable.ic_side_car_view_espace
    val sideCarViewFemme get() = R.drawable.ic_side_car_view_femme
    val sideCarViewGreen get() = R.drawable.ic_side_car_view_green
    val sideCarViewLargeDelivery get() = R.drawable.ic_side_car_view_large_delivery
    val sideCarViewMoto get() = R.drawable.ic_side_car_view_moto
    val sideCarViewMotoParcelDelivery get() = R.drawable.ic_side_car_view_moto_parcel_delivery
    /**
     * The Plus variant is a separate resource, ic_side_car_view_package_delivery_plus, not an
     * overlay on the plain package-delivery view.
     */
    val sideCarViewPackageDelivery get() = R.drawable.ic_side_car_view_package_delivery
    val sideCarViewPackageDeliveryPlus get() = R.drawable.ic_side_car_view_package_delivery_plus
    val sideCarViewPremium get() = R.drawable.ic_side_car_view_premium
    val sideCarViewSharedBus get() = R.drawable.ic_side_car_view_shared_bus
    val sideCarViewVan get() = R.drawable.ic_side_car_view_van
}
