/*
 * Draws the first dialog button's label from the properties' action1Text, as a composable taking a
 * RowScope, which fits where Compose expects a row content lambda.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.ui.activities.theme.whiteColor

internal class AppGeneralDialogAction1Label(
    private val properties: AppGeneralDialogProperties
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = properties.action1Text,
            modifier = Modifier
                .testTag("appGeneralDialogAction1ButtonText"),
            color = whiteColor,
            style = typography.body2
        )
    }
}
