/*
 * Builds the driver's More menu in Jetpack Compose and turns each menu tap into a navigation, an
 * analytics event, a wallet launch or a logout. MoreScreen collects the profile and feature-flag
 * flows from the view models, loads the profile and app data, and passes plain values and two
 * callbacks to MoreScreenLayout. MoreScreenLayout holds the modal bottom sheet, its state and a
 * local copy of the selected navigation app, and hands them to the section composables, which only
 * emit MoreScreenClickEventType values. The map type picked in the sheet flows back through
 * onMapChange into AppPreferenceProvider, while NavigatorCard and handleNavigatorCardClick hold
 * the single-choice logic for the three navigation app cards.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.inappnavigation.SharedModuleViewModel
import com.melrivo.driver.data.enums.MoreScreenClickEventType
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.root_checker.ui.RootCheckerActivity
import com.melrivo.driver.ui.activities.home.navigation.BottomBarScreen
import com.melrivo.driver.ui.navigations.Logout
import com.melrivo.driver.ui.viewmodel.AppViewModel
import com.melrivo.driver.ui.viewmodel.MoreViewModel
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.UserMenuEventType
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.MoreScreenRow
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.screens.profile.screen.photo.PhotoStatus
import com.melrivo.driver.ui.activities.home.screens.profile.screen.photo.PhotoStatusSectionType
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.ProfilePhotoStatus
import com.melrivo.driver.utils.CrashReporter
import com.melrivo.driver.utils.bottomNavPadding
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driver.utils.responses.ApiState
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivityBuilder
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.theme.inter
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.whiteColor
import branevan.icons.FinanceIcons
import android.content.pm.PackageManager
import com.google.android.gms.common.util.ClientLibraryUtils
import com.melrivo.driver.data.enums.MoreScreenClickEventType.ACCEPT_LOGOUT
import com.melrivo.driver.data.enums.MoreScreenClickEventType.LANGUAGE
import com.melrivo.driver.data.enums.MoreScreenClickEventType.LOGOUT
import com.melrivo.driver.data.enums.MoreScreenClickEventType.NAV_APP
import com.melrivo.driver.data.enums.MoreScreenClickEventType.OPEN_ROOT
import com.melrivo.driver.ui.activities.commonui.AppGeneralDialog
import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties
import com.melrivo.driver.utils.extensions.noRippleClickable
import android.app.Activity
import com.app.inappnavigation.requestInAppNavigationPermission
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import com.melrivo.driver.ui.activities.theme.lightGrayColor

/**
 * Entry composable for the menu: it turns view model flows into Compose state, and it is the only
 * place in this file where click events become navigation, activity launches, analytics or logout.
 */
