/*
 * Renders a person-to-person transfer form: a fixed toolbar, then a scrolling body with the
 * recipient header, the amount and note inputs, and a next button. All values and actions come in
 * as parameters and callbacks, so the caller owns the form state. P2PContent keeps only the focus
 * state of the two inputs and derives one flag from it. That flag hides the recipient in the body
 * and shows it in ContentToolbar. ContentToolbar and NextButton are private pieces composed by
 * P2PContent, and the preview feeds it fixed sample data.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.config.market.marketConfig
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.CurrencyInput
import com.lantevex.yassirfinancialservices.ui.designsystem.input.GenericInput
import com.lantevex.yassirfinancialservices.ui.designsystem.recipient.RecipientDescription
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.util.clearFocusOnClick
import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * The P2P content screen composable displaying amount input, note, balance, and transfer button.
 */
@Composable
internal fun P2PContent(
  recipient: UserDetails,
  formattedPhone: String,
  amount: String,
  onAmountChange: (String) -> Unit,
  note: String,
  onNoteChange: (String) -> Unit,
  currencyCode: String,
  currentBalance: String,
  isError: Boolean,
  showProgressIndicator: Boolean,
  hint: AnnotatedString?,
  nextEnabled: Boolean,
  onTopUpWalletClick: () -> Unit,
  onBackClick: () -> Unit,
  onNextClick: () -> Unit,
  onLogAnalyticsScreen: () -> Unit,
) {
  val focusManager = LocalFocusManager.current
  // These flags change only through the onFocusChanged modifiers on the two inputs below. They are
  // remembered, so they survive recomposition but reset to false when the screen leaves
  // composition.
  var amountFocused by remember { mutableStateOf(false) }
  var noteFocused by remember { mutableStateOf(false) }
  // With derivedStateOf, readers recompose only when the OR result flips. Moving focus from amount
  // to note sets one flag false and the other true, but the result stays true and nothing
  // downstream recomposes.
  val anyFieldFocused by remember { derivedStateOf { amountFocused || noteFocused } }

  // The analytics callback is passed as the onResume handler, so screen logging is tied to the
  // lifecycle rather than to each recomposition.
  DisposableEffectWithLifecycle(onResume = onLogAnalyticsScreen)

  Column(modifier = Modifier) {
    // The toolbar is placed outside the scrolling column, so it stays in place while the body
    // scrolls.
    ContentToolbar(recipient.userName, formattedPhone, anyFieldFocused, onBackClick)
    Column(
      modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .clearFocusOnClick(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Spacer(modifier = Modifier.height(MelrivoTheme.spacing.l))
      // This reads the same flag as the toolbar, inverted. So the recipient's name and phone
      // appear either here (nothing focused) or in the toolbar (a field focused), apart from the
      // overlap during animation.
      AnimatedVisibility(visible = !anyFieldFocused) {
        RecipientDescription(
          name = recipient.userName.fullName,
          phone = formattedPhone,
          modifier = Modifier.padding(bottom = MelrivoTheme.spacing.xl)
        )
      }

      // A null hint is passed on as an empty AnnotatedString. The region code is read from
      // marketConfig on each composition. onFocusChanged comes before padding, so the focus
      // tracking wraps the padded input.
      CurrencyInput(
        value = amount,
        onValueChange = onAmountChange,
        regionCode = marketConfig().regionCode,
        currencyCode = currencyCode,
        formattedBalance = currentBalance,
        modifier = Modifier
          .onFocusChanged { state -> amountFocused = state.isFocused }
          .padding(horizontal = MelrivoTheme.spacing.s, vertical = 0.dp),
        hint = hint ?: AnnotatedString(""),
        onHintClick = onTopUpWalletClick,
        hasError = isError,
        imeAction = ImeAction.Next
      )

      // onAny clears focus for whatever IME action the note field fires. Both focus flags then
      // become false, which restores the body header and hides the toolbar recipient.
      GenericInput(
        value = note,
        onValueChange = onNoteChange,
        modifier = Modifier
          .onFocusChanged { state -> noteFocused = state.isFocused }
          .padding(horizontal = MelrivoTheme.spacing.s, vertical = MelrivoTheme.spacing.m),
        placeholder = stringResource(R.string.p2p_transfer_add_personal_note),
        keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() })
      )

      Spacer(modifier = Modifier.weight(1f))
      NextButton(
        enabled = nextEnabled,
        showProgress = showProgressIndicator,
        onClick = onNextClick
      )
    }
  }
}

