package com.melrivo.driver.ui.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.net.toFile
import androidx.core.util.PatternsCompat
import androidx.lifecycle.viewModelScope
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.model.Photo
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.request.UpdateUser
import com.melrivo.driver.data.model.request.UploadPhotoRequest
import com.melrivo.driver.data.model.response.UploadPhotoResponse
import com.melrivo.driver.data.model.response.UserProfileResponse
import com.melrivo.driver.domain.repository.UserProfileRepository
import com.melrivo.driver.domain.usecases.GetAppDataUseCase
import com.melrivo.driver.domain.usecases.GetUserProfileUseCase
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadActionEvents
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadedScreenType
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.ProfileUIEvent
import com.melrivo.driver.ui.activities.home.screens.profile.screen.photo.PhotoStatus
import com.melrivo.driver.ui.viewmodel.states.DriverPhotoState
import com.melrivo.driver.utils.CrashReporter
import com.melrivo.driver.utils.compressor.Compressor
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.logw
import com.melrivo.driver.utils.responses.ApiState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditProfileViewModel @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val getAppDataUseCase: GetAppDataUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase
) : BaseViewModel() {

    var photoState by mutableStateOf(DriverPhotoState())
        private set

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _profileUIEvent = MutableSharedFlow<ProfileUIEvent>()
    val profileUIEvent = _profileUIEvent.asSharedFlow()

    private val _userProfile = MutableStateFlow<ApiState<UserModel>>(ApiState.Loading)
    val userProfile = _userProfile.asStateFlow()

    private val appData = getAppDataUseCase.appData

    /**
     * Response after updating user profile
     */
    private val _updateUserProfile = MutableStateFlow<ApiState<UserProfileResponse>?>(null)
    val updateUserProfile = _updateUserProfile.asStateFlow()

    /**
     * Response after uploading user profile photo
     */
    private val _uploadDriverPhoto = MutableStateFlow<ApiState<UploadPhotoResponse>?>(null)
    val uploadDriverPhoto = _uploadDriverPhoto.asStateFlow()

    private val _isEmailValid = MutableStateFlow(true)
    val isEmailValid: StateFlow<Boolean> = _isEmailValid

    private val _isDriverPhotoFeatureEnabled =
        MutableStateFlow(LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_PHOTO_FEATURE))

    // Listener for feature flag changes
    private val driverPhotoFlagListener = FeatureFlagChangeListener {
        // Re-reads the flag instead of using the listener argument; the changed value then reaches
        // observeDriverPhotoFlag.
        _isDriverPhotoFeatureEnabled.update {
            LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_PHOTO_FEATURE)
        }
    }

    /**
     * Both run during construction; the initial flag value was already read when
     * _isDriverPhotoFeatureEnabled was created.
     */
    init {
        registerLaunchDarkly()
        observeDriverPhotoFlag()
    }

    /**
     * Observes changes from feature flag for driver photo feature
     */
    private fun observeDriverPhotoFlag() = viewModelScope.launch {
        _isDriverPhotoFeatureEnabled.collect {
            // Guards the isPhotoApproved cast. StateFlow hands its current value to a new
            // collector, so this also runs once at start, and it is skipped if the profile has not
            // loaded yet.
            if (_userProfile.value is ApiState.Success<*>) {
                updateCameraOption()
            }
        }
    }

    /**
     * Removes the listener so the flag client no longer holds this ViewModel after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        unregisterLaunchDarkly()
    }

    /** Register listener for driver photo feature flag */
    private fun registerLaunchDarkly() =
        LaunchDarklyClient.register(FeatureFlag.DRIVER_PHOTO_FEATURE, driverPhotoFlagListener)

    /** Unregister listener for driver photo feature flag */
    private fun unregisterLaunchDarkly() =
        LaunchDarklyClient.unRegister(
            FeatureFlag.DRIVER_PHOTO_FEATURE,
            driverPhotoFlagListener
        )

    /**
     * Casts without checking, so read this only while _userProfile holds ApiState.Success; any
     * other state throws ClassCastException.
     */
    private val isPhotoApproved: Boolean
        get() = (_userProfile.value as ApiState.Success).data.photo?.status == PhotoStatus.APPROVED.status


    /** Updates the camera option based on the photo approval status of updated feature flag */
    private fun updateCameraOption() {
        // Camera stays off while the flag is off or the current photo is approved.
        photoState = photoState.copy(
            showPhotoUploadCameraOption =
            _isDriverPhotoFeatureEnabled.value && !isPhotoApproved
        )
    }

    fun getAppData() = viewModelScope.launch {
        getAppDataUseCase().collect {
            checkResponse(it)
        }
    }

    fun setUpdateUser(data: UpdateUser) = viewModelScope.launch {
        userProfileRepository.updateUserProfile(data).collect {
            // tryEmit on a MutableStateFlow always succeeds by replacing the value, so a slow
            // collector may see only the latest state.
            _updateUserProfile.tryEmit(it)
        }
    }

    fun getUserProfile() = viewModelScope.launch {
        getUserProfileUseCase().collect {
            // The response goes through checkResponse before collectors of userProfile see it.
            checkResponse(it)
            _userProfile.tryEmit(it)
        }
    }

    fun checkEmailValidation(email: String) {
        // An empty address is invalid, and so is any text the platform email pattern rejects.
        _isEmailValid.value =
            email.isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(email)
                .matches()
    }

    /**
     * Compresses and uploads the selected driver's profile photo.
     *
     * - Checks if the compressed image size is within allowed limits; if not, triggers an error event.
     * - Uploads the image using the repository, and on success/failure, emits the result into the internal [_uploadDriverPhoto] flow.
     *
     * @param context The context passed to the compressor.
     */
    fun handleSelectedImage(context: Context, imageUri: Uri?) {
        viewModelScope.launch {
            // A null URI does nothing: no event and no state change.
            if (imageUri == null) return@launch

            // Compress and upload the photo
            val compressedImageFile = compressImageFile(context, imageUri)
            if (compressedImageFile == null) {
                handleUploadFailure()
                return@launch
            }

            val filePath = Uri.fromFile(compressedImageFile)
            val base64String = fileToBase64(compressedImageFile)

            // An empty string means encoding failed, and it is reported as a size error, not an
            // upload failure.
            if (base64String.isNotEmpty()) {
                // With no app data the limit is 0 KB, so every non-empty encoding fails the size
                // check and shows SIZE_ERROR.
                val maxSize = appData.value?.driverPhotoMaxSize ?: 0

                if (isBase64SizeUnderLimit(base64String, maxSize)) {
                    // The preview is set only after the size check passes, and it points at the
                    // compressed file, not the picked one.
                    setSelectedImage(filePath)
                    val uploadPhotoRequest = createUploadPhotoRequest(base64String)
                    uploadDriverPhoto(uploadPhotoRequest)
                } else {
                    handleUploadSizeFailure()
                }
            } else {
                handleUploadSizeFailure()
            }
        }
    }

    /**
     * Handles failure during the driver photo upload or compression process.
     */
    private fun handleUploadFailure() =
        handlePhotoUploadAction(
            PhotoUploadActionEvents.OpenPhotoUploadedBottomSheet(
                PhotoUploadedScreenType.UPLOAD_FAILURE
            )
        )

    /**
     * Handles failure due to exceeding the allowed file size after compression.
     */
    private fun handleUploadSizeFailure() =
        handlePhotoUploadAction(
            PhotoUploadActionEvents.OpenPhotoUploadedBottomSheet(
                PhotoUploadedScreenType.SIZE_ERROR
            )
        )

    private suspend fun uploadDriverPhoto(
        uploadPhotoRequest: UploadPhotoRequest
    ) {
        userProfileRepository.uploadDriverPhoto(uploadPhotoRequest).collect {
            _uploadDriverPhoto.tryEmit(it)
        }
    }

    /**
     * Creates an [UploadPhotoRequest] with the provided Base64-encoded string.
     * The image type is set to "image/jpeg".
     *
     * @param base64String The Base64-encoded string of the photo.
     * @return An [UploadPhotoRequest] with the Base64 string and the image type.
     */
    private fun createUploadPhotoRequest(base64String: String): UploadPhotoRequest {
        // The data URI prefix declares JPEG whatever format the compressor wrote.
        val uploadPhotoRequest = UploadPhotoRequest(
            photo = "data:image/jpeg;base64,$base64String"
        )
        return uploadPhotoRequest
    }

    /**
     * Compresses the image file from the given URI using coroutines.
     * Returns the compressed file, or null if compression fails.
     */
    private suspend fun compressImageFile(context: Context, imageUri: Uri): File? {
        // imageUri must be a file: URI; toFile throws for any other scheme.
        val file = imageUri.toFile()

        return try {
            // Any compression error is logged and reported, then turned into null so the caller
            // shows UPLOAD_FAILURE.
            Compressor.compress(context, file)
        } catch (e: Exception) {
            logw("DriverPhoto", "Error compressing file: {${file.name}} :- $e")
            CrashReporter.reportCrash("DriverPhoto", e)
            null
        }
    }

    /**
     * Checks if the Base64 string size is within the specified limit.
     */
    private fun isBase64SizeUnderLimit(base64String: String, maxSizeKB: Int): Boolean {
        // Base64 output is ASCII, so the byte count equals the character count. Base64.DEFAULT
        // inserts line breaks, and those are counted too. For example, a 76,800-byte file encodes
        // to 102,400 characters (exactly 100 KB) plus line breaks, so it fails a 100 KB limit.
        val sizeInBytes = base64String.toByteArray().size
        val sizeInKB = sizeInBytes.toDouble() / 1024

        logd("ImagePickerHelper", "Base64 size in KBs: $sizeInKB")

        // Base64 size in kb should be less than or equal to maxSizeKB
        return sizeInKB <= maxSizeKB
    }

    /**
     * Converts a file to a Base64 string.
     */
    private fun fileToBase64(file: File): String {
        return try {
            Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
        } catch (e: Exception) {
            logw("DriverPhoto", "Error base64 encoding :- $e")
            CrashReporter.reportCrash("DriverPhoto", e)
            ""
        }
    }

    /**
     * Handles various actions related to photo uploads and UI events for profile screens.
     *
     * This method dispatches events based on the provided `PhotoUploadActionEvents` and updates
     * the UI accordingly, including opening/closing image choosers, setting photos, toggling loaders,
     * and triggering profile events.
     *
     * @param action The photo upload actions/events to handle.
     */
    fun handlePhotoUploadAction(action: PhotoUploadActionEvents) {
        when (action) {
            is PhotoUploadActionEvents.OpenCamera -> {
                setImageChooserVisibility(false)
                triggerProfileUIEvent(
                    ProfileUIEvent.OpenCamera
                )
            }

            is PhotoUploadActionEvents.OpenGallery -> {
                setImageChooserVisibility(false)
                triggerProfileUIEvent(ProfileUIEvent.OpenGallery)
            }

            PhotoUploadActionEvents.OpenImageChooser -> {
                setImageChooserVisibility(true)
            }

            PhotoUploadActionEvents.ImageChooserDismissed -> {
                setImageChooserVisibility(false)
            }

            is PhotoUploadActionEvents.OnDriverPhotoFetched -> {
                onDriverPhotoFetched(action.photo)
            }

            is PhotoUploadActionEvents.OpenPhotoUploadedBottomSheet -> {
                // The profile image changes only for UPLOAD_SUCCESS; the sheet type is set for
                // every type.
                setProfileImage(action.type, action.url)
                setPhotoUploadedBottomSheetType(action.type)
            }

            PhotoUploadActionEvents.PhotoUploadedBottomSheetDismissed -> {
                setPhotoUploadedBottomSheetType(null)
            }

            is PhotoUploadActionEvents.PhotoUploadedBottomSheetPrimaryBtnClicked -> {
                handlePhotoUploadedPrimaryBtnClicked(action.type)
            }

            is PhotoUploadActionEvents.PhotoUploadedBottomSheetSecondaryBtnClicked -> {
                setPhotoUploadedBottomSheetType(null)
            }

            is PhotoUploadActionEvents.ImageLoaderVisibility -> {
                setImageLoaderVisibility(action.value)
            }
        }
    }

    /**
     * Handles actions based on the type of photo-uploaded screen selected.
     *
     * @param photoUploadedScreenType The type of screen representing the result of the photo upload.
     */
    private fun handlePhotoUploadedPrimaryBtnClicked(photoUploadedScreenType: PhotoUploadedScreenType?) {
        when (photoUploadedScreenType) {
            // Both failure sheets reopen the image chooser so another photo can be picked.
            PhotoUploadedScreenType.UPLOAD_FAILURE, PhotoUploadedScreenType.SIZE_ERROR -> {
                setImageChooserVisibility(true)
            }

            PhotoUploadedScreenType.UPLOAD_SUCCESS -> {
                // No Op
            }

            else -> {
                // No Op
            }
        }
        // The sheet closes after every primary click, including the no-op types.
        setPhotoUploadedBottomSheetType(null)
    }


    // To set the state for image chooser visibility
    private fun setImageChooserVisibility(value: Boolean) {
        photoState = photoState.copy(showImageChooserBottomSheet = value)
    }

    // To set the state for image loader visibility
    private fun setImageLoaderVisibility(value: Boolean) {
        // A null profile image becomes an empty string whenever the loader is toggled.
        photoState = photoState.copy(
            profileImage = photoState.profileImage ?: "",
            showImageLoader = value
        )
    }

    // To set the state for photo uploaded bottom sheet visibility
    private fun setPhotoUploadedBottomSheetType(value: PhotoUploadedScreenType?) {
        photoState = photoState.copy(photoUploadedBottomSheetType = value)
    }

    // To set profile image based on the screen type
    private fun setProfileImage(type: PhotoUploadedScreenType, url: String?) {
        // Update profile image on success and clear the selected image
        if (type == PhotoUploadedScreenType.UPLOAD_SUCCESS) {
            photoState = photoState.copy(selectedImageUri = null, profileImage = url)
        }
    }

    // Handle logic when a driver photo is fetched and set the profile image
    private fun onDriverPhotoFetched(photo: Photo?) {
        photoState = photoState.copy(
            profileImage = photo?.url,
            showPhotoUploadCameraOption = _isDriverPhotoFeatureEnabled.value && photo?.status != PhotoStatus.APPROVED.status // Enable camera option if photo not approved
        )
    }

    // To set the selected image
    private fun setSelectedImage(value: Uri?) {
        photoState = photoState.copy(selectedImageUri = value)
    }

    /** Used to trigger profile event to update UI */
    private fun triggerProfileUIEvent(event: ProfileUIEvent) = viewModelScope.launch {
        _profileUIEvent.emit(event)
    }
}
