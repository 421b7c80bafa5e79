/*
 * Shows a category title as text in the design system's large semibold body style and default
 * neutral label color, with a preview that uses sample text.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.item

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams

@Composable
fun CategoryTitleItem(categoryTitle: String) {
    Text(
        text = categoryTitle,
        style = DefaultTextParams.bodyLargeSemiBold().style,
        color = MelrivoTheme.colors.labelNeutralDefault
    )
}

@Composable
@Preview
private fun CategoryTitleItemPreview() {
    CategoryTitleItem("Category Title")
}
