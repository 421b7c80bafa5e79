/*
 * Draws Compose Material buttons whose look comes from one DefaultButtonProperties value: text,
 * colours, elevation, shape, border, enabled flag, test tag and an optional icon. CommonButton
 * takes separate arguments, packs them into that value and passes it to BasicCommonButton, which
 * draws a full-width row with the icon before the text. IconButton draws a fixed-height column
 * with the icon above the text. WrapContentButton sizes itself to its content. Each of the three
 * sets testTagsAsResourceId, so UI tests can find the tagId as a resource id; the previews and
 * ButtonViewMoreOptions show preset configurations.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.inappnavigation.theme.wazeColor
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants.size8
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonElevation
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey300
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * Sets only text, colours, style, border, shape, enabled flag and tag, so the icon fields and the
 * disabled colour keep whatever defaults DefaultButtonProperties and DefaultButtonColors give
 * them.
 */
@Composable
fun CommonButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = whiteColor,
    color: Color = newBrandPurple600,
    style: TextStyle = typography.body2,
    tagId: String = "CommonButtonActionId",
    roundedCornerShape: RoundedCornerShape = RoundedCornerShape(size8),
    borderStroke: BorderStroke? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val defaultButtonColors = DefaultButtonColors(
        backgroundColor = color,
        textColor = textColor,
    )
    // The five values are positional, so their meaning depends on the parameter order of
    // DefaultButtonElevation; keep that order when changing any of them.
    val defaultButtonElevation = DefaultButtonElevation(2.dp, 8.dp, 0.dp, 4.dp, 4.dp)
    val defaultButtonProperties = DefaultButtonProperties(
        text = text,
        elevation = defaultButtonElevation,
        colors = defaultButtonColors,
        style = style,
        borderStroke = borderStroke,
        enabled = enabled,
        roundedCornerShape = roundedCornerShape,
        tagId = tagId,
    )
    // onClick comes after a named argument without a name, which compiles only because it is still
    // the third parameter; reordering BasicCommonButton's parameters would break this call.
    BasicCommonButton(
        modifier,
        properties = defaultButtonProperties,
        onClick,
    )
}

/**
 * Preview only; the empty trailing lambda fills the required onClick.
 */
@DevicePreviews
@Composable
private fun CommonButtonPreview() {
    CommonButton(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
        text = "Button Text",
    ) {
    }
}

/**
 * The caller's modifier comes first in the chain, so padding it adds sits outside the full width;
 * the button is at least 50dp high and grows with taller content.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BasicCommonButton(
    modifier: Modifier = Modifier,
    properties: DefaultButtonProperties = DefaultButtonProperties(),
    onClick: () -> Unit,
) {
    // Only the background and disabled background colours go to ButtonDefaults; the text colour is
    // set directly on Text below, so a different contentColor would not change it.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .testTag(properties.tagId)
            .defaultMinSize(minHeight = 50.dp),
        enabled = properties.enabled,
        border = properties.borderStroke,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = properties.colors.backgroundColor,
            disabledBackgroundColor = properties.colors.disabledColor,
        ),
        elevation = properties.elevation.toButtonElevation(),
        shape = properties.roundedCornerShape,
    ) {
        Row {
            // The icon is drawn only when iconEnable is true and iconRes is non-null.
            if (properties.iconEnable && properties.iconRes != null) {
                Icon(
                    painter = painterResource(properties.iconRes),
                    contentDescription = "",
                    tint = properties.colors.tintColor,
                    modifier = Modifier
                        .size(18.dp)
                        .align(alignment = Alignment.CenterVertically),
                )
            }
            // The 10dp gap depends on iconEnable alone, so iconEnable true with a null iconRes
            // still indents the text by 10dp with no icon beside it.
            Text(
                text = properties.text,
                color = properties.colors.textColor,
                style = properties.style,
                modifier = Modifier.padding(start = (if (properties.iconEnable) 10 else 0).dp),
            )
        }
    }
}

/**
 * Height is fixed at 120dp, and the corner is fixed at 8dp whatever properties.roundedCornerShape
 * holds; contentColor is passed here, unlike the other buttons.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    properties: DefaultButtonProperties = DefaultButtonProperties.toIconButtonProperties(),
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(properties.tagId)
            .fillMaxWidth()
            .height(120.dp),
        enabled = properties.enabled,
        shape = RoundedCornerShape(8.dp),
        elevation = properties.elevation.toButtonElevation(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = properties.colors.backgroundColor,
            contentColor = properties.colors.contentColor,
        ),
        border = properties.borderStroke,
    ) {
        // The Column fills the button, so Center arrangement places the icon and text in the
        // middle of the 120dp height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (properties.iconEnable && properties.iconRes != null) {
                Icon(
                    painter = painterResource(properties.iconRes),
                    contentDescription = "Icon button image",
                    tint = properties.colors.tintColor,
                    modifier = Modifier.size(32.dp),
                )
            }
            // Text is centred and cut to two lines; the 14dp top padding applies even when no icon
            // is drawn.
            Text(
                text = properties.text,
                color = properties.colors.textColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = properties.style,
                modifier = Modifier.padding(top = 14.dp),
            )
        }
    }
}

/**
 * iconRes is set but iconEnable is false, so this preview shows no icon and no 10dp text indent.
 */
