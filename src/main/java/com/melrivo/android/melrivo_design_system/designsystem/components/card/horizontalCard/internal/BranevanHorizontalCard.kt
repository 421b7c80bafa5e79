package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.DefaultIncrementButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.price.internal.BranevanPrice
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.NeutralTag
import com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.TitledSection
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Alpha value used for disabled content states.
 * This value is applied to images when [isEnable] is false in the image properties.
 */
private const val alpha = 0.6f

// region MAIN COMPOSABLE

/**
 * A horizontal card composable that adapts its layout based on the provided [layoutCardType].
 *
 * **Supported layouts:**
 *
 * [LayoutCardType.ImageAligned]:
 * * Image on the left side
 * * Content (titled section and optional sub-element) positioned adjacent to the image
 * * Primary and optional secondary actions below
 *
 * [LayoutCardType.TextAligned]:
 * * Content (titled section and optional sub-element) at the start
 * * Image on the right side
 * * Primary and optional secondary actions below
 *
 * [LayoutCardType.Categorizer] and other layout types are reserved for future implementation.
 *
 * @param modifier The [Modifier] to be applied to this card.
 * @param element The [HorizontalCardElement] containing all the card's content and properties.
 * @param layoutCardType The [LayoutCardType] that determines the arrangement of image and text content.
 *
 * @see HorizontalCardElement
 * @see LayoutCardType
 */
@Composable
fun BranevanHorizontalCard(
    modifier: Modifier = Modifier,
    element: HorizontalCardElement,
    layoutCardType: LayoutCardType,
) {
    // With no primary and no secondary the footer Row stays in the tree but is empty, so Center
    // keeps the header centred without a trailing spacing2 gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MelrivoTheme.spacing.spacing2),
        verticalArrangement = if (element.secondary == null && element.primary == null)
            Arrangement.Center
        else
            Arrangement.spacedBy(MelrivoTheme.spacing.spacing2),
    ) {
        // header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (layoutCardType == LayoutCardType.ImageAligned)
                Arrangement.spacedBy(MelrivoTheme.spacing.spacing1)
            else Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Categorizer leaves the header Row empty, so only the footer renders for that type.
            when (layoutCardType) {
                LayoutCardType.ImageAligned -> ImageAlignedContent(element)
                LayoutCardType.TextAligned -> TextAlignedContent(element)
                LayoutCardType.Categorizer -> {
                    // TODO: Implement Categorizer layout
                }
            }
        }
        //footer
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (element.secondary != null) Arrangement.SpaceEvenly else Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // A null primary leaves only the secondary control, placed after the spacer.
            element.primary?.let { primary ->
                SecondaryButton(
                    modifier = Modifier.wrapContentSize(),
                    onClick = primary.onClick,
                    text = primary.text,
                    loading = primary.loading,
                    expanded = false,
                    startIconResId = primary.startIconResId,
                    endIconResId = primary.endIconResId,
                    size = primary.size,
                )
            }
            // Any non-null secondary, None included, inserts the weighted spacer. The spacer takes
            // all free width, pushing the primary button to the start and the secondary control to
            // the end, so the Row's arrangement has no visible effect then.
            element.secondary?.let { secondary ->
                Spacer(modifier = Modifier.weight(1f))
                when (secondary) {
                    // The spacer is already placed, so None still keeps the primary button at the
                    // start.
                    SecondaryAction.None -> {}
                    is SecondaryAction.IconButton -> {
                        SecondaryIconButton(
                            modifier = Modifier.wrapContentSize(),
                            onClick = secondary.onClick,
                            iconResId = secondary.iconResId,
                            enabled = secondary.enabled,
                            clickable = secondary.clickable,
                            elevationStyle = secondary.elevationStyle,
                            isShadowOnTop = secondary.isShadowOnTop,
                            size = secondary.size,
                            iconSize = secondary.iconSize,
                            contentDescription = secondary.contentDescription
                        )
                    }

                    is SecondaryAction.IncrementButton -> {
                        DefaultIncrementButton(
                            modifier = Modifier.wrapContentSize(),
                            type = secondary.type,
                            enabled = secondary.enabled,
                            defaultValue = secondary.defaultValue,
                            minValue = secondary.minValue,
                            maxValue = secondary.maxValue,
                            onValueChanged = secondary.onValueChanged,
                            onTrashClicked = secondary.onTrashClicked,
                        )
                    }

                    is SecondaryAction.Button -> {
                        SecondaryButton(
                            modifier = Modifier.wrapContentSize(),
                            onClick = secondary.onClick,
                            text = secondary.text,
                            loading = secondary.loading,
                            expanded = false,
                            startIconResId = secondary.startIconResId,
                            endIconResId = secondary.endIconResId,
                            size = secondary.size,
                        )
                    }
                }
            }
        }
    }
}
// endregion

// region LAYOUTS
/**
 * Renders the content layout where the image appears on the left side
 * and text elements are positioned to its right.
 *
 * @param element The [HorizontalCardElement] containing the card's content.
 */
