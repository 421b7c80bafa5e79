/*
 * Holds the one navigation request a perk detail screen can raise: going back.
 */
package com.melrivo.driver.ui.navigations

enum class PerkDetailNavigationEvent {
    Back
}
