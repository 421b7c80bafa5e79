/*
 * Maps component corner radii and one border width to SizeConstants steps, so switch, button and
 * tag share 40 dp and card, input and banner share 8 dp.
 */
package com.melrivo.android.melrivo_design_system.designsystem.constants

object ShapeConstants {
    val switchRoundedCornerSize = SizeConstants.size40
    val buttonRoundedCornerSize = SizeConstants.size40
    val tagRoundedCornerSize = SizeConstants.size40
    val focusElevationCornerSize = SizeConstants.size12
    val lightTopShadowCornerSize = SizeConstants.size12
    val genericInputCornerSize = SizeConstants.size8
    val flagBackgroundCornerSize = SizeConstants.size4
    val standardCardRoundedCornersSize = SizeConstants.size8
    val chipRoundedCornerSize = SizeConstants.size28
    /**
     * A stroke width of 1 dp, not a corner radius.
     */
    val standardBorderWidth = SizeConstants.size1
    val noIndicatorTabCornerSize = SizeConstants.size18
    val bannerCornerSize = SizeConstants.size8
}
