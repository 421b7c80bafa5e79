/*
 * Renders a row of single-character code cells for PIN or OTP entry, with a hint line and an
 * OTP-only paste menu below it. CodeInput creates one CodeInputPresenter, seeded with an
 * index-keyed map of fresh CodeField values, and collects its codeFields flow to draw one
 * CodeSingleField per entry. Each cell forwards clicks, text changes, backspace and focus changes
 * to the presenter along with its index, and the presenter is handed onCodeFilled for reporting a
 * complete code. Long-pressing an enabled OTP cell opens a menu that reads the clipboard and
 * passes its text to handlePastedCode.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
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
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code.CodeField
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code.CodeInputPresenter
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code.CodeSingleField
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code.isFilled
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputStyleTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import kotlinx.coroutines.delay

@Composable
fun CodeInput(
    modifier: Modifier,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    clearCode: Boolean = false,
    autoFocus: Boolean = true,
    codeLength: Int = CodeInputDefaults.LENGTH,
    spaceBetweenCodeCells: Dp = MelrivoTheme.spacing.s,
    hint: AnnotatedString = AnnotatedString(""),
    onHintClick: () -> Unit = {},
    codeType: CodeType = CodeType.PIN_CODE,
    resetErrorState: (() -> Unit)? = null,
    onCodeFilled: (String) -> Unit,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
) {
    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
    val clipboardManager = LocalClipboardManager.current

    // Lets the long-press lambda and the effect below read the latest isEnabled value without
    // being recreated when the parameter changes.
    val isEnabledState by rememberUpdatedState(newValue = isEnabled)
    var isContextMenuVisible by remember { mutableStateOf(false) }

    // Remembered with no keys, so a later change of codeLength does not resize the map; with
    // codeLength 6 the initial map has keys 0 through 5 in ascending order.
    val presenter: CodeInputPresenter = remember {
        CodeInputPresenter(
            initialState =
                (0..<codeLength)
                    .associateWith { CodeField() },
        )
    }

    // Restarts on every change of the enabled flag and closes the paste menu once the input is
    // disabled, so a menu opened while enabled does not stay open.
    LaunchedEffect(key1 = isEnabledState) {
        if (!isEnabledState) {
            isContextMenuVisible = false
        }
    }

    val pinCode by presenter.codeFields.collectAsState()

    // These checks run on every recomposition, not once: while isError is true for a PIN, or
    // clearCode is true, the code is cleared each time this composable recomposes. OTP codes are
    // kept on error.
    if (isError && codeType == CodeType.PIN_CODE) {
        presenter.clearPinCode()
    }

    if (clearCode) {
        presenter.clearPinCode()
    }

    // Also called on each recomposition, passing the current flag to the presenter.
    presenter.onEnableChange(isEnabled)

    // Keyed on Unit, so the effect runs once per entry into composition and, after the delay,
    // moves focus to the first cell.
    if (autoFocus){
        LaunchedEffect(Unit) {
            delay(CodeInputDefaults.SHOW_KEYBOARD_DELAY_IN_MILLIS)
            presenter.onFocusChange(0, true)
        }
    }

    // PIN and OTP cells use separate style token sets, which also supply the base cell width used
    // below.
    val style = if (codeType == CodeType.PIN_CODE) InputStyleTokens.pinCode else InputStyleTokens.otpCode

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Padding on both sides, so twice the large spacing is subtracted from the available width.
    val horizontalPadding = MelrivoTheme.spacing.l * 2
    // Remembered without keys, so the width is computed once from the screen width at first
    // composition and is not updated if the screen width later changes.
    val calculatedCodeCellWidth =
        remember {
            presenter.calculateCodeCellWidthBaseOnScreenSize(
                screenWidthInDp = screenWidth,
                codeCellWidth = style.sizes.width,
                horizontalPaddings = horizontalPadding,
                spaceBetweenCodeCells = spaceBetweenCodeCells,
                codeLength = codeLength,
            )
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.s),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Code cells are always laid out left to right, regardless of the app's layout direction
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Padding of one shadow stroke width at both ends leaves room for the outer cells'
            // shadow strokes inside the row.
            LazyRow(
                contentPadding = PaddingValues(horizontal = style.sizes.shadowStrokeWidth),
                horizontalArrangement = Arrangement.spacedBy(spaceBetweenCodeCells),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The position in the values list becomes the index passed to the presenter; this
                // matches the map key as long as the map keeps ascending key order, as the
                // associateWith map does. The filled flag is computed over the whole map, so it is
                // the same for every cell.
                itemsIndexed(pinCode.values.toList()) { index, codeField ->
                    val filled = pinCode.isFilled()

                    CodeSingleField(
                        codeField = codeField,
                        isEnabled = isEnabled,
                        isError = isError,
                        isCodeFilled = filled,
                        codeType = codeType,
                        codeCellWidth = calculatedCodeCellWidth,
                        onInputClick = {
                            presenter.onInputClick()
                            localSoftwareKeyboardController?.show()
                        },
                        onLongPress = {
                            if (codeType == CodeType.OTP_CODE && isEnabledState) {
                                // The paste menu is only offered for OTP codes and only while
                                // enabled; long presses are ignored otherwise.
                                isContextMenuVisible = true
                            }
                        },
                        onValueChanged = { newText ->
                            presenter.onValueChanged(
                                originalValue = newText,
                                index = index,
                                isError = isError,
                                codeType = codeType,
                                resetErrorState = resetErrorState,
                                codeFilled = onCodeFilled,
                            )
                        },
                        onBackspaceClick = {
                            presenter.onBackspaceClick(
                                index = index,
                                isError = isError,
                                codeType = codeType,
                                resetErrorState = resetErrorState,
                            )
                        },
                        onFocusChange = { isFocused ->
                            presenter.onFocusChange(index, isFocused)
                        },
                    )
                }
            }
        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The menu is closed before the clipboard is read; if getText returns null, nothing is
            // pasted.
            ContextMenu(expanded = isContextMenuVisible, onDismissRequest = { isContextMenuVisible = false }, onPasteTextClick = {
                isContextMenuVisible = false
                val copiedCode = clipboardManager.getText()
                copiedCode?.let { presenter.handlePastedCode(pastedValue = it.text, codeFilled = onCodeFilled) }
            })
            // The hint switches to the negative label color while in error and reacts to taps
            // without any visual click feedback.
            Text(
                text = hint,
                modifier =
                    Modifier
                        .clickableNoIndication(onClick = onHintClick),
                color = if (isError) colors.labelNegative else colors.labelNeutralAlternative,
                style = MelrivoTheme.typography.captionLargeRegular,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Dropdown with a single Paste entry; visibility is controlled entirely by the caller through
 * expanded and onDismissRequest.
 */
@Composable
private fun ContextMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onPasteTextClick: () -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
    ) {
        DropdownMenuItem(
            onClick = onPasteTextClick,
        ) {
            Text("Paste", style = MelrivoTheme.typography.bodySmallRegular)
        }
    }
}

/**
 * Wrapped in composed because remember needs a composition; passing a null indication removes the
 * ripple while still handling clicks.
 */
private fun Modifier.clickableNoIndication(onClick: () -> Unit) =
    this.composed {
        val interactionSource = remember { MutableInteractionSource() }

        this.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    }
