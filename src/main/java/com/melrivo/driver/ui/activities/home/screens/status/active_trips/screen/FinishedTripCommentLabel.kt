/*
 * Holds a composable lambda that draws the localized prompt for writing a comment, styled with the
 * B2 mobile typography copied with commentColor.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.commentColor

private val finishedTripCommentLabel: @Composable () -> Unit = {
    BasicText(
        text = stringResource(R.string.write_comment),
        params = DefaultTextParams.toB2MobileTypo().copy(commentColor)
    )
}
