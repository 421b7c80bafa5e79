/*
 * Builds an intro screen for peer-to-peer transfers. The screen gets a P2PIntroViewModel from the
 * current ViewModelStoreOwner through the app's own factory. It uses that view model only to log a
 * screen-view analytics event each time the screen's lifecycle starts. P2PIntroContent is
 * stateless: it lays out a title block with an illustration over it and pushes the two buttons to
 * the bottom, receiving its navigation callbacks from P2PIntroScreen. Both buttons navigate away
 * and remove the intro destination from the back stack, so going back never lands here. The
 * preview renders the content with no-op callbacks, so it needs no view model or navigation.
 */
package com.lantevex.yassirfinancialservices.screen.p2pintro.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.p2pintro.presenter.P2PIntroViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

@Composable
fun P2PIntroScreen() {
    val navController = LocalNavController.current
    // checkNotNull throws an IllegalStateException carrying this message when no owner is
    // provided, so a missing owner fails at once instead of producing an unscoped view model.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The view model is scoped to this owner. With a null key, every lookup of the same class on
    // that owner returns the same instance. It is built by the factory from LocalViewModelFactory,
    // not the owner's default factory.
    val viewModel: P2PIntroViewModel = viewModel(
        modelClass = P2PIntroViewModel::class.java,
        viewModelStoreOwner = viewModelStoreOwner,
        key = null,
        factory = LocalViewModelFactory.current,
        extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // Owners that expose default creation extras pass them to the factory. Any other owner
            // falls back to empty extras.
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
    )
    // The event is logged in onStart, so it fires again each time the screen returns to the
    // started state, for example after the app comes back from the background.
    DisposableEffectWithLifecycle(
        onStart = { viewModel.logEvent(AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.PEER_TO_PEER_INTRO)) },
    )

    // popUpTo with inclusive = true removes the intro destination itself before the new one is
    // pushed, so back from TopUp or TransferMoney skips this screen. TopUp is also told, through
    // openedFromP2PIntro, that it was opened from here.
    P2PIntroContent(
        onTopUpNowClick = { navController.navigate(direction = Destination.TopUp(openedFromP2PIntro = true)) { popUpTo(Destination.P2PIntro, inclusive = true) } },
        onDoItLaterClick = { navController.navigate(direction = Destination.TransferMoney()) { popUpTo(Destination.P2PIntro, inclusive = true) } },
    )
}

@Composable
private fun P2PIntroContent(
    onTopUpNowClick: () -> Unit,
    onDoItLaterClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xxl))
        // BottomCenter aligns both children to the Box's bottom edge. The image is declared after
        // the text block, so it is drawn on top wherever the two overlap.
        Box(contentAlignment = Alignment.BottomCenter) {
            TitleWithDescription(Modifier.padding(horizontal = MelrivoTheme.spacing.l))
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MelrivoTheme.spacing.l),
                painter = painterResource(id = R.drawable.p2p_intro_image),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
        }
        // The weighted spacer takes all vertical space left in the Column and pushes the buttons
        // to the bottom. This works only when the parent gives the Column a bounded height.
        Spacer(Modifier.weight(1f))
        ButtonsColumn(
            Modifier
                .padding(top = MelrivoTheme.spacing.xs)
                .padding(horizontal = MelrivoTheme.spacing.l),
            onTopUpNowClick, onDoItLaterClick,
        )
    }
}

@Composable
fun ButtonsColumn(modifier: Modifier, onTopUpNowClick: () -> Unit, onDoItLaterClick: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrandedButton(
            onClick = onTopUpNowClick,
            text = stringResource(id = R.string.p2p_no_money_intro_cta_button_title),
            size = MelrivoButtonSize.Large,
        )
        // IntrinsicSize.Max sizes the text button to its content's widest intrinsic width, so it
        // does not stretch across the Column.
        TextualButton(
            modifier = Modifier
                .padding(top = MelrivoTheme.spacing.xs, bottom = MelrivoTheme.spacing.l)
                .width(IntrinsicSize.Max),
            onClick = onDoItLaterClick,
            text = stringResource(id = R.string.p2p_no_money_intro_secondary_button_title),
        )
    }
}

@Composable
fun TitleWithDescription(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.p2p_no_money_intro_title),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading4,
        )
        // Only the description sets TextAlign.Center. The title keeps the default alignment, which
        // differs visibly only when it wraps onto several lines.
        Text(
            modifier = Modifier.padding(top = MelrivoTheme.spacing.m),
            text = stringResource(id = R.string.p2p_no_money_intro_description),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.bodyLargeRegular,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun P2PIntroContentPreview() {
    // The callbacks are no-ops, so taps in the preview do nothing.
    P2PIntroContent(
        onTopUpNowClick = {},
        onDoItLaterClick = {},
    )
}
