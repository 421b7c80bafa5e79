/*
 * Shared Compose building blocks for the chat screens: a round avatar showing one uppercased
 * character, a filled text field in the app's colors with a preview, and a color set for outlined
 * text fields. The avatar and the field hold no state of their own. Callers own the text and
 * receive edits through the callback.
 */
package com.melrivo.android.chat.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.disabledBorderTextFieldColor
import com.melrivo.android.chat.ui.base.theme.disabledContainerTextFieldColor
import com.melrivo.android.chat.ui.base.theme.disabledPlaceHolderTextFieldColor
import com.melrivo.android.chat.ui.base.theme.focusedBorderTextFieldColor
import com.melrivo.android.chat.ui.base.theme.focusedPlaceHolderTextFieldColor
import com.melrivo.android.chat.ui.base.theme.lightPrimaryPurple
import com.melrivo.android.chat.ui.base.theme.containerTextFieldColor
import com.melrivo.android.chat.ui.base.theme.textBlack
import com.melrivo.android.chat.ui.base.theme.textFieldInputColor
import com.melrivo.android.chat.ui.base.theme.unfocusedBorderTextFieldColor
import com.melrivo.android.chat.ui.base.theme.unfocusedPlaceHolderTextFieldColor

/**
 * The circle comes from a background applied after the caller's modifier. A size passed in sets
 * the circle's diameter, while padding passed in shrinks it. With no size, the Box only wraps the
 * letter.
 */
@Composable
fun CreateCharAvatar(
    modifier: Modifier = Modifier,
    char: Char,
    backGroundColor: Color = lightPrimaryPurple,
    contentColor: Color = Color.White
) {
    Box(
        modifier = modifier.background(backGroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Uppercasing uses the device locale, so a lowercase 'i' becomes a dotted capital 'İ'
        // under a Turkish locale rather than 'I'.
        Text(
            text = char.toString().toUpperCase(Locale.current),
            color = contentColor
        )
    }
}

@Preview
@Composable
fun TextFieldPreview() {
    MelrivoChatTheme {
        // The callback is a no-op, so typing in the preview never changes the shown "Sample" text.
        YTextField(textDisplayed = "Sample", onTextChange = {}, label = "name")
    }
}

/**
 * The shown text changes only when the caller feeds the value from onTextChange back into
 * textDisplayed. The disabled text color matches the enabled one, so only the container color
 * marks the disabled state.
 */
@Composable
fun YTextField(
    textDisplayed: String,
    onTextChange: (String) -> Unit,
    label: String,
) {
    TextField(
        value = textDisplayed,
        onValueChange = onTextChange,
        label = {
            Text(label)
        },
        colors = TextFieldDefaults.colors(
            focusedTextColor = textBlack, unfocusedTextColor = textBlack,
            disabledTextColor = textBlack,
            focusedContainerColor = containerTextFieldColor, unfocusedContainerColor = containerTextFieldColor, disabledContainerColor = disabledContainerTextFieldColor
        )
    )
}

/**
 * This is composable because the cursor color reads MaterialTheme.colorScheme, so it must be
 * called during composition inside the theme. Color roles not passed here keep the outlined-field
 * defaults.
 */
@Composable
fun getTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = textFieldInputColor,
    unfocusedTextColor = textFieldInputColor,
    focusedContainerColor = containerTextFieldColor,
    unfocusedContainerColor = containerTextFieldColor,
    disabledContainerColor = disabledContainerTextFieldColor,
    cursorColor = MaterialTheme.colorScheme.primary,
    focusedBorderColor = focusedBorderTextFieldColor,
    unfocusedBorderColor = unfocusedBorderTextFieldColor,
    disabledBorderColor = disabledBorderTextFieldColor,
    focusedPlaceholderColor = focusedPlaceHolderTextFieldColor,
    unfocusedPlaceholderColor = unfocusedPlaceHolderTextFieldColor,
    disabledPlaceholderColor = disabledPlaceHolderTextFieldColor,
)
