/*
 * Full-screen loading and error states for the trip history details screen. Each one centres its
 * content in a column that fills the available space. Both attach test tags so UI tests can find
 * the indicator or the message.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.history.screen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.CircularProgressDialog

/**
 * Composable function to display a loading state.
 */
@Composable
fun LoadingUi() {
    // The column takes all available space and centres its only child both ways, so the progress
    // indicator sits in the middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally)
    {
        CircularProgressDialog(modifier = Modifier.testTag("prgin_loadingUI_tripHistoryDetails_tripHistoryDetailsScreen"))

    }
}

/**
 * Composable function to display an error state.
 *
 * @param error The error message to display.
 */
@Composable
fun ErrorUi(error: String) {
    // The vertical scroll keeps a long error message reachable when it is taller than the screen,
    // so it is not cut off.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally)
    {

        // The text is shown exactly as passed in.
        Text(modifier = Modifier.testTag("txt_errorUI_tripHistoryDetails_tripHistoryDetailsScreen"), text = error)

    }

}

@Composable
@Preview(showBackground = true)
private fun LoadingUIPreview() {
    LoadingUi()
}

@Composable
@Preview(showBackground = true)
private fun ErrorUIPreview() {
    // The preview uses the app's generic error string as sample text.
    ErrorUi(stringResource(R.string.error))
}
