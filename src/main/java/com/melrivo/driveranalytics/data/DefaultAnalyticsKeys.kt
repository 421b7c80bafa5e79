/*
 * Holds one read-only top-level map from upper-case event identifiers to the event name strings
 * reported for them. Region comments group the entries into onboarding, registration, main screen,
 * menu, trip, income, profile, booking, help center, legal and account deletion entries, followed
 * by ride sharing, tip, photo, perks and carousel entries. The keys are spelled like the constants
 * of the event-type enums in this package, such as DriverPerksEventType.DRIVER_PERKS_DETAILS_VIEW,
 * while each value is written out by hand. Nothing here computes or sends events; the map only
 * supplies the names.
 */
package com.melrivo.driveranalytics.data

/**
 * mapOf keeps the listing order when iterating, and if a key were listed twice the later pair
 * would silently replace the earlier one, so keep keys unique when adding entries. Values follow
 * no single casing pattern: HOME_SCREEN gives "HomeScreen", SWITCH_ONLINE gives "switchOnline",
 * ACTIVATE_SURGE_MAP gives "activate_surge_map" and CHAT_BUTTON_CLICK gives
 * "RH_AC_DriverChat_BtnClicked". A value therefore cannot be rebuilt from its key by case
 * conversion and must be copied exactly. Reading a key that is not listed, with get or [], yields
 * null.
 */
