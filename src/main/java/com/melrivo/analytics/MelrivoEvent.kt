/*
 * Lists sixty-five named event constants grouped by app area: onboarding and sign-up, user
 * handling, assistance, chat, wallet, home screen and permissions, service tiles, ongoing orders,
 * and the wallet widget. MelrivoAnalyticsEvent takes one of them as its name.
 */
package com.melrivo.analytics

/**
 * Level WARNING only flags uses at compile time; the suggested replacement,
 * MelrivoAnalyticsEventApi, is an interface rather than an enum.
 */
@Deprecated(
    "Instead of using items from this enum consider creating classes that implement MelrivoAnalyticsEventApi interface right in the module",
    ReplaceWith("MelrivoAnalyticsEventApi", "com.melrivo.analytics.MelrivoAnalyticsEventApi"),
    DeprecationLevel.WARNING
)
enum class MelrivoEvent {
    /* ------------------- App opening in first time ------------------- */
    FIRST_ON_BOARDING_SCREEN,
    /**
     * Declaration order sets each ordinal: this one is 1, after FIRST_ON_BOARDING_SCREEN at 0, and
     * inserting a constant above shifts every ordinal below it.
     */
    SECOND_ON_BOARDING_SCREEN,
    THIRD_ON_BOARDING_SCREEN,
    FOURTH_ON_BOARDING_SCREEN,
    ON_BOARDING_SCREEN_FINISHED,
    PHONE_NUMBER_SCREEN,
    SEND_PHONE_NUMBER_BUTTON_PRESSED,
    PHONE_NUMBER_SUCCESS,
    VALIDATION_CODE_SCREEN,
    VALIDATION_CODE_VERIFY,
    VALIDATION_CODE_VERIFICATION_SUCCESS,
    VALIDATION_CODE_VERIFICATION_FAILURE,
    VALIDATION_CODE_RESEND,
    ADD_PROMO_CODE_BUTTON_PRESSED,
    PROMO_CODE_SCREEN,
    ADD_PROMO_CODE_SUCCESS,
    ADD_PROMO_CODE_FAILURE,
    ENABLE_PROMO_CODE,
    NEW_PROFILE_SCREEN,
    CREATE_PROFILE_BUTTON_PRESSED,
    /**
     * This closes the first group at ordinal 20, so that group holds 21 constants.
     */
    NEW_PROFILE_SUCCESS,
    /* ------------------- user handling ------------------- */
    USER_LOGOUT,
    USER_LOGOUT_CANCELLATION,
    TRIP_HISTORY_BUTTON_PRESSED,
    NAME_INPUT_SCREEN_BUTTON_PRESSED,
    /* ------------------- Assistance Screen events ------------------- */
    ASSISTANCE_SCREEN,
    SUPPORT_PHONE_CALL,
    /* ------------------- Chat events ------------------- */
    CHAT_CALL_INITIATED,
    CHAT_MESSAGING_INITIATED,
    CHAT_CALL_RATED,
    CHAT_CALL_STARTED,
    CHAT_FEATURE_DISPLAYED,
    CHAT_OFFLINE_CALL_INITIATED,
    CHAT_CALL_ENDED,
    /* ------------------- Wallet events ------------------- */
    WALLET_VIEW_SCREEN, // wallet view details screen
    WALLET_BUNDLE_ACTIVATION, // on success transaction of an activation via any mean (card, cont)
    /* ------------------- Opening app for the first time ------------------- */
    MELRIVO_HOME_SCREEN_DISPLAYED,
    /**
     * Showing a permission popup and granting the permission are separate constants, so the two
     * outcomes stay distinguishable.
     */
    SHOW_NOTIFICATION_PERMISSION_POPUP,
    ALLOW_NOTIFICATION_PERMISSION,
    SHOW_LOCATION_PERMISSION_POPUP,
    ALLOW_LOCATION_PERMISSION,
    /* ------------------- Opening app nth times ------------------- */
    CLICK_ON_LOCATION_BUTTON,
    ON_DISPLAY_OF_RIDE_SERVICE,
    ON_CLICK_ON_RIDE_SERVICE,
    ON_DISPLAY_OF_FOOD_SERVICE,
    ON_CLICK_ON_FOOD_SERVICE,
    ON_DISPLAY_OF_MARKET_SERVICE,
    ON_CLICK_ON_MARKET_SERVICE,
    ON_DISPLAY_OF_BANNER,
    ON_CLICK_ON_DEALS_AND_DISCOUNTS_BANNER,
    /* ------------------- Active service display & interactions ------------------- */
    ONGOING_RIDE_DISPLAYED,
    ONGOING_RIDE_PRESSED,
    CALL_TO_DRIVER,
    ONGOING_FOOD_DISPLAYED,
    ONGOING_FOOD_PRESSED,
    CALL_TO_FOOD_DRIVER,
    ONGOING_MARKET_DISPLAYED,
    ONGOING_MARKET_PRESSED,
    CALL_TO_MARKET_DRIVER,

    /* ------------------- Wallet Widget Events ------------------- */
    WALLET_WIDGET_DISPLAYED,
    WALLET_WIDGET_PRESSED,
    WALLET_WIDGET_TOP_UP_PRESSED,
    WALLET_WIDGET_P2P_PRESSED,
    WALLET_HIDE_BALANCE,
    /**
     * Kotlin allows the trailing comma before the closing brace; this constant, declared last, has
     * ordinal 64.
     */
    WALLET_UNHIDE_BALANCE,
}
