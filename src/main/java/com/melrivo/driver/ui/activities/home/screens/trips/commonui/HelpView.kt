/*
 * Full-width card with a single help-center row that navigates to the help center route through
 * the given NavController when tapped.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.commonui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.IconAndTextRow
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation

/** A card leading to the help center. */
@Composable
fun HelpView(navController: NavController) {
    // The 8dp top padding separates the card from the content above, and zero elevation keeps it
    // flat.
    Card(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), elevation = 0.dp) {
        // Insets the row 16dp from the sides and 8dp from the top and bottom of the card.
        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            IconAndTextRow(
                iconResId = R.drawable.help_center,
                text = stringResource(R.string.help_center),
                tag = "btn_helpCenter_helpView",
                onClick = { navController.navigate(MoreNavigation.HelpCenter.route) },
            )
        }
    }
}
