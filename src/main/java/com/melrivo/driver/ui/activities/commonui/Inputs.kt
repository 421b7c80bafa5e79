/*
 * Provides two form pieces. DisableEditText wraps a Material TextField whose look comes entirely
 * from DefaultTextFieldStyleParams; it draws a border in place of the underline and can add a
 * trailing action button. RatingBar draws numStars images and keeps a local rating. Taps can
 * change that rating, but it starts over whenever the caller passes a different
 * ratingBarProperties.rating.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextFieldStyleParams
import com.melrivo.driver.ui.activities.commonui.model.RatingBarProperties

/** A field that shows a value the driver cannot change unless isEnabled; an action button is added when given. */
@Composable
fun DisableEditText(
    textFieldValue: TextFieldValue,
    hint: String,
    styleParams: DefaultTextFieldStyleParams = DefaultTextFieldStyleParams(),
    isEnabled: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (TextFieldValue) -> Unit = DisableEditTextOnValueChange,
    onClickAction: () -> Unit = DisableEditTextEmptyClick,
) {
    // enabled and readOnly are both driven by isEnabled, so a locked field is disabled and also
    // read-only. disabledTextColor equals textColor, so a locked value looks the same as an
    // editable one. All indicator colours are set to the background, which hides the underline and
    // leaves only the 1dp border. The test tag is built from the hint, so the hint "Name" gives
    // "edt_disabled_Name". The trailing button is added only when onClickAction is a different
    // object from DisableEditTextEmptyClick, and this is an identity check: any other lambda, even
    // one that does nothing, still adds the button.
    TextField(
        value = textFieldValue,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("edt_disabled_$hint")
            .clip(RoundedCornerShape(8.dp))
            .border(BorderStroke(1.dp, styleParams.borderColor), RoundedCornerShape(8.dp)),
        enabled = isEnabled,
        readOnly = !isEnabled,
        interactionSource = interactionSource,
        singleLine = styleParams.singleLine,
        label = { Text(text = hint) },
        textStyle = TextStyle(textAlign = styleParams.textAlign, textDirection = styleParams.textDirection),
        trailingIcon = if (onClickAction !== DisableEditTextEmptyClick) ({ DisableEditTextTrailingButton(onClickAction, styleParams)() }) else null,
        colors = TextFieldDefaults.textFieldColors(
            textColor = styleParams.textColor,
            disabledTextColor = styleParams.textColor,
            backgroundColor = styleParams.background,
            disabledIndicatorColor = styleParams.background,
            focusedIndicatorColor = styleParams.background,
            unfocusedIndicatorColor = styleParams.background,
        )
    )
}

/** Stars showing a rating; with enableTouch a tap on star n reports n to onRatedChange. */
@Composable
fun RatingBar(
    ratingBarProperties: RatingBarProperties,
    emptyStarsIcon: Painter,
    filledStarsIcon: Painter,
    onRatedChange: (Float) -> Unit = {},
) {
    // Keying remember on the incoming rating lets taps override the value locally until the caller
    // supplies a new rating, which then replaces it.
    var rating by remember(ratingBarProperties.rating) { mutableFloatStateOf(ratingBarProperties.rating) }
    Row(horizontalArrangement = Arrangement.spacedBy(ratingBarProperties.spaceBetween)) {
        // A numStars of zero or less gives an empty range, so no stars are drawn.
        for (star in 1..ratingBarProperties.numStars) {
            // A star is filled only when its index is at most the rating, so 3.5 out of 5 fills
            // stars 1 to 3, and fractional ratings never draw a partial star.
            val filled = star <= rating
            Image(
                painter = if (filled) filledStarsIcon else emptyStarsIcon,
                contentDescription = "Star $star",
                colorFilter = ColorFilter.tint(if (filled) ratingBarProperties.filledStarsColor else ratingBarProperties.emptyStarsColor),
                modifier = Modifier
                    .size(ratingBarProperties.starSize)
                    .testTag("img_star_$star")
                    .clickable(enabled = ratingBarProperties.enableTouch) {
                        // A tap sets the rating to that star's index, so tapping the third star
                        // stores 3f and then sends 3f to onRatedChange. This only happens when
                        // enableTouch is true.
                        rating = star.toFloat()
                        onRatedChange(rating)
                    }
            )
        }
    }
}
