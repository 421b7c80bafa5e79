package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.code

import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.CodeInputDefaults.EMPTY

/**
 * Converts the map of code fields to a single string representation of the code.
 *
 * @return The entered code as a string.
 */
fun Map<Int, CodeField>.asString(): String = this.values.map { it.enteredNumber }.joinToString(
    separator = ""
)

/**
 * Checks if all code fields have been filled.
 *
 * @return `true` if all fields are filled, `false` otherwise.
 */
fun Map<Int, CodeField>.isFilled(): Boolean = this.all { it.value.enteredNumber != EMPTY }

/**
 * Gets the number of filled fields in the code map.
 *
 * @return The count of filled fields.
 */
fun Map<Int, CodeField>.getNumberOfFilledValues(): Int =
    this.filterValues { it.enteredNumber != EMPTY }
        .size

/**
 * Clears the entered number for a specific field at the given index.
 *
 * @param index The index of the field to clear.
 * @return A new [CodeField] with the 'enteredNumber' set to [EMPTY].
 */
fun Map<Int, CodeField>.clearEnteredNumberAt(index: Int): CodeField =
    this[index]?.copy(
        enteredNumber = EMPTY
    ) ?: CodeField()

/**
 * Sets the entered number for a specific field at the given index.
 *
 * @param index The index of the field to update.
 * @param enteredNumber The number to set in the field.
 * @return A new [CodeField] with the updated 'enteredNumber'.
 */
fun Map<Int, CodeField>.setEnteredNumberAt(index: Int, enteredNumber: Int): CodeField =
    this[index]?.copy(
        enteredNumber = enteredNumber
    ) ?: CodeField()

/**
 * Sets the focus state for a specific field at the given index.
 *
 * @param index The index of the field to update.
 * @param isFocused A boolean indicating whether the field should be focused.
 * @return A new [CodeField] with the updated 'isFocused' state.
 */
fun Map<Int, CodeField>.setIsFocused(index: Int, isFocused: Boolean): CodeField =
    this[index]?.copy(
        isFocused = isFocused
    ) ?: CodeField()

/**
 * Converts a [CodeField] to its string representation.
 * If the field is empty, an empty string is returned; otherwise, the entered number is returned as a string.
 *
 * @return A string representation of the entered number.
 */
fun CodeField.getValueAsString(): String {
    // Returning "" for an EMPTY cell keeps "-1" from ever reaching the text field.
    return if (this.enteredNumber == EMPTY) ""
    else this.enteredNumber.toString()
}

/**
 * Clears all fields in the map by resetting their entered numbers and focus states.
 *
 * @return A new map with all fields cleared and unfocused.
 */
fun Map<Int, CodeField>.clearFields(): Map<Int, CodeField> {
    // Keeps the same keys and resets every cell, whatever its old digit or focus was.
    val clearedFields = this.mapValues {
        CodeField(enteredNumber = EMPTY, isFocused = false)
    }
    return clearedFields
}

/**
 * Clears the focus state from all fields in this map, in place.
 *
 * @return A map of every key to [Unit].
 */
fun MutableMap<Int, CodeField>.clearFocus(): Map<Int, Unit> =
    mutableMapOf(
        *this.map {
            // Only existing keys are overwritten here, which is not a structural change. Writing
            // to the map while iterating it therefore does not throw
            // ConcurrentModificationException for the maps that toMutableMap produces.
            this[it.key] = it.value.copy(isFocused = false)
            return@map it.key to Unit
        }.toTypedArray()
    )
