/*
 * Renders one perk as a fixed-height, clickable card with the partner logo on the left and, to its
 * right, a title with an optional badge above a short description. Both texts are chosen from the
 * perk's English, French and Arabic variants through getStringAccordingToLocale. Tapping anywhere
 * on the card hands the same perk back through onItemClick, so the caller decides what happens
 * next. A private preview renders the card with sample data in light and dark themes.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.item

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.perks.Perk
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.ui.BadgeView
import com.melrivo.driver.utils.getStringAccordingToLocale

@Composable
fun PerkCardItem(
    perk: Perk,
    onItemClick: (Perk) -> Unit
) {
    // The clip comes before clickable so the touch ripple stays inside the rounded corners. The
    // clip and the card shape use the same spacing1 radius, which keeps the outline and the
    // clipped content matched.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clip(RoundedCornerShape(MelrivoTheme.spacing.spacing1))
            .clickable { onItemClick(perk) },
        shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1),
        backgroundColor = MelrivoTheme.colors.surfaceNeutralDefault,
        border = BorderStroke(1.dp, MelrivoTheme.colors.outlineLowAlternative),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing2)
        ) {
            val context = LocalContext.current

            // A null partnerLogo falls back to the placeholder drawable. The placeholder also
            // shows while loading and on any load error, so the slot is never empty.
            // allowHardware(false) asks Coil for a software bitmap rather than a hardware one.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(perk.partnerLogo ?: R.drawable.perks_placeholder)
                    .allowHardware(false)
                    .placeholder(R.drawable.perks_placeholder)
                    .error(R.drawable.perks_placeholder)
                    .build(),
                contentDescription = "Partner Logo",
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = MelrivoTheme.spacing.spacing1,
                            bottomStart = MelrivoTheme.spacing.spacing1
                        )
                    )
                    .size(80.dp),
                contentScale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier
                    .padding(vertical = MelrivoTheme.spacing.spacing1)
                    .padding(end = MelrivoTheme.spacing.spacing1),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // IntrinsicSize.Max sizes the row to its widest child's natural width. The
                // weighted title then takes the width left over after any badge. The row height is
                // fixed at 25dp.
                Row(
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .height(25.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_75)
                ) {
                    // The title is limited to one line and cut with an ellipsis, so a long title
                    // cannot push the badge out of the row.
                    Text(
                        text = getStringAccordingToLocale(perk.title.en, perk.title.fr, perk.title.ar, ""),
                        modifier = Modifier
                            .weight(1f),
                        color = MelrivoTheme.colors.labelNeutralDefault,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DefaultTextParams.bodySmallSemiBold().style
                    )

                    // Two separate checks apply here. The outer one decides whether any badge is
                    // shown at all, and the inner result is BadgeView's only argument.
                    if (perk.isNewOrExpireBadgeVisible())
                        BadgeView(perk.isNewBadgeVisible())
                }
                // The description is limited to two lines, then ellipsized. This limit matters
                // because the card's 80dp height leaves little room after the vertical padding and
                // the 25dp title row.
                Text(
                    text = getStringAccordingToLocale(
                        perk.smallDescription.en,
                        perk.smallDescription.fr,
                        perk.smallDescription.ar,
                        ""
                    ),
                    color = MelrivoTheme.colors.labelNeutralDisabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = DefaultTextParams.captionLargeRegular().style
                )
            }
        }
    }
}

/**
 * The empty trailing lambda makes taps do nothing in the preview.
 */
@PreviewLightDark
@Composable
private fun PerkCardItemPreview() {
    PerkCardItem(
        Perk(
            "fdkfjdkf",
            Label(
                "Cari",
                "Sergio",
                "Angelle"
            ), "Jo",
            false,
            true,
            "Takelia",
            "https://www.seek.co.nz/career-advice/web_images/blogs/216/6423/2022.021_BAM_7-unbelievable-employee-perks-that-really-exist_630x450.png",
            "Kallie",
            Label(
                "Eliseo",
                "Chiara",
                "Siedah"
            ),
            "Cyril",
            Label(
                "Jerrick",
                "Melissia",
                "Aramis"
            ),
            Label(),
        ),
    ) { }
}
