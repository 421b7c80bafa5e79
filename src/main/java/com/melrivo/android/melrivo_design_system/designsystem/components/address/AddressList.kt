/*
 * Draws a full-width column of address rows, each told whether it is the first, a middle or the
 * last entry, and below them an optional notes input. The input shows only when a change listener
 * is passed. Its text is kept in state remembered here, and every edit updates that state before
 * passing the new value on to the listener.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.address.internal.Location
import com.melrivo.android.melrivo_design_system.designsystem.components.address.internal.Position
import com.melrivo.android.melrivo_design_system.designsystem.components.address.internal.BranevanAddressItem
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.BranevanGenericInput

@Composable
fun AddressList(
    modifier: Modifier = Modifier,
    locationsList: List<Location>,
    notesHint: String? = null,
    onNotesFieldChange: ((newValue: String) -> Unit)? = null
) {
    // Holds the typed note so the input can show it; it starts empty and keeps its value across
    // recompositions.
    val note = remember { mutableStateOf("") }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        locationsList.forEachIndexed { index, location ->
            BranevanAddressItem(
                position =
                when (index) {
                    // Index 0 is matched first, so a single-item list gets FIRST and never LAST;
                    // three items map to FIRST, MIDDLE, LAST, and two items map to FIRST, LAST.
                    0 -> Position.FIRST
                    locationsList.size - 1 -> Position.LAST
                    else -> Position.MIDDLE
                },
                location = location
            )
        }

        // The notes field is only shown when a change listener is provided
        onNotesFieldChange?.let {
            // The icon's content description reuses the hint when one is given, else a localized
            // default label.
            BranevanGenericInput(
                value = note.value,
                hint = notesHint.orEmpty(),
                leading = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_contract),
                        contentDescription = notesHint
                            ?: stringResource(id = R.string.content_description_note_field)
                    )
                },
                onValueChange = { newValue ->
                    note.value = newValue
                    onNotesFieldChange(newValue)
                }
            )
        }
    }
}
