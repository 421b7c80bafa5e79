/*
 * Shows a description line above a lazily built list of top-up methods, and reports which method
 * the user taps. Each element of methods is turned into a display model with toUiItem() and drawn
 * by TopUpMethodView inside a row that is clickable as a button. No selection state is kept here;
 * the caller decides what a tap does through onMethodSelection. A preview renders every value
 * returned by TopUpMethod.values().
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.MelrivoPreview
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Composable for the top-up methods.
 *
 * @param modifier The modifier for the top-up methods.
 * @param onMethodSelection The function to be invoked when the method is selected.
 * @param methods The list of methods.
 */
@Composable
fun TopUpMethods(
    modifier: Modifier = Modifier,
    onMethodSelection: (TopUpMethod) -> Unit,
    methods: List<TopUpMethod>
) {
    // The outer modifier adds only top spacing. The text and the list each add their own
    // horizontal padding, so the text starts at the l inset while the rows sit at the wider xxl
    // inset.
    Column(
        modifier = modifier.padding(top = MelrivoTheme.spacing.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Screen description
        Text(
            text = stringResource(R.string.top_up_payment_method_not_specified_des),
            modifier = Modifier.padding(start = MelrivoTheme.spacing.l),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading5
        )

        // Methods list
        LazyColumn(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(horizontal = MelrivoTheme.spacing.xxl, vertical = MelrivoTheme.spacing.xl),
            verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.xxl),
        ) {
            // Rows follow the order of methods, and an empty list shows only the description. Each
            // row's click lambda captures its own method, so a tap reports the matching item.
            items(methods) { method ->
                TopUpMethodView(
                    modifier = Modifier.clickable(role = Role.Button) {
                        onMethodSelection(method)
                    },
                    methodUi = method.toUiItem(),
                )
            }
        }
    }
}

/**
 * Passes a callback that does nothing, so tapping a row in the preview has no effect.
 */
@MelrivoPreview
@Composable
private fun TopUpMethodsPreview() {
    TopUpMethods(
        onMethodSelection = {
        },
        methods = TopUpMethod.values().toList()
    )
}
