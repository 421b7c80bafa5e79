/*
 * Describes the map pin variants as a sealed hierarchy and renders each one as a Compose layout.
 * MelrivoMapPin passes a MapPinType to MapPinLabel, MapPinAvatar, MapPinIcon or MapPinDot. The
 * first three stack a pin drawable and a body in a Column, putting the drawable below the body for
 * Up and rotated 180 degrees above it for Down. Every variant maps its MapPinComponentColor to a
 * token pair through getMapPinColors, then resolves that pair against the scheme it is passed,
 * which defaults to MelrivoTheme.colors. Previews at the end render sample combinations.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.AvatarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.ImageAvatar
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Because the class is sealed, when-expressions over it, such as the one in MelrivoMapPin, must
 * handle every variant.
 */
sealed class MapPinType {

    /**
     * Text bubble: body is always shown, and caption and subtitle appear only when non-null, above
     * and below body. The icon appears only when showIcon is true and iconResId is non-null, so
     * leaving showIcon at its default of true shows no icon on its own.
     */
    data class Label(
        val body: String,
        val caption: String? = null,
        val subtitle: String? = null,
        val showIcon: Boolean = true,
        val iconResId: Int? = null,
    ) : MapPinType()

    /**
     * Both sources go straight to ImageAvatar; what happens when both or neither are set depends
     * on ImageAvatar.
     */
    data class Avatar(
        val imageUrl: String? = null,
        val resourceId: Int? = null,
    ) : MapPinType()

    /**
     * All nested Icon subtypes reach the single Icon branch in MelrivoMapPin.
     */
    sealed class Icon : MapPinType() {
        /**
         * Draws a hollow stroked circle in the content color.
         */
        data object Default : Icon()

        /**
         * Plays the looping system_loading Lottie animation, tinted with the content color.
         */
        data object Loading : Icon()

        /**
         * Shows the given drawable at SizeConstants.size24, tinted with the content color.
         */
        data class Resource(
            val resourceId: Int,
        ) : Icon()
    }

    /**
     * Carries no data; a dot's look depends only on its color variant.
     */
    data object Dot : MapPinType()
}

//region Constants
private val ICON_PADDING = 2.dp
/**
 * Stroke width of the Default icon circle, converted to pixels with toPx inside the draw scope.
 */
private val BOX_ICON_STROKE_WIDTH = 2.dp
/**
 * Ring width of MapPinDot; Modifier.border draws inside the bounds, so the hollow center is the
 * box size minus 8dp (4dp on each side).
 */
private val BOX_DOT_BORDER_WIDTH = 4.dp
//endregion

/**
 * Composable function to render a map pin label with customizable properties.
 * @param labelType The type of label to display (with text and optional icon).
 * @param direction The direction of the map pin (Up or Down).
 * @param color The color scheme of the map pin.
 * @param scheme The Melrivo color scheme.
 */
@Composable
fun MapPinLabel(
    labelType: MapPinType.Label,
    direction: MapPinDirection = MapPinDirection.Up,
    color: MapPinComponentColor = MapPinComponentColor.Primary,
    scheme: MelrivoColorScheme = MelrivoTheme.colors
) {
    // Chooses the pin drawable for the color variant. MapPinAvatar and MapPinIcon repeat this
    // mapping, so a new MapPinComponentColor needs a branch in all three.
    val pinImg = when(color) {
        MapPinComponentColor.Primary -> R.drawable.ic_location_primary_point_up
        MapPinComponentColor.Secondary -> R.drawable.ic_location_secondary_point_up
        MapPinComponentColor.Neutral -> R.drawable.ic_location_netutral_point_up
    }

    // Loaded once and reused on whichever side the pin ends up.
    val pinImage = painterResource(pinImg)

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Down puts the drawable above the bubble, rotated 180 degrees; the Up check at the end
        // puts it below instead, so exactly one copy is drawn.
        if (direction == MapPinDirection.Down)
            Image(
                painter = pinImage,
                contentDescription = null,
                modifier = Modifier.rotate(180f)
            )

        // CircleShape rounds the corners by half the smaller side, so a bubble wider than it is
        // tall takes a pill shape.
        Card(
            shape = CircleShape,
            colors = CardDefaults.cardColors(
                containerColor = scheme.fromToken(getMapPinColors(color).containerColor),
                contentColor = scheme.fromToken(getMapPinColors(color).contentColor)
            ),
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = MelrivoTheme.spacing.spacing2,
                    vertical = MelrivoTheme.spacing.spacing0_75
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    MelrivoTheme.spacing.spacing1_25
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both checks are needed: because showIcon defaults to true, a null iconResId must
                // still hide the icon. The null check also smart-casts iconResId to Int for the
                // let below.
                if (labelType.showIcon && labelType.iconResId != null) {
                    labelType.iconResId.let {
                        Icon(
                            painter = painterResource(it),
                            contentDescription = "",
                            tint = scheme.fromToken(getMapPinColors(color).contentColor)
                        )
                    }
                }
                Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
                    // Caption sits above the body; each line is cut to one line and ends with an
                    // ellipsis when too long.
                    labelType.caption?.let {
                        Text(
                            text = it,
                            color = scheme.fromToken(MelrivoColorSchemeKey.LabelStaticLow),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MelrivoTheme.typography.captionLargeRegular
                        )
                    }
                    // The text uses LabelStaticLow directly instead of
                    // getMapPinColors(color).contentColor. Changing a token's contentColor in
                    // BadgeStyleTokens therefore tints the icon but not this text.
                    Text(
                        text = labelType.body,
                        color = scheme.fromToken(MelrivoColorSchemeKey.LabelStaticLow),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MelrivoTheme.typography.bodySmallSemiBold
                    )
                    // Subtitle sits below the body and is skipped when null.
                    labelType.subtitle?.let {
                        Text(
                            text = it,
                            color = scheme.fromToken(MelrivoColorSchemeKey.LabelStaticLow),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MelrivoTheme.typography.captionLargeRegular
                        )
                    }
                }
            }
        }

        // Up puts the unrotated drawable below the bubble.
        if (direction == MapPinDirection.Up) Image(painter = pinImage, contentDescription = null)
    }
}

