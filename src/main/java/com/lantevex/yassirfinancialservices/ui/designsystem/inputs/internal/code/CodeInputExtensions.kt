/*
 * Helpers over a map from cell index to CodeField, where EMPTY marks a blank cell. The per-cell
 * setters return one updated CodeField rather than a new map, so the caller writes it back under
 * the same index. A missing index yields a default empty, unfocused CodeField.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInputDefaults.EMPTY

/**
 * Digits are joined in the map's iteration order, and an EMPTY cell is written out as the number
 * EMPTY rather than skipped.
 */
internal fun Map<Int, CodeField>.asString(): String = this.values.map {
    it.enteredNumber
}.joinToString("")

internal fun Map<Int, CodeField>.isFilled(): Boolean =
    this.none { it.value.enteredNumber == EMPTY }

internal fun Map<Int, CodeField>.getNumberOfFilledValues(): Int =
    this.count { it.value.enteredNumber != EMPTY }

internal fun Map<Int, CodeField>.clearEnteredNumberAt(index: Int): CodeField =
    this[index]?.copy(enteredNumber = EMPTY) ?: CodeField()

internal fun Map<Int, CodeField>.setEnteredNumberAt(index: Int, value: Int): CodeField =
    this[index]?.copy(enteredNumber = value) ?: CodeField()

internal fun Map<Int, CodeField>.setIsFocused(index: Int, isFocused: Boolean): CodeField =
    this[index]?.copy(isFocused = isFocused) ?: CodeField()

internal fun CodeField.getValueAsString(): String {
    return if (this.enteredNumber == EMPTY) "" else this.enteredNumber.toString()
}

internal fun Map<Int, CodeField>.clearFields(): Map<Int, CodeField> =
    this.mapValues { CodeField(EMPTY, false) }

/**
 * Edits the map in place, unlike clearFields, which returns a new map.
 */
internal fun MutableMap<Int, CodeField>.clearFocus() {
    this.replaceAll { _, codeField ->
        codeField.copy(isFocused = false)
    }
}