@DevicePreviews
@Composable
private fun BasicCommonButtonPreview() {
    BasicCommonButton(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
        properties = DefaultButtonProperties(
            text = "Button Text",
            iconEnable = false,
            iconRes = R.drawable.ic_icon_logo_go,
        ),
    ) {
    }
}

/**
 * Width follows the content, with a 30dp minimum height; only the background colour goes to
 * ButtonDefaults, so the disabled background keeps the library default.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WrapContentButton(
    modifier: Modifier = Modifier,
    properties: DefaultButtonProperties = DefaultButtonProperties.toWrapContentButtonProperties(),
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(properties.tagId)
            .wrapContentWidth()
            .defaultMinSize(minHeight = 30.dp),
        enabled = properties.enabled,
        border = properties.borderStroke,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = properties.colors.backgroundColor,
        ),
        elevation = properties.elevation.toButtonElevation(),
        shape = properties.roundedCornerShape,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same rule as the other buttons: both iconEnable and a non-null iconRes are needed to
            // draw the 16dp icon.
            if (properties.iconEnable && properties.iconRes != null) {
                Icon(
                    painter = painterResource(properties.iconRes),
                    contentDescription = "",
                    tint = properties.colors.tintColor,
                    modifier = Modifier
                        .size(16.dp)
                        .align(alignment = Alignment.CenterVertically),
                )
            }
            // The gap comes from properties.iconPadding and, as in BasicCommonButton, is chosen by
            // iconEnable alone.
            Text(
                text = properties.text,
                style = properties.style,
                color = properties.colors.textColor,
                modifier = Modifier.padding(start = if (properties.iconEnable) properties.iconPadding else 0.dp),
            )
        }
    }
}

/**
 * Starts from the wrap-content preset and changes only the text.
 */
@DevicePreviews
@Composable
private fun WrapContentButtonPreview() {
    WrapContentButton(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
        properties = DefaultButtonProperties.toWrapContentButtonProperties().copy(
            text = "Button Text",
        ),
    ) {
    }
}

/**
 * Shows the icon variant: iconEnable true plus a drawable, over the wazeColor background.
 */
@DevicePreviews
@Composable
private fun WrapContentButtonWithIconPreview() {
    WrapContentButton(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
        properties = DefaultButtonProperties.toWrapContentButtonProperties().copy(
            text = "WAZE",
            colors = DefaultButtonColors().copy(
                backgroundColor = wazeColor,
                disabledColor = Color.Unspecified,
            ),
            iconEnable = true,
            iconRes = R.drawable.waze_icon,
        ),
    ) {
    }
}

/**
 * A white button with black text and a 2dp grey border, 15dp below the content above it; the tagId
 * string is the id UI tests look up.
 */
@Composable
fun ButtonViewMoreOptions(onDriverTripCompletedButtonClick: () -> Unit) {
    val buttonViewMoreOptionsModifier = Modifier.padding(top = 15.dp)
    BasicCommonButton(
        modifier = buttonViewMoreOptionsModifier,
        properties = DefaultButtonProperties(
            tagId = "btn_ViewMoreOptions_tripFlow_activeTripScreen",
            text = stringResource(id = R.string.view_more_options),
            colors = DefaultButtonColors(
                backgroundColor = whiteColor,
                textColor = blackColor,
            ),
            style = typography.button,
            borderStroke = BorderStroke(2.dp, newGrey300),
        ),
        onClick = onDriverTripCompletedButtonClick,
    )
}

/**
 * Unlike the other previews this one is public; it reads its label with stringResource, so it runs
 * in a composition that has the app's resources.
 */
@DevicePreviews
@Composable
fun IconButtonPreview() {
    IconButton(
        modifier = Modifier.padding(2.dp),
        properties = DefaultButtonProperties.toIconButtonProperties().copy(
            text = stringResource(id = R.string.complete_the_race),
            colors = DefaultButtonColors.toIconButtonColors().copy(
                textColor = newBrandPurple900,
                disabledColor = blackColor,
            ),
            iconEnable = true,
            iconRes = R.drawable.ic_finish_ride,
            style = typography.button,
        ),
    ) {
    }
}
