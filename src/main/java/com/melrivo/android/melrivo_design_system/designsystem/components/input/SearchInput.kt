package com.melrivo.android.melrivo_design_system.designsystem.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.search.MelrivoSearchInput

/**
 * A search input composable with a label, hint, and placeholder.
 *
 * ## Parameters
 *
 * This composable has the following parameters:
 *
 * - [label]: The label of the input.
 * - [value]: The current value of the input.
 * - [onValueChange]: A callback that is invoked when the value of the input changes.
 * - [modifier]: A modifier to apply to the composable.
 * - [enabled]: Whether the input is enabled.
 * - [placeholder]: The placeholder of the input.
 * - [hint]: The hint of the input.
 *
 * ## Example
 *
 * Here is an example of how to use this composable:
 *
 * ```
 * @Preview
 * @Composable
 * fun PreviewSearchInput() {
 *     SearchInput(
 *         label = "Search",
 *         value = "Person",
 *         onValueChange = {},
 *         modifier = Modifier
 *             .fillMaxWidth()
 *             .wrapContentWidth(CenterHorizontally),
 *         placeholder = "Search for a person",
 *         hint = "You can search for a person by name, last name, or email"
 *     )
 * }
 * ```
 *
 * This will render a search input with a label of "Search", a value of "Person", and a placeholder of "Search
 * for a person".
 *
 * @param label The label of the input.
 * @param value The current value of the input.
 * @param onValueChange A callback that is invoked when the value of the input changes.
 * @param modifier A modifier to apply to the composable.
 * @param enabled Whether the input is enabled.
 * @param placeholder The placeholder of the input.
 * @param hint The hint of the input.
 */
@Composable
fun SearchInput(
    label: String? = "",
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    placeholder: String? = "",
    hint: String? = ""
) {
    // This wrapper holds no state of its own, so the text shown always comes from whatever the
    // caller passes as value. Omitted label, placeholder and hint default to an empty string, not
    // null. Their types still accept null; an explicit null is passed to MelrivoSearchInput as an
    // empty string (and a null modifier as the empty Modifier).
    MelrivoSearchInput(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        placeholder = placeholder.orEmpty(),
        hint = hint.orEmpty(),
        label = label.orEmpty()
    )
}
