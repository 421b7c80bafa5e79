/*
 * Draws the driver's status bar: a card row with an optional loading spinner, a headline picked
 * from the current status transition, and a pill-shaped on/off switch. DriverStatusBarWidget
 * chooses the spinner and headline from DriverStatusLoadingTransition. It passes the online and
 * blocked flags and the change callback to Switcher, which draws the switch and forwards taps. In
 * the failure state, composing the headline writes true into the caller-owned showFailureDialog
 * and reads the stored location toggle preference to choose the label. The preview builds a real
 * preference provider from the local context.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DriverStatusLoadingTransition
import com.melrivo.driver.ui.activities.commonui.LottieLoadingSpinner
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.green
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newBrandPurple900_30
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.extensions.topBorder
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl

/**
 * The headline depends only on driverStatusLoadingTransitionState, while driverOnlineStatus and
 * driverIsBlocked reach only the Switcher, so the two parts can disagree if the caller passes
 * inconsistent values.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DriverStatusBarWidget(
    appPreferenceProvider: AppPreferenceProvider,
    showFailureDialog: MutableState<Boolean>,
    driverOnlineStatus: Boolean,
    driverIsBlocked: Boolean,
    driverStatusLoadingTransitionState: DriverStatusLoadingTransition,
    onChangeDriverStatus: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .topBorder(),
    ) {
        Row(
            modifier =
                Modifier
                    .background(whiteColor)
                    .padding(20.dp)
                    .height(50.dp)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spinner is shown only while a start or stop is in progress; in the four other
            // states nothing is placed here, and the text row starts at the left padding.
            if (driverStatusLoadingTransitionState == DriverStatusLoadingTransition.DRIVER_START_SERVICE ||
                driverStatusLoadingTransitionState == DriverStatusLoadingTransition.DRIVER_STOP_SERVICE
            ) {
                Row(
                    modifier =
                        Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .width(40.dp)
                            .padding(top = 10.dp, end = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    LottieLoadingSpinner(
                        modifier =
                            Modifier
                                .size(30.dp),
                        R.raw.spinner_black,
                    )
                }
            }

            // weight(1f) gives the text all width left over after the optional spinner and the
            // switch, which keeps the switch at the right edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text =
                        stringResource(
                            when (driverStatusLoadingTransitionState) {
                                DriverStatusLoadingTransition.DRIVER_STATUS_BLOCKED -> R.string.header_title
                                DriverStatusLoadingTransition.DRIVER_START_SERVICE -> R.string.going_online
                                DriverStatusLoadingTransition.DRIVER_STATUS_ONLINE -> R.string.you_are_in_service
                                DriverStatusLoadingTransition.DRIVER_STOP_SERVICE -> R.string.going_offline
                                DriverStatusLoadingTransition.DRIVER_STATUS_OFFLINE -> R.string.you_are_out_of_service
                                DriverStatusLoadingTransition.DRIVER_STATUS_FAILURE ->
                                    {
                                        // This runs during composition, on every recomposition
                                        // while the state is FAILURE, not once. If the caller
                                        // resets the flag to false without leaving the failure
                                        // state, the next recomposition sets it to true again.
                                        showFailureDialog.value = true
                                        // For example, if the saved locationToggleState is true,
                                        // the failure headline reads going online; if it is false,
                                        // it reads going offline.
                                        if (appPreferenceProvider.locationToggleState) R.string.going_online else R.string.going_offline
                                    }
                            },
                        ),
                    modifier = Modifier.padding(),
                    color = newBrandPurple900,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = gellix,
                )
            }

            // The switch only reports taps through onChangeDriverStatus and never flips any state
            // itself, so its look changes only when the caller passes new flags.
            Switcher(
                isOnline = driverOnlineStatus,
                isBlocked = driverIsBlocked,
                onChange = onChangeDriverStatus,
            )
        }
    }
}

/**
 * Card with an onClick parameter is marked experimental in Material, which is why the opt-in is
 * needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Switcher(
    modifier: Modifier = Modifier,
    isOnline: Boolean,
    isBlocked: Boolean,
    iconResId: Int = R.drawable.toggle,
    onChange: () -> Unit,
) {
    val shape = RoundedCornerShape(39.dp)

    Card(
        onClick = onChange,
        modifier = modifier,
        shape = shape,
        backgroundColor =
            if (isBlocked) {
                newBrandPurple900_30
            } else {
                if (isOnline) green else newBrandPurple900_30
            },
    ) {
        Row(
            modifier =
                Modifier
                    .padding(5.dp)
                    .testTag("driverStatusSwitch"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only one label is ever shown. When online, On comes before the knob, so the knob
            // sits on the right. When offline, Off comes after it, so the knob sits on the left.
            if (isOnline) {
                Text(
                    text = stringResource(R.string.on),
                    modifier = Modifier.padding(start = 5.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                    color = whiteColor,
                    style = mobileTypo.subtitle1,
                )
            }

            Card(
                shape = CircleShape,
                backgroundColor = whiteColor,
            ) {
                // The tint follows the same blocked-then-online rule as the pill background, so
                // the icon in the white knob always matches the pill colour.
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = "",
                    modifier = Modifier
                        .size(28.dp)
                        .padding(5.dp),
                    tint =
                        if (isBlocked) {
                            newBrandPurple900_30
                        } else {
                            if (isOnline) {
                                green
                            } else {
                                newBrandPurple900_30
                            }
                        },
                )
            }

            if (!isOnline) {
                Text(
                    text = stringResource(R.string.off),
                    modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 5.dp, bottom = 5.dp),
                    color = whiteColor,
                    style = mobileTypo.subtitle1,
                )
            }
        }
    }
}

@SuppressLint("ViewModelConstructorInComposable")
@Preview(showBackground = true)
@Composable
fun DriverStatusBarWidgetPreview() {
    // The preview needs a Context only to build AppPreferenceProviderImpl, because the widget's
    // signature requires a preference provider.
    val context = LocalContext.current
    val appPreferenceProvider: AppPreferenceProvider =
        AppPreferenceProviderImpl(
            context,
        )
    // remember keeps one state object across preview recompositions, so the flag is not recreated
    // as false each time.
    val showFailureDialog = remember { mutableStateOf(false) }
    // This preview passes online = true with the OFFLINE state, so the switch shows On while the
    // headline uses the out-of-service text. That is because each part reads a different argument.
    DriverStatusBarWidget(
        appPreferenceProvider,
        showFailureDialog,
        true,
        false,
        DriverStatusLoadingTransition.DRIVER_STATUS_OFFLINE,
        onChangeDriverStatus = {
        },
    )
}
