/*
 * Collects app-wide compile-time constants: argument and analytics property keys, status strings,
 * navigation route templates, delays and durations in milliseconds, map zoom and styling values,
 * and feature switches. Several differently named constants share one value, so code that matches
 * a status string cannot tell them apart by value alone.
 */
package com.melrivo.driver.utils

const val ONE_WAY = "One way"
const val RIDE_SERVICE_LABEL = "Comfort"

const val LANGUAGE = "language"
const val ENGLISH_LOCALE_CODE = "en"
const val FRENCH_LOCALE_CODE = "fr"
const val ARABIC_LOCALE_CODE = "ar"
const val ZERO_INDEX = 0

const val TITLE_OF_CATEGORY_PERKS = "titleofcategoryofperk"
const val CATEGORY_PERK_ID = "categoryofperkid"
const val TITLE_OF_PERKS = "titleofperk"
const val PERK_ID = "perkid"
const val COMMISSION_ID = "commission_id"
const val NEWS_ID = "news_id"
/**
 * Milliseconds, as with the other Long delays here: 500 is half of ONE_SECOND_DELAY's 1000.
 */
const val HALF_SECOND_DELAY = 500L
// generic
const val MELRIVO_GO = "Example Go"
const val SURGE_MAP_TIP_WIDGET_SHOW_DURATION = 5000L
const val MELRIVO_WEBSITE = "https://www.rideco.example"
const val MELRIVO_TERM_CONDITION_URL = "https://rideco.example/terms-of-use"
const val TRIP_FINISHED_DRIVER_UNRATED = "TRIP_FINISHED_DRIVER_UNRATED"
const val MELRIVO_PRIVACY_POLICY_URL = "https://rideco.example/privacy-policy"
const val ANIMATE_CAMERA_MARKER_FAR_ZOOM = 16f
const val ANIMATE_CAMERA_MARKER_CLOSED_ZOOM = 13f
const val ADDRESS_EXAMPLE = "Route sans nom, Tindouf, Algeria"
const val TEXT_EXAMPLE = "Text example"
const val SWIPE_TEXT = "Swipe down"
const val ONE_SECOND_DELAY = 1000L
const val TWO_SECOND_DELAY = 2000L
const val CLEAR_BACK_STACK = 0
const val IN_APP_NAVIGATION_LOADER_DURATION = 5000L
const val DELAY_FOR_100_MS = 100L
/**
 * 200 ms, one fifth of a second.
 */
const val FIFTH_SECOND_DELAY = 200L
const val MULTI_STOPS_START_RIDE_ICON_DESCRIPTION = "Start ride icon"
const val MULTI_STOPS_CONFIRM_ARRIVAL_ICON_DESCRIPTION = "Confirm Arrival icon"
const val SPEED = "50"
const val CETTE_ANNEE = "Cette année"
const val IDENTITY = "identity"
const val NAME = "name"
const val PHONE = "phone"
const val EMAIL = "email"

const val GSON_RETROFIT = "gson"
const val MOSHI_RETROFIT = "moshi"

const val BUTTON_TEXT = "Button Text"
const val LINK_LABEL = "Link Label"

//Payment
const val PAYMENT_METHOD = "payment_method"
/**
 * Uppercase, so a case-sensitive comparison against a payment method value must match it exactly.
 */
const val PAYMENT_METHOD_CASH = "CASH"

const val TAG_SOCKET = "VM Socket State"


// share Trip
const val IS_TRIP_SHARING_ENABLED = true
const val TOKEN = "token"
const val DRIVER_ID = "driverid"
const val USER_INITIATED = "userinitiated"
const val REQUIRED_ACTION_PERMISSION = "requiredactionpermission"
const val DRIVER_PHOTO_REMINDER_DELAY = 10L

// driver status
const val DRIVER_ACCEPTED = "ACCEPTED"
const val DRIVER_FINISHED = "FINISHED"
const val DRIVER_ARRIVED = "DRIVER_ARRIVED"
/**
 * IS_RIDE_SHARED, RIDE_SHARING_STARTED and DRIVER_STARTED hold the same string, and so does
 * MULTI_STOP_STATUS_STARTED, so an equality check using any one of them also matches the others.
 */
