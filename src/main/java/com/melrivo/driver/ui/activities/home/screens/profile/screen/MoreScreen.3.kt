package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.MoreScreenClickEventType
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.screens.profile.screen.photo.PhotoStatusSectionType
import com.melrivo.driver.ui.activities.theme.inter
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.whiteColor

// Header with the profile photo (or a placeholder avatar with a camera button),
// the name, rating and phone number.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AvatarSection(data: UserModel, photoStatusSectionType: PhotoStatusSectionType? = null, onCameraClick: (MoreScreenClickEventType) -> Unit = {}) {
    // The outer box is 230dp tall and the white card is 130dp, which leaves a 100dp purple band on
    // top. The avatar column is bottom-aligned, so the photo straddles the edge between the two
    // colours.
    Box(
        modifier = Modifier
            .background(newBrandPurple900)
            .fillMaxWidth()
            .height(230.dp)
    ) {
        // White background
        Box(
            modifier = Modifier
                .background(whiteColor)
                .height(130.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .align(Alignment.BottomCenter)
        )

        // Circular image in the center
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Only UNDER_REVIEW and a missing status show the stored photo. Every other status
            // shows the placeholder avatar with a camera button, so a new status value lands in
            // the placeholder branch. A null photo url reaches AsyncImage as a null model.
            when (photoStatusSectionType) {
                PhotoStatusSectionType.UNDER_REVIEW, null -> {
                    // The photo is cropped to fill the 104dp square and drawn as a circle with a
                    // 4dp white ring.
                    AsyncImage(
                        model = data.photo?.url,
                        contentDescription = "Profile Photo",
                        modifier = Modifier
                            .size(104.dp)
                            .shadow(4.dp, shape = CircleShape)
                            .background(Color.White)
                            .clip(CircleShape) // for rounded shape
                            .border(
                                width = 4.dp,
                                color = Color.White,
                                shape = CircleShape
                            ),
                        contentScale = ContentScale.Crop
                    )
                }
                else -> {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // An unspecified tint keeps the drawable's own colours.
                        Icon(
                            painter = painterResource(R.drawable.avatar),
                            "Avatar Photo",
                            modifier = Modifier
                                .size(104.dp)
                                .shadow(4.dp, shape = CircleShape),
                            tint = Color.Unspecified
                        )

                        // This 40dp circle, pinned to the bottom-end corner of the 104dp avatar,
                        // is the only tap target here and always reports EDIT_PROFILE. UI tests
                        // locate it through the test tag.
                        androidx.compose.material.Card(
                            onClick = { onCameraClick.invoke(MoreScreenClickEventType.EDIT_PROFILE) },
                            modifier = Modifier
                                .size(40.dp)
                                .align(Alignment.BottomEnd)
                                .testTag("card_camera_photo_editProfile"),
                            shape = CircleShape,
                            elevation = 3.dp
                        ) {
                        }
                    }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The name is capped at the screen width minus 80dp so the star and rating still
                // fit beside it in the same row. On a 360dp screen the name gets at most 280dp,
                // wraps to two lines, then ellipsizes.
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp
                Row {
                    // A missing name falls back to "No Name".
                    BasicText(
                        modifier = Modifier.widthIn(max = screenWidth - 80.dp),
                        text = data.fullName ?: "No Name",
                        params = DefaultTextParams.toH2TripStyle().copy(
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    )
                    Row(
                        modifier = Modifier.padding(start = 6.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_star_fill),
                            contentDescription = "",
                            tint = newBrandPurple600
                        )
                        BasicText(
                            text = data.rating.toString(),
                            params = DefaultTextParams.toH1TripStyle().copy(color = newBrandPurple600)
                        )
                    }
                }
                ColumnSpacer(4.dp)
                // The phone number is kept left-to-right so its digits and symbols do not reorder
                // under a right-to-left layout.
                com.melrivo.driver.utils.forcedLTRDirection {
                    // A missing phone renders as empty text rather than leaving out the line.
                    Text(
                        text = data.phone ?: "",
                        color = newGrey800,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = inter
                    )
                }
            }
        }
    }
}
