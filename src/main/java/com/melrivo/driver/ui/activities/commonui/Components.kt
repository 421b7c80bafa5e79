/*
 * Shared Compose pieces for the driver screens, from empty and warning states and small buttons to
 * the trip countdown and finished-trip rows. They keep no state of their own. Each draws from its
 * parameters and reports taps through the lambdas it is given, and RatingBarFeedback also writes
 * the caller's isEdit state. The text pieces use the gellix font and theme colours, and many set
 * test tags so UI tests can find them. CustomLinearProgressIndicator is the only one that starts
 * work: it hands its callbacks to the TripWidgetAnimation it receives.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.driver.ui.activities.commonui.model.RoundedImageProperties
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.newBrandPink600
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey400
import com.melrivo.driver.ui.activities.theme.newGrey600
import com.melrivo.driver.ui.activities.theme.warningColor
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.activities.theme.yellowColor
import com.melrivo.driver.utils.extensions.noRippleClickable

/** Centred message for a list with nothing to show, with an optional retry button. */
@Composable
fun EmptyUi(
    title: String,
    description: String,
    displayButton: Boolean = false,
    onClick: () -> Unit = EmptyUiLambda,
) {
    // fillMaxSize lets the arrangement centre the texts in whatever space the parent gives.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, color = newBrandPurple900, fontFamily = gellix, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, textAlign = TextAlign.Center)
        ColumnSpacer(8.dp)
        Text(text = description, color = newGrey600, fontFamily = gellix, fontSize = 14.sp, textAlign = TextAlign.Center)
        // Without displayButton, the retry text is not composed and onClick is never called.
        if (displayButton) {
            ColumnSpacer(16.dp)
            // clickable comes before padding, so the 12 dp around the word is part of the tap
            // area.
            Text(
                text = stringResource(com.melrivo.driver.R.string.retry),
                modifier = Modifier.testTag("btn_retry_emptyUi").clickable(onClick = onClick).padding(12.dp),
                color = newBrandPurple600, fontFamily = gellix, fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/** Yellow notice with an optional title and an action link. */
@Composable
fun WarningMessage(
    title: String = "",
    description: String,
    warningActionTitle: String = "",
    callback: () -> Unit = WarningMessageLambda,
) {
    // The outer padding comes before clip and background, so it acts as a margin outside the
    // yellow box. The last 12 dp of padding sits inside the box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(yellowColor)
            .padding(12.dp)
    ) {
        // An empty title skips both the title and its spacer, so the description starts at the top
        // of the box.
        if (title.isNotEmpty()) {
            Text(text = title, color = warningColor, fontFamily = gellix, fontWeight = FontWeight.SemiBold)
            ColumnSpacer(4.dp)
        }
        Text(text = description, color = warningColor, fontFamily = gellix, fontSize = 14.sp)
        // Likewise, an empty action title leaves out the link, and callback then cannot be
        // triggered.
        if (warningActionTitle.isNotEmpty()) {
            ColumnSpacer(8.dp)
            Text(
                text = warningActionTitle,
                modifier = Modifier.testTag("btn_action_warningMessage").clickable(onClick = callback),
                color = warningColor, fontFamily = gellix, fontWeight = FontWeight.Bold
            )
        }
    }
}

/** Small rounded, outlined text button. */
@Composable
fun RoundedCard(text: String, testTag: String = "btn_roundedCard", onClick: () -> Unit) {
    // With elevation 0, the 1 dp border alone outlines the card, and the whole card responds to
    // taps.
    Card(
        modifier = Modifier.semantics(properties = RoundedCardSemantics).testTag(testTag).clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        border = BorderStroke(1.dp, lightGrayColor),
        elevation = 0.dp
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = newBrandPurple900, fontFamily = gellix, fontWeight = FontWeight.Medium, fontSize = 14.sp
        )
    }
}

/** Round icon button (call, chat...). */
@Composable
fun RoundedImage(
    modifier: Modifier = Modifier,
    properties: RoundedImageProperties,
    onClick: () -> Unit = {},
) {
    // The tag, colours, elevation, border and icon all come from properties. Only the 40 dp circle
    // and the 20 dp icon are fixed here.
    Card(
        modifier = modifier.size(40.dp).testTag(properties.tagId).noRippleClickable(RoundedImageNoRippleClickable(onClick)),
        shape = CircleShape,
        backgroundColor = properties.background,
        elevation = properties.elevation,
        border = properties.borderStroke
    ) {
        // The Box centres the 20 dp icon in the 40 dp circle.
        Box(contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(id = properties.imageRes),
                contentDescription = properties.contentDescription,
                modifier = Modifier.size(20.dp),
                tint = properties.tintColor
            )
        }
    }
}

/** Round placeholder with a spinner, shown where a RoundedImage is still loading. */
@Composable
fun RoundedCircularProgress(modifier: Modifier = Modifier) {
    // Uses the same 40 dp circle and 20 dp inner size as RoundedImage, so the two can replace each
    // other without moving their neighbours.
    Box(
        modifier = modifier.size(40.dp).clip(CircleShape).background(newGrey100),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = newBrandPurple600, strokeWidth = 2.dp)
    }
}