/**
 * The top toolbar showing back button and recipient name/phone when a field is focused.
 */
@Composable
private fun ContentToolbar(
  name: UserName,
  phone: String,
  recipientVisible: Boolean,
  onBackClick: () -> Unit
) {
  // The Box lays the back button and the recipient text over each other: one is aligned to the
  // start edge and the other to the centre. They are not placed side by side.
  Box(
    modifier = Modifier
      .statusBarsPadding()
      .fillMaxWidth()
      .background(MelrivoTheme.colors.surfaceNeutralDefault)
  ) {
    // The two paddings add up. The horizontal inset is xs plus m, and the vertical inset is m
    // alone.
    GenericBackButton(
      modifier = Modifier
        .padding(horizontal = MelrivoTheme.spacing.xs)
        .padding(all = MelrivoTheme.spacing.m)
        .align(Alignment.CenterStart),
      onClick = onBackClick
    )
    // Fades only, with no size animation. It is shown exactly when the body header is hidden.
    AnimatedVisibility(
      visible = recipientVisible,
      modifier = Modifier.align(Alignment.Center),
      enter = fadeIn(),
      exit = fadeOut()
    ) {
      Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(
          text = name.fullName,
          style = MelrivoTheme.typography.bodyLargeBold,
          color = MelrivoTheme.colors.labelNeutralDefault,
        )
        // The phone text is forced to left-to-right layout. This keeps the plus sign and digit
        // groups in order when the surrounding layout direction is right-to-left.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
          Text(
            text = phone,
            style = MelrivoTheme.typography.captionLargeRegular,
            color = MelrivoTheme.colors.labelNeutralAlternative
          )
        }
      }
    }
  }
}

/**
 * The bottom next button.
 */
@Composable
private fun ColumnScope.NextButton(
  enabled: Boolean,
  showProgress: Boolean,
  onClick: () -> Unit
) {
  // align(End) is available because NextButton is a ColumnScope extension. navigationBarsPadding
  // and imePadding keep the button clear of the navigation bar and the on-screen keyboard. While
  // loading is true the button shows progress instead of its plain icon state.
  BrandedButton(
    modifier = Modifier
      .align(alignment = Alignment.End)
      .navigationBarsPadding()
      .imePadding()
      .padding(horizontal = MelrivoTheme.spacing.l, vertical = MelrivoTheme.spacing.m),
    onClick = onClick,
    iconResId = R.drawable.system_arrow_right,
    enabled = enabled,
    size = MelrivoButtonSize.ExtraLarge,
    loading = showProgress,
    contentDescription = stringResource(R.string.content_description_system_arrow_right)
  )
}

/**
 * The preview uses fixed sample data. hint is null here, so it exercises the empty-hint fallback
 * in CurrencyInput.
 */
@Preview("P2P transfer screen", showBackground = true)
@Composable
private fun P2PContentPreview() {
  val recipient = UserDetails(
    userId = "",
    userName = UserName("Samir", "Haddad"),
    phoneNumber = PhoneNumber(
      e164 = "+213555111111",
      international = "+213 555 11 11 11",
      parts = PhoneNumber.Parts("213", "555111111")
    )
  )
  Surface {
    // The toolbar phone and the body phone both come from the international format, matching how
    // the caller supplies formattedPhone.
    P2PContent(
      recipient = recipient,
      formattedPhone = recipient.phoneNumber.international,
      amount = "20",
      onAmountChange = {},
      note = "",
      onNoteChange = {},
      currencyCode = "DZD",
      currentBalance = "300 DZD",
      isError = false,
      showProgressIndicator = false,
      nextEnabled = true,
      onTopUpWalletClick = {},
      onBackClick = {},
      onNextClick = {},
      onLogAnalyticsScreen = {},
      hint = null,
    )
  }
}
