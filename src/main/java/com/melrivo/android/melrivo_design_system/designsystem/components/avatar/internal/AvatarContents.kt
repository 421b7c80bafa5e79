/*
 * Provides three fillings for an avatar, each centered in the caller's Box: initials taken from a
 * title, a tinted drawable icon, or a network image loaded with Coil. Each one is a BoxScope
 * extension, so it must be called inside a Box, which supplies the align modifier. None of them
 * gives a content description.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun BoxScope.InitialsAvatarContent(
    title: String,
    textStyle: TextStyle,
    textColor: Color = MelrivoTheme.colors.labelNeutralDefault
) {
    // Recomputed only when title changes. Initials are joined with a zero-width non-joiner, so
    // "ana maria" gives "A", U+200C, "M". A single word gets no separator.
    val initials = remember(title) {
        // A limit of 2 caps the result at two initials: "ana maria lopez" splits into "ana" and
        // "maria lopez", giving "A" and "M". Leading whitespace is trimmed before splitting. A blank
        // title gives an empty string.
        title.trimStart().split("\\s+".toRegex(), limit = 2)
            .filter { it.isNotEmpty() }
            .map { it.first().titlecaseChar() }
            .joinToString("\u200c")
    }

    // fillMaxWidth plus center text alignment keeps the initials centered horizontally, and
    // maxLines of 1 keeps them on one line.
    Text(
        text = initials,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center),
        color = textColor,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = textStyle
    )
}

@Composable
internal fun BoxScope.IconContent(
    size: Dp,
    tint: Color = MelrivoTheme.colors.labelNeutralDefault,
    @DrawableRes iconRes: Int = R.drawable.ic_user
) {
    // size sets the icon's dimensions independently of the Box.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .align(Alignment.Center),
        tint = tint
    )
}

@Composable
internal fun BoxScope.ImageContent(imageUrl: String) {
    val context = LocalContext.current
    // Rebuilt only when imageUrl changes, so recomposition reuses the same request. crossfade
    // fades the image in once it loads.
    val request = remember(imageUrl) {
        ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .build()
    }

    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.Center),
        contentScale = ContentScale.Crop
    )
}