val defaultAnalyticsKeys = mapOf(
    //region: Onboarding Events
    "START_SCREEN" to "StartScreen",
    "START_BUTTON" to "StartButton",

    "PHONE_SCREEN" to "PhoneScreen",
    "COUNTRY_CODE_UPDATE" to "CountryCodeUpdate",
    "COUNTRY_CODE_SCREEN" to "CountryCodeScreen",
    "PHONE_SCREEN_FILLED" to "PhoneScreenFilled",
    "PHONE_SCREEN_FILLED_ERROR" to "PhoneScreenFilledError",

    "VALIDATION_CODE_SENT_SCREEN" to "ValidationCodeSentScreen",
    "SMS_AUTHENTICATION_SCREEN" to "SMSAuthenticationScreen",
    "SMS_AUTHENTICATION_SCREEN_FILLED" to "SMSAuthenticationScreenFilled",

    "SCREEN_SMS_LAUNCH" to "ScreenSMSLaunch",
    "SCREEN_SMS_CODE_VALID" to "ScreenSMSCodeValid",
    "SCREEN_SMS_INVALID_CODE" to "ScreenSMSInvalidCode",
    "SCREEN_SMS_RESENT_CODE" to "ScreenSMSResentCode",

    "DRIVER_GOOGLE_PLAY_INTEGREITY_ALERT" to "Driver_google_play_integreity_alert",
    "GOOGLE_PLAY_APP_INTEGRITY_CHECK_ERROR" to "GooglePlayAppIntegrityCheckError",
    //endregion

    //region: Registration Events
    "REGISTRATION_SCREEN" to "RegistrationScreen",
    "START_REGISTRATION" to "StartRegistration",
    "REGISTRATION_PENDING_SCREEN" to "RegistrationPendingScreen",
    "REGISTRATION_SCREEN_SUPPORT_CONTACT" to "RegistrationScreenSupportContact",
    //endregion

    //region: Main Screen Events
    "DRIVER_BLOCKED_SCREEN" to "DriverBlockedScreen",
    "HOME_SCREEN" to "HomeScreen",
    "SWITCH_ONLINE" to "switchOnline",
    "INCOME_SCREEN" to "incomeScreen",
    "CURRENT_REVENUE_CYCLE" to "currentRevenueCycle",
    "TRIPS_LIST_SCREEN" to "tripsListScreen",
    "MAP_SCREEN" to "mapScreen",
    "MENU_SCREEN" to "menuScreen",
    "INCOME_BANNER_TAP" to "incomeBannerTap",
    "HIDE_REVENUE" to "HideRevenue",
    "PERFORMANCE_DETAIL" to "PerformanceDetail",
    "HEAT_MAP_VIEW" to "heatMapView",
    "NAVIGATION_APP_UPDATE" to "NavigationAppUpdate",

    "RATING_SCREEN" to "RatingScreen",
    "RATING" to "Rating",

    "ACTIVATE_SURGE_MAP" to "activate_surge_map",
    "DEACTIVATE_SURGE_MAP" to "deactivate_surge_map",
    "GO_ONLINE_TO_ACTIVATE_SURGE_MAP" to "go_online_to_activate_surge_map",
    "SURGE_ACTIVATION_GO_BACK"  to "surge_activation_go_back",
    //endregion

    //region: Menu Events
    "ACCESS_TO_AGENT_WALLET" to "Access_to_agent_wallet",
    "ACCESS_TO_PROFILE" to "AccessToProfile",
    "ACCESS_TO_PERFORMANCES" to "AccessToPerformances",
    "ACCESS_TO_REVENUES" to "AccessToRevenues",
    "ACCESS_TO_PAYMENT_METHODS" to "AccessToPaymentMethods",
    "ACCESS_TO_TRIPS_HISTORY_AND_BOOKINGS" to "AccessToTripsHistoryAndBookings",
    "ACCESS_TO_HELP_CENTER" to "AccessToHelpCenter",
    "ACCESS_TO_TERMS_AND_CONDITIONS" to "AccesToLegalNotice",
    "ACCESS_TO_LANGUAGE" to "AccessToLanguage",
    "ACCESS_TO_FAVORITE_NAVIGATION_APP" to "AccessToFavoriteNavigationApp",
    "LOGOUT" to "Logout",
    "GRANT_ACCESS_TO_LOCATION" to "GrantAccessToLocation",
    "DENY_ACCESS_TO_LOCATION" to "DenyAccessToLocation",
    "TOP_VIEW_ACCESS_REQUEST" to "TopViewAccessRequest",
    //endregion

    //region: In Trip Events
    "REQUEST_RECEIVE" to "RequestReceive",
    "REQUEST_ACCEPT" to "RequestAccept",
    "REQUEST_REJECT" to "RequestReject",
    "REQUEST_TIMEOUT" to "RequestTimeout",
    "REQUEST_FAILURE" to "RequestFailure",
    "NOTIFY_ARRIVAL_TO_PICKUP" to "NotifyArrivalToPickup",
    "NOTIFY_ARRIVAL_CONFIRMED" to "NotifyArrivalConfirmed",
    "NOTIFY_ARRIVAL_CANCELLED" to "NotifyArrivalCancelled",
    "CALL_CUSTOMER" to "CallCustomer",
    "TRIP_STARTED" to "TripStarted",
    "TRIP_REQUEST_SUMMARY_ERROR" to "TripRequestSummaryError",
    "TRIP_REQUEST_ACK_ERROR" to "TripRequestAckError",
    "TRIP_CANCEL" to "TripCancel",
    "TRIP_CANCEL_CONFIRMATION" to "TripCancelConfirmation",
    "TRIP_CANCELLED_REASON_SELECTED" to "TripCancelledReasonSelected",
    "TRIP_CANCELLATION_UNDO" to "TripCancellationUndo",
    //endregion

    //region: Finished Trip Events
    "TRIP_FINISHED" to "TripFinished",
    "PAYMENT_DETAIL_FINISHED_TRIP_SCREEN" to "AC_PaymentDetailFinishedTripScreen",
    //endregion

    //region: Income Section Events
    "PERFORMANCE_CYCLE_FILTER" to "PerformanceCycleFilter",
    "TRIPS_PERFORMANCE_DETAIL" to "TripsPerformanceDetail",
    "TRIPS_PERFORMANCE_WORKING_TIME_DETAIL" to "TripsPerformanceWorkingTimeDetail",
    "BALANCE_REVENU_DETAIL" to "BalanceRevenuDetail",
    "COMISSION_BALANCE_PAYMENT" to "CommissionBalancePayment",
    "GROSS_REVENU_DETAIL" to "GrossRevenuDetail",
    "ACCESS_TO_REVENUES_HISTORY" to "AccessToRevenuesHistory",
    //endregion

    //region: Profile section Events
    "PROFILE_UPDATE" to "ProfileUpdate",
    "EMAIL_UPDATE_ERROR" to "EmailUpdateError",
    //endregion

    //region: Trips and booking
    "ACCESS_TO_TRIPS_HISTORY" to "AccessToTripsHistory",
    "ACCESS_TO_BOOKINGS" to "AccessToBookings",
    "ACCESS_TO_BOOKED_TRIP_DETAIL" to "AccessToBookedTripDetail",
    "ACCESS_TO_TRIP_HISTORY_DETAIL" to "AccessToTripHistoryDetail",
    "TRIP_HISTORY_PRICE_DETAIL" to "TripHistoryPriceDetail",

    "ACCESS_TO_ROUTE_MAP_VIEW" to "AccessToRouteMapView",
    "ACCESS_TO_PICKUP_MAP_VIEW" to "AccessToPickupMapView",
    "ACCESS_TO_DESTINATION_MAP_VIEW" to "AccessToDestinationMapView",
    "CALL_BOOKED_CUSTOMER" to "CallBookedCustomer",
    "BOOKED_TRIP_HISTORY_PRICE_DETAIL" to "BookedTripHistoryPriceDetail",
    //endregion

    //region: Help Center Events
    "ACCESS_TO_DIRECT_CHAT" to "AccessToDirectChat",
    "ACCESS_TO_CALL_CENTER" to "AccessToCallCenter",
    "ACCESS_TO_FAQ" to "AccessToFAQ",
    "ACCESS_TO_WEBSITE" to "AccessToWebSite",
    "ACCESS_TO_FACEBOOK" to "AccessToFacebook",
    "CALL_HELP_CENTER" to "CallHelpCenter",
    "EMAIL_TO_HELP_CENTER" to "EmailToHelpCenter",
    "FAKE_GPS" to "FakeGPS",
    //endregion

    //region: Legal Information Events
    "ACCESS_TO_CGU" to "AccessToCGU",
    "ACCESS_TO_PRIVACY_POLICY" to "AccessToPrivacyPolicy",
    //endregion
    //region: Delete Account
    "DELETE_ACCOUNT" to "DeleteAccount",
    "PROCEED_TO_ACCOUNT_DELETION" to "ProceedToAccountDeletion",
    "CANCEL_ACCOUNT_DELETION" to "CancelAccountDeletion",
    "CONFIRM_ACCOUNT_DELETION" to "ConfirmAccountDeletion",
    "RESTORE_ACCOUNT" to "RestoreAccount",
    "LEARN_MORE_ABOUT_DELETION_ACCOUNT" to "LearnMoreAboutDeletionAccount",

    //endregion

    // RideSharing
    "DRIVER_SHARE_RIDE_DETAIL" to "Driver_Share_Ride_Detail",
    "DRIVER_SHARE_RIDE_DETAIL_WITH_MORE" to "Driver_Share_Ride_Detail_With_More",
    "DRIVER_STOP_SHARING_RIDE_DETAIL" to "Driver_Stop_Sharing_Ride_Detail",
    "DRIVER_OPEN_RIDE_SHARING_OPTIONS" to "Driver_Open_Ride_Sharing_Options",
    "DRIVER_CLOSE_RIDE_SHARING_OPTIONS" to "Driver_Close_Ride_Sharing_Options",

    "TRIP_ASSIGN_SOCKET_CONNECTED" to "TripAssignSocketConnected",
    "TRIP_ASSIGN_SOCKET_DISCONNECTED" to "TripAssignSocketDisconnected",
    "TRIP_ASSIGN_SOCKET_RECONNECTED" to "TripAssignSocketReconnected",

    "CHAT_BUTTON_CLICK" to "RH_AC_DriverChat_BtnClicked",

    // TipNotification
    "TIP_NOTIFICATION_BACKGROUND_CLICK" to "Driver_Tip_Notifi_Phone_Off",
    "TIP_NOTIFICATION_FOREGROUND_CLICK" to "Driver_Recieved_Tip_Notification_On_App",

    "DRIVER_UPLOAD_PHOTO_CLICK" to "Driver_Upload_Photo",
    "DRIVER_NOT_NOW_CLICK" to "Driver_Not_Now",
    "DRIVER_CAMERA_CLICK" to "Clicks_Camera",
    "DRIVE_GALLERY_CLICK" to "Clicks_Photos",
    "DRIVE_UPLOAD_NEW_PHOTO_CLICK" to "Driver_Uploads_New_Photo",


    "DRIVER_PERKS_ACCESS_SECTION" to "Driver_Perks_Access_Section",
    "DRIVER_PERKS_DETAILS_VIEW" to "Driver_Perks_Details_View",
    "DRIVER_PERKS_RETURN_TO_MENU" to "Driver_Perks_Return_To_Menu",
    "DRIVER_PERKS_CLICK_LOCATION_LINK" to "Driver_Perks_Click_Location_Link",
    "DRIVER_PERKS_CLICK_PHONE_NUMBER" to "Driver_Perks_Click_Phone_Number",
    "DRIVER_PERKS_RETURN_TO_LIST_FROM_DETAILS" to "Driver_Perks_Return_To_List_From_Detail",

    "DRIVER_NEW_PERKS_EXPLORE_CLICKED" to "Driver_New_Perk_Explore_Clicked",
    "DRIVER_NEW_PERKS_CLOSE_CLICKED" to "Driver_New_Perk_Close_Clicked",


    // Carousel Events
    "CAROUSEL_EXPANDED" to "Carousel_Expanded",
    "CAROUSEL_REQUIRED_ACTION_SLIDE" to "Carousel_Required_Action_Slide",
    "CAROUSEL_ENABLE_PERMISSION_CLICKED" to "Carousel_Enable_Permission_Clicked",
    "CAROUSEL_PERKS_CLICKED" to "Carousel_Perks_Clicked",
    "CAROUSEL_NEWS_CLICKED" to "Carousel_News_Clicked",
    "CAROUSEL_NEWS_SLIDE" to "Carousel_News_Slide",
    "CAROUSEL_EXPLORE_MORE_CLICKED" to "Carousel_Explore_Now_Clicked",
    "CAROUSEL_CLOSE_CLICKED" to "Carousel_Close_Clicked",
    "CAROUSEL_COMMISSION_CLICKED" to "Carousel_Commission_Clicked",
    "CAROUSEL_COMMISSION_EXPLORE_NOW_CLICKED" to "Carousel_Commission_Explore_Now_Clicked",
    "CAROUSEL_COMMISSION_CLOSE_CLICKED" to "Carousel_Commission_Close_Clicked",
    "CAROUSEL_TRY_AGAIN_CLICKED" to "Carousel_Try_Again_Clicked"
)
