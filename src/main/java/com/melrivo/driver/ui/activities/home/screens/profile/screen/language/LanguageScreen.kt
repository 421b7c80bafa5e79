/*
 * Lets the driver choose the app language from a radio list: device language, English, Arabic and
 * French. The choice is saved to preferences. LanguageScreen keeps the chosen locale code and the
 * device-language flag as remembered state and passes both down to LanguageScreenLayout. The
 * tapped label comes back up through onSetLanguage. Each LanguageItem maps its label to a locale
 * code with getLocaleCodeFromLang and compares that code with the current one to decide whether
 * its radio is selected. Every label check compares localized strings from the same resources, so
 * the list, the selection and the icons must use the same string IDs.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.MelrivoDriverTheme
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.utils.SetLanguage
import com.melrivo.driver.utils.forcedDirection
import com.melrivo.driver.utils.getLocaleCodeFromLang
import com.melrivo.driver.utils.getSystemLocale
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

@Composable
fun LanguageScreen(appPreferenceProvider: AppPreferenceProvider, navController: NavController) {

    // Starts from the stored preference. After that, only the onSetLanguage callback below changes
    // it.
    var languageState by remember {
        mutableStateOf(appPreferenceProvider.languageCode)
    }
    // The preference must be non-null here, because the !! throws otherwise.
    var useSystemLanguage by remember {
        mutableStateOf(appPreferenceProvider.useSystemLanguage!!)
    }
    val context = LocalContext.current

    // The device-language option is recognised by comparing the tapped label with this localized
    // text, not by an index or an ID.
    val autoText = stringResource(id = R.string.device_language)

    SetLanguage(languageState)

    // Tapping French, for example, sets useSystemLanguage to false and resolves the French label
    // to a code with getLocaleCodeFromLang. Tapping the device option resolves the code with
    // getSystemLocale instead. Both values are saved, and languageState is then updated, which
    // recomposes the screen with the new code. savedTimeForFcm is reset to 0 after every choice.
    LanguageScreenLayout(useSystemLanguage = useSystemLanguage,
        languageCode = languageState,
        onSetLanguage = {
            useSystemLanguage = (it == autoText)
            val localeCodeFromLang = if (!useSystemLanguage) {
                // Set locale Code for the given Language
                getLocaleCodeFromLang(context, it)
            } else {
                // System locale Code
                getSystemLocale()
            }
            // Save the useSystemLanguage option, Locale Code to preferences
            appPreferenceProvider.languageCode = localeCodeFromLang
            appPreferenceProvider.useSystemLanguage = useSystemLanguage
            languageState = localeCodeFromLang

            appPreferenceProvider.savedTimeForFcm = 0
        }, onBackClick = {
            navController.navigateUp()
        })
}

@Composable
fun LanguageScreenLayout(
    useSystemLanguage: Boolean,
    languageCode: String,
    onSetLanguage: (String) -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // The list order is the on-screen order. French must stay last, because LanguageItem skips the
    // divider only for the French row.
    setLocaleDirection {
        // View the list of languages along with auto(system language)
        val list = listOf(
            stringResource(id = R.string.device_language),
            stringResource(id = R.string.english),
            stringResource(id = R.string.arabic),
            stringResource(id = R.string.french)
        )

        // Right-to-left is used only when the code is exactly "ar". Every other code, including a
        // device locale code that isn't exactly "ar", is laid out left-to-right.
        forcedDirection(direction = if (languageCode == "ar")  LayoutDirection.Rtl else LayoutDirection.Ltr) {
            Column(Modifier.fillMaxWidth()) {
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
                list.forEach { lang ->
                    LanguageItem(useSystemLanguage, languageCode, lang, onSetLanguage)
                }
            }
        }
    }
}

@Composable
internal fun LanguageItem(
    useSystemLanguage: Boolean,
    languageCode: String,
    lang: String,
    onSetLanguage: (String) -> Unit
) {
    val autoText = stringResource(id = R.string.device_language)
    val isAutoText = lang == autoText
    // The whole row is clickable with no ripple, so tapping the label works the same as tapping
    // the radio.
    Row(
        Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onSetLanguage(lang) })
            .fillMaxWidth()
    ) {
        // Keyed on the callback and the label, so the radio keeps the same lambda instance across
        // recompositions until either of them changes.
        val onRadioClick = remember(onSetLanguage, lang) { { onSetLanguage(lang) } }
        // The device row is selected only while the flag is on. A language row is selected only
        // while the flag is off and its resolved code equals languageCode. So when the device
        // language is in use, no language row is selected, even if the system code matches one.
        val selected = if (isAutoText) {
            useSystemLanguage
        } else {
            if (!useSystemLanguage) {
                val lc = getLocaleCodeFromLang(LocalContext.current, lang)
                (lc == languageCode)
            } else false
        }

        RadioButton(
            selected = selected,
            onClick = onRadioClick,
            modifier = Modifier.align(CenterVertically),
            colors = RadioButtonDefaults.colors(
                selectedColor = newBrandPurple900, unselectedColor = newGrey800,
                disabledColor = newGrey800
            )
        )

        Row(Modifier.align(CenterVertically)) {

            // The device-language row shows no flag icon.
            if (!isAutoText) {
                Icon(
                    painter = painterResource(
                        id = when (lang) {
                            stringResource(R.string.english) -> R.drawable.english
                            stringResource(R.string.arabic) -> R.drawable.arabic
                            else -> R.drawable.french
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .align(CenterVertically),
                    tint = Color.Unspecified
                )
            }

            BasicText(
                Modifier.padding(start = 5.dp),
                lang,
                DefaultTextParams.toH1TripStyle()
            )
        }
    }

    // Adds spacing after every row, including the last.
    ColumnSpacer(height = 10.dp)

    // Every row except French, the last in the list, is followed by a divider.
    if (lang != stringResource(R.string.french)) {
        Divider(
            modifier = Modifier.fillMaxWidth(), color = backgroundColor
        )
    }
}

@Composable
@Preview
private fun LanguageScreenLayoutPreview() {
    MelrivoDriverTheme {
    }
}
