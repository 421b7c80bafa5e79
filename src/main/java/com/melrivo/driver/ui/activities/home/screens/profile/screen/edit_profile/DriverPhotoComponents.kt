/*
 * Compose pieces for the driver's photo on the edit-profile screen: a circular avatar that shows
 * the photo or a fallback letter, and a status banner that offers an upload button only for a
 * refused photo. The avatar reads showImageLoader from DriverPhotoState to dim itself and show a
 * spinner. uploadDriverPhotoListener is a plain function, not a composable, that turns the current
 * upload ApiState into PhotoUploadActionEvents, including ImageLoaderVisibility. The caller's
 * handler decides how those events reach the state the avatar reads.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.MoreScreenClickEventType
import com.melrivo.driver.data.model.response.UploadPhotoResponse
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.LottieLoadingSpinner
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadActionEvents
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadedScreenType
import com.melrivo.driver.ui.activities.home.screens.profile.screen.photo.PhotoStatusSectionType
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.viewmodel.states.DriverPhotoState
import com.melrivo.driver.utils.responses.ApiState
import androidx.compose.runtime.State

@Composable
fun ProfileImageSection(
    photoState: DriverPhotoState,
    letter: String,
) {
    // The shadow, grey fill and 4dp white ring all use CircleShape. The border comes after the
    // background, so the ring is drawn over the fill's edge.
    Box(
        modifier = Modifier
            .size(104.dp)
            .shadow(
                elevation = 4.dp,
                shape = CircleShape
            )
            .background(
                color = newGrey800,
                shape = CircleShape
            ).border(
                width = 4.dp,
                color = Color.White,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The loader overlay lives only in this branch, so while no image is set the letter shows
        // and showImageLoader has no effect.
        if (photoState.profileImage != null) {
            AsyncImage(
                model = photoState.profileImage,
                contentDescription = "Profile Picture",
                modifier = Modifier
                    .size(104.dp)
                    .clip(CircleShape)
                    .testTag("img_driverPicture_photo_editProfile"),
                contentScale = ContentScale.Crop,
            )
            if (photoState.showImageLoader) {
                // The BoxScope is passed on because matchParentSize in the helper exists only
                // inside a Box's scope.
                LoadingShadeAndIndicator(this)
            }
        } else {
            Text(
                text = letter,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp)
                    .wrapContentHeight()
                    .testTag("txt_driverLetter_photo_editProfile"),
                color = whiteColor,
                fontSize = 56.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = gellix,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun LoadingShadeAndIndicator(scope: BoxScope) =
    with(scope) {
        // matchParentSize makes the shade as big as the 104dp avatar without changing the avatar's
        // measured size. The gradient fades from 40% black at the centre to clear at 600px. At a
        // density of 3 the circle's edge is about 156px out, so the shade there is still about 0.4
        // × (1 − 156/600) ≈ 0.30 alpha.
        Box(
            Modifier
                .matchParentSize()
                .background(
                    Brush.radialGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.4f),
                            Color.Transparent,
                        ),
                        radius = 600f,
                    ),
                ),
        )
        // The spinner comes after the shade so it is drawn on top. The parent Box's Center
        // alignment centres it.
        LottieLoadingSpinner(
            Modifier.size(30.dp),
            animationRes = R.raw.spinner_white,
        )
    }

/**
 * Wraps the loader flag in an ImageLoaderVisibility event, so every path in the listener reports
 * visibility the same way.
 */
private fun showImageLoader(
    isShow: Boolean,
    onPhotoUploadAction: (PhotoUploadActionEvents) -> Unit = {}
) {
    onPhotoUploadAction(PhotoUploadActionEvents.ImageLoaderVisibility(isShow))
}

/**
 * Each call reads the state's current value once and emits events for it. Calling it twice while
 * the value is still Success opens the uploaded bottom sheet twice, so the call site controls how
 * often this runs.
 */
