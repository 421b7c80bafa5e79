/*
 * Each constant carries the exact key string passed to LaunchDarklyClient. Renaming a constant
 * leaves behaviour unchanged, but editing its key changes which remote flag is read.
 */
package com.melrivo.driver.utils.feature_flag

/**
 * List of available feature flags in Launch darkly
 */

enum class FeatureFlag(val key: String) {
    SURGE_MAP_FEATURE_FLAG("surge_map_feature"),
    DRIVER_CHAT_FEATURE_FLAG("driver_chat_feature"),
    DRIVER_TRIP_SHARING_FEATURE_FLAG("driver_trip_sharing_feature"),
    DRIVER_EMERGENCY_CALL("driver_emergency_call_feature"),
    DRIVER_SAFETY_CENTER("driver_safety_center_feature"),
    DRIVER_IN_APP_NAVIGATION_FEATURE_FLAG("driver_in_app_navigation_feature"),
    DRIVER_AGENT_WALLET_FEATURE_FLAG("agent_wallet_feature"),
    DRIVER_FAKE_GPS_FEATURE_FLAG("driver_android_fake_gps_feature"),
    DRIVER_PHOTO_FEATURE("driver_photo_feature"),
    DRIVER_PERKS_FEATURE("driver_perks_feature"),
    DRIVER_CAROUSEL_FEATURE("carousel_feature"),
    /**
     * Keys are matched verbatim, so this hyphenated form is looked up exactly as written.
     */
    DRIVER_PERFORMANCE_100_STATICS_FEATURE("driver-android-100-performance-statics-feature-flag"),
}
