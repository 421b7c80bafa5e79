/*
 * Shows a modal bottom sheet reporting the outcome of a driver photo upload, laid out from a
 * PhotoUploadedScreenType that supplies the image, title, description and button labels.
 * PhotoUploadedBottomSheet owns the sheet state and reads that type from DriverPhotoState. It
 * shows the sheet when the type becomes non-null and draws content only while the type is
 * non-null. Each button click hides the sheet in a coroutine and then reports a
 * PhotoUploadActionEvents value, so the caller hears of the choice after the hide animation ends.
 * PhotoUploadedBottomSheetContent builds the body from PrimaryButton and SecondaryButton, and
 * three previews render it for success, failure and size error.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey300
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.viewmodel.states.DriverPhotoState
import com.melrivo.driver.utils.extensions.getNavigationBarHeight
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.DriverPhotoEventType
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhotoUploadedBottomSheet(
    photoState: DriverPhotoState,
    onPhotoUploadActionEvent: (PhotoUploadActionEvents) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Passing true skips the partially expanded state, so the sheet opens straight to full height
    // with no half-way stop.
    val sheetState = rememberModalBottomSheetState(true)

    // Keyed on the type, so the effect reruns each time the type changes. A null type makes no
    // call here; the sheet is hidden only by the click handlers below.
    LaunchedEffect(photoState.photoUploadedBottomSheetType) {
        if (photoState.photoUploadedBottomSheetType != null) {
            sheetState.show()
        }
    }

    // Zero insets let the content reach the screen bottom. The content then adds its own
    // navigation-bar padding instead of relying on the sheet's insets.
    val emptyWindowsInsets = WindowInsets(0, 0, 0, 0)
    val sheetShape =
        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // The container is transparent and dragHandle is null because the content paints its own white
    // background and its own CustomDragHandle. The rounded shape still clips the content's top
    // corners.
    ModalBottomSheet(
        onDismissRequest = {
            onPhotoUploadActionEvent(PhotoUploadActionEvents.PhotoUploadedBottomSheetDismissed)
        },
        sheetState = sheetState,
        contentWindowInsets = { emptyWindowsInsets },
        containerColor = Color.Transparent,
        shape = sheetShape,
        dragHandle = null,
    ) {
        // `it` is the non-null type for this composition, and the primary-click event carries that
        // same value back to the caller.
        photoState.photoUploadedBottomSheetType?.let {
            PhotoUploadedBottomSheetContent(
                photoUploadedScreenType = it,
                onPrimaryButtonClicked = {
                    coroutineScope.launch {
                        // hide() suspends until the hide animation finishes, so the event below is
                        // sent only once the sheet is gone.
                        sheetState.hide()
                        onPhotoUploadActionEvent(
                            PhotoUploadActionEvents.
                            PhotoUploadedBottomSheetPrimaryBtnClicked(it),
                        )
                    }
                },
                onSecondaryButtonClicked = {
                    coroutineScope.launch {
                        sheetState.hide()
                        onPhotoUploadActionEvent(
                            PhotoUploadActionEvents.PhotoUploadedBottomSheetSecondaryBtnClicked,
                        )
                        // The analytics event is sent only for the secondary button, after the
                        // caller has been notified.
                        sendDriverAnalyticsEvent(DriverPhotoEventType.DRIVER_NOT_NOW_CLICK.name)
                    }
                },
            )
        }
    }
}

/**
 * Lays out the sheet body for one screen type. Every text and image comes from resource ids on
 * that type, so adding a type needs no change here.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun PhotoUploadedBottomSheetContent(
    photoUploadedScreenType: PhotoUploadedScreenType,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // With no keys, the navigation-bar height in pixels is read once and kept for as long as this
    // content stays composed.
    val navigationBarHeight = remember { context.getNavigationBarHeight() }
    // Converts pixels to dp with the current density. For example, 126 px at density 3.0 gives 42
    // dp. The value is recomputed only when the pixel height changes.
    val navigationBarHeightDp = remember(navigationBarHeight) {
        with(density) {
            navigationBarHeight.toDp()
        }
    }

    // Modifier order matters here. The bottom padding comes before the background, so the strip
    // over the navigation bar stays outside the white fill and the transparent container shows
    // through. The horizontal padding comes after the background, so white still spans the full
    // width.
    Column(
        modifier = Modifier
            .semantics {
                // Exposes the testTag values below as resource ids for UI automation tools.
                testTagsAsResourceId = true
            }
            .fillMaxWidth()
            .padding(bottom = navigationBarHeightDp)
            .background(whiteColor)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Stands in for the drag handle disabled on the ModalBottomSheet.
        CustomDragHandle()

        Image(
            painter = painterResource(photoUploadedScreenType.imageId),
            contentDescription = null,
            modifier = Modifier
                .testTag("imageUploadedIcon"),
        )

        ColumnSpacer(8.dp)

        Text(
            modifier = Modifier
                .testTag("imageUploadedTitle"),
            text = stringResource(photoUploadedScreenType.titleId),
            color = newBrandPurple900,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = gellix,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp,
        )

        ColumnSpacer(8.dp)

        Text(
            modifier = Modifier
                .testTag("imageUploadedDescription"),
            text = stringResource(photoUploadedScreenType.descriptionId),
            color = newGrey800,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = gellix,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )

        ColumnSpacer(32.dp)

        PrimaryButton(
            stringResource(photoUploadedScreenType.primaryButtonId),
            onPrimaryButtonClicked,
        )

        // No secondary button for the success state
        if (photoUploadedScreenType != PhotoUploadedScreenType.UPLOAD_SUCCESS) {
            ColumnSpacer(8.dp)

            // secondaryButtonId is read only for non-success types, so UPLOAD_SUCCESS never has
            // its secondary label resolved here.
            SecondaryButton(
                stringResource(photoUploadedScreenType.secondaryButtonId),
                onSecondaryButtonClicked,
            )
        }

        // Bottom gap above the navigation-bar padding added by the Column modifier.
        ColumnSpacer(16.dp)
    }
}

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) {
    // Wraps the shared BasicCommonButton with a grey 1 dp border, 36 dp corners and 17 sp body2
    // text.
    BasicCommonButton(
        modifier = Modifier
            .testTag("imageUploadedPrimaryButton"),
        properties = DefaultButtonProperties(
            text = text,
            borderStroke = BorderStroke(1.dp, newGrey300),
            roundedCornerShape = RoundedCornerShape(36.dp),
            style = typography.body2.copy(fontSize = 17.sp),
        ),
        onClick = onClick,
    )
}

@Composable
fun SecondaryButton(text: String, onClick: () -> Unit) {
    // Elevation is null and the background is transparent, so only the underlined text shows.
    // contentColor is Unspecified, so the explicit purple color on the Text decides the text
    // color.
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .testTag("imageUploadedSecondaryButton"),
        elevation = null,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.Unspecified,
        ),
        contentPadding = PaddingValues(8.dp),
    ) {
        Text(
            text = text,
            color = newBrandPurple900,
            fontWeight = FontWeight.Medium,
            fontFamily = gellix,
            textDecoration = TextDecoration.Underline,
            lineHeight = 24.sp,
            style = typography.body2.copy(fontSize = 17.sp),
        )
    }
}

/**
 * Renders only the content, without the sheet or its state, so the sheet's show and hide behaviour
 * cannot be checked here.
 */
@Preview
@Composable
fun PhotoUploadedBottomSheetSuccessPreview() {
    PhotoUploadedBottomSheetContent(
        photoUploadedScreenType = PhotoUploadedScreenType.UPLOAD_SUCCESS,
        onPrimaryButtonClicked = {},
        onSecondaryButtonClicked = {},
    )
}

@Preview
@Composable
fun PhotoUploadedBottomSheetFailurePreview() {
    // Failure layout, which includes the secondary button.
    PhotoUploadedBottomSheetContent(
        photoUploadedScreenType = PhotoUploadedScreenType.UPLOAD_FAILURE,
        onPrimaryButtonClicked = {},
        onSecondaryButtonClicked = {},
    )
}

@Preview
@Composable
fun PhotoUploadedBottomSheetSizeErrorPreview() {
    // Size-error layout, which also includes the secondary button.
    PhotoUploadedBottomSheetContent(
        photoUploadedScreenType = PhotoUploadedScreenType.SIZE_ERROR,
        onPrimaryButtonClicked = {},
        onSecondaryButtonClicked = {},
    )
}
