package com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal

/**
 * Public, though it sits in the internal package. MelrivoMapPin passes it unchanged to each
 * variant.
 */
enum class MapPinComponentColor {
    Primary,
    Secondary,
    Neutral,
}
