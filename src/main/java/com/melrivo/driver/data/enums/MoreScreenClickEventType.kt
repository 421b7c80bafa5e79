/*
 * Click targets on the more screen; logout has one entry for the request and a separate one for
 * accepting it.
 */
package com.melrivo.driver.data.enums

enum class MoreScreenClickEventType {
    AGENT_WALLET,
    EDIT_PROFILE,
    MY_EARNINGS,
    MY_PERFORMANCES,
    PAYMENT_METHODS,
    MY_TRIPS,
    HELP_CENTER,
    LEGAL_NOTICES,
    LANGUAGE,
    NAV_APP,
    OPEN_ROOT,
    LOGOUT,
    ACCEPT_LOGOUT,
    DRIVER_PERKS,
}
