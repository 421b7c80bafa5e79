/*
 * Defines two command kinds, SHOW_POPUP and SHOW_POPUP_QUIT, as plain enum constants.
 */
package com.lantevex.melrivo_driver.ui.activities

enum class CommandType {
    SHOW_POPUP,
    SHOW_POPUP_QUIT
}
