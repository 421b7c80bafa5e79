/*
 * Stacks a title above a description in a top-aligned, start-aligned column. The title uses
 * heading style and the default neutral color, while the description uses smaller body text and
 * the alternative neutral color.
 */
package com.lantevex.yassirfinancialservices.ui.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun GenericTitleWithDescription(
	title: String,
	content: String,
	modifier: Modifier = Modifier,
) {
	// The caller's modifier goes on the Column, so padding or size covers both texts together.
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Text(
			text = title,
			color = MelrivoTheme.colors.labelNeutralDefault,
			style = MelrivoTheme.typography.heading3,
		)

		// No spacer sits between the two texts, so any gap comes only from line height.
		Text(
			text = content,
			color = MelrivoTheme.colors.labelNeutralAlternative,
			style = MelrivoTheme.typography.bodySmallRegular,
		)
	}
}

/**
 * Private preview that renders the component with fixed sample strings.
 */
@DevicePreviews
@Composable
private fun GenericTitleWithDescriptionPreview() {
	GenericTitleWithDescription(
		title = "Białystok",
		content = "Capital of the Podlaskie Voideship",
	)
}
