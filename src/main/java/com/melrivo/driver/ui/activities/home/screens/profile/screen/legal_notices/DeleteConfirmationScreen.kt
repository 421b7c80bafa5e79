/*
 * Shows the screen where a driver confirms or cancels deleting their account, as a top-to-bottom
 * column of a title, an image, a subtitle, a description and two buttons pinned to the bottom.
 * Cancel shows a toast, returns to the previous destination and logs an analytics event. Finish
 * starts the deletion in the view model's scope and, separately, collects the view model's
 * deleteData flow in this composition's coroutine scope. Only that collector reacts to the
 * outcome, so navigation after a successful deletion depends on deleteData emitting a Success. The
 * deleteJob state holds the current collector so that a later tap can cancel it first.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.legal_notices

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.melrivo.driver.R
import com.melrivo.driver.data.model.response.DeleteProfileResponse
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.navigation.BottomBarScreen
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.textColor
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.viewmodel.MoreViewModel
import com.melrivo.driver.utils.loge
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.extensions.showToast
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.SettingsEventType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Only context has a default, which is read from the composition; the preference provider, view
 * model and nav controller must be passed in. The view model is used both to start the deletion
 * and to observe its result, so both steps need the same instance.
 */
@Composable
fun DeleteConfirmationScreen(
    context: Context = LocalContext.current,
    appPreferenceProvider: AppPreferenceProvider,
    moreViewModel: MoreViewModel,
    navController: NavController,
) {
    // This scope is cancelled when the screen leaves the composition, which also stops any
    // collector launched in it.
    val deleteScope = rememberCoroutineScope()
    // Starts as null, so the first Finish tap has nothing to cancel. Because it uses remember, the
    // handle survives recomposition but is lost if the composition is recreated.
    val deleteJob = remember { mutableStateOf<Job?>(null) }
    Surface(modifier = Modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(id = R.string.delete_confirmation_title),
                color = blackColor,
                fontSize = 22.sp,
                fontWeight = FontWeight.W900,
                fontFamily = gellix
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painterResource(id = R.drawable.we_miss_you),
                    contentDescription = null,
                    alignment = Alignment.Center
                )
            }
            Text(
                stringResource(id = R.string.delete_confirmation_subtitle),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                color = blackColor,
                fontSize = 26.sp,
                fontWeight = FontWeight.W900,
                fontFamily = gellix,
                textAlign = TextAlign.Center
            )
            BasicText(
                text = stringResource(id = R.string.delete_confirmation_description),
                params = DefaultTextParams.toB2MobileTypo().copy(color = textColor)
            )
            // Inside a Column, weight(1f) gives the spacer all the height left over, which pushes
            // the two buttons to the bottom of the screen.
            Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
            BasicCommonButton(
                modifier = Modifier.padding(top = 15.dp),
                properties = DefaultButtonProperties(
                    text = stringResource(id = R.string.cancel_delete),
                    colors = DefaultButtonColors(
                        backgroundColor = backgroundColor,
                        textColor = newBrandPurple900
                    ), style = typography.body2.copy(fontSize = 14.sp)

                )
            ) {
                // The toast message is read and shown before navigating away. The analytics event
                // reads userId at tap time, after navigateUp has already been requested.
                val msg = context.getString(R.string.cancel_succeeded)
                context.showToast(msg)
                navController.navigateUp()
                sendDriverAnalyticsEvent(
                    SettingsEventType.CANCEL_ACCOUNT_DELETION.name,
                    mapOf("driverid" to appPreferenceProvider.userId)
                )
            }
            // Each tap starts a new deletion request, replaces the collector and sends the confirm
            // event at once, so the event is logged whether or not the deletion later succeeds.
            CommonButton(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(id = R.string.finish),
                textColor = whiteColor,
                onClick = {

                    // The request runs in viewModelScope, so leaving this screen does not cancel it.
                    moreViewModel.viewModelScope.launch {
                        // This runs in a coroutine separate from the collector launched just after
                        // it, and neither one waits for the other.
                        moreViewModel.deleteUserProfileClickHandle(true)
                    }
                    deleteJob.value?.cancel()
                    deleteJob.value = deleteScope.launch {
                        // The collector runs in the composition scope, so it stops when this
                        // screen leaves and a new tap replaces the previous collector. The
                        // result of the request arrives through the deleteData flow.
                        // States other than Success and Failure are ignored, so nothing on screen
                        // changes while the request is pending.
                        moreViewModel.deleteData.collect { state ->
                            when (state) {
                                is ApiState.Success<DeleteProfileResponse> -> {
                                    // The profile is reloaded before navigating, so the next
                                    // screens see the account state after the deletion.
                                    moreViewModel.getUserProfile()
                                    // With inclusive set to true, this removes the Performance
                                    // destination and every destination above it, including this
                                    // screen. Passing saveState as false discards their saved
                                    // state. If Performance is not on the back stack, nothing is
                                    // popped, and the navigate call below still runs.
                                    navController.popBackStack(
                                        MoreNavigation.Performance.route,
                                        true,
                                        saveState = false
                                    )
                                    // Status becomes the new top destination. Since this screen
                                    // then leaves the composition, deleteScope is cancelled and
                                    // this collector stops.
                                    navController.navigate(route = BottomBarScreen.Status.route)
                                }

                                is ApiState.Failure -> {
                                    // A failure is only logged: no message is shown and the screen
                                    // stays where it is. A new Finish tap cancels this collector
                                    // and sends the request again.
                                    loge(
                                        "Delete error",
                                        "Error Message = " + state.msg
                                    )
                                }

                                else -> {}
                            }
                        }
                    }
                    sendDriverAnalyticsEvent(
                        SettingsEventType.CONFIRM_ACCOUNT_DELETION.name,
                        mapOf("driverid" to appPreferenceProvider.userId)
                    )
                }
            )
        }

    }
}
