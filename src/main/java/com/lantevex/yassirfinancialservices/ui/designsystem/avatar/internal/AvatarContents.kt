package com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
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

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Renders an initials-based avatar using the provided text [title].
 *
 * Initials are taken from the first character of up to two whitespace-separated parts of [title],
 * title-cased, and joined using the Zero Width Non Joiner character.
 */
@Composable
internal fun BoxScope.InitialsAvatarContent(
    title: String,
    textStyle: TextStyle,
    textColor: Color = MelrivoTheme.colors.labelNeutralDefault
) {
    // Keyed on title, so the initials are recomputed only when the text changes.
    val initials = remember(title) {
        // With limit 2 the second part keeps the rest of the text, so "mary ann lee" gives "M" and
        // "A" only. Leading whitespace is trimmed before splitting, and an empty title yields an
        // empty string.
        title
            .trimStart()
            .split(regex = Regex("\\s+"), limit = 2)
            .filter(String::isNotEmpty)
            .map { it.first().titlecaseChar() }
            .joinToString(separator = "\u200C")
    }

    // fillMaxWidth with centered alignment lets textAlign center the initials horizontally inside
    // the box.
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

/**
 * Displays an avatar image from a [imageUrl] using Coil's [AsyncImage].
 */
@Composable
internal fun BoxScope.ImageContent(imageUrl: String) {
    val context = LocalContext.current

    // The request is rebuilt only when imageUrl changes; the context read at that moment is kept
    // for it.
    val request = remember(imageUrl) {
        ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(enable = true)
            .build()
    }

    // Crop fills the whole box, so the image covers the circle without empty bands.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.Center),
        contentScale = ContentScale.Crop
    )
}

/**
 * Displays the [iconRes] icon (the user placeholder by default) with the supplied [size] and [tint].
 */
@Composable
internal fun BoxScope.IconContent(
    size: Dp,
    tint: Color = MelrivoTheme.colors.labelNeutralDefault,
    iconRes: Int = R.drawable.content_user
) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .align(Alignment.Center),
        tint = tint
    )
}
