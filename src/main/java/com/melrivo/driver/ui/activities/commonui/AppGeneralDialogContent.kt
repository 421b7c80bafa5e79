/*
 * Lays out the inside of a general-purpose dialog from an AppGeneralDialogProperties value: an
 * optional close icon, an icon, a title, a body and up to two full-width action buttons, stacked
 * top to bottom and centred. The properties decide what is shown, the texts, the font sizes and
 * whether a button shows a loader, while the icon resource and its size come in as separate
 * arguments. Every tap goes through onDismissRequest first: the close icon passes
 * properties.backTapDismissRequest, and each button passes true and then calls its own action. No
 * state is held here apart from the remembered click lambdas.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * Returns nothing and emits UI into the caller's composition, so it must be called from a
 * composable scope. dialogIconResId and iconSize are used only by DialogIcon. The Boolean that
 * onDismissRequest receives depends on which control was tapped.
 */
@Composable
internal fun AppGeneralDialogContent(
    properties: AppGeneralDialogProperties,
    onDismissRequest: (Boolean) -> Unit,
    @DrawableRes
    dialogIconResId: Int,
    iconSize: Dp,
    onClickAction1: () -> Unit,
    onClickAction2: () -> Unit,
) {

    // Children are centred horizontally unless they set their own alignment, as the close icon
    // does with Alignment.End.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The 8.dp ColumnSpacer is emitted whether or not the close icon is shown.
        ColumnSpacer(height = 8.dp)


        // When showCrossIcon is false, the icon is left out entirely and only the buttons in this
        // content call onDismissRequest.
        if (properties.showCrossIcon) {
            // A 28.dp image aligned to the end, with 16.dp side padding. Its click lambda is
            // remembered with onDismissRequest and properties as keys, so a new properties
            // instance rebuilds it and the current backTapDismissRequest is sent.
            Image(
                painter = painterResource(id = R.drawable.new_cancel_icon),
                contentDescription = "Cross Icon Button",
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                    )
                    .size(28.dp)
                    .align(Alignment.End)
                    .clickable(
                        onClick = remember(onDismissRequest, properties) {
                            {
                                // Passes the configured flag rather than a fixed value. For
                                // example, with backTapDismissRequest = false the caller gets
                                // false from this icon but true from either button.
                                onDismissRequest(properties.backTapDismissRequest)
                            }
                        },
                    ),
            )
        }

        // The resource id and size are passed through unchanged, and no default size is applied
        // here.
        DialogIcon(dialogIconResId, iconSize)

        ColumnSpacer(height = 8.dp)

        // The title is capped at 2 lines and then ellipsised. Its 30.dp horizontal padding is
        // wider than the body's 14.dp, so the title wraps in a narrower width than the body.
        Text(
            text = properties.title,
            modifier = Modifier
                .testTag("appGeneralDialogTitleText")
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            color = newBrandPurple900,
            fontSize = properties.titleFontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = gellix,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        ColumnSpacer(height = 16.dp)



        // The body may run to 8 lines before it is ellipsised.
        Text(
            text = properties.body,
            modifier = Modifier
                .testTag("appGeneralDialogBodyText")
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            color = newBrandPurple900,
            fontSize = properties.bodyFontSize,
            fontFamily = gellix,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 8,
        )

        ColumnSpacer(height = 16.dp)

        // When enableButton1 is false no button is emitted, but the 16.dp spacer that follows it
        // still is.
        if (properties.enableButton1) {
            TextButton(
                onClick = remember(onDismissRequest, onClickAction1) {
                    {
                        // Dismiss is requested with true before onClickAction1 runs, so the action
                        // always runs after the caller has been asked to close.
                        onDismissRequest(true)
                        onClickAction1()
                    }
                },
                modifier = Modifier
                    .testTag("appGeneralDialogAction1Button")
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp),
                shape = RoundedCornerShape(20),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = newBrandPurple600,
                    contentColor = whiteColor,
                ),
                content = {
                    if (properties.isActionButton1LoadingState) {
                        // While isActionButton1LoadingState is true, the label is replaced by a
                        // 20.dp loader centred over a 42.dp BoxSpacer. The onClick set above does
                        // not depend on this flag.
                        Box(
                            contentAlignment = Alignment.Center,
                        ) {
                            BoxSpacer(space = 42.dp)
                            Loader(
                                modifier = Modifier.size(20.dp),
                                size = 20.dp,
                                contentDescription = AppGeneralDialogContentDescription.ACTION_1_LOADING_STATE.description,
                                secondaryColor = whiteColor.copy(alpha = 0.6f),
                            )
                        }
                    } else {
                        Text(
                            text = properties.action1Text,
                            fontWeight = FontWeight.Bold,
                            fontSize = properties.action1FontSize,
                            fontFamily = gellix,
                        )
                    }
                },
            )
        }

        // This spacer sits outside both button conditions, so it is present even when both buttons
        // are hidden.
        ColumnSpacer(height = 16.dp)

        if (properties.enableButton2) {
            TextButton(
                onClick = remember(onDismissRequest, onClickAction2) {
                    {
                        // Uses the same order as button 1: dismiss with true, then onClickAction2.
                        onDismissRequest(true)
                        onClickAction2()
                    }
                },
                modifier = Modifier
                    .testTag("appGeneralDialogAction2Button")
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp),
                shape = RoundedCornerShape(20),
                border = BorderStroke(width = 2.dp, color = backgroundColor),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = whiteColor,
                    contentColor = newBrandPurple900,
                ),
                content = {
                    if (properties.isActionButton2LoadingState) {
                        // This button has a white background, so its loader's secondary colour is
                        // the dark purple at 60% alpha instead of white.
                        Box(
                            contentAlignment = Alignment.Center,
                        ) {
                            BoxSpacer(space = 42.dp)
                            Loader(
                                modifier = Modifier.size(20.dp),
                                size = 20.dp,
                                contentDescription = AppGeneralDialogContentDescription.ACTION_2_LOADING_STATE.description,
                                secondaryColor = newBrandPurple900.copy(alpha = 0.6f),
                            )
                        }
                    } else {
                        Text(
                            text = properties.action2Text,
                            fontWeight = FontWeight.Bold,
                            fontSize = properties.action2FontSize,
                            fontFamily = gellix,
                        )
                    }
                },
            )
            // The 20.dp bottom gap is added only when button 2 is shown. Without button 2 the
            // column ends at the 16.dp spacer above it.
            ColumnSpacer(height = 20.dp)
        }
    }

}