@Composable
private fun ImageAlignedContent(
    element: HorizontalCardElement,
) {
    // A null image skips the picture entirely, and the text column then starts at the card's edge.
    element.image?.let { image ->
        val imageModifier = if (image.size == ImageSize.Small)
            // Only Small maps to 64; every other ImageSize uses 88. Alpha is chained after size,
            // so a disabled image keeps its box and is drawn at 0.6 opacity.
            Modifier
                .size(SizeConstants.size64)
                .then(if (image.isEnable) Modifier else Modifier.alpha(alpha))
        else
            Modifier
                .size(SizeConstants.size88)
                .then(if (image.isEnable) Modifier else Modifier.alpha(alpha))
        // A URL takes precedence over a resource id when both are set. With neither set, nothing
        // is drawn and no space is reserved.
        when {
            image.url != null -> {
                ImageContent(
                    modifier = imageModifier,
                    imageUrl = image.url!!,
                )
            }

            image.resId != null -> {
                // The image is decorative (no content description). Crop fills the square box, so
                // images that are not square lose their edges.
                Image(
                    painter = painterResource(image.resId!!),
                    modifier = imageModifier,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
    // The text column has no weight, so it takes its content width next to the image.
    Column(
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
    ) {
        TitledSection(
            title = element.titled.title,
            subtitle = element.titled.subtitle,
            caption = element.titled.caption,
            description = element.titled.description,
            horizontalAlignment = Alignment.Start,
            variant = element.titled.variant,
        )
        // A null subElement and SubElement.None both render only the titled section.
        element.subElement?.let { subElement ->
            when (subElement) {
                is SubElement.PriceElement -> {
                    BranevanPrice(
                        regularPriceText = subElement.regularPriceText,
                        priceLayoutDirection = subElement.priceLayoutDirection,
                        priceSize = subElement.priceSize,
                        discountPriceText = subElement.discountPriceText,
                    )
                }

                is SubElement.TagElement -> {
                    NeutralTag(
                        text = subElement.text,
                        isElevated = subElement.isElevated,
                        isAlternativeStyle = subElement.isAlternativeStyle,
                        startIconResId = subElement.startIconResId,
                    )
                }

                SubElement.None -> {}
            }
        }
    }
}
/**
 * Renders the content layout where text elements appear on the left side
 * and an image is positioned on the right.
 *
 * @param element The [HorizontalCardElement] containing the card's content.
 */
@Composable
private fun RowScope.TextAlignedContent(
    element: HorizontalCardElement,
) {
    // The column is unweighted and measured before the spacer, so long text can squeeze the space
    // left for the image.
    Column(
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
    ) {
        TitledSection(
            title = element.titled.title,
            subtitle = element.titled.subtitle,
            caption = element.titled.caption,
            description = element.titled.description,
            horizontalAlignment = Alignment.Start,
            variant = element.titled.variant,
        )
        element.subElement?.let { subElement ->
            when (subElement) {
                is SubElement.PriceElement -> {
                    BranevanPrice(
                        regularPriceText = subElement.regularPriceText,
                        priceLayoutDirection = subElement.priceLayoutDirection,
                        priceSize = subElement.priceSize,
                        discountPriceText = subElement.discountPriceText,
                    )
                }

                is SubElement.TagElement -> {
                    NeutralTag(
                        text = subElement.text,
                        isElevated = subElement.isElevated,
                        isAlternativeStyle = subElement.isAlternativeStyle,
                        startIconResId = subElement.startIconResId,
                    )
                }

                SubElement.None -> {}
            }
        }
    }
    // This weighted spacer takes all free width in the header Row, pinning the image to the end
    // edge. Modifier.weight is only available in RowScope, which is why this function has a
    // RowScope receiver.
    Spacer(modifier = Modifier.weight(1f))
    // The same sizing and alpha rules apply as in the image-aligned layout: Small is 64, anything
    // else is 88, and a disabled image gets 0.6 alpha.
    element.image?.let { image ->
        val imageModifier = if (image.size == ImageSize.Small)
            Modifier
                .size(SizeConstants.size64)
                .then(if (image.isEnable) Modifier else Modifier.alpha(alpha))
        else
            Modifier
                .size(SizeConstants.size88)
                .then(if (image.isEnable) Modifier else Modifier.alpha(alpha))
        // The URL wins over the resource id. When both are null, the spacer still pushes the text
        // to the start with nothing after it.
        when {
            image.url != null -> {
                ImageContent(
                    modifier = imageModifier,
                    imageUrl = image.url!!,
                )
            }

            image.resId != null -> {
                Image(
                    painter = painterResource(image.resId!!),
                    modifier = imageModifier,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
// endregion

// region UTILITIES
/**
 * Downloads and renders an image from the specified URL with a crossfade.
 * The image request is remembered per URL.
 *
 * @param modifier The [Modifier] to be applied to the image.
 * @param imageUrl The URL of the image to be downloaded and rendered.
 */
@Composable
fun ImageContent(
    modifier: Modifier = Modifier,
    imageUrl: String,
) {
    // Coil's ImageRequest.Builder needs an Android Context, taken from the current composition.
    val context = LocalContext.current

    // The request is rebuilt only when imageUrl changes. Recompositions with the same URL reuse
    // it, so the image is not requested again and the crossfade does not replay.
    val imageRequest = remember(imageUrl) {
        ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .build()
    }

    // Crop fills the sized box that the caller passes in, so the loaded image never changes the
    // card's layout size.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
// endregion
