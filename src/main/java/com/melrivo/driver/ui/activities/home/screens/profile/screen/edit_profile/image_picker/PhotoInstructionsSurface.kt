/*
 * A composable callable object that draws a full-width rounded card in the theme's neutral surface
 * color. It fills the card with the photo instructions column and passes its event callback and
 * coroutine scope straight through unchanged.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

import kotlinx.coroutines.CoroutineScope

internal class PhotoInstructionsSurface(
    private val onPhotoUploadAction: (PhotoUploadActionEvents) -> Unit,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        // Surface uses this 8 dp rounded shape for both its background and its clipping, so the
        // content follows the same outline.
        val shape = RoundedCornerShape(8.dp)

        // Padding comes after fillMaxWidth, so the card is 20 dp narrower on each side; for
        // example, a 360 dp wide screen gives a 320 dp card.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            shape = shape,
            color = MelrivoTheme.colors.surfaceNeutralDefault,
        ) {
            PhotoInstructionsColumnContent(
                onPhotoUploadAction = onPhotoUploadAction,
                coroutineScope = coroutineScope,
            )
        }
    }
}
