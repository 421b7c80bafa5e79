/*
 * A sealed set of events that the photo upload screen sends to one handler. They cover the fetched
 * driver photo, loader visibility, opening, dismissing and button clicks on the result bottom
 * sheet, and requests for the image chooser, camera or gallery. A `when` over this set must handle
 * every case.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

import com.melrivo.driver.data.model.Photo

sealed class PhotoUploadActionEvents{
    /**
     * The photo is nullable, so a fetch that finds no photo still produces this event.
     */
    data class OnDriverPhotoFetched(val photo : Photo?) : PhotoUploadActionEvents()
    data class ImageLoaderVisibility(val value : Boolean) : PhotoUploadActionEvents()
    data class OpenPhotoUploadedBottomSheet(val type: PhotoUploadedScreenType, val url:String = "") : PhotoUploadActionEvents()
    data object PhotoUploadedBottomSheetDismissed : PhotoUploadActionEvents()
    data class PhotoUploadedBottomSheetPrimaryBtnClicked(val type: PhotoUploadedScreenType) : PhotoUploadActionEvents()
    data object PhotoUploadedBottomSheetSecondaryBtnClicked : PhotoUploadActionEvents()
    data object OpenImageChooser : PhotoUploadActionEvents()
    data object ImageChooserDismissed : PhotoUploadActionEvents()
    data object OpenCamera : PhotoUploadActionEvents()
    data object OpenGallery : PhotoUploadActionEvents()
}