/** One row of the "more" menu: icon, title and a divider below. */
@Composable
fun MoreScreenRow(
    @DrawableRes icon: Int,
    title: String,
    backgroundColor: Color = newGrey100,
    showDivider: Boolean = true,
    badgeText: String? = null,
    onClick: () -> Unit = MoreScreenRowLambda,
) {
    // The click target is the whole column, divider included.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 36 dp circle holds the 20 dp image in its centre.
            Box(
                modifier = Modifier.size(36.dp).clip(CircleShape).background(backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                // An Image rather than an Icon, so the drawable keeps its own colours on the
                // circle's background.
                Image(painter = painterResource(id = icon), contentDescription = title, modifier = Modifier.size(20.dp))
            }
            RowSpacer(12.dp)
            // weight(1f) lets the title fill the row, which pushes the badge to the end.
            Text(text = title, modifier = Modifier.weight(1f), color = newBrandPurple900, fontFamily = gellix, fontSize = 16.sp)
            // Both null and empty badge text hide the badge.
            if (!badgeText.isNullOrEmpty()) {
                Text(
                    text = badgeText,
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(newBrandPink600).padding(horizontal = 6.dp, vertical = 2.dp),
                    color = whiteColor, fontSize = 12.sp, fontFamily = gellix
                )
            }
        }
        // The divider sits outside the padded row but inside the clickable column, inset 20 dp on
        // each side.
        if (showDivider) Divider(modifier = Modifier.padding(horizontal = 20.dp), color = lightGrayColor)
    }
}

/** Clickable row made of an icon followed by a text. */
@Composable
fun IconAndTextRow(
    @DrawableRes iconResId: Int,
    text: String,
    tint: Color = newBrandPurple600,
    textColor: Color = newBrandPurple600,
    tag: String = "btn_iconAndTextRow",
    onClick: () -> Unit = IconAndTextRowLambda,
) {
    // The tag comes first, so tests find the whole row. clickable comes before padding, so the 8
    // dp above and below the row count as tap area.
    Row(
        modifier = Modifier.testTag(tag).clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text doubles as the icon's content description.
        Icon(painter = painterResource(id = iconResId), contentDescription = text, tint = tint, modifier = Modifier.size(20.dp))
        RowSpacer(8.dp)
        Text(text = text, color = textColor, fontFamily = gellix, fontWeight = FontWeight.Medium)
    }
}

/** A text preceded by a small icon (e.g. a category label). */
@Composable
fun TextWithIcon(@DrawableRes icon: Int, text: String, color: Color = newBrandPurple900) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // There is no content description because the text beside the icon carries the meaning for
        // accessibility.
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(16.dp))
        RowSpacer(6.dp)
        Text(text = text, color = color, fontFamily = gellix, fontSize = 14.sp)
    }
}

/** Five stars; a tap on star n reports n and sets isEdit (a rating was picked). */
@Composable
fun RatingBarFeedback(
    currentRating: Int,
    size: Dp,
    isEdit: MutableState<Boolean>,
    onRatingChanged: (Int) -> Unit = RatingBarFeedbackLambda,
    testTag: String = "ratingBar",
) {
    // The semantics and the tag sit on the row. Each star gets its own tag made of testTag, _star_
    // and its number, for example ratingBar_star_2.
    Row(
        modifier = Modifier.semantics(properties = RatingBarFeedbackSemantics).testTag(testTag),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Star n is drawn in newBrandPink600 when n is at most currentRating, and in newGrey400
        // otherwise. With 3, stars 1 to 3 are pink and stars 4 and 5 are grey; with 0, all are
        // grey.
        for (star in 1..5) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = "Star $star",
                modifier = Modifier
                    .size(size)
                    .testTag("${testTag}_star_$star")
                    .clickable {
                        // isEdit is set before the callback runs. The bar keeps no rating itself,
                        // so its display changes only when the caller passes a new currentRating.
                        isEdit.value = true
                        onRatingChanged(star)
                    },
                tint = if (star <= currentRating) newBrandPink600 else newGrey400
            )
        }
    }
}

/** Snackbar telling the internet state (lost / back). */
@Composable
fun InternetStatusSnackbar(@DrawableRes drawableResource: Int, message: String, backgroundColor: Color) {
    // The padding before the clip acts as a 16 dp margin, and the coloured box then has 12 dp of
    // inner padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .padding(12.dp)
            .testTag("snackbar_internetStatus"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted white to match the text over the caller's backgroundColor.
        Icon(painter = painterResource(id = drawableResource), contentDescription = null, tint = whiteColor, modifier = Modifier.size(20.dp))
        RowSpacer(8.dp)
        Text(text = message, color = whiteColor, fontFamily = gellix, fontSize = 14.sp)
    }
}

/**
 * Countdown bar of a trip request. It starts the countdown; when it runs out onCountdownDone is
 * called, and onWidgetDismissed when no time was left at all.
 */
