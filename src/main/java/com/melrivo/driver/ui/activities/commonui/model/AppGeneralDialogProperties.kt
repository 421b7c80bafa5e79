/*
 * Describes a two-action dialog: its texts, font sizes, and flags for showing it, its cross icon,
 * each button's enabled and loading state, and back-tap dismissal.
 */
package com.melrivo.driver.ui.activities.commonui.model

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Every field has a default, so callers set only what differs.
 */
data class AppGeneralDialogProperties(
    val title: String = "This is our default title",
    val body: String = "This is our default body",
    val action1Text: String = "Action1",
    val action2Text: String = "Action2",
    val titleFontSize: TextUnit = 20.sp,
    val bodyFontSize: TextUnit = 14.sp,

    val dialogState : Boolean = true,

    val showCrossIcon : Boolean = true,

    val enableButton1 : Boolean = true,
    val enableButton2 : Boolean = true,

    val backTapDismissRequest : Boolean = true,
    val isActionButton1LoadingState : Boolean = false,
    val isActionButton2LoadingState : Boolean = false,
    val action1FontSize: TextUnit = 16.sp,
    val action2FontSize: TextUnit = 16.sp
)
