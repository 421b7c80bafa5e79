/*
 * Renders a row of single-character code cells whose contents live in a CodeInputPresenter, with
 * an optional label above and a clickable hint below. The presenter is built once with codeLength
 * empty CodeField entries. Its codeFields flow is collected as state, so every presenter change
 * recomposes the row. Each cell forwards its click, text, backspace and focus events to the
 * presenter together with its own index. For OTP codes, a long press opens a one-item menu that
 * passes clipboard text to presenter.handlePastedCode along with onCodeFilled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.code.CodeField
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.code.CodeInputPresenter
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.code.CodeSingleField
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.code.isFilled
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens.InputStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

import kotlinx.coroutines.delay

/**
 * onCodeFilled and resetErrorState are not called here directly; they are handed to the presenter
 * on each value change, backspace or paste. As long as clearCode stays true, clearPinCode runs on
 * every recomposition, not just once.
 */
@Composable
fun CodeInput(
    modifier: Modifier = Modifier,
    label: String = "",
    isError: Boolean = false,
    isEnabled: Boolean = true,
    clearCode: Boolean = false,
    autoFocus: Boolean = true,
    codeLength: Int = CodeInputDefaults.LENGTH,
    spaceBetweenCodeCells: Dp = MelrivoTheme.spacing.spacing2,
    hint: AnnotatedString = AnnotatedString(""),
    onHintClick: () -> Unit = {},
    codeType: CodeType = CodeType.PIN_CODE,
    resetErrorState: (() -> Unit)? = null,
    onCodeFilled: (String) -> Unit,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val clipboardManager = LocalClipboardManager.current
    // The long-press lambda is remembered with this State object as a key, and that object never
    // changes. Reading .value inside the lambda therefore sees the current isEnabled without the
    // lambda being rebuilt.
    val isCodeInputEnabled = rememberUpdatedState(isEnabled)
    val isContextMenuVisible = remember { mutableStateOf(false) }
    // remember has no keys, so the presenter and its cell map survive recompositions, and a later
    // change to codeLength does not resize it. For example, codeLength 6 gives keys 0 through 5; a
    // codeLength of 0 or less gives an empty map and no cells.
    val presenter = remember() {
        CodeInputPresenter(
            initialState = (0..<codeLength).associateWith { CodeField() }
        )
    }
    // Disabling the input hides any open paste menu, so a paste cannot happen while the field is
    // disabled.
    LaunchedEffect(isCodeInputEnabled.value) {
        if (!isCodeInputEnabled.value) {
            isContextMenuVisible.value = false
        }
    }

    val pinCode by presenter.codeFields.collectAsState()

    // This runs during composition on every pass where clearCode is true.
    if (clearCode) presenter.clearPinCode()

    // The current enabled flag is pushed to the presenter on every recomposition.
    presenter.onEnableChange(isEnabled)
    if (autoFocus) {
        // With a Unit key this effect starts once, when the branch first enters composition. The
        // delay lets the screen settle before cell 0 is focused.
        LaunchedEffect(Unit) {
            delay(CodeInputDefaults.SHOW_KEYBOARD_DELAY_IN_MILLIS)
            presenter.onFocusChange(0, true)
        }
    }

    // Only PIN_CODE uses the pin tokens; every other CodeType falls back to the OTP tokens.
    val style = if (codeType == CodeType.PIN_CODE) InputStyleTokens.pinCode else InputStyleTokens.otpCode

    val calculatedCodeCellWidth = with(LocalConfiguration.current) {
        // Doubled because the padding applies to both the left and right edges.
        val horizontalPadding = MelrivoTheme.spacing.spacing3 * 2
        // With no keys, the width is computed once and keeps that value even if the screen width,
        // spacing or codeLength change later while this stays in composition.
        remember {
            presenter.calculateCodeCellWidthBaseOnScreenSize(
                screenWidthInDp = screenWidthDp.dp,
                codeCellWidth = style.sizes.width,
                horizontalPaddings = horizontalPadding,
                spaceBetweenCodeCells = spaceBetweenCodeCells,
                codeLength = codeLength
            )
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1_5),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label is left-aligned even though the column centres its other children.
        if (label.isNotEmpty()) {
            Text(
                text = label,
                modifier = Modifier.align(Alignment.Start),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodyLargeSemiBold
            )
        }
        // Code cells are always laid out left to right, whatever the locale
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = MelrivoTheme.spacing.spacing2),
                horizontalArrangement = Arrangement.spacedBy(spaceBetweenCodeCells),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // index is the item's position in the values list, and it is passed to the
                // presenter as the cell key. Because the initial map is built in key order 0..n-1,
                // position i starts out as cell i.
                itemsIndexed(pinCode.values.toList()) { index, item ->
                    CodeSingleField(
                        codeField = item,
                        isEnabled = isEnabled,
                        isCodeFilled = pinCode.isFilled(),
                        onInputClick = {
                            presenter.onInputClick()
                            keyboardController?.show()
                        },
                        onLongPress = remember(codeType, isCodeInputEnabled) {
                            {
                                // The condition is checked when the press happens, so a PIN code
                                // or a disabled input ignores long presses.
                                if (codeType == CodeType.OTP_CODE && isCodeInputEnabled.value) {
                                    isContextMenuVisible.value = true
                                }
                            }
                        },
                        onValueChanged = { value: String ->
                            presenter.onValueChanged(
                                originalValue = value,
                                index = index,
                                isError = isError,
                                codeType = codeType,
                                resetErrorState = resetErrorState,
                                codeFilled = onCodeFilled
                            )
                        },
                        onBackspaceClick = {
                            presenter.onBackspaceClick(
                                index = index,
                                isError = isError,
                                codeType = codeType,
                                resetErrorState = resetErrorState
                            )
                        },
                        onFocusChange = {
                            presenter.onFocusChange(
                                index = index,
                                isFocused = it
                            )
                        },
                        codeCellWidth = calculatedCodeCellWidth,
                        codeType = codeType,
                        isError = isError
                    )
                }
            }
        }
        // The Box is the anchor for the dropdown, so the paste menu opens near the hint below the
        // cells.
        Box(modifier = Modifier) {
            ContextMenu(
                expanded = isContextMenuVisible.value,
                onDismissRequest = { isContextMenuVisible.value = false },
                onPasteTextClick = {
                    isContextMenuVisible.value = false
                    clipboardManager.getText()?.text?.let {
                        // The menu is already closed by this point. If the clipboard has no text,
                        // nothing is passed to the presenter and the cells stay unchanged.
                        presenter.handlePastedCode(
                            pastedValue = it,
                            codeFilled = onCodeFilled
                        )
                    }
                }
            )
            // The hint uses the negative colour while isError is true and the neutral alternative
            // colour otherwise.
            Text(
                text = hint,
                modifier = Modifier.clickableNoIndication(onHintClick),
                color = if (isError) colors.labelNegative else colors.labelNeutralAlternative,
                textAlign = TextAlign.Center,
                style = MelrivoTheme.typography.captionLargeRegular
            )
        }
    }
}

@Composable
private fun ContextMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onPasteTextClick: () -> Unit
) {
    // expanded is driven entirely by the caller's state, and both dismissing and choosing the
    // single item are handled by the caller's callbacks.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest
    ) {
        DropdownMenuItem(
            text = {
                Text(text = "Coller")
            },
            onClick = onPasteTextClick
        )
    }
}

/**
 * composed is used so that remember can be called while building the modifier. A single
 * MutableInteractionSource is kept per use, and indication = null removes the press ripple from
 * the hint.
 */
private fun Modifier.clickableNoIndication(onClick: () -> Unit): Modifier {
    return composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    }
}