@Composable
fun CustomLinearProgressIndicator(
    isAnimating: TripWidgetAnimation,
    onWidgetDismissed: () -> Unit,
    onCountdownDone: () -> Unit,
) {
    // Keyed on the TripWidgetAnimation instance. Recomposing with the same instance does not
    // restart the effect; a new instance cancels it and launches it again. The callbacks passed on
    // are the ones captured when the effect launched.
    LaunchedEffect(isAnimating) {
        isAnimating.startAnimationThread(
            onAnimationFinished = onCountdownDone,
            tripAcceptingTimeOutExceed = onWidgetDismissed
        )
    }
    // The progress value is on a 0 to 100 scale, so 37.5 becomes 0.375. Values past either end are
    // clamped, so 120 shows a full bar.
    LinearProgressIndicator(
        progress = (isAnimating.animationProgressValue.floatValue / 100f).coerceIn(0f, 1f),
        modifier = Modifier.fillMaxWidth().testTag("progress_tripRequest"),
        color = newBrandPurple600,
        backgroundColor = newGrey100
    )
}

/** Small dot with a ring, marking a stop on a trip's route. */
@Composable
fun TripRouteIcon(iconModifier: Modifier = Modifier, backgroundColor: Color = newBrandPurple600) {
    // clip and background make the 12 dp dot, and the 2 dp white border is drawn inside that same
    // circle as a ring.
    Box(
        modifier = iconModifier.size(12.dp).clip(CircleShape).background(backgroundColor).border(2.dp, whiteColor, CircleShape)
    )
}

/** Dots under a pager; the current page's dot is filled. */
@Composable
fun CommonHorizontalPagerIndicator(
    state: androidx.compose.foundation.pager.PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Draws one dot per page index from 0 to pageCount - 1. With pageCount 3 and currentPage
        // 1, the middle dot is filled; with pageCount 0, nothing is drawn.
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier.size(8.dp).clip(CircleShape)
                    .background(if (page == state.currentPage) newBrandPurple600 else newGrey400)
            )
        }
    }
}

/** Title of the finished-trip screen above its illustration. */
@Composable
fun FinishedTripHeaderWithImage(@androidx.annotation.StringRes header: Int) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Only the header text is drawn, centred, with its id resolved through stringResource.
        Text(
            text = stringResource(id = header),
            modifier = Modifier.testTag("txt_header_finishedTrip"),
            color = newBrandPurple900, fontFamily = gellix, fontWeight = FontWeight.SemiBold, fontSize = 22.sp,
            textAlign = TextAlign.Center
        )
    }
}

/** A label and its value on one line (e.g. the rider's name). */
@Composable
fun FinishedTripPassengerDetails(title: String, description: String) {
    // SpaceBetween puts the label at the start of the row and the value at the end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = title, color = newGrey600, fontFamily = gellix, fontSize = 14.sp)
        Text(text = description, color = newBrandPurple900, fontFamily = gellix, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
    }
}

/** The payment method and the amount of a finished trip. */
@Composable
fun FinishedTripPaymentMethods(paymentMethod: com.melrivo.driver.data.enums.PaymentMethods, totalCost: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("row_paymentMethod_finishedTrip"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the label both come from the drawableId and stringId of the PaymentMethods
        // entry.
        Image(painter = painterResource(id = paymentMethod.drawableId), contentDescription = null, modifier = Modifier.size(24.dp))
        RowSpacer(8.dp)
        // The label takes the spare width, so the amount stays at the end of the row.
        Text(text = stringResource(id = paymentMethod.stringId), modifier = Modifier.weight(1f), color = newBrandPurple900, fontFamily = gellix, fontSize = 14.sp)
        Text(text = totalCost, color = newBrandPurple900, fontFamily = gellix, fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
    }
}

/** Sheet telling the driver about a device check that failed (rooted device, unverified app). */
@Composable
fun CommonDeviceCheckBottomSheet(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int,
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    // The padding has no top value; the 30 dp spacers provide the vertical gaps around the image,
    // the texts and the button.
    Column(
        modifier = modifier.fillMaxWidth().background(whiteColor).padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ColumnSpacer(30.dp)
        // The title doubles as the image's content description.
        Image(painter = painterResource(id = image), contentDescription = title, modifier = Modifier.size(120.dp))
        ColumnSpacer(30.dp)
        Text(text = title, color = newBrandPurple900, fontFamily = gellix, fontWeight = FontWeight.SemiBold, fontSize = 22.sp, textAlign = TextAlign.Center)
        ColumnSpacer(6.dp)
        Text(text = description, color = newGrey600, fontFamily = gellix, fontSize = 14.sp, textAlign = TextAlign.Center)
        ColumnSpacer(30.dp)
        // The close button calls onClick directly; the sheet does not hide itself.
        BasicCommonButton(
            properties = com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties(
                text = stringResource(id = com.melrivo.driver.R.string.close_generic),
                tagId = "btn_close_deviceCheck"
            ),
            onClick = onClick
        )
        ColumnSpacer(30.dp)
    }
}
