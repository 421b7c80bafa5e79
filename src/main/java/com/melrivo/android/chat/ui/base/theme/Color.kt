/*
 * Opaque ARGB colour constants for the chat UI, with alpha FF in every value. The groups below
 * repeat the hex values of the brand and grey colours instead of referring to those constants, so
 * changing primaryPurple leaves sendIconFocused and focusedBorderTextFieldColor unchanged.
 */
package com.melrivo.android.chat.ui.base.theme

import androidx.compose.ui.graphics.Color

// Brand
val purple80 = Color(0xFFD0BCFF)
val purpleGrey80 = Color(0xFFCCC2DC)
val primaryPurple = Color(0xFF6C3CE1)
val lightPrimaryPurple = Color(0xFFE4E2FD)
val darkPrimaryPurple = Color(0xFF1A0244)
val black = Color(0xFF000000)
val white = Color(0xFFFFFFFF)

// Greys
val gray400 = Color(0xFFB2B2B2)
val gray500 = Color(0xFF999999)
val gray600 = Color(0xFF808080)
val gray66 = Color(0xFF666666)
val gray4c = Color(0xFF4C4C4C)
val gray800 = Color(0xFF333333)
val grayE5 = Color(0xFFE5E5E5)
val grayED = Color(0xFFEDEDED)

// Text
val textBlack = Color(0xFF191919)
val textWhite = Color(0xFFFFFFFF)
val textHinHintDark = Color(0xFF808080)
/**
 * Same value as gray400, sendIconUnfocused and disabledPlaceHolderTextFieldColor; each one has to
 * be changed on its own.
 */
val subTextColorOnBlackTheme = Color(0xFFB2B2B2)
val subTextColorOnPurpleTheme = Color(0xFFE4E2FD)

// Quick-reply chips
val suggestMessageContainerOnBlack = Color(0xFF333333)
val suggestMessageContainerOnPurple = Color(0xFFF1F1FE)

// Send button
val sendIconFocused = Color(0xFF6C3CE1)
val sendIconUnfocused = Color(0xFFB2B2B2)
val sendIconTint = Color(0xFFFFFFFF)

// Message input field
val textFieldInputColor = Color(0xFF191919)
val containerTextFieldColor = Color(0xFFF2F2F2)
val disabledContainerTextFieldColor = Color(0xFFE5E5E5)
val focusedBorderTextFieldColor = Color(0xFF6C3CE1)
val unfocusedBorderTextFieldColor = Color(0xFFE5E5E5)
val disabledBorderTextFieldColor = Color(0xFFEDEDED)
val focusedPlaceHolderTextFieldColor = Color(0xFF808080)
val unfocusedPlaceHolderTextFieldColor = Color(0xFF999999)
/**
 * Placeholder greys run from focused to disabled as gray600, gray500 and gray400, so the text gets
 * lighter as the field becomes less active.
 */
val disabledPlaceHolderTextFieldColor = Color(0xFFB2B2B2)
