package com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal

/**
 * MelrivoMapPin defaults this to Up. Dot pins ignore it.
 */
enum class MapPinDirection {
    Up,
    Down,
}
