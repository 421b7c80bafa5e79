/*
 * Holds one top-level, read-only table that pairs upper-case event names with short six-character
 * codes, or with null. Callers look an event name up to get its code. No function here does that
 * lookup, so the caller's string must match a key exactly, including spelling and case. As a
 * top-level val, the table is built once and shared by every reader, and the read-only Map type
 * offers no way to add entries at run time. Blank lines group the keys by screen or feature, and
 * four of the names reappear as the constants of CancelTripEventType.
 */
package com.melrivo.driveranalytics.data

/**
 * Because this is built with mapOf, its type is Map<String, String?> and iteration follows the
 * written order. When a key is repeated, the last pair wins. DRIVER_GOOGLE_PLAY_INTEGREITY_ALERT
 * and GOOGLE_PLAY_APP_INTEGRITY_CHECK_ERROR each appear first with a code and later with null, so
 * get returns null for both, and TRIP_ASSIGN_SOCKET_RECONNECTED maps to null directly. get also
 * returns null for an absent name, so only containsKey tells these cases apart. An added pair that
 * reuses an existing name replaces that name's earlier value without any error.
 */
val adjustAnalyticKeysMap = mapOf(
    "START_SCREEN" to "dwkt9m",
    "START_BUTTON" to "hlsmfu",
    "PHONE_SCREEN" to "5k47x7",
    "COUNTRY_CODE_UPDATE" to "ny7mdg",
    "COUNTRY_CODE_SCREEN" to "lu5jce",
    "PHONE_SCREEN_FILLED" to "ql77zk",
    "DRIVER_GOOGLE_PLAY_INTEGREITY_ALERT" to "dtg0mn",
    "GOOGLE_PLAY_APP_INTEGRITY_CHECK_ERROR" to "xx1bvd",
    "VALIDATION_CODE_SENT_SCREEN" to "q2fp5y",
    "SMS_AUTHENTICATION_SCREEN" to "8ffmlm",
    "SMS_AUTHENTICATION_SCREEN_FILLED" to "lhg40p",
    "SCREEN_SMS_LAUNCH" to "xg771j",
    "SCREEN_SMS_CODE_VALID" to "hojje4",
    "SCREEN_SMS_INVALID_CODE" to "5hbcq7",
    "SCREEN_SMS_RESENT_CODE" to "r440yb",
    "DRIVER_GOOGLE_PLAY_INTEGREITY_ALERT" to null,
    "GOOGLE_PLAY_APP_INTEGRITY_CHECK_ERROR" to null,

    "REGISTRATION_SCREEN" to "kzqq8i",
    "START_REGISTRATION" to "4htls8",
    "REGISTRATION_PENDING_SCREEN" to "pikl79",
    "REGISTRATION_SCREEN_SUPPORT_CONTACT" to "31l2xz",
    "DRIVER_BLOCKED_SCREEN" to "2ekdoo",

    "HOME_SCREEN" to "rb61wy",
    "SWITCH_ONLINE" to "gtncir",
    "INCOME_SCREEN" to "lloxye",
    "CURRENT_REVENUE_CYCLE" to "k64mgl",
    "TRIPS_LIST_SCREEN" to "dlcm4i",
    "MAP_SCREEN" to "7hl4w3",
    "MENU_SCREEN" to "79cox8",
    "INCOME_BANNER_TAP" to "8edtj1",
    "HIDE_REVENUE" to "x8lqpk",
    "PERFORMANCE_DETAIL" to "ig9sll",
    "HEAT_MAP_VIEW" to "dnjhx9",
    "NAVIGATION_APP_UPDATE" to "ff9ryt",
    "RATING_SCREEN" to "z9dsuy",
    "RATING" to "v4nxjm",

    "ACTIVATE_SURGE_MAP" to "oielaa",
    "DEACTIVATE_SURGE_MAP" to "7ac62p",
    "GO_ONLINE_TO_ACTIVATE_SURGE_MAP" to "6c26x4",
    "SURGE_ACTIVATION_GO_BACK" to "vitzx1",

    "ACCESS_TO_AGENT_WALLET" to "wg0n2y",
    "ACCESS_TO_PROFILE" to "5eatni",
    "ACCESS_TO_PERFORMANCES" to "pmkzhs",
    "ACCESS_TO_REVENUES" to "s1slxu",
    "ACCESS_TO_PAYMENT_METHODS" to "6rxt3o",
    "ACCESS_TO_TRIPS_HISTORY_AND_BOOKINGS" to "kq9vi8",
    "ACCESS_TO_HELP_CENTER" to "sm3fs5",
    "ACCESS_TO_TERMS_AND_CONDITIONS" to "umw6yb",
    "ACCESS_TO_LANGUAGE" to "o4n29t",
    "ACCESS_TO_FAVORITE_NAVIGATION_APP" to "t4cli0",
    "LOGOUT" to "i1zpqq",

    "GRANT_ACCESS_TO_LOCATION" to "3jr4ht",
    "DENY_ACCESS_TO_LOCATION" to "1s3ub2",

    "TOP_VIEW_ACCESS_REQUEST" to "qf2mbs",

    "REQUEST_RECEIVE" to "eypgg7",
    "REQUEST_ACCEPT" to "nffo4p",
    "REQUEST_REJECT" to "ia4bn8",
    "REQUEST_TIMEOUT" to "e5m7z2",
    "REQUEST_FAILURE" to "jbbsui",

    "NOTIFY_ARRIVAL_TO_PICKUP" to "qb1fbp",
    "NOTIFY_ARRIVAL_CONFIRMED" to "lnknqr",
    "NOTIFY_ARRIVAL_CANCELLED" to "pr9mj7",
    "CALL_CUSTOMER" to "rzgj9f",

    "TRIP_STARTED" to "u7eow7",
    "TRIP_REQUEST_SUMMARY_ERROR" to "q2lpa9",
    "TRIP_REQUEST_ACK_ERROR" to "bvhf7i",

    "TRIP_CANCEL" to "yy6o39",
    "TRIP_CANCEL_CONFIRMATION" to "akdveq",
    "TRIP_CANCELLED_REASON_SELECTED" to "yk3gr8",
    "TRIP_CANCELLATION_UNDO" to "ictfdi",

    "TRIP_FINISHED" to "ditrs2",
    "PAYMENT_DETAIL_FINISHED_TRIP_SCREEN" to "aiwdeg",

    "PERFORMANCE_CYCLE_FILTER" to "b8c1pi",
    "TRIPS_PERFORMANCE_DETAIL" to "dbbkeq",
    "TRIPS_PERFORMANCE_WORKING_TIME_DETAIL" to "rp9ea2",

    "BALANCE_REVENU_DETAIL" to "kqaz8i",
    "COMISSION_BALANCE_PAYMENT" to "rutvlj",
    "GROSS_REVENU_DETAIL" to "924cly",
    "ACCESS_TO_REVENUES_HISTORY" to "8t3ejz",

    "PROFILE_UPDATE" to "9huuao",
    "EMAIL_UPDATE_ERROR" to "2mu4lb",

    "DRIVER_SHARE_RIDE_DETAIL" to "dvh5lc",
    "DRIVER_SHARE_RIDE_DETAIL_WITH_MORE" to "eujbxl",
    "DRIVER_STOP_SHARING_RIDE_DETAIL" to "7pla8x",
    "DRIVER_OPEN_RIDE_SHARING_OPTIONS" to "vm0lam",
    "DRIVER_CLOSE_RIDE_SHARING_OPTIONS" to "lmwcfh",

    "ACCESS_TO_TRIPS_HISTORY" to "ssn5c0",
    "ACCESS_TO_BOOKINGS" to "hcg8a8",
    "ACCESS_TO_BOOKED_TRIP_DETAIL" to "5swf0r",
    "ACCESS_TO_TRIP_HISTORY_DETAIL" to "odhlrx",
    "TRIP_HISTORY_PRICE_DETAIL" to "yk2x51",
    "ACCESS_TO_ROUTE_MAP_VIEW" to "gmn0r0",
    "ACCESS_TO_PICKUP_MAP_VIEW" to "qcxr5e",
    "ACCESS_TO_DESTINATION_MAP_VIEW" to "6ikj5b",
    "CALL_BOOKED_CUSTOMER" to "3h86e7",
    "BOOKED_TRIP_HISTORY_PRICE_DETAIL" to "if0761",

    "ACCESS_TO_DIRECT_CHAT" to "12xi7t",
    "ACCESS_TO_CALL_CENTER" to "sauxh8",
    "ACCESS_TO_FAQ" to "yqiwi6",
    "ACCESS_TO_WEBSITE" to "jbroe1",
    "ACCESS_TO_FACEBOOK" to "w58eux",
    "CALL_HELP_CENTER" to "6h203q",
    "EMAIL_TO_HELP_CENTER" to "63qmxb",
    
    "FAKE_GPS" to "tsmz4d",
    
    "ACCESS_TO_CGU" to "6cqvwr",
    "ACCESS_TO_PRIVACY_POLICY" to "l1ttqo",
    
    "DELETE_ACCOUNT" to "tknr22",
    "PROCEED_TO_ACCOUNT_DELETION" to "7xzfjv",
    "CANCEL_ACCOUNT_DELETION" to "csluay",
    "CONFIRM_ACCOUNT_DELETION" to "9fsorm",
    "RESTORE_ACCOUNT" to "q0n081",
    "LEARN_MORE_ABOUT_DELETION_ACCOUNT" to "9lmzuu",

    "TRIP_ASSIGN_SOCKET_CONNECTED" to "cahd3c",
    "TRIP_ASSIGN_SOCKET_DISCONNECTED" to "aghlkj",
    "TRIP_ASSIGN_SOCKET_RECONNECTED" to null,
    
    "CHAT_BUTTON_CLICK" to "wq77xu",

    "DRIVER_ROOTED_DEVICE_ALERT" to "hg1ecl",
    "DRIVER_GRANT_LOCKED_SCREEN_PERMISSION" to "sqkb5f",
    "DRIVER_CLOSE_LOCKED_SCREEN_PERMISSION" to "i2k6wv",
    "TIP_NOTIFICATION_BACKGROUND_CLICK" to "3q7k9d",
    "TIP_NOTIFICATION_FOREGROUND_CLICK" to "il2gjd",    

    "DRIVER_UPLOAD_PHOTO_CLICK" to "a5lq4g", 
    "DRIVER_NOT_NOW_CLICK" to "9d37r5",
    "DRIVER_CAMERA_CLICK" to "fmfmsa",
    "DRIVE_GALLERY_CLICK" to "pny8oy",
    "DRIVE_UPLOAD_NEW_PHOTO_CLICK" to "f3clwt", 

    "DRIVER_PERKS_ACCESS_SECTION" to "h1zkrm", 
    "DRIVER_PERKS_DETAILS_VIEW" to "z6ksmk", 
    "DRIVER_PERKS_RETURN_TO_MENU" to "cg6cqt", 
    "DRIVER_PERKS_CLICK_LOCATION_LINK" to "fiyg8h", 
    "DRIVER_PERKS_CLICK_PHONE_NUMBER" to "yvzs3x", 
    "DRIVER_PERKS_RETURN_TO_LIST_FROM_DETAILS" to "7df73i",  

    "DRIVER_NEW_PERKS_EXPLORE_CLICKED" to "tey273",
    "DRIVER_NEW_PERKS_CLOSE_CLICKED" to "otaos9",

    "CAROUSEL_EXPANDED" to "ls8kar", 
    "CAROUSEL_REQUIRED_ACTION_SLIDE" to "gx2tzi", 
    "CAROUSEL_ENABLE_PERMISSION_CLICKED" to "tdl1d1", 
    "CAROUSEL_PERKS_CLICKED" to "6phl0s", 
    "CAROUSEL_NEWS_CLICKED" to "kbg2dl", 
    "CAROUSEL_NEWS_SLIDE" to "iwd7uf", 
    "CAROUSEL_EXPLORE_MORE_CLICKED" to "slkavg", 
    "CAROUSEL_CLOSE_CLICKED" to "sldbbn",
    "CAROUSEL_COMMISSION_CLICKED" to "djmkvs", 
    "CAROUSEL_COMMISSION_EXPLORE_NOW_CLICKED" to "ew1o2n", 
    "CAROUSEL_COMMISSION_CLOSE_CLICKED" to "leytqq",   
    "CAROUSEL_TRY_AGAIN_CLICKED" to "fhf5b4"  
)
