package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition

/**
 * IncrementButtonType is a sealed class that represents different types of buttons used for incrementing or decrementing a value.
 *
 * The [Animated] type represents a [DefaultIncrementButton] that supports an animated state change.
 *
 * The [Static] type represents a [DefaultIncrementButton] that supports loading and trash states.
 */
sealed class IncrementButtonType {
  /**
   * Animated represents a [DefaultIncrementButton] that can be animated.
   *
   * @param isAddOnly Represents whether the button is in add-only mode hence, the button will only increment the value.
   * @param elevationStyle [ElevationStyle] the elevation style for the container
   * @param shadowPosition [ShadowPosition] the position of the shadow
   */
  data class Animated(
    val isAddOnly: Boolean = false,
    val elevationStyle: ElevationStyle = ElevationStyle.Light1,
    val shadowPosition: ShadowPosition = ShadowPosition.Bottom,
  ) : IncrementButtonType()

  /**
   * Static represents a [DefaultIncrementButton] that can be displayed with no animation.
   * @param loading Represents whether the button is in loading state or not.
   * @param trashState Represents whether the button is in trash state or not.
   * @param elevationStyle [ElevationStyle] the elevation style for the container, can be null if no elevation is needed
   * @param shadowPosition [ShadowPosition] the position of the shadow
   */
  data class Static(
    val loading: Boolean = false,
    val trashState: Boolean = false,
    val elevationStyle: ElevationStyle? = null,
    val shadowPosition: ShadowPosition = ShadowPosition.Bottom,
  ) : IncrementButtonType()
}
