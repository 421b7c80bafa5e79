/*
 * Renders one map pin by dispatching the given MapPinType to the matching variant composable.
 * Direction and color are forwarded unchanged to the Avatar, Icon and Label variants, while the
 * Dot variant receives only the color.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.mappin

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal.MapPinAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal.MapPinComponentColor
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal.MapPinDirection
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal.MapPinDot
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal.MapPinIcon
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal.MapPinLabel
import com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal.MapPinType

/**
 * Public entry point for map pins: callers choose the variant and its content by passing a
 * MapPinType instance.
 */
@Composable
fun MelrivoMapPin(
    mapPinType: MapPinType,
    direction: MapPinDirection = MapPinDirection.Up,
    color: MapPinComponentColor = MapPinComponentColor.Primary,
) {
    // The when covers all four direct subclasses of the sealed MapPinType, so adding a subclass
    // fails to compile here until a branch is added; each branch smart-casts mapPinType to pass
    // the concrete subtype.
    when (mapPinType) {
        is MapPinType.Avatar -> MapPinAvatar(
            avatarType = mapPinType,
            direction = direction,
            color = color,
        )

        is MapPinType.Dot -> MapPinDot(
            color = color,
        )

        is MapPinType.Icon -> MapPinIcon(
            iconType = mapPinType,
            direction = direction,
            color = color,
        )

        is MapPinType.Label -> MapPinLabel(
            labelType = mapPinType,
            direction = direction,
            color = color,
        )
    }
}
