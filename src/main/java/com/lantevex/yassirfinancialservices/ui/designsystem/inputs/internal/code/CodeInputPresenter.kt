/*
 * Holds the state of a row of single-digit code cells in a StateFlow and moves digits and focus as
 * the user types, deletes, pastes, taps or toggles enabling. Each handler copies the current map
 * into a mutable map, edits it through the map helpers and publishes the whole map through
 * updateCodeFields. setFocusAt clears focus on every cell before focusing one, so after it exactly
 * one cell is focused. When the last cell is typed into, or a paste fills every cell, codeFilled
 * receives the joined digits. A separate helper narrows the cell width until the row fits the
 * screen.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.components.util.phone.convertArabicToEuropeanNumbers
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInputDefaults.EMPTY
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class CodeInputPresenter(
    initialState: Map<Int, CodeField>
) {

    private val _codeFields = MutableStateFlow(initialState)
    val codeFields = _codeFields.asStateFlow()

    internal fun clearPinCode() {
        val clearedCodeFields = (_codeFields.value.clearFields()).toMutableMap()
        // clearFields dropped all focus, so cell 0 is focused again and typing restarts at the
        // beginning.
        clearedCodeFields[0] = clearedCodeFields.setIsFocused(0, true)
        updateCodeFields(clearedCodeFields)
    }

    internal fun onInputClick() {
        val mutableCodeFields = _codeFields.value.toMutableMap()
        // The filled count is used as the index of the first empty cell, which it equals when the
        // filled cells form a prefix. With 6 cells and 3 filled, focus goes to index 3; with all 6
        // filled, it goes to index 5.
        val lastFilledIndex = _codeFields.value.getNumberOfFilledValues()

        if (lastFilledIndex == _codeFields.value.size) {
            setFocusAt(mutableCodeFields, lastFilledIndex - 1)
        } else {
            setFocusAt(mutableCodeFields, lastFilledIndex)
        }

        updateCodeFields(mutableCodeFields)
    }

    @Suppress("VCFFunctionSignature")
    internal fun onBackspaceClick(
        index: Int,
        isError: Boolean,
        codeType: CodeType,
        resetErrorState: (() -> Unit)? = null,
    ) {
        // Backspace on the first cell does nothing, which also keeps newIndex below from becoming
        // -1.
        if (index == 0) return
        if (codeType == CodeType.OTP_CODE && isError) {
            resetErrorState?.invoke()
        }
        val mutableCodeFields = _codeFields.value.toMutableMap()
        // Read before clearing so the branch below can tell whether the last cell held a digit.
        val removedValue = mutableCodeFields[index]?.enteredNumber
        mutableCodeFields[index] = mutableCodeFields.clearEnteredNumberAt(index)

        // Only a filled last cell keeps the focus; otherwise the previous cell is cleared and focused.
        if (index != mutableCodeFields.size - 1 || index == mutableCodeFields.size - 1 &&
            removedValue != null &&
            removedValue == EMPTY
        ) {
            // With 6 cells, backspace at index 2 clears cells 2 and 1 and focuses 1; at index 5
            // holding a digit, only cell 5 is cleared and it keeps focus; at an empty index 5,
            // cell 4 is cleared and focused.
            val newIndex = index - 1
            mutableCodeFields[newIndex] = mutableCodeFields.clearEnteredNumberAt(newIndex)
            setFocusAt(mutableCodeFields, newIndex)
        } else {
            setFocusAt(mutableCodeFields, index)
        }
        updateCodeFields(mutableCodeFields)
    }

    internal fun onFocusChange(index: Int, isFocused: Boolean) {
        val mutableCodeFields = _codeFields.value.toMutableMap()

        // Only this cell's flag changes and the others keep theirs, so this path can leave several
        // cells focused, or none.
        mutableCodeFields[index] =
            mutableCodeFields.setIsFocused(index, isFocused)
        updateCodeFields(mutableCodeFields)
    }

    internal fun onEnableChange(isEnabled: Boolean) {
        // Disabling drops focus from every cell; enabling refocuses the cells exactly as a tap
        // would.
        if (!isEnabled) {
            val mutableCodeFields = _codeFields.value.toMutableMap()
            mutableCodeFields.clearFocus()
            updateCodeFields(mutableCodeFields)
        } else {
            onInputClick()
        }
    }

    @Suppress("VCFFunctionSignature")
    internal fun onValueChanged(
        originalValue: String,
        index: Int,
        isError: Boolean,
        codeType: CodeType,
        resetErrorState: (() -> Unit)? = null,
        codeFilled: (String) -> Unit
    ) {
        // In error, OTP input clears the error and carries on; PIN input accepts typing only into
        // cell 0, which resets the error, and ignores the other cells. Other code types keep the
        // error.
        if (isError) {
            when (codeType) {
                CodeType.OTP_CODE -> resetErrorState?.invoke()
                CodeType.PIN_CODE -> {
                    if (index == 0) resetErrorState?.invoke() else return
                }

                else -> {}
            }
        }
        val value = originalValue.convertArabicToEuropeanNumbers()
        // Any non-digit after conversion rejects the whole value. An empty string passes this
        // check, but the length test below then ignores it.
        if (!value.all { it.isDigit() }) return
        val mutableCodeFields = _codeFields.value.toMutableMap()

        // Values of any other length change nothing.
        if (value.length == 1) {
            mutableCodeFields[index] = mutableCodeFields.setEnteredNumberAt(
                index = index,
                value = value.trim().toInt()
            )
            mutableCodeFields[index] =
                mutableCodeFields.setIsFocused(index, false)
            // Typing in the last cell reports the joined digits of all cells and leaves no cell
            // focused, because this cell was just unfocused.
            if (index == mutableCodeFields.size - 1) {
                // codeFilled runs before updateCodeFields, so at that moment codeFields does not
                // yet hold this digit.
                codeFilled.invoke(mutableCodeFields.asString())
            } else {
                setFocusAt(mutableCodeFields, index + 1)
            }
            updateCodeFields(mutableCodeFields)
        }
    }

    internal fun handlePastedCode(pastedValue: String, codeFilled: (String) -> Unit) {
        val totalEmptyFilledValues =
            _codeFields.value.count { it.value.enteredNumber == EMPTY }
        // The paste is rejected whole if it is longer than the number of empty cells or holds a
        // non-digit; with 6 cells and 2 filled, up to 4 digits fit.
        if (pastedValue.length > totalEmptyFilledValues || pastedValue.any { !it.isDigit() }) return

        val mutableCodeFields = _codeFields.value.toMutableMap()
        pastedValue.toList().forEach { digit ->
            val emptyIndex = mutableCodeFields.values.indexOfFirst {
                it.enteredNumber == EMPTY
            }
            mutableCodeFields[emptyIndex] = mutableCodeFields.setEnteredNumberAt(
                index = emptyIndex,
                value = digit.digitToInt()
            )
        }
        // A paste does not move focus, and the state is published before codeFilled runs, the
        // reverse of onValueChanged.
        updateCodeFields(mutableCodeFields)

        if (mutableCodeFields.isFilled()) {
            codeFilled.invoke(mutableCodeFields.asString())
        }
    }

    private fun updateCodeFields(newCodeFields: Map<Int, CodeField>) {
        _codeFields.value = newCodeFields
    }

    private fun setFocusAt(
        codeFields: MutableMap<Int, CodeField>,
        index: Int
    ) {
        codeFields.clearFocus()
        codeFields[index] = codeFields.setIsFocused(index, true)
    }

    internal fun calculateCodeCellWidthBaseOnScreenSize(
        screenWidthInDp: Dp,
        codeCellWidth: Dp,
        horizontalPaddings: Dp,
        spaceBetweenCodeCells: Dp,
        codeLength: Int,
    ): Dp {
        // Example: a 360dp screen, 32dp of paddings and 6 cells with 8dp gaps leave 360 - 32 - 40
        // = 288dp for the cells.
        return calculateCodeCellWidth(
            availableSpace = screenWidthInDp - horizontalPaddings -
                    ((codeLength - 1) * spaceBetweenCodeCells),
            codeCellWidth = codeCellWidth,
            codeLength = codeLength,
        )
    }

    // Shrinks the cell width step by step until all cells fit into the available space.
    private fun calculateCodeCellWidth(
        availableSpace: Dp,
        codeCellWidth: Dp,
        codeLength: Int,
    ): Dp {
        // With 288dp and 56dp cells, 288/56 truncates to 5, which is less than 6, so it retries at
        // 53dp (5), then 50dp (5), then 47dp (6), which fits.
        return if ((availableSpace / codeCellWidth).toInt() < codeLength) {
            calculateCodeCellWidth(
                availableSpace = availableSpace,
                codeCellWidth = codeCellWidth - CODE_CELL_WIDTH_SUBTRAHEND,
                codeLength = codeLength,
            )
        } else {
            codeCellWidth
        }
    }
}

/**
 * Amount by which each retry narrows the cell.
 */
private val CODE_CELL_WIDTH_SUBTRAHEND = 3.dp
