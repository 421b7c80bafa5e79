/*
 * Bundles resource ids for a permission prompt's icon, texts and two button labels, plus a
 * bottom-sheet flag, false by default.
 */
package com.melrivo.driver.ui.activities.commonui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CommonPermissionUIProperties(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
    @StringRes val buttonApproveRes: Int,
    @StringRes val buttonCancelRes: Int,
    val isBottomSheet: Boolean = false
)
