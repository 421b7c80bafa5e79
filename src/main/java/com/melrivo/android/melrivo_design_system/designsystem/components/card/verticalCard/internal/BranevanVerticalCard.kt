/*
 * builds a vertical product card in Compose from one VerticalCardElement: a fixed-size image box
 * with an optional tag and increment button laid over it, followed by a title and an optional
 * price. the card size picks the image dimensions and the price layout, and it decides whether an
 * animated increment button is shown small. ImageContent loads the image from a URL through Coil,
 * or else from a local drawable, and CardDetailsContent renders the text. the only state kept is
 * the remembered image request.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.verticalCard.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.DefaultIncrementButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.IncrementButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal.VerticalCardElement
import com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal.VerticalCardSize
import com.melrivo.android.melrivo_design_system.designsystem.components.price.Price
import com.melrivo.android.melrivo_design_system.designsystem.components.price.PriceLayoutDirection
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.SecondaryTag
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * opacity given to the image alone when its element is disabled; the tag and the button are not
 * dimmed.
 */
private const val alpha = 0.6f

/**
 * a preconfigured vertical card that orders the image, the title, the price and the tag.
 * it can optionally include an increment button
 */
@Composable
internal fun BranevanVerticalCard(
    modifier: Modifier = Modifier,
    element: VerticalCardElement,
    size: VerticalCardSize,
) {
    // image box first, then details, separated by spacing1 and aligned to the start.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
        horizontalAlignment = Alignment.Start
    ) {
        ImageContent(element, size)
        CardDetailsContent(element, size)
    }
}

@Composable
private fun ImageContent(
    element: VerticalCardElement,
    size: VerticalCardSize,
) {
    // Small gives size88 and every other size gives size156; the box and the image share this
    // value, so the overlays sit on the image's own corners.
    val imageSizeModifier = if (size == VerticalCardSize.Small) SizeConstants.size88
        else SizeConstants.size156
    Box(
        modifier = Modifier.size(imageSizeModifier),
        contentAlignment = Alignment.BottomEnd
    ) {
        val imageElement = element.image
        // the image is clipped to 8-radius rounded corners, and alpha is added only when disabled,
        // since then(Modifier) adds nothing.
        val imageModifier = Modifier
            .size(imageSizeModifier)
            .clip(RoundedCornerShape(SizeConstants.size8))
            .then(
                if (imageElement.isEnable) Modifier else Modifier.alpha(alpha),
            )
        // a URL takes priority over resId when both are set; with neither, the box stays empty but
        // keeps its size, and the overlays still draw.
        if (imageElement.url != null) {
            // the named imageUrl argument resolves to the private URL overload below, not to this
            // function.
            ImageContent(
                modifier = imageModifier,
                imageUrl = imageElement.url!!
            )
        } else if(imageElement.resId != null ) {
            Image(
                painter = painterResource(id = imageElement.resId!!),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop,
            )
        }

        val tagElement = element.tagElement
        if (tagElement != null) {
            // the tag is pinned to the top-start corner and inset by spacing0_75.
            SecondaryTag(
                modifier = Modifier.align(Alignment.TopStart)
                    .padding(MelrivoTheme.spacing.spacing0_75),
                text = tagElement.text,
                isElevated = tagElement.isElevated,
                isAlternativeStyle = tagElement.isAlternativeStyle,
                startIconResId = tagElement.startIconResId
            )
        }
        val action = element.action
        if (action != null) {
            // the enabled flag, value bounds and callbacks pass straight through from the action,
            // pinned to the bottom-end corner.
            DefaultIncrementButton(
                modifier = Modifier.align(Alignment.BottomEnd)
                    .padding(MelrivoTheme.spacing.spacing0_75),
                type = action.type.let {
                    // only Animated is copied, with its first constructor parameter set to whether
                    // the card is Small, so a Small card gives copy(true) and a larger one
                    // copy(false); other types pass through unchanged.
                    if (it is IncrementButtonType.Animated)
                        it.copy(size == VerticalCardSize.Small)
                    else
                        it
                },
                enabled = action.enabled,
                defaultValue = action.defaultValue,
                minValue = action.minValue,
                maxValue = action.maxValue,
                onValueChanged = action.onValueChanged,
                onTrashClicked = action.onTrashClicked
            )
        }
    }
}

@Composable
private fun CardDetailsContent(element: VerticalCardElement, size: VerticalCardSize) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
        horizontalAlignment = Alignment.Start
    ) {
        // the title is always shown, even when no price follows.
        Text(
            text = element.title,
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodySmallRegular
        )
        val priceElements = element.priceElement
        if (priceElements != null) {
            // Small cards use the Vertical price layout and other sizes use Horizontal; the price
            // size comes from the element, not from the card size.
            Price(
                regularPriceText = priceElements.regularPriceText,
                priceLayoutDirection = if (size == VerticalCardSize.Small)
                    PriceLayoutDirection.Vertical
                else
                    PriceLayoutDirection.Horizontal,
                priceSize = priceElements.priceSize,
                discountPriceText = priceElements.discountPriceText
            )
        }


    }
}

@Composable
private fun ImageContent(
    modifier: Modifier = Modifier,
    imageUrl: String,
) {
    val context = LocalContext.current
    // keyed on imageUrl, so recompositions reuse the same request and it is rebuilt only when the
    // URL changes.
    val request = remember(imageUrl) {
        ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(enable = true)
            .build()
    }
    // Crop fills the clipped bounds, and the null description leaves the image unannounced to
    // accessibility services.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