@Composable
fun MoreScreen(
    navController: NavHostController,
    appPreferenceProvider: AppPreferenceProvider,
    logoutNavigation: Logout,
    moreViewModel: MoreViewModel = hiltViewModel(),
    perksViewModel: PerksViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    sharedViewModel: SharedModuleViewModel = viewModel(),
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    // Each collectAsState value recomposes the screen when its flow emits, so a profile reload or
    // a flag change redraws the matching section without further wiring.
    val userProfile by moreViewModel.userProfile.collectAsState()
    val isWalletFeatureEnabled by moreViewModel.isWalletFeatureEnabled.collectAsState()
    val isDriverPhotoFeatureEnabled by moreViewModel.isDriverPhotoFeatureEnabled.collectAsState()
    val isDriverPerksFeatureEnabled by perksViewModel.isDriverPerksFeatureEnabled.collectAsState()
    val isWalletBadgeVisible by moreViewModel.isWalletBadgeVisible.collectAsState()

    // Scope tied to this composition; the logout coroutine launched from it is cancelled if the
    // screen leaves composition before it finishes.
    val coroutineScope = rememberCoroutineScope()
    // Counts OPEN_ROOT taps across recompositions; because it is Compose state, each increment
    // triggers the recomposition that evaluates the check below.
    var clickCount by remember { mutableStateOf(0) }
    // Runs during composition: after the fifth tap the count is 5 on the next recomposition, so it
    // is reset to 0 first and then the activity is started. Resetting before the launch keeps a
    // later recomposition from starting the activity again. Example: taps 1 to 4 only raise the
    // count, tap 5 launches and the count returns to 0.
    when (clickCount) {
        5 -> {
            clickCount = 0
            context.startActivity(
                Intent(
                    context,
                    RootCheckerActivity::class.java
                )
            )
        }
    }

    // Keyed on Unit, so the two loads run once when the screen enters composition and are not
    // repeated on recomposition; they run again only if the screen is removed and composed again.
    LaunchedEffect(key1 = Unit) {
        moreViewModel.getUserProfile()
        moreViewModel.getAppData()
    }

    // The preference user is a fallback that AvatarSection shows until userProfile becomes
    // Success; an empty UserModel is used when no user is stored.
    MoreScreenLayout(
        state = userProfile,
        walletFeatureEnabled = isWalletFeatureEnabled,
        perksFeatureEnabled = isDriverPerksFeatureEnabled,
        badgeVisible = isWalletBadgeVisible,
        photoFeatureEnabled = isDriverPhotoFeatureEnabled,
        user = appPreferenceProvider.user ?: UserModel(),
        maps = appPreferenceProvider.mapType,
        isInAppNavigationFeatureFlagEnable = appPreferenceProvider.inAppFeatureFlagStatus,
        onClick = { eventType ->
            var route: String? = null
            var analyticsEventType: UserMenuEventType? = null

            when (eventType) {
                // Five taps open the root checker screen
                MoreScreenClickEventType.OPEN_ROOT -> clickCount += 1

                // AGENT_WALLET
                MoreScreenClickEventType.AGENT_WALLET -> {
                    // startWallet catches its own exceptions, so the analytics event below is
                    // still sent when the wallet fails to open.
                    startWallet(activity)
                    analyticsEventType = UserMenuEventType.ACCESS_TO_AGENT_WALLET
                }

                // EDIT_PROFILE
                MoreScreenClickEventType.EDIT_PROFILE -> {
                    // Each branch sets at most a route and an analytics type; the navigation and
                    // analytics calls run once after the when, so adding a new menu item only
                    // needs those two assignments.
                    route = MoreNavigation.EditProfile.route
                    analyticsEventType = UserMenuEventType.ACCESS_TO_PROFILE
                }

                // MY_EARNINGS
                MoreScreenClickEventType.MY_EARNINGS -> {
                    route = BottomBarScreen.RevenueHistory.route
                    analyticsEventType = UserMenuEventType.ACCESS_TO_REVENUES
                }

                // MY_PERFORMANCES
                MoreScreenClickEventType.MY_PERFORMANCES -> {
                    route = MoreNavigation.Performance.route
                    analyticsEventType = UserMenuEventType.ACCESS_TO_PERFORMANCES
                }

                // PAYMENT_METHODS
                MoreScreenClickEventType.PAYMENT_METHODS -> {
                    // The analytics type is recorded here and sent after the navigation below, in
                    // the same order as the other branches.
                    analyticsEventType = UserMenuEventType.ACCESS_TO_PAYMENT_METHODS
                    // No amount or payment id: the screen opens to manage the payment methods.
                    route = "payment_method"
                }

                // MY_TRIPS
                MoreScreenClickEventType.MY_TRIPS -> {
                    route = BottomBarScreen.Trips.route
                    analyticsEventType =
                        UserMenuEventType.ACCESS_TO_TRIPS_HISTORY_AND_BOOKINGS
                }

                // HELP_CENTER
                MoreScreenClickEventType.HELP_CENTER -> {
                    route = MoreNavigation.HelpCenter.route
                    analyticsEventType = UserMenuEventType.ACCESS_TO_HELP_CENTER
                }

                // LEGAL_NOTICES
                MoreScreenClickEventType.LEGAL_NOTICES -> {
                    route = MoreNavigation.LegalNotices.route
                    analyticsEventType =
                        UserMenuEventType.ACCESS_TO_TERMS_AND_CONDITIONS
                }

                // LANGUAGE
                MoreScreenClickEventType.LANGUAGE -> {
                    route = MoreNavigation.Language.route
                    analyticsEventType = UserMenuEventType.ACCESS_TO_LANGUAGE
                }
                // Favorite Navigation App

                MoreScreenClickEventType.NAV_APP -> {
                    // Only analytics is sent; no route is set because the sheet for choosing the
                    // app is opened inside the layout, not here.
                    analyticsEventType =
                        UserMenuEventType.ACCESS_TO_FAVORITE_NAVIGATION_APP
                }

                // LOGOUT
                MoreScreenClickEventType.LOGOUT -> {
                    // This tap only shows the confirmation dialog in SettingsSection, so just the
                    // event is logged; the real logout waits for ACCEPT_LOGOUT.
                    analyticsEventType = UserMenuEventType.LOGOUT
                }

                // ACCEPT_LOGOUT
                MoreScreenClickEventType.ACCEPT_LOGOUT -> {
                    // ACCEPT_LOGOUT sets neither a route nor an analytics type, so the launched
                    // coroutine is the only effect of this branch.
                    coroutineScope.launch {
                        logoutAndFinish(
                            moreViewModel,
                            activity,
                            appPreferenceProvider,
                            logoutNavigation
                        )
                    }
                }

                // DRIVER_PERKS
                MoreScreenClickEventType.DRIVER_PERKS -> {
                    route = MoreNavigation.DriverPerks.route
                    analyticsEventType =
                        UserMenuEventType.DRIVER_PERKS_ACCESS_SECTION
                }
            }

            route?.let {
                // Skipped for OPEN_ROOT, AGENT_WALLET, NAV_APP, LOGOUT and ACCEPT_LOGOUT, which
                // leave route null.
                navController.navigate(it)
            }

            analyticsEventType?.let {
                // Every event carries the stored user id under the key driverid; OPEN_ROOT and
                // ACCEPT_LOGOUT send nothing because they leave the type null.
                sendDriverAnalyticsEvent(
                    event = it.name,
                    properties = mapOf("driverid" to appPreferenceProvider.userId)
                )
            }

        },
        onMapChange = { mapType ->
            appPreferenceProvider.mapType = mapType

            if (mapType == "MELRIVO_DIRECTION") {
                // Choosing in-app directions also turns on the in-app navigation preferences,
                // turns off the permission dialog flag and marks the shared module as initialised.
                // Choosing another app only rewrites mapType and leaves these flags as they are.
                appPreferenceProvider.isInAppPermissionEnabled = true
                appPreferenceProvider.showInAppNavigation = true
                appPreferenceProvider.showInAppNavigationPermissionDialog = false
                sharedViewModel.setInAppNavigationInitialized(true)
            }
        }
    )

    // Request notifications permissions if isn't granted
    if (!with(Permissions) { Permissions.Notification.isPermissionGranted(activity) }) {
        // This check runs on every recomposition of MoreScreen, so the request is made each time
        // the screen redraws while notifications are still not granted.
        appViewModel.requestNativePermission(Permissions.Notification)
    }

}

