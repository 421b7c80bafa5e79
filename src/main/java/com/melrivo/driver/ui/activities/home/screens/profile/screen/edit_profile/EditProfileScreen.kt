/*
 * Runs the driver's edit-profile screen. It ties EditProfileViewModel's state flows to local
 * Compose state and side effects, and hands callbacks to a stateless layout. On first composition
 * it requests the profile and app data, then keeps collecting the view model's UI events to open
 * the camera or gallery through the image picker helper. Separate LaunchedEffects react to
 * profile-fetch, profile-update and photo-upload states, share one loader flag and show toasts.
 * The layout scrolls to the bottom when the keyboard opens and draws through EditProfileHeader and
 * EditProfileContent.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melrivo.driver.R
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.request.UpdateUser
import com.melrivo.driver.ui.activities.commonui.CircularProgressDialog
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoInstructionsScreen
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadActionEvents
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadedBottomSheet
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.ProfileUIEvent
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.rememberImagePickerHelper
import com.melrivo.driver.ui.activities.theme.newGrey200
import com.melrivo.driver.ui.activities.theme.newNegative600
import com.melrivo.driver.ui.viewmodel.EditProfileViewModel
import com.melrivo.driver.ui.viewmodel.states.DriverPhotoState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.rememberImeState
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driver.utils.extensions.showToast
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driveranalytics.data.ProfileEventType

@Composable
fun EditProfileScreen(
    context: Context = LocalContext.current,
    appPreferenceProvider: AppPreferenceProvider,
    model: EditProfileViewModel = hiltViewModel(),
    navController: NavController
) {
    // Set to true just before each navigateUp. Because it is a delegated state variable, the
    // upload effect reads its value at the moment uploadDriverPhotoListener is called, not when
    // the effect was created.
    var isScreenClosing by remember { mutableStateOf(false) }

    // Handle back press to navigate up
    BackHandler {
        // The flag is raised before navigating, so any upload handling that runs during the exit
        // already sees the screen as closing.
        isScreenClosing = true
        navController.navigateUp()
    }

    // Image picker helper for handling photo selection
    val imagePickerHelper = rememberImagePickerHelper { uri ->
        uri?.let { model.handleSelectedImage(context, it) }
    }

    // Fetch data and initialize on first launch
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition. Both requests
        // must come before collect, because collect suspends for as long as the effect lives, and
        // nothing placed after it would run.
        model.getUserProfile()
        model.getAppData()
        model.profileUIEvent.collect { event ->
            when (event) {
                // Camera and gallery launches are started only through these view model events, so
                // the view model decides when the picker opens.
                ProfileUIEvent.OpenCamera -> imagePickerHelper.captureImageFromCamera()
                ProfileUIEvent.OpenGallery -> imagePickerHelper.pickImageFromGallery()
            }
        }
    }

    // Collect state from ViewModel
    val userProfileState = model.userProfile.collectAsState()
    val updateUserProfileState = model.updateUserProfile.collectAsState()
    val uploadDriverPhotoState = model.uploadDriverPhoto.collectAsState()
    // The initial value of true makes getEmailAddressBorderColor return newGrey200 until the first
    // validation result arrives, so the field does not start red.
    val isEmailValid by model.isEmailValid.collectAsState(initial = true)
    var userData: UserModel? by remember { mutableStateOf(null) }
    val clipboardManager = LocalClipboardManager.current
    // Starts true so the progress dialog shows before the profile state first emits.
    var loader by remember { mutableStateOf(true) }
    val photoState: DriverPhotoState = model.photoState

    // Upload driver photo handling
    LaunchedEffect(key1 = uploadDriverPhotoState.value) {
        // Relaunched on every new upload state value; the current closing flag is passed in with
        // the view model's photo action handler.
        uploadDriverPhotoListener(
            uploadDriverPhotoState,
            { model.handlePhotoUploadAction(it) },
            isScreenClosing
        )
    }

    // Fetch user profile data handling
    LaunchedEffect(userProfileState.value) {
        // Each new profile state relaunches this block; Success turns the loader off, validates
        // the email, stores the user for the form and reports the fetched photo.
        when (val profileState = userProfileState.value) {
            is ApiState.Success -> {
                loader = false
                val user: UserModel = (profileState).data
                // A null email skips validation, so isEmailValid keeps its previous value, which
                // is true on a fresh screen.
                if (user.email != null) {
                    model.checkEmailValidation(user.email)
                }
                userData = user
                // The fetched photo goes through the same handlePhotoUploadAction entry point as
                // user actions, so the photo state is built in one place.
                model.handlePhotoUploadAction(
                    PhotoUploadActionEvents.OnDriverPhotoFetched(
                        photo = profileState.data.photo
                    )
                )

            }
            is ApiState.Loading -> loader = true
            is ApiState.Failure -> {
                loader = false
                // The toast text is the failure message carried by the ApiState, not a fixed
                // string resource.
                context.showToast(profileState.msg)
            }

            else -> {}
        }
    }

    // Update user profile handling
    LaunchedEffect(key1 = updateUserProfileState.value) {
        // This effect and the fetch effect write the same loader flag; whichever state changed
        // last decides whether the dialog shows.
        when (updateUserProfileState.value) {
            is ApiState.Success -> {
                loader = false
                context.showToast(context.getString(R.string.updated_successfully))
            }
            is ApiState.Failure -> {
                loader = false
                context.showToast(context.getString(R.string.could_not_update))
            }
            is ApiState.Loading -> loader = true
            else -> {}
        }
    }

    // Show loading indicator if in loading state
    if (loader) {
        // The dialog is drawn next to the layout, not in place of it, so the form stays composed
        // while loading.
        CircularProgressDialog()
    }

    // Draw the UI layout
    EditProfileScreenLayout(
        photoState = photoState,
        userProfile = userData,
        isEmailValid = isEmailValid,
        onBackClick = {
            isScreenClosing = true
            navController.navigateUp()
        },
        onCopyIdClick = {id ->
            clipboardManager.setText(AnnotatedString((id)))
            context.showToast(context.getString(R.string.copy_))
        },
        onEmailChange = {
            model.checkEmailValidation(it)
        },
        onInvalidEmailClick = {
            sendDriverAnalyticsEvent(
                ProfileEventType.EMAIL_UPDATE_ERROR.name,
                mapOf("driverid" to appPreferenceProvider.userId)
            )
        },
        onSaveClick = { isValid, name, lastname, email ->
            if (isValid && userData != null){
                // Only first name, last name and email come from the form; birth date and gender
                // are sent as empty strings. The PROFILE_UPDATE analytics event below is sent
                // whether or not this update is requested.
                model.setUpdateUser( UpdateUser(
                    firstName = name,
                    lastName = lastname,
                    email = email,
                    birthDate = "",
                    gender = "",
                ) )
            }
            sendDriverAnalyticsEvent(
                ProfileEventType.PROFILE_UPDATE.name,
                mapOf("driverid" to appPreferenceProvider.userId)
            )
        },
        onPhotoUploadAction = {
            model.handlePhotoUploadAction(it)
        }
    )

    // Shown only while the view model's photo state asks for the chooser; its choices go back
    // through handlePhotoUploadAction.
    if (photoState.showImageChooserBottomSheet) {
        PhotoInstructionsScreen {
            model.handlePhotoUploadAction(it)
        }
    }

    // A non-null sheet type is what turns this sheet on; clearing the type in the view model hides
    // it.
    if (photoState.photoUploadedBottomSheetType != null) {
        PhotoUploadedBottomSheet(photoState) {
            model.handlePhotoUploadAction(it)
        }
    }
}

/**
 * Maps validity to the email field border: false gives newNegative600, true gives newGrey200.
 */
