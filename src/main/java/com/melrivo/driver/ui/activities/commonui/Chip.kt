/*
 * Compose building blocks for small labelled pills: a clickable selectable chip, a yellow badge
 * for discount text, and a rounded card with white text over a background the caller chooses. None
 * of them holds state. The caller keeps the selected flag, passes it in and lets the chip
 * recompose when it changes. Each one has a preview that draws it with sample input.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.tripStyle
import com.melrivo.driver.ui.activities.theme.warningColor
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.activities.theme.yellowColor

/**
 * Material's Chip is marked experimental in this library, so the opt-in is needed to call it.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun CommonChips(
    selected: Boolean,
    text: String,
    borderStroke: BorderStroke = BorderStroke(2.dp, newGrey100),
    onClick: () -> Unit
) {
    Chip(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 5.dp),
        border = if (!selected) borderStroke else BorderStroke(0.dp, whiteColor),
        shape = RoundedCornerShape(24.dp),
        colors = ChipDefaults.chipColors(backgroundColor = if (selected) newBrandPurple600 else whiteColor)
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 2.dp, vertical = 10.dp),
            color = if (selected) whiteColor else newBrandPurple900,
            fontWeight = FontWeight.Medium,
            style = tripStyle.body2
        )
    }
}

@Preview
@Composable
private fun CommonChipsPreview() {
    // The trailing empty lambda fills onClick, so tapping the preview does nothing.
    CommonChips(selected =false, text="Chip text"){}
}

@Composable
fun DiscountChip(text: String) {
    // A Surface instead of a Chip, so this badge has no click handling.
    Surface(
        modifier = Modifier.padding(start = 5.dp),
        shape = RoundedCornerShape(4.dp),
        color = yellowColor
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
            color = warningColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Preview
@Composable
private fun DiscountChipPreview() {
    DiscountChip(text= "-25%")
}

@Composable
fun CommonRoundedChip(text: String, background: Color = newBrandPurple600) {
    Card(shape = RoundedCornerShape(16.dp), backgroundColor = background) {
        // Only horizontal padding is set, so the card's height follows the 12sp text line.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = whiteColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.W600,
            fontFamily = gellix
        )
    }
}

@Preview
@Composable
private fun CommonRoundedChipPreview() {
    // The text comes from a string resource, so this preview needs the app's resources to render.
    CommonRoundedChip(
        text = stringResource(R.string.melrivo),
        background = newBrandPurple600
    )
}