/**
 * Launches the driver wallet flow; any Exception from the builder or the start call is reported
 * under the tag "Wallet Driver" and then dropped, so the caller never sees a failure.
 */
@Suppress("TooGenericExceptionCaught")
internal fun startWallet(context: Context) {
  try {
    MelrivoWalletActivityBuilder().setFlowType(WalletFlowType.Driver).start(context)
  } catch (e: Exception) {
    CrashReporter.reportCrash("Wallet Driver", e)
  }
}

/**
 * Stateless-from-outside layout: all data comes in as parameters and all user actions go out
 * through onClick and onMapChange, which lets the preview render it with fixed values.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MoreScreenLayout(
  state: ApiState<UserModel>,
  walletFeatureEnabled: Boolean,
  photoFeatureEnabled: Boolean,
  badgeVisible: Boolean,
  perksFeatureEnabled: Boolean,
  user: UserModel,
  maps: String,
  isInAppNavigationFeatureFlagEnable: Boolean,
  onClick: (MoreScreenClickEventType) -> Unit = {},
  onMapChange: (String) -> Unit = {}
) {
  // Everything is built inside setLocaleDirection, so the sheet and the menu below share one
  // layout direction.
  setLocaleDirection {
    val coroutineScope = rememberCoroutineScope()
    // Seeded from maps only on first composition; remember has no key, so a later change to the
    // maps argument does not reset it, and the sheet content updates this state directly.
    val mapState = remember { mutableStateOf(maps) }

    // Recomputed only when the profile state or the photo flag changes, not on every recomposition
    // caused by other parameters.
    val photoStatusSectionType =
      remember(state, photoFeatureEnabled) {
        determinePhotoStatusSectionType(state, photoFeatureEnabled)
      }

    // The sheet starts Hidden and is shown only through sheetState; MoreScreenSheetBody and the
    // sheet content receive the same state object so both can open and close it.
    val sheetState =
      rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
      )

    ModalBottomSheetLayout(
      sheetContent = {
        MoreScreenLayoutBottomSheetContent(
          bottomSheetState = sheetState,
          onMapChange = onMapChange,
          mapsState = mapState,
          isInAppNavigationFeatureFlagEnable = isInAppNavigationFeatureFlagEnable,
          coroutineScope = coroutineScope,
        )
      },
      sheetShape = RoundedCornerShape(16.dp),
      sheetState = sheetState
    ) {
      // The menu body is the layout content behind the sheet; mapState and sheetState are passed
      // down so a NAV_APP tap can act on the sheet and the settings icon follows the selected app.
      MoreScreenSheetBody(
        state = state,
        photoStatusSectionType = photoStatusSectionType,
        onClick = onClick,
        user = user,
        walletFeatureEnabled = walletFeatureEnabled,
        badgeVisible = badgeVisible,
        perksFeatureEnabled = perksFeatureEnabled,
        mapState = mapState,
        coroutineScope = coroutineScope,
        sheetState = sheetState,
      )
    }
  }
}

// The scrolling menu under the sheet: profile header, photo status, wallet, account, help and
// settings sections. NAV_APP clicks open the navigation app sheet.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MoreScreenSheetBody(
  state: ApiState<UserModel>,
  photoStatusSectionType: PhotoStatusSectionType?,
  onClick: (MoreScreenClickEventType) -> Unit,
  user: UserModel,
  walletFeatureEnabled: Boolean,
  badgeVisible: Boolean,
  perksFeatureEnabled: Boolean,
  mapState: MutableState<String>,
  coroutineScope: CoroutineScope,
  sheetState: ModalBottomSheetState,
) {
  // The click wrapper is rebuilt only when onClick or sheetState change; coroutineScope is not a
  // key, which is fine because rememberCoroutineScope returns the same scope for this composition.
  val itemClick = remember(onClick, sheetState) { MoreScreenLayoutItemClick(coroutineScope, onClick, sheetState) }
  Column(
    modifier = Modifier
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
      .padding(bottom = bottomNavPadding)
  ) {
    // While the profile is loading or has failed, the header shows the fallback user passed in
    // from preferences.
    AvatarSection((state as? ApiState.Success)?.data ?: user, photoStatusSectionType, itemClick)
    // The photo status block is composed only when a section type exists; with null nothing takes
    // its place.
    photoStatusSectionType?.let { ProfilePhotoStatus(it, itemClick) }
    WalletSection(walletFeatureEnabled, badgeVisible, itemClick)
    MyAccountSection(perksFeatureEnabled, itemClick)
    HelpAndSupportSection(itemClick)
    // Reading mapState.value here makes this body recompose when the sheet changes the selection,
    // so the navigation app icon stays current.
    SettingsSection(mapState.value, itemClick)
  }
}

// The photo section is only shown when the feature is on and the profile has loaded.
private fun determinePhotoStatusSectionType(
  userProfile: ApiState<UserModel>,
  photoFeatureState: Boolean
): PhotoStatusSectionType? {
  // Three cases: flag off gives NONE, flag on with a loaded profile maps the photo status (which
  // may be null) through fromValue, and flag on with a profile still loading or failed also gives
  // NONE.
  val photoStatus: PhotoStatus =
    if (!photoFeatureState) {
      PhotoStatus.NONE
    } else if (userProfile is ApiState.Success) {
      PhotoStatus.fromValue(userProfile.data.photo?.status)
    } else {
      PhotoStatus.NONE
    }
  // The nullable result decides whether ProfilePhotoStatus is shown and which avatar the header
  // uses.
  return photoStatus.toSectionType()
}

/**
 * Draws nothing at all when the wallet flag is off, so the title and the wallet row appear or
 * disappear together.
 */
