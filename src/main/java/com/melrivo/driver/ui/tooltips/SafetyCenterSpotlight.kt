/*
 * Shows a one-time onboarding overlay that points at the safety center. The public composable
 * reads the view model's visibility flag, starts onboarding when it first enters composition, and
 * ends it when the overlay is tapped. The private overload only draws: a dimmed full-screen layer
 * with a text bubble and a shield icon near the bottom-end corner.
 */
package com.melrivo.driver.ui.tooltips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.ui.viewmodel.SafetyCenterViewModel

@Composable
fun SafetyCenterSpotlight(safetyCenterViewModel: SafetyCenterViewModel) {
    // Each change to the flag recomposes this function, so the view model alone decides when the
    // overlay appears or goes away.
    val featureSpotlightVisibility = safetyCenterViewModel.featureSpotlightVisibility.collectAsState()

    // The Unit key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        safetyCenterViewModel.startSpotlightOnboarding()
    }

    if (featureSpotlightVisibility.value)
        SafetyCenterSpotlight {
            safetyCenterViewModel.stopSpotlightOnboarding()
        }
}

@Composable
private fun SafetyCenterSpotlight(onClick: () -> Unit) {
    // The clickable comes after the padding, so only the padded area dismisses the overlay, not
    // the bottom 216dp strip or the 12dp side margins.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Gray.copy(alpha = 0.4f))
            .padding(start = 12.dp, end = 12.dp, bottom = 216.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.BottomEnd
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the bubble whatever row width the 56dp icon leaves.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
                    .clip(TooltipShape(12.dp))
                    .background(Color.White)
                    .padding(12.dp)
                    .padding(end = 24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(text = stringResource(id = R.string.driver_safety_feature_tooltip))
            }
            // The 4dp outer padding shrinks the white circle to 48dp, and 12dp inner padding
            // leaves 24dp for the drawable.
            Icon(
                painter = painterResource(id = R.drawable.ic_shield_safety),
                contentDescription = "Open safety center",
                modifier = Modifier
                    .size(56.dp)
                    .padding(4.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .padding(12.dp),
                tint = Color.Black
            )
        }
    }
}

@Preview(locale = "en")
@Composable
fun SafetyCenterSpotlightPreview() {
    SafetyCenterSpotlight {}
}

/**
 * Arabic is right-to-left, so this preview shows the BottomEnd alignment and end paddings
 * mirrored.
 */
@Preview(locale = "ar")
@Composable
fun SafetyCenterSpotlightPreviewAr() {
    SafetyCenterSpotlight {}
}