const val IS_RIDE_SHARED = "STARTED"
const val RIDE_SHARING_STARTED = "STARTED"
const val DRIVER_STARTED = "STARTED"
const val DRIVER_CANCELED = "DRIVER_CANCELED"
const val DRIVER_COMING_CANCELED = "DRIVER_COMING_CANCELED"

// wallet
const val DEFAULT_CURRENCY = "DA"

//multistop status
const val MULTI_STOP_STATUS_STARTED = "STARTED"
const val MULTI_STOP_STATUS_FINISHED = "FINISHED"
const val MULTI_STOP_STATUS_PENDING = "PENDING"


// Set Notification analytics Properties
const val COUNTRY = "country"
const val DEVICE_TIME = "devicetime"

// In App navigation
const val MAPS_DEFAULT_ZOOM = 17

const val MAP_POLYLINE_WIDTH = 6f

/**
 * Identifiers for choosing a navigation app, kept separate from the Android package-name strings
 * below.
 */
const val GOOGLE_MAPS = "GOOGLE_MAPS"
const val WAZE = "WAZE"
const val MELRIVO_DIRECTION = "MELRIVO_DIRECTION"
const val GOOGLE_MAPS_PACKAGE_NAME = "com.google.android.apps.maps"
const val WAZE_PACKAGE_NAME = "com.waze"

const val OVERLAY_DISPLAY_MAX_AMOUNT = 3

// navigation routes
const val ROUTE_TRIP_HISTORY_DETAILS =
    "trip_history_details?data={data}&filterTripId={filterTripId}"
/**
 * Route templates whose brace placeholders are argument names filled in when a destination is
 * built; the parts after the question mark are query-style arguments.
 */
const val ROUTE_FRAUD_TRIP_DETAILS = "fraud_trip_details/{data}"
const val ROUTE_TRIP_RESERVATION = "trip_reservation/{data}"

const val ROUTE_MAP_VIEW_TRIP_RESERVATION = "map_view_trip_reservation/{data}?mapType={mapType}"
const val ROUTE_PAYMENT_METHODS = "payment_method?amount={amount}&paymentId={paymentId}"

const val OPEN_ROOT_CLICK_COUNT = 5

// Trip status
const val TRIP_PENDING = "PENDING"
const val EVENT_TIME = "Event_Time"

const val DELETE_ERROR = "Delete error"

// Vars
const val halfOpacity = 0.5f
const val zeroOpacity = 0.0f

const val DRIVER = "DRIVER"

// Driver Status
const val DRIVER_STATUS_ONLINE = "ONLINE"
const val DRIVER_STATUS_OFFLINE = "OFFLINE"
const val DRIVER_STATUS_DRIVING = "DRIVING"

const val CHAT_CONNECTION = "chat connection"

// Trip types
const val TRIP_TYPE_MUTISTOP = "MULTISTOPS"

// wallet
const val WALLET_BADGE_FEATURE_FLAG_NAME = "showWalletNewBadge"
const val WALLET_FEATURE_FLAG_NAME = "isWalletFeatureEnabled"
const val WALLET_INVITATION_URL = "https://play.google.com/store/apps/details?id=com.example.rider"

/**
 * Int multiplier for converting seconds to milliseconds, e.g. TIMEOUT_IN_SECONDS 30L times 1000
 * gives 30000 ms.
 */
const val SECONDS_TO_MILLISECONDS = 1000
const val TIMEOUT_IN_SECONDS = 30L
const val TRIP_ID = "tripid"
const val IS_FOLLOW_ENABLED = true
/**
 * 15000 ms, i.e. 15 seconds.
 */
const val DEFAULT_TRIP_WAITING_TIME = 15000L
/**
 * Zero time in hours:minutes:seconds form.
 */
const val DEFAULT_TIME = "00:00:00"
const val FCM_TOKEN = "fcmToken"

// perks
const val STATE_OF_CAROUSEL = "stateofthecarousel"
