package com.melrivo.driver.ui.activities.home.screens.profile.screen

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.MoreScreenClickEventType
import com.melrivo.driver.data.model.UserModel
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

@Suppress("TooGenericExceptionCaught")
internal fun startWallet(context: Context) {
  // A failure to open the wallet is reported and swallowed, so the screen stays up and the caller
  // gets no error back.
  try {
    MelrivoWalletActivityBuilder().setFlowType(WalletFlowType.Driver).start(context)
  } catch (e: Exception) {
    CrashReporter.reportCrash("Wallet Driver", e)
  }
}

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
  setLocaleDirection {
    val coroutineScope = rememberCoroutineScope()
    // Created once from the first `maps` value, so later changes to the `maps` argument do not
    // reset it; the sheet content and the body share this one state.
    val mapState = remember { mutableStateOf(maps) }

    val photoStatusSectionType =
      remember(state, photoFeatureEnabled) {
        determinePhotoStatusSectionType(state, photoFeatureEnabled)
      }

    // Starts hidden and is handed to both the sheet content and the body, so either side can
    // change it with the shared coroutine scope.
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
  val itemClick = remember(onClick, sheetState) { MoreScreenLayoutItemClick(coroutineScope, onClick, sheetState) }
  Column(
    modifier = Modifier
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
      .padding(bottom = bottomNavPadding)
  ) {
    AvatarSection((state as? ApiState.Success)?.data ?: user, photoStatusSectionType, itemClick)
    photoStatusSectionType?.let { ProfilePhotoStatus(it, itemClick) }
    WalletSection(walletFeatureEnabled, badgeVisible, itemClick)
    MyAccountSection(perksFeatureEnabled, itemClick)
    HelpAndSupportSection(itemClick)
    SettingsSection(mapState.value, itemClick)
  }
}

// The photo section is only shown when the feature is on and the profile has loaded.
private fun determinePhotoStatusSectionType(
  userProfile: ApiState<UserModel>,
  photoFeatureState: Boolean
): PhotoStatusSectionType? {
  // Loading and error states give the same NONE as a disabled feature.
  val photoStatus: PhotoStatus =
    if (!photoFeatureState) {
      PhotoStatus.NONE
    } else if (userProfile is ApiState.Success) {
      PhotoStatus.fromValue(userProfile.data.photo?.status)
    } else {
      PhotoStatus.NONE
    }
  return photoStatus.toSectionType()
}

@Composable
internal fun WalletSection(
  walletFeatureEnabled: Boolean,
  walletBadgeVisible: Boolean,
  onClick: (MoreScreenClickEventType) -> Unit = {}
) {
  // When the flag is off, neither the header nor the row is emitted.
  if (walletFeatureEnabled) {
    BasicText(
      Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 14.dp),
      stringResource(R.string.melrivo_wallet),
      DefaultTextParams.toH1TripStyle()
    )

    MoreScreenRow(
      icon = R.drawable.ic_money_wallet_outline,
      title = stringResource(R.string.agent_wallet),
      badgeText = if (walletBadgeVisible) stringResource(R.string.new_badge) else null,
      onClick = remember(onClick) { { onClick(MoreScreenClickEventType.AGENT_WALLET) } }
    )
  }
}
