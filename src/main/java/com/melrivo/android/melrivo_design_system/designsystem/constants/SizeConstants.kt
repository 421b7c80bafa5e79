/*
 * Holds the design system's size scale as Compose Dp values, each named by its value so that sizeN
 * is always N.dp; ShapeConstants reads its radii and border width from these steps instead of
 * literal sizes.
 */
package com.melrivo.android.melrivo_design_system.designsystem.constants

import androidx.compose.ui.unit.dp

object SizeConstants {
    val size0 = 0.dp
    val size1 = 1.dp
    val size2 = 2.dp
    val size3 = 3.dp
    val size4 = 4.dp
    /**
     * The scale is not even: it skips 5, 7 and 9, so those sizes need a new entry.
     */
    val size6 = 6.dp
    val size8 = 8.dp
    val size10 = 10.dp
    val size12 = 12.dp
    val size14 = 14.dp
    val size16 = 16.dp
    val size18 = 18.dp
    val size20 = 20.dp
    val size22 = 22.dp
    val size24 = 24.dp
    val size28 = 28.dp
    val size32 = 32.dp
    val size34 = 34.dp
    val size36 = 36.dp
    val size40 = 40.dp
    val size48 = 48.dp
    val size50 = 50.dp
    val size56 = 56.dp
    val size64 = 64.dp
    val size72 = 72.dp
    val size80 = 80.dp
    val size88 = 88.dp
    val size96 = 96.dp
    val size120 = 120.dp
    val size128 = 128.dp
    val size156 = 156.dp
    val size160 = 160.dp
    val size166 = 166.dp
    val size172 = 172.dp
    val size176 = 176.dp
    val size312 = 312.dp
}
