/*
 * Renders the contact-list search box by wrapping GenericInput with a search icon on the left and
 * a clear icon on the right. The caller owns the text: each edit goes to onSearchTextChange, and
 * the shown value changes only when a new searchText is passed back. The private Icon helper draws
 * the tinted 20dp icons and makes one tappable only when given onClick.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.input.GenericInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
private fun Icon(id: Int? = null, onClick: (() -> Unit)? = null, contentDescription: String? = null) {
    // When id is null, nothing is drawn and the slot stays empty.
    id?.let {
        // This calls the material Icon overload, since only that overload takes a painter. The
        // click handler and Button role are added only when onClick is non-null, so the leading
        // search icon is not tappable.
        Icon(
            painter = painterResource(id = it),
            contentDescription = contentDescription,
            modifier = Modifier
                .then(
                    if (onClick != null) Modifier
                        .clickable(onClick = onClick)
                        .semantics { role = Role.Button }
                    else Modifier,
                )
                .size(20.dp),
            tint = MelrivoTheme.colors.labelNeutralDefault,
        )
    }
}
@Composable
fun SearchTextField(
    modifier: Modifier,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onClearSearchTextClick: () -> Unit,
) {
    val label = stringResource(id = R.string.p2p_contact_list_search_placeholder)
    // The clear icon does not change the text itself. It only calls onClearSearchTextClick, so the
    // caller must reset searchText.
    GenericInput(
        value = searchText,
        onValueChange = onSearchTextChange,
        modifier = modifier,
        leading = {
            Icon(id = R.drawable.system_search)
        },
        trailing = {
            Icon(id = com.lantevex.yassirfinancialservices.ui.designsystem.R.drawable.system_x_close, onClick = onClearSearchTextClick, contentDescription = stringResource(id = R.string.content_description_clear))
        },
        placeholder = label,
    )
}