@Composable
internal fun WalletSection(
  walletFeatureEnabled: Boolean,
  walletBadgeVisible: Boolean,
  onClick: (MoreScreenClickEventType) -> Unit = {}
) {
  if (walletFeatureEnabled) {
    BasicText(
      Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 14.dp),
      stringResource(R.string.melrivo_wallet),
      DefaultTextParams.toH1TripStyle()
    )

    // A null badgeText is passed when the badge flag is off; the click lambda is remembered on
    // onClick so the row gets the same lambda across recompositions.
    MoreScreenRow(
      icon = R.drawable.ic_money_wallet_outline,
      title = stringResource(R.string.agent_wallet),
      badgeText = if (walletBadgeVisible) stringResource(R.string.new_badge) else null,
      onClick = remember(onClick) { { onClick(MoreScreenClickEventType.AGENT_WALLET) } }
    )
  }
}

// Header with the profile photo (or a placeholder avatar with a camera button),
// the name, rating and phone number.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AvatarSection(data: UserModel, photoStatusSectionType: PhotoStatusSectionType? = null, onCameraClick: (MoreScreenClickEventType) -> Unit = {}) {
    // Fixed 230dp header: a 130dp white block is aligned to the bottom, which leaves the top 100dp
    // in brand purple.
    Box(
        modifier = Modifier
            .background(newBrandPurple900)
            .fillMaxWidth()
            .height(230.dp)
    ) {
        // White background
        Box(
            modifier = Modifier
                .background(whiteColor)
                .height(130.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .align(Alignment.BottomCenter)
        )

        // Circular image in the center
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // UNDER_REVIEW and no section type both show the remote photo from data.photo.url;
            // every other section type shows the local avatar with a camera button instead.
            when (photoStatusSectionType) {
                PhotoStatusSectionType.UNDER_REVIEW, null -> {
                    // The modifiers apply in order: shadow, white fill, circular clip, then a 4dp
                    // white ring, with Crop filling the 104dp circle.
                    AsyncImage(
                        model = data.photo?.url,
                        contentDescription = "Profile Photo",
                        modifier = Modifier
                            .size(104.dp)
                            .shadow(4.dp, shape = CircleShape)
                            .background(Color.White)
                            .clip(CircleShape) // for rounded shape
                            .border(
                                width = 4.dp,
                                color = Color.White,
                                shape = CircleShape
                            ),
                        contentScale = ContentScale.Crop
                    )
                }
                else -> {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.avatar),
                            "Avatar Photo",
                            modifier = Modifier
                                .size(104.dp)
                                .shadow(4.dp, shape = CircleShape),
                            tint = Color.Unspecified
                        )

                        // The 40dp circular card sits on the avatar's bottom end corner and sends
                        // EDIT_PROFILE, the same event as the Edit profile row.
                        androidx.compose.material.Card(
                            onClick = { onCameraClick.invoke(MoreScreenClickEventType.EDIT_PROFILE) },
                            modifier = Modifier
                                .size(40.dp)
                                .align(Alignment.BottomEnd)
                                .testTag("card_camera_photo_editProfile"),
                            shape = CircleShape,
                            elevation = 3.dp
                        ) {
                        }
                    }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The name is capped at the screen width minus 80dp so the star and rating beside
                // it keep room; a long name wraps to two lines and then ends with an ellipsis.
                // Example: on a 360dp screen the name gets at most 280dp.
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp
                Row {
                    BasicText(
                        modifier = Modifier.widthIn(max = screenWidth - 80.dp),
                        text = data.fullName ?: "No Name",
                        params = DefaultTextParams.toH2TripStyle().copy(
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    )
                    Row(
                        modifier = Modifier.padding(start = 6.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_star_fill),
                            contentDescription = "",
                            tint = newBrandPurple600
                        )
                        // The rating is shown as the raw toString of the value, so 4.6 appears as
                        // "4.6" with no rounding or locale formatting.
                        BasicText(
                            text = data.rating.toString(),
                            params = DefaultTextParams.toH1TripStyle().copy(color = newBrandPurple600)
                        )
                    }
                }
                ColumnSpacer(4.dp)
                // The phone number is wrapped in forcedLTRDirection while the rest of the header
                // follows the locale direction; a null phone shows as empty text.
                com.melrivo.driver.utils.forcedLTRDirection {
                    Text(
                        text = data.phone ?: "",
                        color = newGrey800,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = inter
                    )
                }
            }
        }
    }
}

