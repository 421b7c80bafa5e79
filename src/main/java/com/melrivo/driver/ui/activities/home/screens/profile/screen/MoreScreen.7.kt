package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.driver.R
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.responses.ApiState

/**
 * The card is a fixed 100 by 130 dp tile. `track` marks it as the selected option, and the three
 * callbacks let the caller keep exactly one option selected.
 */
@Composable
fun NavigatorCard(
    @DrawableRes icon: Int,
    text: String,
    track: Boolean,
    testTag: String = "crd_navAppType_Directions_NavigatorView",
    onTrackUpdate: (Boolean) -> Unit,
    onTracKTwo: (Boolean) -> Unit,
    onTracKThree: (Boolean) -> Unit,
) {

    // The card is transparent and has no elevation. Selection shows only through the Box
    // background, gray when selected and white when not, and through the corner radius.
    Card(
        modifier = Modifier
            .testTag(testTag)
            .width(100.dp)
            .height(130.dp), shape = RoundedCornerShape(if (track) {
            12.dp
        } else{
            0.dp
        }), backgroundColor = Color.Transparent, elevation = 0.dp
    ) {
        Box(
            contentAlignment = Alignment.Center, modifier = Modifier
                .background(
                    if (track) lightGrayColor else whiteColor
                )
                // click without ripple
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Only an unselected card reacts to a click. It sets its own flag true and the
                    // two others false, so three cards act as one choice. Clicking the selected
                    // card does nothing, so a selection can never be cleared.
                    if (!track) {
                        onTrackUpdate(true)
                        onTracKTwo(false)
                        onTracKThree(false)
                    }
                }
        ) {
            Column {
                // `Color.Unspecified` keeps the drawable's own colors instead of tinting it.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "icon_melrivo_navigation_more_Screen",
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally)
                    ,
                    tint = Color.Unspecified
                )
                ColumnSpacer(20.dp)
                BasicText(
                    Modifier.align(Alignment.CenterHorizontally),
                    text,
                    DefaultTextParams.toB2MobileTypo().copy(
                        fontWeight = FontWeight.W600,
                        fontSize = 13.sp
                    )
                )
            }
        }
    }

}


@MelrivoBuddyPreview
@Composable
fun NavigatorCardPreview(){
    // The positional `false` fills `track`, so this preview shows the unselected white state.
    NavigatorCard(icon = R.drawable.ic_melrivo, text = stringResource(R.string.melrivo_navigation), false, onTrackUpdate = {}, onTracKTwo = {}, onTracKThree = {})
}



@MelrivoBuddyPreview
@Composable
private fun MoreScreenLayoutPreview() {
    val user = UserModel(
        id = "dfsdfsdfsdfsdf",
        email = "email@mail.example",
        phone = "+123123456789",
        firstName = "Name",
        lastName = "Surname",
        rating = 4.6f,
        fullName = "Full Name"
    )
    MoreScreenLayout(
        state = ApiState.Success(user), true, true, true,true,
        user = user,maps = "GOOGLE_MAPS", false,
    )
}
