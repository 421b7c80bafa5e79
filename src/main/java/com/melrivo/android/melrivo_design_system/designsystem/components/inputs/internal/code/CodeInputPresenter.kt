/*
 * Keeps the state of each code cell and turns input events into new versions of it. Each handler
 * copies the current map from one MutableStateFlow, edits the copy keyed by cell index and
 * publishes it through updateCodeFields, which observers read as codeFields. Typing and backspace
 * move focus via setFocusAt, while onFocusChange sets one cell's flag alone. A complete code goes
 * to the codeFilled callback, and a separate helper fits the cell width to the screen.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.code

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.CodeInputDefaults.EMPTY
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.CodeType
import com.melrivo.android.melrivo_design_system.designsystem.components.util.phone.convertArabicToEuropeanNumbers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class CodeInputPresenter(initialState: Map<Int, CodeField>) {
    /**
     * The only writable state; handlers replace its value with an edited copy rather than changing
     * the current map.
     */
    private val _codeFields = MutableStateFlow(initialState)

    /**
     * Side paddings and the codeLength - 1 gaps are subtracted first, and the rest is shared by
     * the cells. Example: 360dp screen, 32dp paddings, 8dp gaps and 4 cells give 328 - 24 = 304dp.
     */
    internal fun calculateCodeCellWidthBaseOnScreenSize(
        screenWidthInDp: Dp,
        codeCellWidth: Dp,
        horizontalPaddings: Dp,
        spaceBetweenCodeCells: Dp,
        codeLength: Int
    ): Dp {
        val availableSpace =
            (screenWidthInDp - horizontalPaddings) - (spaceBetweenCodeCells * (codeLength - 1))
        return calculateCodeCellWidth(
            availableSpace = availableSpace,
            codeCellWidth = codeCellWidth,
            codeLength = codeLength
        )
    }

    /**
     * Narrows the width by 3dp per call until the truncated count of cells that fit reaches
     * codeLength. For 304dp starting at 80dp: 80 and 77 fit 3 cells, 74 fits 4, so 74dp is
     * returned.
     */
    private fun calculateCodeCellWidth(
        availableSpace: Dp,
        codeCellWidth: Dp,
        codeLength: Int
    ): Dp {
        return if ((availableSpace / codeCellWidth).toInt() < codeLength) {
            calculateCodeCellWidth(
                availableSpace = availableSpace,
                codeCellWidth = codeCellWidth - CODE_CELL_WIDTH_SUBTRAHEND,
                codeLength = codeLength
            )
        } else {
            codeCellWidth
        }
    }

    val codeFields: StateFlow<Map<Int, CodeField>> = _codeFields.asStateFlow()

    internal fun clearPinCode() {
        // All cells are emptied and unfocused, then cell 0 alone is focused so entry restarts at
        // the start.
        val codeFields = _codeFields.value.clearFields()
        codeFields.toMutableMap().apply {
            val newFocusedField: CodeField = this.setIsFocused(index = 0, isFocused = true)
            this[0] = newFocusedField
        }.also { updateCodeFields(newCodeFields = it) }
    }

    internal fun onInputClick() {
        val updatedCodeFields = _codeFields.value.toMutableMap()
        // Filled cells are counted, not located, so they are taken to be the leading ones: with 4
        // cells and 2 filled, index 2 gets focus; with all filled, the last cell keeps it.
        val numberOfFilledValues: Int = _codeFields.value.getNumberOfFilledValues()
        val fieldsCount = _codeFields.value.size

        if (numberOfFilledValues == fieldsCount) {
            val lastFieldIndex = numberOfFilledValues - 1
            updatedCodeFields.setFocusAt(index = lastFieldIndex)
        } else {
            updatedCodeFields.setFocusAt(index = numberOfFilledValues)
        }
        updateCodeFields(newCodeFields = updatedCodeFields)
    }

    internal fun onBackspaceClick(
        index: Int,
        isError: Boolean,
        codeType: CodeType,
        resetErrorState: (() -> Unit)? = null
    ) {
        // Cell 0 has no earlier cell to step back to; this also keeps index - 1 below from being
        // -1.
        if (index == 0) return

        // A PIN keeps its error here; it is reset only when typing restarts at cell 0 in
        // onValueChanged.
        if (codeType == CodeType.OTP_CODE && isError && resetErrorState != null) {
            resetErrorState.invoke()
        }

        val updatedCodeFields = _codeFields.value.toMutableMap()
        val currentField = updatedCodeFields[index]
        val currentFieldEnteredNumber = currentField?.enteredNumber
        updatedCodeFields[index] = updatedCodeFields.clearEnteredNumberAt(
            index = index
        )
        // Since index must be the last, the branch is taken only when the last cell held a digit:
        // that digit is erased and focus stays. Otherwise the previous cell is emptied too and
        // focused. With 4 cells, backspace on index 3 holding 7 clears it and keeps focus; on an
        // empty index 2 it clears cells 2 and 1 and focuses 1.
        if (index == updatedCodeFields.size - 1 &&
            (index != updatedCodeFields.size - 1 || currentFieldEnteredNumber != EMPTY)
        ) {
            updatedCodeFields.setFocusAt(
                index = index
            )
        } else {
            val previousIndex = index - 1
            updatedCodeFields[previousIndex] = updatedCodeFields.clearEnteredNumberAt(
                index = previousIndex
            )
            updatedCodeFields.setFocusAt(index = previousIndex)
        }
        updateCodeFields(newCodeFields = updatedCodeFields)
    }

    internal fun onFocusChange(index: Int, isFocused: Boolean) {
        val updatedCodeFields = _codeFields.value.toMutableMap()
        // Other cells keep their flags; an index missing from the map is added as a blank
        // unfocused cell, as setIsFocused falls back to CodeField().
        val newFocusedField: CodeField = updatedCodeFields.setIsFocused(
            index = index,
            isFocused = isFocused
        )
        updatedCodeFields[index] = newFocusedField
        updateCodeFields(newCodeFields = updatedCodeFields)
    }

    internal fun onEnableChange(isEnabled: Boolean) {
        // Disabling drops focus from every cell; enabling refocuses the next cell to fill through
        // onInputClick.
        if (!isEnabled) {
            val updatedCodeFields = _codeFields.value.toMutableMap()
            updatedCodeFields.clearFocus()
            updateCodeFields(newCodeFields = updatedCodeFields)
        } else {
            onInputClick()
        }
    }

    internal fun onValueChanged(
        originalValue: String,
        index: Int,
        isError: Boolean,
        codeType: CodeType,
        resetErrorState: (() -> Unit)? = null,
        codeFilled: (String) -> Unit
    ) {
        // This runs before validation, so even a rejected character resets an OTP error.
        if (isError) {
            when (codeType) {
                CodeType.OTP_CODE -> resetErrorState?.invoke()

                CodeType.PIN_CODE -> {
                    // A PIN in error state only accepts a new entry from the first field
                    if (index == 0) resetErrorState?.invoke() else return
                }
            }
        }
        val value = originalValue.convertArabicToEuropeanNumbers()
        if (value.any { !it.isDigit() }) return
        val updatedCodeFields: MutableMap<Int, CodeField> = _codeFields.value.toMutableMap()

        // Only one character is applied; an empty value, which passes the digit check because any
        // is false on it, or a longer one changes nothing.
        if (value.length == 1) {
            var newCodeField: CodeField = updatedCodeFields.setEnteredNumberAt(
                index = index,
                enteredNumber = value.trim().toInt()
            )
            updatedCodeFields[index] = newCodeField
            newCodeField = updatedCodeFields.setIsFocused(index = index, isFocused = false)
            updatedCodeFields[index] = newCodeField

            // On the last cell, codeFilled gets the joined digits before the new state is
            // published, and focus is not moved on.
            if (index == updatedCodeFields.size - 1) {
                codeFilled(updatedCodeFields.asString())
            } else {
                updatedCodeFields.setFocusAt(index = index + 1)
            }
            updateCodeFields(newCodeFields = updatedCodeFields)
        }
    }

    internal fun handlePastedCode(pastedValue: String, codeFilled: (String) -> Unit) {
        // Ignore the paste if it does not fit into the remaining empty fields or holds a non-digit,
        // which digitToInt would throw on
        val emptyFields = _codeFields.value.filterValues { it.enteredNumber == EMPTY }
        val emptyFieldsCount = emptyFields.size
        if (pastedValue.length > emptyFieldsCount || pastedValue.any { !it.isDigit() }) return
        val updatedCodeFields = _codeFields.value.toMutableMap()
        // Each char goes into the first EMPTY cell, so pasted digits fill gaps from the start.
        pastedValue.forEach { char ->
            val index = updatedCodeFields.values.indexOfFirst { it.enteredNumber == EMPTY }
            // The position from indexOfFirst is used as the key, so keys are taken to run 0, 1, 2
            // in iteration order. Example: cells 5, empty, 3, empty with paste 12 become 5, 1, 3,
            // 2.
            updatedCodeFields[index] =
                updatedCodeFields.setEnteredNumberAt(
                    index = index,
                    enteredNumber = char.digitToInt()
                )
        }
        updateCodeFields(newCodeFields = updatedCodeFields)
        // Unlike onValueChanged, state is published first; focus is left as it was, and codeFilled
        // fires only once every cell holds a digit, here 5132.
        if (updatedCodeFields.isFilled()) {
            codeFilled(updatedCodeFields.asString())
        }
    }

    /**
     * Updates the state of the code fields by overwriting the current state with the provided
     * map of code fields.
     *
     * @param newCodeFields A map containing the updated code fields.
     */
    private fun updateCodeFields(newCodeFields: Map<Int, CodeField>) {
        _codeFields.value = newCodeFields
    }

    /**
     * Sets focus on a field at the specified index and clears focus from all other fields.
     *
     * @param index The index of the field to set focus on.
     */
    private fun MutableMap<Int, CodeField>.setFocusAt(index: Int) {
        // Clearing first leaves the cell at index as the only focused one in the map.
        clearFocus()
        this[index] = this.setIsFocused(index = index, isFocused = true)
    }
}

/**
 * Amount calculateCodeCellWidth removes from the width on each retry.
 */
private val CODE_CELL_WIDTH_SUBTRAHEND = 3.dp