/**
 * Rows are always shown in this order: edit profile, performances, payment methods, and perks
 * last; each row only emits its event.
 */
@Composable
internal fun MyAccountSection(
    perksFeatureEnabled: Boolean = false,
    onClick: (MoreScreenClickEventType) -> Unit = {},
) {
    BasicText(
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 14.dp),
        text = stringResource(id = R.string.personal_information),
        params = DefaultTextParams
            .toH1TripStyle(),
    )
    MoreScreenRow(
        icon = R.drawable.ic_person_outline,
        title = stringResource(id = R.string.edit_profile),
        onClick = { onClick(MoreScreenClickEventType.EDIT_PROFILE) },
    )
    MoreScreenRow(
        icon = R.drawable.stats,
        title = stringResource(id = R.string.my_performances),
        onClick = { onClick(MoreScreenClickEventType.MY_PERFORMANCES) },
    )
    MoreScreenRow(
        icon = R.drawable.ic_money_payment_card,
        title = stringResource(id = R.string.payment_methods),
        onClick = { onClick(MoreScreenClickEventType.PAYMENT_METHODS) },
    )
    // Perks defaults to hidden; the row is added only when the perks flag is true.
    if (perksFeatureEnabled) {
        MoreScreenRow(
            icon = FinanceIcons.diamond,
            title = stringResource(id = R.string.driver_perks_benefits_sidebar),
            onClick = { onClick(MoreScreenClickEventType.DRIVER_PERKS) },
        )
    }
}

