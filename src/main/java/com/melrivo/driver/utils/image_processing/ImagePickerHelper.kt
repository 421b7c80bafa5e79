/*
 * Runs the driver-photo flow through launchers supplied by the caller: picking from the gallery,
 * capturing with the camera into a fresh cache file shared through FileProvider, and cropping to a
 * square with UCrop into a second cache file. Camera capture first checks the CAMERA permission.
 * If it is missing, the helper only requests it, so the caller must call captureImageFromCamera
 * again after the grant. profileImageUri keeps the content URI last handed to the camera, so the
 * caller can read it when the camera result arrives.
 */
package com.melrivo.driver.utils.image_processing

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.yalantis.ucrop.UCrop
import com.melrivo.driver.utils.CrashReporter
import com.melrivo.driver.utils.loge
import com.melrivo.driver.utils.logw
import java.io.File

class ImagePickerHelper(
    private val context: Context,
    private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val cropImageLauncher: ActivityResultLauncher<Intent>
) {
    fun pickImageFromGallery() {
        galleryLauncher.launch("image/*")
    }
    // region Start

    companion object {
        private val separator: String = File.separator

        /**
         * Cache subfolder that holds the driver photos
         *
         */
        const val DRIVER_PHOTO_FOLDER_NAME = "driver_photo"
        const val DRIVER_PHOTO_FILE_NAME = "driver_photo.jpg"
        const val DRIVER_PHOTO_CROPPED_FILE_NAME = "driver_photo_cropped.jpg"
        const val DRIVER_PHOTO_TAG = "DriverPhoto"
        /**
         * The result ends with a separator, so a cacheDir of "/cache" and folder "driver_photo"
         * give "/cache/driver_photo/".
         */
        fun imageCachePath(context: Context, folderName: String): String {
            return context.cacheDir.path + separator + folderName + separator
        }
    }

    /**
     * Set by extractImageUri just before the camera launches. It stays null until the first
     * capture and is overwritten on each one.
     */
    var profileImageUri: Uri? = null

    fun captureImageFromCamera() {

        val cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)

        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {

            // A null file means creation failed and was already logged, so the camera is simply
            // not launched.
            val imageFile = createDriverPhotoImageFile(context, DRIVER_PHOTO_FILE_NAME)
            imageFile?.also {
                val imageUri = extractImageUri(context, it)
                cameraLauncher.launch(imageUri)
            }

        } else {
            // Permission not granted, request it
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

    }

    internal fun extractImageUri(
        context: Context,
        file: File,
    ): Uri {
        val fileAuthority = "${context.packageName}.provider"
        profileImageUri = FileProvider.getUriForFile(context, fileAuthority, file)
        return profileImageUri!!
    }


    fun startCropping(imageUri: Uri) {
        try {
            val imageFile = createDriverPhotoImageFile(context, DRIVER_PHOTO_CROPPED_FILE_NAME)
            imageFile?.also {
                // The crop destination is a plain file URI of the app's own cache file, not a
                // FileProvider URI like the camera one.
                val destinationUri = it.toUri()
                val intent = UCrop.of(imageUri, destinationUri).withOptions(UCrop.Options().apply {
                    withAspectRatio(1f, 1f)
                    setHideBottomControls(true)
                    setCompressionQuality(100)
                }).getIntent(context)
                cropImageLauncher.launch(intent)
            }
        } catch (e: Exception) {
            loge(DRIVER_PHOTO_TAG, "Error cropping :- $e")
            CrashReporter.reportCrash(DRIVER_PHOTO_TAG, e)
        }

    }

    fun createDriverPhotoImageFile(context: Context, fileName: String): File? {
        val photoFile = File(
            imageCachePath(context, DRIVER_PHOTO_FOLDER_NAME),
            fileName
        )

        return try {
            // mkdirs creates the driver_photo folder on first use and does nothing once it exists.
            photoFile.parentFile?.mkdirs()
            // Clearing the old file means each capture or crop starts from an empty file with the
            // fixed name. If the delete fails, this only warns: createNewFile then returns false
            // and the old file is still returned.
            deleteExistingFile(photoFile)
            photoFile.createNewFile()
            photoFile
        } catch (e: Exception) {
            loge(DRIVER_PHOTO_TAG, "Error creating file: $fileName :- $e")
            CrashReporter.reportCrash(DRIVER_PHOTO_TAG, e)
            null
        }
    }

    private fun deleteExistingFile(file: File) {
        if (file.exists() && !file.delete()) {
            logw(DRIVER_PHOTO_TAG, "Could not delete existing file: ${file.name}")
        }
    }

    //endregion
}
