package com.melrivo.android.melrivo_design_system.designsystem.components.input.textarea

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.components.input.GenericInput

/**
 * Text Area component
 *
 * @param text the current text value of the input
 * @param placeholder the placeholder text to show when the input is empty
 * @param enabled whether or not the input is enabled
 * @param hint The hint text message that explains the input utility
 * @param hasError whether or not the input has an error
 * @param showScrollBars whether or not to show scroll bars
 */
@Composable
fun TextAreaInput(
    text: String,
    placeholder: String? = "",
    hint: String? = "",
    enabled: Boolean,
    hasError: Boolean,
    showScrollBars: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    // Multi-line input whose height ranges from 16.dp to 100.dp, with up to 6 lines.
    GenericInput(
        value = text,
        hint = hint.orEmpty(),
        placeholder = placeholder.orEmpty(),
        enabled = enabled,
        hasError = hasError,
        maxLines = TEXT_AREA_MAX_LINES,
        minHeight = TEXT_AREA_MIN_HEIGHT.dp,
        maxHeight = TEXT_AREA_MAX_HEIGHT.dp,
        showScrollBars = showScrollBars,
        onValueChange = onValueChange,
    )
}

@Composable
private fun TextAreaInputPreview() {
    // The second positional argument fills placeholder, not hint, so hint keeps its "" default.
    TextAreaInput(
        "Hello",
        "drop yr comment",
        enabled = true,
        hasError = false,
        onValueChange = {},
    )
}

/**
 * Plain numbers turned into dp at the call site.
 */
private const val TEXT_AREA_MIN_HEIGHT = 16
private const val TEXT_AREA_MAX_HEIGHT = 100
private const val TEXT_AREA_MAX_LINES = 6