fun uploadDriverPhotoListener(
    uploadDriverPhotoState: State<ApiState<UploadPhotoResponse>?>,
    onPhotoUploadAction: (PhotoUploadActionEvents) -> Unit = {},
    isScreenClosing: Boolean = false,
) {
    // nothing is reported once the screen is closing
    if (isScreenClosing) {
        return
    }

    when (val photoState = uploadDriverPhotoState.value) {
        is ApiState.Success -> {
            // The loader is hidden before the bottom-sheet event is sent, so the handler sees the
            // spinner turned off first.
            showImageLoader(false, onPhotoUploadAction)
            // If the response has no photo or no url, an empty string is sent, and the sheet still
            // gets UPLOAD_SUCCESS.
            onPhotoUploadAction(
                PhotoUploadActionEvents.OpenPhotoUploadedBottomSheet(
                    type = PhotoUploadedScreenType.UPLOAD_SUCCESS,
                    url = photoState.data.photo?.url ?: "",
                ),
            )
        }

        is ApiState.Failure -> {
            showImageLoader(false, onPhotoUploadAction)
            // No error details from the Failure are passed on. The sheet only learns the upload
            // failed.
            onPhotoUploadAction(
                PhotoUploadActionEvents.OpenPhotoUploadedBottomSheet(
                    type = PhotoUploadedScreenType.UPLOAD_FAILURE,
                ),
            )
        }

        // Loading is matched by equality rather than `is`, so it must stay a single object for
        // this branch to be hit.
        ApiState.Loading -> {
            showImageLoader(true, onPhotoUploadAction)
        }

        // Null or Empty means no upload state yet, so no event is sent and the loader is left as it is.
        else -> {}
    }
}

@Composable
fun ProfilePhotoStatus(
    photoStatusSectionType: PhotoStatusSectionType,
    onClick: (MoreScreenClickEventType) -> Unit = {},
) {
    // The first padding acts as a 16dp outer margin on the start, top and end sides only. The
    // second 16dp padding sits inside the border and background and spaces the content from them.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .border(1.dp, color = photoStatusSectionType.borderColor, shape = RoundedCornerShape(8.dp))
                .background(
                    color = photoStatusSectionType.containerColor,
                ).padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Only the icon, message, border and container colours change with the status type.
            // The icon tint and text colour are fixed to newBrandPurple900.
            Icon(
                painter = painterResource(photoStatusSectionType.iconId),
                contentDescription = "Photo Status Icon",
                modifier = Modifier
                    .size(20.dp)
                    .testTag("icn_photoStatus_profile"),
                tint = newBrandPurple900,
            )
            RowSpacer(8.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(photoStatusSectionType.messageId),
                    modifier = Modifier.testTag("txt_message_photoStatus_profile"),
                    color = newBrandPurple900,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = gellix,
                    lineHeight = 20.sp,
                )
                // buttonId is read only for REFUSED, so other status types never need a valid
                // button string.
                if (photoStatusSectionType == PhotoStatusSectionType.REFUSED) {
                    UploadNewPhotoButton(photoStatusSectionType.buttonId, onClick)
                }
            }
        }
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun UploadNewPhotoButton(
    buttonTextResource: Int,
    onClick: (MoreScreenClickEventType) -> Unit = {},
) {
    // The 12dp gap sits inside this function, so it appears only when the button does. It stacks
    // vertically because the caller places the button in a Column.
    ColumnSpacer(12.dp)
    // Turning off minimum interactive size enforcement lets the button stay at its 32dp minimum
    // height instead of growing to the larger Material touch target. This composition local needs
    // the experimental opt-in above.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(
            onClick = {
                onClick(
                    MoreScreenClickEventType.EDIT_PROFILE,
                )
            },
            modifier = Modifier.heightIn(min = 32.dp),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
            colors = ButtonDefaults.buttonColors(containerColor = blackColor),
        ) {
            Text(
                text = stringResource(buttonTextResource),
                modifier = Modifier.testTag("btn_uploadNew_photoStatus_profile"),
                color = whiteColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = gellix,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Each preview renders one status type with the default no-op click. Only the REFUSED preview
 * shows the upload button.
 */
@Preview
@Composable
fun ProfilePhotoStatusSectionNotUploadedPreview() {
    ProfilePhotoStatus(
        photoStatusSectionType = PhotoStatusSectionType.NOT_UPLOADED,
    )
}

@Preview
@Composable
fun ProfilePhotoStatusSectionUnderReviewPreview() {
    ProfilePhotoStatus(
        photoStatusSectionType = PhotoStatusSectionType.UNDER_REVIEW,
    )
}

@Preview
@Composable
fun ProfilePhotoStatusSectionRefusedPreview() {
    ProfilePhotoStatus(
        photoStatusSectionType = PhotoStatusSectionType.REFUSED,
    )
}

/**
 * Uses a default DriverPhotoState. The letter "K" is shown only if that default has no
 * profileImage; otherwise the image branch renders.
 */
@Preview(widthDp = 170, heightDp = 170, showSystemUi = true)
@Composable
private fun ProfileImageSectionPreview() {
    ProfileImageSection(
        photoState = DriverPhotoState(),
        letter = "K",
    )
}