/**
 * Two fixed rows; only the first draws a divider, so no line appears under the last row before the
 * settings title.
 */
@Composable
internal fun HelpAndSupportSection(
    onClick: (MoreScreenClickEventType) -> Unit = {},
) {
    BasicText(
        modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        text = stringResource(id = R.string.help),
        params = DefaultTextParams
            .toH1TripStyle(),
    )
    MoreScreenRow(
        icon = R.drawable.help_center,
        title = stringResource(id = R.string.help_center),
        showDivider = true,
        onClick = { onClick(MoreScreenClickEventType.HELP_CENTER) },
    )
    MoreScreenRow(
        icon = R.drawable.ic_paperwork_filled,
        title = stringResource(id = R.string.legal_notices),
        showDivider = false,
        onClick = { onClick(MoreScreenClickEventType.LEGAL_NOTICES) },
    )
}

/**
 * Holds its own logout dialog state, so the dialog's visibility lives here while the actual logout
 * is handled by whoever receives ACCEPT_LOGOUT.
 */
@Composable
internal fun SettingsSection(
    selectedNavApp: String,
    onClick: (MoreScreenClickEventType) -> Unit = {}
) {
    val showLogoutDialog = remember { mutableStateOf(false) }
    BasicText(
        modifier = Modifier.padding(start = 16.dp, top = 14.dp, bottom = 14.dp, end = 16.dp),
        text = stringResource(id = R.string.settings),
        params = DefaultTextParams.toH1TripStyle()
    )
    // Only the exact strings "WAZE" and "MELRIVO_DIRECTION" get their own icons; any other value,
    // including "GOOGLE_MAPS" or an empty string, falls back to the Google Maps icon.
    val selectedNavigationAppIcon =
        if (selectedNavApp == "WAZE") {
            R.drawable.ic_waze
        } else if (selectedNavApp == "MELRIVO_DIRECTION") {
            R.drawable.ic_melrivo
        } else {
            R.drawable.ic_google_maps
        }

    MoreScreenRow(
        icon = R.drawable.globe,
        title = stringResource(id = R.string.language),
        onClick = remember(onClick) { { onClick(LANGUAGE) } }
    )
    MoreScreenRow(
        icon = selectedNavigationAppIcon,
        title = stringResource(id = R.string.navigation_title_open),
        backgroundColor = Color.Unspecified,
        onClick = remember(onClick) { { onClick(NAV_APP) } },
    )

    // A logout tap both opens the confirmation dialog and emits LOGOUT, which the caller only
    // logs.
    MoreScreenRow(
        icon = R.drawable.ic_logout,
        title = stringResource(id = R.string.logout),
        onClick = remember(showLogoutDialog, onClick) {
            {
                showLogoutDialog.value = true
                onClick(LOGOUT)
            }
        },
        showDivider = false
    )
    // Tapping the version text emits OPEN_ROOT; the tap counter in MoreScreen opens the root
    // checker on the fifth tap.
    BasicText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .noRippleClickable {
                onClick(OPEN_ROOT)
            },
        params = DefaultTextParams.toB2MobileTypo().copy(
            color = newGrey800
        ),
        text = "2.8.3 (3584)"
    )

    // The dialog's visibility is driven by showLogoutDialog on each recomposition.
    AppGeneralDialog(
        AppGeneralDialogProperties(
            title = stringResource(id = R.string.are_you_sure),
            body = stringResource(R.string.do_you_want_to_logout),
            action1Text = stringResource(R.string.yes),
            action2Text = stringResource(R.string.no),
            dialogState = showLogoutDialog.value,
        ),
        onDismissRequest = remember(showLogoutDialog) {
            {
                // Stores the inverse of the flag the dialog passes in, so the dialog is hidden
                // when that flag is true.
                showLogoutDialog.value = !it
            }
        },
        onClickAction1 = remember(onClick) {
            {
                // Confirming emits ACCEPT_LOGOUT and does not change showLogoutDialog here; the
                // logout coroutine in MoreScreen takes over.
                onClick(ACCEPT_LOGOUT)
            }
        },
        onClickAction2 = remember(showLogoutDialog) {
            {
                showLogoutDialog.value = false
            }
        }
    )
}
/**
 * Returns true when package info for the name is found; a NameNotFoundException becomes false, and
 * other exceptions are not caught.
 */
