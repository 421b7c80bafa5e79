/*
 * Draws one stop of an address list as a row: a sign column from BranevanAddressSign beside a text
 * column that holds the optional name above the address, with both sides adjusted by whether a
 * name exists.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.address.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun BranevanAddressItem(
	position: Position,
	location: Location,
) {
	Row(
		modifier = Modifier,
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		val hasName = location.name != null

		// The same flag selects the sign's extended line heights, so the sign grows along with the
		// extra name line of text.
		BranevanAddressSign(position = position, hasExtendedLength = hasName)
		// This is the text column's top padding, which sets where the text sits against the sign;
		// for example, a named FIRST stop gets size0 and any later named stop gets spacing1.
		val spaceBetween = if (location.name != null) {
			if (position == Position.FIRST) SizeConstants.size0
			else MelrivoTheme.spacing.spacing1
		} else {
			// Without a name, FIRST gets size2, while LAST and every other position share
			// spacing1_25.
			when (position) {
				Position.LAST -> MelrivoTheme.spacing.spacing1_25
				Position.FIRST -> SizeConstants.size2
				else -> MelrivoTheme.spacing.spacing1_25
			}
		}

		Column(
			modifier = Modifier.padding(
				start = MelrivoTheme.spacing.spacing1,
				top = spaceBetween,
				end = MelrivoTheme.spacing.spacing1,
			),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			location.name?.let { name ->
				Text(
					text = name,
					style = MelrivoTheme.typography.bodyLargeSemiBold,
				)
			}

			Text(
				text = location.address,
				style = MelrivoTheme.typography.bodySmallSemiBold,
			)
		}
	}
}
