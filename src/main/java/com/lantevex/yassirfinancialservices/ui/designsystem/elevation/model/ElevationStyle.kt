/*
 * Lists eight elevation styles: four levels each for light and dark themes.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model

enum class ElevationStyle {
    // Light Theme
    Light1,
    Light2,
    Light3,
    Light4,

    // Dark Theme
    Dark1,
    Dark2,
    Dark3,
    Dark4
}
