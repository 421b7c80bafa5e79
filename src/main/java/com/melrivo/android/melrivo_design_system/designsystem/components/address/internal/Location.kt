/*
 * One address entry: required address text and an optional display name.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.address.internal

data class Location(
    val name: String? = null,
    val address: String,
)
