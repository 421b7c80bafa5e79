/*
 * Shows a heading above a scrolling list of top-up payment methods and reports which one the user
 * taps. Each method is turned into a display item with toUiItem and drawn by TopUpMethodView. A
 * tap sends the original method back through onMethodSelection.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.topup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Keeps no selection state; the caller decides what a tap does. Rows appear in list order, and an
 * empty list leaves only the heading.
 */
@Composable
fun TopUpMethods(
    modifier: Modifier = Modifier,
    onMethodSelection: (TopUpMethod) -> Unit,
    methods: List<TopUpMethod>,
) {
    Column(
        modifier = modifier.padding(top = MelrivoTheme.spacing.spacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(start = MelrivoTheme.spacing.spacing3),
            text = stringResource(id = R.string.top_up_payment_method_not_specified_des),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading5
        )
        // navigationBarsPadding keeps the last rows clear of the system navigation bar, and
        // LazyColumn composes only the rows on screen.
        LazyColumn(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    horizontal = MelrivoTheme.spacing.spacing5,
                    vertical = MelrivoTheme.spacing.spacing4
                ),
            verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing5)
        ) {
            // Role.Button makes accessibility services announce each row as a button.
            items(methods) {
                TopUpMethodView(
                    modifier = Modifier.clickable(
                        role = Role.Button,
                        onClick = { onMethodSelection(it) }
                    ),
                    methodUi = it.toUiItem()
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TopUpMethodsPreview() {
    // Uses every TopUpMethod value, so the preview shows each row the enum can produce.
    TopUpMethods(
        onMethodSelection = {},
        methods = TopUpMethod.values().asList()
    )
}
