/*
 * Builds the Compose pieces of the profile photo flow and wires the Activity Result launchers
 * behind it. The UI includes a bottom sheet with a single camera button, a non-dismissable
 * instructions dialog, guideline rows and a drag handle. rememberImagePickerHelper registers
 * camera, gallery, crop and permission launchers and hands them to one remembered
 * ImagePickerHelper. Camera and gallery results go to the helper's startCropping, and a successful
 * crop result reaches onImagePicked through UCrop.getOutput. After a permission denial, a shared
 * flag lets a lifecycle observer open the camera on the next resume once permission is granted.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.yalantis.ucrop.UCrop
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driver.utils.extensions.getNavigationBarHeight
import com.melrivo.driver.utils.extensions.showDefaultAlertDialog
import com.melrivo.driver.utils.image_processing.ImagePickerHelper
import java.io.File

@Suppress("DEPRECATION")
@Composable
fun BottomSheetContent(onCameraClick: () -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The height is read once, with no remember keys, as pixels; the next line converts it to dp
    // and recomputes only when that pixel value changes, so the content sits that far above the
    // sheet's bottom edge.
    val navigationBarHeight = remember { context.getNavigationBarHeight() }
    val bottomPadding = remember(navigationBarHeight) { with(density) { navigationBarHeight.toDp() } }

    Column(
        modifier = Modifier
            .semantics(mergeDescendants = false) {}
            .fillMaxWidth()
            .padding(bottom = bottomPadding)
            .background(whiteColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomDragHandle()

        Text(
            text = stringResource(R.string.profile_image_picker_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp)
                .testTag("imageChooserTitleText"),
            color = newBrandPurple900,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = gellix,
            textAlign = TextAlign.Center
        )
        ColumnSpacer(height = 8.dp)

        HorizontalDivider()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // Camera is the only choice offered here; onCameraClick is passed through unchanged,
            // so the caller decides whether that means checking permission or launching directly.
            BottomSheetButton(
                stringResource(R.string.profile_image_picker_camera),
                ImageVector.vectorResource(R.drawable.camera),
                onCameraClick,
                "imageChooserCameraButton"
            )
        }
    }
}

@Composable
fun BottomSheetButton(
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
    testTag: String
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .widthIn(min = 120.dp)
            .padding(vertical = 8.dp)
            .testTag(testTag)
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tint Unspecified draws the vector in its own colours instead of the button's content
            // colour. Child tags derive from testTag, so "imageChooserCameraButton" yields
            // "imageChooserCameraButtonicon" here and "imageChooserCameraButtonText" below.
            Icon(
                imageVector = icon,
                contentDescription = "$text icon",
                modifier = Modifier
                    .size(24.dp)
                    .testTag(testTag + "icon"),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = text,
                modifier = Modifier.testTag(testTag + "Text"),
                color = newBrandPurple900,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = gellix
            )
        }
    }
}

@Composable
fun PhotoInstructionsScreen(onPhotoUploadAction: (PhotoUploadActionEvents) -> Unit = {}) {
    // This scope is tied to this composition and is cancelled when the dialog leaves it;
    // PhotoInstructionsSurface receives it together with the callback.
    val coroutineScope = rememberCoroutineScope()

    setLocaleDirection {
        // Back press and outside taps are both disabled and onDismissRequest is empty, so the
        // dialog goes away only when the caller stops composing PhotoInstructionsScreen; turning
        // off platform default width lets the content set its own width.
        Dialog(
            onDismissRequest = { /* Do nothing to prevent dismissal */ },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // PhotoInstructionsSurface returns a composable function, which the trailing ()
            // invokes inside the dialog.
            PhotoInstructionsSurface(onPhotoUploadAction, coroutineScope)()
        }
    }
}



