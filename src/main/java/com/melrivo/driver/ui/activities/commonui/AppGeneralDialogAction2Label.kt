/*
 * Draws the second dialog button's label from the properties' action2Text, as a composable taking
 * a RowScope, so it fits where Compose expects a row content lambda.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.typography

internal class AppGeneralDialogAction2Label(
    private val properties: AppGeneralDialogProperties
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = properties.action2Text,
            modifier = Modifier
                .testTag("appGeneralDialogAction2ButtonText"),
            color = newBrandPurple900,
            style = typography.body2
        )
    }
}
