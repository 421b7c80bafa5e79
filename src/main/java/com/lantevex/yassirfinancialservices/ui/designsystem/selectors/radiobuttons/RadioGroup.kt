/*
 * Renders a lazily composed vertical list of radio buttons in which at most one row shows as
 * selected, plus fixture lists and previews. RadioGroup keeps the selected position in saveable
 * local state seeded from selectedItemIndex. Each row's click writes that position before
 * reporting it through onItemSelection. The preview functions call RadioGroup with the fixture
 * lists, with and without descriptions, and with the group disabled.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal.MelrivoRadioButton

/**
 * Sentinel for "nothing selected", because itemsIndexed positions start at 0 and so never equal
 * -1.
 */
const val NONE_SELECTED = -1

/**
 * Fixture items for the previews, with titles only; the description and enabled flag keep
 * RadioButtonItem's defaults.
 */
private val TestItemsNoDescriptionLatin = listOf(
	RadioButtonItem("Wroc\u0142aw"),
	RadioButtonItem("Pozna\u0144"),
	RadioButtonItem("Gda\u0144sk"),
	RadioButtonItem("Olsztyn")
)

private val TestItemsWithDescriptionLatin = listOf(
	RadioButtonItem("Wroc\u0142aw", "the capital of the Lower Silesian Voivodeship"),
	RadioButtonItem("Pozna\u0144", "the capital of the Greater Poland Voivodeship")
)

private val TestItemsNoDescriptionArabic = listOf(
	RadioButtonItem("\u0641\u0631\u0648\u062a\u0633\u0648\u0627\u0641"),
	RadioButtonItem("\u0628\u0648\u0632\u0646\u0627\u0646"),
	RadioButtonItem("\u063a\u062f\u0627\u0646\u0633\u0643"),
	RadioButtonItem("\u0623\u0648\u0644\u0634\u062a\u064a\u0646")
)

private val TestItemsWithDescriptionArabic = listOf(
	RadioButtonItem(
		"\u0641\u0631\u0648\u062a\u0633\u0648\u0627\u0641",
		"\u0639\u0627\u0635\u0645\u0629 \u0645\u062d\u0627\u0641\u0638\u0629 \u0633\u064a\u0644\u064a\u0632\u064a\u0627 \u0627\u0644\u0633\u0641\u0644\u0649"
	),
	RadioButtonItem(
		"\u0628\u0648\u0632\u0646\u0627\u0646",
		"\u0639\u0627\u0635\u0645\u0629 \u0645\u062d\u0627\u0641\u0638\u0629 \u0628\u0648\u0644\u0646\u062f\u0627 \u0627\u0644\u0643\u0628\u0631\u0649"
	)
)

/**
 * Group of radio buttons with a single selection
 *
 * @param modifier modifier applied to the list
 * @param onItemSelection callback with selected item index
 * @param items
 * @param selectedItemIndex index of the initially selected item
 * @param isGroupEnabled enabled state of the whole group
 */
@Composable
fun RadioGroup(
	modifier: Modifier = Modifier,
	onItemSelection: (Int) -> Unit,
	items: List<RadioButtonItem>,
	selectedItemIndex: Int = NONE_SELECTED,
	isGroupEnabled: Boolean = true
) {
	// The initial value is read only on first composition, so a later change to selectedItemIndex
	// does not move the selection. The state also survives recreation through saved instance
	// state.
	var selectedIndex by rememberSaveable { mutableIntStateOf(selectedItemIndex) }
	// spacedBy puts 20.dp between neighbouring rows only, not before the first row or after the
	// last.
	LazyColumn(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(20.dp)
	) {
		// Selection is tracked by position, not by item. If the list is reordered, the same index
		// stays selected; for example, index 1 then marks whichever item now sits second.
		itemsIndexed(items = items) { index, item ->
			MelrivoRadioButton(
				onClick = {
					selectedIndex = index
					onItemSelection.invoke(index)
				},
				title = item.title,
				description = item.description,
				isSelected = index == selectedIndex,
				isEnabled = item.isEnabled && isGroupEnabled
			)
		}
	}
}

@PreviewLightDark
@Composable
fun RadioButtonGroupNoDescriptionLtrPreview() {
	RadioGroup(
		onItemSelection = {},
		items = TestItemsNoDescriptionLatin
	)
}

@PreviewLightDark
@Composable
fun RadioButtonGroupWithDescriptionLtrPreview() {
	RadioGroup(
		onItemSelection = {},
		items = TestItemsWithDescriptionLatin
	)
}

@PreviewLightDark
@Composable
fun RadioButtonGroupWithDescriptionDisabledLtrPreview() {
	// With isGroupEnabled false, every row is disabled even when the item's own flag is true,
	// because the two flags are combined with &&.
	RadioGroup(
		onItemSelection = {},
		items = TestItemsWithDescriptionLatin,
		isGroupEnabled = false
	)
}

@PreviewLightDark
@Composable
fun RadioButtonGroupNoDescriptionRtlPreview() {
	RadioGroup(
		onItemSelection = {},
		items = TestItemsNoDescriptionArabic
	)
}

@PreviewLightDark
@Composable
fun RadioButtonGroupWithDescriptionRtlPreview() {
	RadioGroup(
		onItemSelection = {},
		items = TestItemsWithDescriptionArabic
	)
}

@PreviewLightDark
@Composable
fun RadioButtonGroupWithDescriptionDisabledRtlPreview() {
	// Same disabled case as above, using the right-to-left fixture items; the preview sets no
	// layout direction itself.
	RadioGroup(
		onItemSelection = {},
		items = TestItemsWithDescriptionArabic,
		isGroupEnabled = false
	)
}
