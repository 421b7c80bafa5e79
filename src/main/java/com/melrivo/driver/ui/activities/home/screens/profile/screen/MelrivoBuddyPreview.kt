package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.ui.tooling.preview.Preview

/** Preview of the More screen pieces on a plain background. */
@Preview(name = "Melrivo Buddy", showBackground = true)
annotation class MelrivoBuddyPreview