fun isNavigationAppInstalled(context: Context, packageName: String): Boolean {
    return try {
        ClientLibraryUtils.getPackageInfo(context, packageName) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Applies the choice from the navigation app sheet: the sheet is hidden and each true flag is
 * handled in turn, first Google Maps, then Waze, then in-app directions.
 */
@OptIn(ExperimentalMaterialApi::class)
fun handleNavigatorCardClick(
    state: ModalBottomSheetState,
    track1: Boolean,
    track2: Boolean,
    track3: Boolean,
    onMapChange: (String) -> Unit,
    scope: CoroutineScope,
    activity: Activity?,
) {
    // The hide runs in a launched coroutine and is not awaited, so the map change below happens
    // while the sheet is still animating closed.
    scope.launch {
        state.hide()
    }
    // The flags are checked independently, so if more than one is true onMapChange is called for
    // each, and the last call wins.
    if (track1) onMapChange("GOOGLE_MAPS")
    if (track2) onMapChange("WAZE")
    if (track3) {
        // In-app directions are only selected once the permission is granted
        requestInAppNavigationPermission(activity) {
            if (it) {
                onMapChange("MELRIVO_DIRECTION")
            }
        }
    }
}

/**
 * One selectable card in a group of three: it knows only its own selected flag and tells the other
 * two cards to turn off through onTracKTwo and onTracKThree.
 */
@Composable
fun NavigatorCard(
    @DrawableRes icon: Int,
    text: String,
    track: Boolean,
    testTag: String = "crd_navAppType_Directions_NavigatorView",
    onTrackUpdate: (Boolean) -> Unit,
    onTracKTwo: (Boolean) -> Unit,
    onTracKThree: (Boolean) -> Unit,
) {

    // A selected card gets 12dp rounded corners and a light grey fill; an unselected one is square
    // and white.
    Card(
        modifier = Modifier
            .testTag(testTag)
            .width(100.dp)
            .height(130.dp), shape = RoundedCornerShape(if (track) {
            12.dp
        } else{
            0.dp
        }), backgroundColor = Color.Transparent, elevation = 0.dp
    ) {
        Box(
            contentAlignment = Alignment.Center, modifier = Modifier
                .background(
                    if (track) lightGrayColor else whiteColor
                )
                // click without ripple
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Tapping an already selected card does nothing; tapping an unselected one
                    // selects it and clears the other two, so exactly one stays selected when all
                    // three cards are wired this way.
                    if (!track) {
                        onTrackUpdate(true)
                        onTracKTwo(false)
                        onTracKThree(false)
                    }
                }
        ) {
            Column {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "icon_melrivo_navigation_more_Screen",
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally)
                    ,
                    tint = Color.Unspecified
                )
                ColumnSpacer(20.dp)
                BasicText(
                    Modifier.align(Alignment.CenterHorizontally),
                    text,
                    DefaultTextParams.toB2MobileTypo().copy(
                        fontWeight = FontWeight.W600,
                        fontSize = 13.sp
                    )
                )
            }
        }
    }

}


/**
 * Preview of an unselected card with no-op callbacks, so taps in the preview change nothing.
 */
@MelrivoBuddyPreview
@Composable
fun NavigatorCardPreview(){
    NavigatorCard(icon = R.drawable.ic_melrivo, text = stringResource(R.string.melrivo_navigation), false, onTrackUpdate = {}, onTracKTwo = {}, onTracKThree = {})
}



/**
 * Preview with a loaded profile: the four positional booleans turn on the wallet, photo, badge and
 * perks flags in that order, and the trailing false turns off the in-app navigation flag.
 */
@MelrivoBuddyPreview
@Composable
private fun MoreScreenLayoutPreview() {
    // This user has no photo, so with the photo flag on the section type comes from
    // PhotoStatus.fromValue(null).
    val user = UserModel(
        id = "dfsdfsdfsdfsdf",
        email = "email@mail.example",
        phone = "+123123456789",
        firstName = "Name",
        lastName = "Surname",
        rating = 4.6f,
        fullName = "Full Name"
    )
    MoreScreenLayout(
        state = ApiState.Success(user), true, true, true,true,
        user = user,maps = "GOOGLE_MAPS", false,
    )
}