/**
 * Composable function to render a map pin avatar with customizable properties.
 * @param avatarType The avatar to display (image URL or drawable resource).
 * @param direction The direction of the map pin (Up or Down).
 * @param color The color scheme of the map pin.
 * @param scheme The Melrivo color scheme.
 */
@Composable
fun MapPinAvatar(
    avatarType: MapPinType.Avatar,
    direction: MapPinDirection = MapPinDirection.Up,
    color: MapPinComponentColor = MapPinComponentColor.Primary,
    scheme: MelrivoColorScheme = MelrivoTheme.colors
) {
    val pinImg = when(color) {
        MapPinComponentColor.Primary -> R.drawable.ic_location_primary_point_up
        MapPinComponentColor.Secondary -> R.drawable.ic_location_secondary_point_up
        MapPinComponentColor.Neutral -> R.drawable.ic_location_netutral_point_up
    }

    val pinImage = painterResource(pinImg)

    Column(horizontalAlignment = Alignment.CenterHorizontally) {

        if (direction == MapPinDirection.Down)
            Image(
                painter = pinImage,
                contentDescription = null,
                modifier = Modifier.rotate(180f)
            )
        // In the modifier passed to ImageAvatar, the border comes before the padding. The size2
        // ring is therefore drawn at the outer edge, and padding of the same size keeps the image
        // inside the ring.
        ImageAvatar(
            modifier = Modifier
                .border(
                    SizeConstants.size2,
                    scheme.fromToken(getMapPinColors(color).containerColor),
                    CircleShape,
                )
                .padding(SizeConstants.size2),
            imageUrl = avatarType.imageUrl,
            resourceId = avatarType.resourceId,
            size = AvatarSize.Medium
        )
        if (direction == MapPinDirection.Up) Image(painter = pinImage, contentDescription = null)
    }
}

/**
 * Composable function to render a map pin icon with customizable properties.
 * @param iconType The type of icon to display (default circle, loading animation or drawable resource).
 * @param direction The direction of the map pin (Up or Down).
 * @param color The color scheme of the map pin.
 * @param scheme The Melrivo color scheme.
 */
