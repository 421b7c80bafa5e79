/*
 * Maps each leading-icon choice for an address field to a drawable resource id.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.address

import androidx.annotation.DrawableRes
import com.melrivo.android.melrivo_design_system.designsystem.R

enum class AddressFieldLeadingIcon(@DrawableRes val resId: Int?) {
  DoubleLocationPins(R.drawable.ic_double_location_pins),
  Flag(R.drawable.ic_flag),
  MarkerPin(R.drawable.ic_marker_pin),
  StartingPoint(R.drawable.ic_starting_point),
  /**
   * None carries a null resource id, so readers of resId must handle null.
   */
  None(null),
}
