/*
 * Renders a lazily built vertical list of radio buttons, at most one shown as selected, from a
 * list of RadioButtonItem. The chosen index lives in saveable state inside RadioGroup, and each
 * tap updates it before it is passed to the caller. The previews show the group in an "en" and an
 * "ar" locale, with and without descriptions, and with the whole group enabled or disabled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.MelrivoRadioButton
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Item indices start at 0, so -1 matches no row and nothing is shown as selected. Any index past
 * the end does the same, for example 5 with four items.
 */
const val NONE_SELECTED = -1

@Composable
fun RadioGroup(
    modifier: Modifier = Modifier,
    onItemSelection: (selectedItemIndex: Int) -> Unit,
    items: List<RadioButtonItem>,
    selectedItemIndex: Int = NONE_SELECTED,
    isGroupEnabled: Boolean = true,
) {
    // selectedItemIndex only seeds this state on first composition or on restore; later changes to
    // the argument are not read. After that, taps move the selection, and the value survives
    // configuration changes.
    var selectedIndex by rememberSaveable { mutableIntStateOf(selectedItemIndex) }
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing2_5),
    ) {
        // A row is shown as selected by comparing its position with selectedIndex. Because of
        // this, exactly one row or none is selected, even if items hold duplicate titles.
        itemsIndexed(items) { index, item ->
            MelrivoRadioButton(
                onClick = {
                    selectedIndex = index
                    onItemSelection(index)
                },
                title = item.title,
                description = item.description,
                isSelected = index == selectedIndex,
                isEnabled = item.isEnabled && isGroupEnabled,
            )
        }
    }
}

/**
 * The previews pass an empty callback, but tapping still moves the selection, because the state is
 * held inside RadioGroup.
 */
@Preview(showBackground = true, locale = "en", backgroundColor = 0xFFFFFFFF, name = "RadioButtonGroupNoDescriptionLtrPreview")
@Composable
fun RadioButtonGroupNoDescriptionLtrPreview() {
    RadioGroup(
        onItemSelection = {},
        items = TestItemsNoDescriptionLatin,
    )
}

@Preview(showBackground = true, locale = "en", backgroundColor = 0xFFFFFFFF, name = "RadioButtonGroupWithDescriptionLtrPreview")
@Composable
fun RadioButtonGroupWithDescriptionLtrPreview() {
    RadioGroup(
        onItemSelection = {},
        items = TestItemsWithDescriptionLatin,
    )
}

/**
 * isGroupEnabled = false disables every row no matter what each item's own isEnabled flag says,
 * because each row is enabled only when both are true.
 */
@Preview(showBackground = true, locale = "en", backgroundColor = 0xFFFFFFFF, name = "RadioButtonGroupWithDescriptionDisabledLtrPreview")
@Composable
fun RadioButtonGroupWithDescriptionDisabledLtrPreview() {
    RadioGroup(
        onItemSelection = {},
        items = TestItemsWithDescriptionLatin,
        isGroupEnabled = false,
    )
}

/**
 * Same lists as the "en" previews, rendered in the "ar" locale to check right-to-left layout.
 */
@Preview(showBackground = true, locale = "ar", backgroundColor = 0xFFFFFFFF, name = "RadioButtonGroupNoDescriptionRtlPreview")
@Composable
fun RadioButtonGroupNoDescriptionRtlPreview() {
    RadioGroup(
        onItemSelection = {},
        items = TestItemsNoDescriptionArabic,
    )
}

@Preview(showBackground = true, locale = "ar", backgroundColor = 0xFFFFFFFF, name = "RadioButtonGroupWithDescriptionRtlPreview")
@Composable
fun RadioButtonGroupWithDescriptionRtlPreview() {
    RadioGroup(
        onItemSelection = {},
        items = TestItemsWithDescriptionArabic,
    )
}

@Preview(showBackground = true, locale = "ar", backgroundColor = 0xFFFFFFFF, name = "RadioButtonGroupWithDescriptionDisabledRtlPreview")
@Composable
fun RadioButtonGroupWithDescriptionDisabledRtlPreview() {
    RadioGroup(
        onItemSelection = {},
        items = TestItemsWithDescriptionArabic,
        isGroupEnabled = false,
    )
}

/**
 * Items built with only a title, which the "NoDescription" previews use.
 */
private val TestItemsNoDescriptionLatin: List<RadioButtonItem> = listOf(
    RadioButtonItem("Wrocław"),
    RadioButtonItem("Poznań"),
    RadioButtonItem("Gdańsk"),
    RadioButtonItem("Olsztyn"),
)

private val TestItemsWithDescriptionLatin: List<RadioButtonItem> = listOf(
    RadioButtonItem("Wrocław", "the capital of the Lower Silesian Voivodeship"),
    RadioButtonItem("Poznań", "the capital of the Greater Poland Voivodeship"),
)

private val TestItemsNoDescriptionArabic: List<RadioButtonItem> = listOf(
    RadioButtonItem("فروتسواف"),
    RadioButtonItem("بوزنان"),
    RadioButtonItem("غدانسك"),
    RadioButtonItem("أولشتين"),
)

private val TestItemsWithDescriptionArabic: List<RadioButtonItem> = listOf(
    RadioButtonItem(
        "فروتسواف",
        "عاصمة محافظة سيليزيا السفلى",
    ),
    RadioButtonItem(
        "بوزنان",
        "عاصمة محافظة بولندا الكبرى",
    ),
)