fun getEmailAddressBorderColor(
    isEmailValid: Boolean
): Color {
    return if (isEmailValid.not()) newNegative600
    else {
        newGrey200
    }
}

/**
 * EditProfile Screen UI Layout.
 * This function draws the screen layout using the current state and UI controls.
 * Handles back press, copy ID, email change, photo upload actions, etc.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun EditProfileScreenLayout(
    photoState: DriverPhotoState,
    userProfile: UserModel?,
    isEmailValid: Boolean,
    onBackClick: () -> Unit = {},
    onCopyIdClick: (String) -> Unit = {},
    onEmailChange: (email: String) -> Unit = {},
    onInvalidEmailClick: () -> Unit = {},
    onSaveClick: (
        isEmailValid: Boolean,
        firstName: String,
        lastName: String,
        email: String,
    ) -> Unit,
    onPhotoUploadAction: (photoUploadActionEvents: PhotoUploadActionEvents) -> Unit = {},
) {
    // Handle IME (keyboard) state to adjust layout when keyboard opens
    val isImeVisible = rememberImeState()
    // The scroll state is created here so the keyboard effect can drive it and EditProfileContent
    // scrolls with the same state.
    val scrollState = rememberScrollState()

    // Animate scroll when keyboard appears
    LaunchedEffect(key1 = isImeVisible.value) {
        // Only the keyboard opening triggers a scroll; when it closes, the position stays.
        // maxValue is read when the effect runs, and the animation lasts 300 ms.
        if(isImeVisible.value) {
            scrollState.animateScrollTo(
                value = scrollState.maxValue,
                animationSpec = tween(300)
            )
        }
    }

    setLocaleDirection {
        // testTagsAsResourceId exposes the test tags inside this scaffold as resource ids for UI
        // automation. EditProfileHeader and EditProfileContent return composable functions, which
        // are invoked at once; the content receives the scaffold's padding.
        Scaffold(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            topBar = {
                EditProfileHeader(
                    onBackClick = onBackClick
                )()
            }
        ) { it ->

            EditProfileContent(
                scrollState = scrollState,
                userProfile = userProfile,
                isEmailValid = isEmailValid,
                onInvalidEmailClick = onInvalidEmailClick,
                photoState = photoState,
                onPhotoUploadAction = onPhotoUploadAction,
                onCopyIdClick = onCopyIdClick,
                onEmailChange = onEmailChange,
                onSaveClick = onSaveClick
            )(it)
        }
    }

}

/**
 * Preview function for testing UI state.
 * Shows the layout with fake data (useful during development).
 */
@Preview
@Composable
private fun EditProfileScreenLayout() {
    // Sample user data for preview
    val userProfile = UserModel(
        fullName = "John Doe",
        email = "JohnDoe@mail.com",
        phone = "+123123456789",
        firstName = "John",
        lastName = "Doe",
        rating = 4.6f,
        driverUid = "qwerty"
    )

    // onSaveClick has no default value, so the preview must pass a no-op for it, while the other
    // callbacks keep their empty defaults.
    EditProfileScreenLayout(
        photoState = DriverPhotoState(showImageChooserBottomSheet = true),
        userProfile = userProfile,
        isEmailValid = true,
        onSaveClick = { _, _, _, _ -> },
        onPhotoUploadAction = {}
    )
}