@Composable
fun GuidelineItem(guidelineText: String, subText: String? = null) {
    Row(
        modifier = Modifier
            .padding(6.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
        Column() {
            Text(
                text =guidelineText,
                color = MelrivoTheme.colors.labelNeutralDefault,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = gellix,
            )
            // A second text line is drawn only for a non-null subText; an empty string still adds
            // an empty Text.
            subText?.let {
                Text(
                    text = it,
                    color = MelrivoTheme.colors.labelNeutralDefault,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = gellix,
                )
            }
        }

    }
}

/**
 * Attaches a resume observer to the current lifecycle owner and removes it when this leaves
 * composition or the owner changes. The observer keeps the arguments of the composition that
 * created it until the owner changes.
 */
@Composable
private fun observeCameraPermission(
    context: Context,
    shouldOpenCameraAfterSettings: MutableState<Boolean>,
    imagePickerHelper: ImagePickerHelper,
    cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Both checks are needed: an ordinary resume with permission already granted does
                // nothing unless the flag was set earlier. Clearing the flag before opening the
                // camera means later resumes, such as returning from the camera itself, do not
                // launch it again.
                if (ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED &&
                    shouldOpenCameraAfterSettings.value
                ) {
                    shouldOpenCameraAfterSettings.value = false
                    openCamera(context, imagePickerHelper, cameraLauncher)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Asks the helper for a file named driver_photo.jpg and launches TakePicture with the URI the
 * helper derives from it; TakePicture writes the photo to that URI and reports only success. If no
 * file is returned, nothing is launched and no error is shown.
 */
private fun openCamera(
    context: Context,
    imagePickerHelper: ImagePickerHelper,
    launcher: ManagedActivityResultLauncher<Uri, Boolean>
) {
    val photoFile: File? = imagePickerHelper.createDriverPhotoImageFile(
        context,
        "driver_photo.jpg"
    )
    photoFile?.let {
        launcher.launch(imagePickerHelper.extractImageUri(context, it))
    }
}

@SuppressLint("UseKtx")
@Composable
fun rememberImagePickerHelper(onImagePicked: (Uri) -> Unit): ImagePickerHelper {
    val context = LocalContext.current

    // The launcher callbacks below refer to the helper before it is assigned at the remember call;
    // they only run after a launch, by which point it has been assigned.
    lateinit var imagePickerHelper: ImagePickerHelper
    // Uses plain remember rather than a saveable state, so the flag resets if this composition is
    // recreated. It is handed to the settings action in the denial dialog and read by the resume
    // observer.
    val shouldOpenCameraAfterSettings = remember { mutableStateOf(false) }

    val cameraLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
            onResult = { success ->
                if (success) {
                    // The camera result carries no URI, so cropping uses the helper's
                    // profileImageUri; a cancelled capture or a null URI leaves the flow without a
                    // callback.
                    imagePickerHelper.profileImageUri?.let { imagePickerHelper.startCropping(it) }
                }
            },
        )
    // GetContent returns null when the user backs out, and then nothing happens.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            uri?.let { imagePickerHelper.startCropping(it) }
        },
    )


    // Keyed on onImagePicked, so a new callback gives a new handler. Only RESULT_OK with non-null
    // data is read; a cancelled crop, an error result or a null output URI never calls
    // onImagePicked.
    val onCropResult = remember(onImagePicked) {
        { result: ActivityResult ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                resultUri?.let { onImagePicked(it) }
            }
        }
    }
    val cropImageLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = onCropResult,
        )

    // When permission is granted, the camera opens immediately. On denial, a dialog offers to go
    // to settings, and its positive action receives the shared flag so the resume observer can
    // finish the job.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                openCamera(context, imagePickerHelper, cameraLauncher)
            } else {
                context.showDefaultAlertDialog(
                    title = R.string.profile_photo_permission_title,
                    message = R.string.profile_photo_permission_message,
                    positiveButtonText = R.string.profile_photo_permission_go_setting,
                    negativeButtonText = R.string.profile_photo_permission_cancel,
                    positiveButtonClicked = OpenAppSettingsAction(shouldOpenCameraAfterSettings, context)
                )
            }
        }
    )
    // Built once with the context and launchers from the first composition; the launcher objects
    // stay the same across recompositions, so the helper keeps valid references.
    imagePickerHelper = remember {
        ImagePickerHelper(
            context = context,
            cameraLauncher = cameraLauncher,
            galleryLauncher = galleryLauncher,
            permissionLauncher = permissionLauncher,
            cropImageLauncher = cropImageLauncher
        )
    }

    // This runs after the helper is assigned so the observer can pass it to openCamera.
    observeCameraPermission(context, shouldOpenCameraAfterSettings, imagePickerHelper, cameraLauncher)

    return imagePickerHelper
}


/**
 * RoundedCornerShape(50) rounds by 50 percent, giving a pill. With the defaults the bar is 72 by 4
 * dp, with 8 dp above and below, so it takes 20 dp of height.
 */
@Composable
fun CustomDragHandle(
    modifier: Modifier = Modifier,
    color: Color = backgroundColor,
    width: Dp = 72.dp,
    height: Dp = 4.dp,
    verticalPadding: Dp = 8.dp
) {
    Box(
        modifier = modifier
            .padding(vertical = verticalPadding)
            .width(width)
            .height(height)
            .background(color, shape = RoundedCornerShape(50))
    )
}

@Preview(showBackground = true)
@Composable
fun CustomDragHandlePreview() {
    CustomDragHandle()
}


@Preview
@Composable
fun ImageChooserBottomSheetPreview() {
    // The empty trailing lambda stands in for onCameraClick, so tapping the button in the preview
    // does nothing.
    BottomSheetContent(){}
}

@Preview
@Composable
fun PhotoInstructionsPreview() {
    // Uses the default no-op action callback, so preview interactions have no effect.
    PhotoInstructionsScreen()
}

@Preview(showBackground = true)
@Composable
fun GuidelineItemPreview() {
    GuidelineItem(
        "Item bih title ",
        "Item sub-title"
    )
}
