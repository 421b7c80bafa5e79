/*
 * Closed set of help center screen click targets, including back.
 */
package com.melrivo.driver.data.enums

enum class HelpCenterScreenClickEventType {
    CHAT,
    SUPPORT,
    FAQ,
    WEBSITE,
    FACEBOOK,
    BACK
}
