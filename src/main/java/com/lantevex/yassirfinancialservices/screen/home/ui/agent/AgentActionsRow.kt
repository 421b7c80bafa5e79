/*
 * Draws a centred row of two labelled action buttons, one for customer top-up and one for adding
 * funds, with a fixed gap between them. The caller holds the state and passes in one loading flag
 * and two click callbacks. The single isLoading value drives both buttons at once, so one cannot
 * show loading without the other.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.agent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedFloatingActionButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualFloatingActionButton
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun AgentActionsRow(
    isLoading: Boolean,
    onCustomerTopUpClick: () -> Unit,
    onAddFundsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before fillMaxWidth, so the spacing.l inset sits inside the full width. Center
    // then places the pair within what is left, and Top keeps the buttons level when their labels
    // differ in height.
    Row(
        modifier = modifier
            .padding(horizontal = MelrivoTheme.spacing.l)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons show their text visibly beneath them.
        BrandedFloatingActionButton(
            onClick = onCustomerTopUpClick,
            iconResId = R.drawable.finance_coins_plus,
            label = stringResource(id = R.string.agent_home_customer_top_up),
            elevationStyle = ElevationStyle.Light3,
            loading = isLoading
        )
        // Gives a fixed 28dp gap that does not scale with the theme's spacing.
        Spacing()
        TextualFloatingActionButton(
            onClick = onAddFundsClick,
            iconResId = R.drawable.finance_wallet,
            label = stringResource(id = R.string.agent_home_add_funds),
            elevationStyle = ElevationStyle.Light3,
            loading = isLoading
        )
    }
}

@Composable
private fun Spacing() {
    Spacer(Modifier.width(28.dp))
}

@Preview
@Composable
private fun AgentActionsRowPreview() {
    // Shows only the idle state.
    AgentActionsRow(
        isLoading = false,
        onCustomerTopUpClick = {},
        onAddFundsClick = {}
    )
}
