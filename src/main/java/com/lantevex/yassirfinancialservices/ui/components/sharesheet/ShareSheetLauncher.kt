package com.lantevex.yassirfinancialservices.ui.components.sharesheet

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmapOrNull

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches a system Android share sheet.
 *
 * @param context The context for accessing system services.
 * @param coroutineScope The coroutine scope to execute suspending actions.
 */
class ShareSheetLauncher(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) {
    companion object {
        /**
         * PNG is lossless, so compress ignores this quality value.
         */
        private const val CacheImageQuality = 100
        /**
         * Fixed name, so each launch with a thumbnail overwrites the previous cached file.
         */
        private const val CacheImageName = "thumbnail.png"
    }

    /**
     * Whether the launcher is loading resources and launching the sheet.
     */
    var isLaunching: Boolean by mutableStateOf(false)
        private set

    /**
     * Launches the system share sheet with a text item.
     *
     * @param item The item to be shared.
     * @param title The possible title for the chooser dialog.
     * @param thumbnail The resource ID of a bitmap to be shown in the share sheet.
     */
    fun launch(
        item: ShareItem,
        title: String? = null,
        @DrawableRes thumbnail: Int? = null,
    ) {
        launchingAction {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                item.applyToIntent(this)
                title?.let { putExtra(Intent.EXTRA_TITLE, title) }
                // Null when there is no thumbnail or it cannot be loaded, converted or saved. The
                // text is then shared without a preview or a URI grant.
                getClipData(thumbnail)?.let {
                    clipData = it
                    // Grant the receiver read permission on the thumbnail URI.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
            }

            // The chooser gets no title of its own. The title travels as EXTRA_TITLE on the inner
            // intent.
            context.startActivity(Intent.createChooser(intent, null))
        }
    }

    private suspend fun getClipData(@DrawableRes thumbnail: Int?): ClipData? {
        if (thumbnail == null) {
            return null
        }
        val thumbDrawable: Drawable = AppCompatResources.getDrawable(context, thumbnail) ?: return null
        // toBitmapOrNull yields null for drawables without an intrinsic size.
        val thumbBitmap: Bitmap = thumbDrawable.toBitmapOrNull() ?: return null
        return saveThumbnailToCache(thumbBitmap).getOrNull()?.let { thumbUri ->
            ClipData.newUri(context.contentResolver, null, thumbUri)
        }
    }

    private suspend fun saveThumbnailToCache(thumbnail: Bitmap): Result<Uri> =
        withContext(Dispatchers.IO) {
            // Any I/O or provider path error becomes a failure, which getClipData turns into no
            // thumbnail.
            runCatching {
                val cacheDirectory = File(context.applicationContext.cacheDir, ShareSheetFileProvider.SheetDir)
                    .apply { mkdirs() }
                File(cacheDirectory, CacheImageName)
                    .apply {
                        outputStream().use { outputStream ->
                            thumbnail.compress(Bitmap.CompressFormat.PNG, CacheImageQuality, outputStream)
                        }
                    }.let { thumbnail ->
                        FileProvider.getUriForFile(
                            context,
                            ShareSheetFileProvider.getAuthority(context),
                            thumbnail,
                        )
                    }
            }
        }

    private fun launchingAction(action: suspend () -> Unit) {
        // Set before the coroutine starts so observers see the loading state immediately.
        isLaunching = true
        coroutineScope.launch {
            action()
            isLaunching = false
        }
    }
}