@Composable
fun  MapPinIcon(
    iconType: MapPinType.Icon,
    direction: MapPinDirection = MapPinDirection.Up,
    color: MapPinComponentColor = MapPinComponentColor.Primary,
    scheme: MelrivoColorScheme = MelrivoTheme.colors
){
    // The order of modifiers matters. size fixes the box, and background fills the whole circle
    // with the container color. padding then insets the content by spacing0_5, and clip limits the
    // children to that inner circle, leaving a container-colored rim.
    val boxModifier = Modifier
        .size(SizeConstants.size36)
        .background(scheme.fromToken(getMapPinColors(color).containerColor), CircleShape)
        .padding(MelrivoTheme.spacing.spacing0_5)
        .clip(CircleShape)
    val pinImg = when(color) {
        MapPinComponentColor.Primary -> R.drawable.ic_location_primary_point_up
        MapPinComponentColor.Secondary -> R.drawable.ic_location_secondary_point_up
        MapPinComponentColor.Neutral -> R.drawable.ic_location_netutral_point_up
    }

    val pinImage = painterResource(pinImg)
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if (direction == MapPinDirection.Down)
            Image(painter = pinImage,
                contentDescription = null,
                modifier = Modifier.rotate(180f))
        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.Center ,
        ) {
            // Only the centered content changes per subtype; the box and the pin placement are
            // shared.
            when (iconType) {
                is MapPinType.Icon.Resource -> {
                    Icon(
                        painter = painterResource(iconType.resourceId),
                        contentDescription = "",
                        modifier = Modifier.size(SizeConstants.size24),
                        tint = scheme.fromToken(getMapPinColors(color).contentColor)
                    )
                }

                MapPinType.Icon.Default->{
                    // Resolved before Canvas because getMapPinColors is composable and cannot be
                    // called inside the non-composable onDraw lambda.
                    val circleColor = scheme.fromToken(getMapPinColors(color).contentColor)
                    // The padding shrinks the drawing area by ICON_PADDING on each side (4dp in
                    // total). drawCircle with no radius uses half the smaller remaining side, and
                    // the stroke is centered on that outline.
                    Canvas(
                        modifier = Modifier
                            .size(SizeConstants.size24)
                            .padding(ICON_PADDING),
                        onDraw = {
                            drawCircle(
                                color = circleColor,
                                style = Stroke(width = BOX_ICON_STROKE_WIDTH.toPx())
                            )
                        }
                    )
                }
                MapPinType.Icon.Loading->{
                    // The delegate yields null until the raw resource is parsed; LottieAnimation
                    // accepts that nullable composition.
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(R.raw.system_loading)
                    )

                    // The key path "**" matches every layer, so the filter replaces all of the
                    // animation's colors with the content color, converted to ARGB.
                    val dynamicProperties = rememberLottieDynamicProperties(
                        rememberLottieDynamicProperty(
                            property = LottieProperty.COLOR_FILTER,
                            value = SimpleColorFilter(scheme.fromToken(getMapPinColors(color).contentColor).toArgb()),
                            keyPath = arrayOf("**")
                        )
                    )

                    // IterateForever loops the animation for as long as this pin stays in
                    // composition.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.size(SizeConstants.size24),
                        iterations = LottieConstants.IterateForever,
                        dynamicProperties = dynamicProperties
                    )
                }
                else -> {}
            }
        }
        if (direction == MapPinDirection.Up) Image(painter = pinImage, contentDescription = null)
    }
}

/**
 * Composable function to render a map pin dot with customizable properties.
 * @param color The color scheme of the map pin.
 * @param scheme The Melrivo color scheme.
 */
@Composable
fun MapPinDot(
    color: MapPinComponentColor = MapPinComponentColor.Primary,
    scheme: MelrivoColorScheme = MelrivoTheme.colors
){
    // Draws a ring in the container color with an empty center. The box has no content and no pin
    // drawable, and this function takes no direction, so a dot looks the same however it is
    // placed.
    Box(modifier = Modifier
        .size(SizeConstants.size16)
        .border(
            BOX_DOT_BORDER_WIDTH,
            scheme.fromToken(getMapPinColors(color).containerColor),
            CircleShape
        )
        .padding(MelrivoTheme.spacing.spacing0_5))


}

/**
 * Maps a pin color variant to its badge color tokens.
 */
@Composable
private fun getMapPinColors(color: MapPinComponentColor): MapPinColors = when (color) {
    // Marked @Composable although it reads no composition state, which limits callers to
    // composable scopes.
    MapPinComponentColor.Primary -> BadgeStyleTokens.Primary
    MapPinComponentColor.Secondary -> BadgeStyleTokens.Secondary
    MapPinComponentColor.Neutral -> BadgeStyleTokens.Neutral
}

/**
 * Together the previews cover both directions for the label, avatar and Default icon across the
 * three colors, plus the Neutral dot.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun MapPinLabelUpPreview() {
    MapPinLabel(
        labelType = MapPinType.Label(
            body = "body", caption = "caption text", subtitle = "subtitle"
        ),
        direction = MapPinDirection.Up,
        color = MapPinComponentColor.Secondary
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun MapPinLabelDownPreview() {
    MapPinLabel(
        labelType = MapPinType.Label(
            body = "body", caption = "caption text", subtitle = "subtitle"
        ),
        direction = MapPinDirection.Down,
        color = MapPinComponentColor.Primary
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun MapPinAvatarDownPreview() {
    // Sets only resourceId, so imageUrl stays null.
    MapPinAvatar(
        avatarType = MapPinType.Avatar(resourceId = R.drawable.ic_user),
        direction = MapPinDirection.Down,
        color = MapPinComponentColor.Secondary,
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun MapPinAvatarUpPreview() {
    MapPinAvatar(
        avatarType = MapPinType.Avatar(resourceId = R.drawable.ic_user),
        direction = MapPinDirection.Up,
        color = MapPinComponentColor.Primary,
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun MapPinIconUpPreview() {
    MapPinIcon(
        iconType = MapPinType.Icon.Default,
        direction = MapPinDirection.Up,
        color = MapPinComponentColor.Secondary
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun MapPinIconDownPreview() {
    MapPinIcon(
        iconType = MapPinType.Icon.Default,
        direction = MapPinDirection.Down,
        color = MapPinComponentColor.Neutral
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun MapPinIconDotPreview() {
    // MapPinDot takes no direction, so a single preview shows it.
    MapPinDot(
        color = MapPinComponentColor.Neutral,
    )
}
