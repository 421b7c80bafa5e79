/*
 * Holds content-description strings that screens attach to icons and images so accessibility
 * services can announce them. The values mix plain phrases with camelCase and snake_case
 * identifiers and are used exactly as written.
 */
package com.melrivo.driver.utils

const val ARROW_ICON = "Arrow Icon"
const val CROSS_ICON = "crossIcon"
const val STAR = "star"
const val DOWN_ARROW_ICON = "downArrowIcon"
const val STAR_IMAGE = "Star Image"
const val STOP = "stop"
const val CROSS_ICON_BUTTON = "Cross Icon Button"
const val STAR_ICON = "Star Icon"
const val PIN_ICON = "PinIcon"
/**
 * PROFILE_ICON and PROFILE_ICON_WITH_SPACE differ in spacing and case, so they are distinct
 * descriptions, not aliases.
 */
const val PROFILE_ICON = "ProfileIcon"
const val PROFILE_ICON_WITH_SPACE = "profile Icon"
const val IMAGE_BACKGROUND_RESOURCE = "imageBackgroundResource"
const val BOTTOM_SHEET_SLIDE_IMAGE = "Bottom sheet slide image"
const val ROUNDED_IMAGE_ICON = "Rounded image icon"
const val GOOGLE_MAP = "Google Map"
const val ALERT_CIRCLE = "Alert circle"
const val EMPTY_PERKS_ICON = "Empty Perks Icon"
const val X_CIRCLE_ICON = "X Circle Icon"
const val ICON = "icon"
const val DIALOG_ICON = "Dialog icon"
const val BACKDROP_SLIDER_ICON = "Backdrop slider icon"
/**
 * Differs from ARROW_ICON only by the trailing s.
 */
const val ARROW_ICONS = "Arrow Icons"
const val SERVICE_ICON = "Service Icon"
const val HELP_CENTER_ICON = "Help Center Icon"
const val PROFILE_PHOTO = "Profile Photo"
const val LOCK_SCREEN_ICON = "Lock Screen Icon"
/**
 * A snake_case identifier value rather than a readable phrase.
 */
const val ICON_MELRIVO_NAVIGATION_MORE_SCREEN = "icon_melrivo_navigation_more_Screen"
const val DRIVER_MARKER = "Driver Marker"
const val CAMERA_ICON = "Camera Icon"
const val PARTNER_LOGO = "Partner Logo"
const val LOCATION_ICON = "Location Icon"
const val PHOTO_STATUS_ICON = "Photo Status Icon"
const val IMAGE_ICON_RESOURCE = "imageIconResource"
const val ICON_BUTTON_IMAGE = "Icon button image"
const val OPEN_SAFETY_CENTER = "Open safety center"
const val GPS_ICON = "Gps icon"
const val PROFILE_PICTURE = "Profile Picture"
const val AVATAR_PHOTO = "Avatar Photo"
const val BOOST_ICON = "Boost icon"
const val TIP_ICON = "Tip icon"
const val DISABLE_EDITTEXT_TRAILING_ICON = "DisableEditText trailing icon"
/**
 * Identifier-style values for the in-app navigation permission dialog's image and its close
 * button.
 */
const val IMG_IN_APP_NAVIGATION_PERMISSION = "img_inAppNavigationPermissionDialog"
const val BTN_CLOSE_IN_APP_NAVIGATION_PERMISSION = "btn_close_inAppNavigationPermissionDialog"
const val WARNING_MESSAGE_ICON = "Warning message icon"
const val CAROUSEL_BACKDROP_IMAGE = "Carousel Backdrop Image"
const val CHECK_ICON= "Check Icon"
const val FAILED_ICON= "Failed Icon"
