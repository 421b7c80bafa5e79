/*
 * Draws a backdrop header. A row holds an optional back button at the start, a centred title with
 * an optional subtitle, and an optional close button at the end. Below it come an optional tab
 * strip and a divider. Each button appears only when its click handler is non-null. The back
 * handler, title, subtitle and tabs come from the BackdropHeaderItem, while the close handler is
 * passed separately. The previews show a short header and a header with a long title and tabs.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropHeaderItem
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.TextualIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyButtonSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabElement
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabType
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.Tabs
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * The Box, tabs and divider are emitted as siblings with no wrapping container, so the caller's
 * layout decides how they stack. The previews place them in a Column.
 */
@Composable
fun BranevanBackdropHeader(
	backdropHeaderItem: BackdropHeaderItem,
	textAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
	onCloseClick: (() -> Unit)? = null
) {
	// The Box overlays its children, so the buttons pin to the edges while the title stays centred
	// whichever buttons are present.
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.padding(all = MelrivoTheme.spacing.spacing1)
	) {
		// The back button is shown only when the item supplies a back handler.
		backdropHeaderItem.onBackClick?.let { onBackClick ->
			TextualIconButton(
				modifier = Modifier.align(Alignment.CenterStart),
				onClick = onBackClick,
				iconResId = R.drawable.ic_arrow_back,
				size = MelrivoButtonSize.Large
			)
		}
		// Centred on the Box, inset on both sides by the width of the back and close buttons so the
		// title is not drawn under them.
		Column(
			modifier = Modifier.align(Alignment.Center).padding(horizontal = IconOnlyButtonSizeTokens.Large),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = textAlignment
		) {
			// The title is kept to one line and ellipsised when it exceeds the inset width. The
			// subtitle below sets no line limit or overflow.
			Text(
				text = backdropHeaderItem.title,
				color = MelrivoTheme.colors.labelNeutralDefault,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				style = MelrivoTheme.typography.heading5
			)
			backdropHeaderItem.subtitle?.let { subtitle ->
				Text(
					text = subtitle,
					color = MelrivoTheme.colors.labelNeutralDefault,
					style = MelrivoTheme.typography.captionLargeRegular
				)
			}
		}
		// The close button is shown only when the caller passes onCloseClick.
		onCloseClick?.let { onClose ->
			TextualIconButton(
				modifier = Modifier.align(Alignment.CenterEnd),
				onClick = onClose,
				iconResId = R.drawable.ic_x_close,
				size = MelrivoButtonSize.Large
			)
		}
	}
	// The selected index is capped at the last tab. For example, an index of 5 with three tabs
	// selects index 2.
	backdropHeaderItem.tabsList?.let { list ->
		Tabs(
			selectedTabIndex = (backdropHeaderItem.tabsSelectedIndex).coerceAtMost(maximumValue = list.size - 1),
			tabsList = list,
			type = TabType.NoIndicator
		)
	}
	// The divider is drawn in every case, with or without tabs.
	HorizontalDivider(
		thickness = SizeConstants.size1,
		color = MelrivoTheme.colors.outlineLowAlternative
	)
}

@Preview("Round")
@Composable
fun PreviewBranevanBackdropHeader() {
	MelrivoTheme {
		Surface {
			Column {
				BranevanBackdropHeader(
					backdropHeaderItem = BackdropHeaderItem(
						title = "Feed1",
						subtitle = "Feed1 city",
						onBackClick = {},
					),
				)
				Spacer(modifier = Modifier.height(SizeConstants.size16))
				// This preview exercises title ellipsis and selects index 2, which is the last of
				// the three tabs, so the cap leaves it unchanged.
				BranevanBackdropHeader(
					backdropHeaderItem = BackdropHeaderItem(
						title = "Feed1 long text that exceed width",
						subtitle = "Feed1 long text that exceed width",
						tabsList = listOf(
							TabElement(isEnabled = true, text = "Tab1", isBadgePresent = false, onClick = {}),
							TabElement(isEnabled = true, text = "Tab2", isBadgePresent = false, onClick = {}),
							TabElement(isEnabled = true, text = "Tab3", isBadgePresent = false, onClick = {}),
						),
						tabsSelectedIndex = 2,
						onBackClick = {},
					),
				)
			}
		}
	}
}
