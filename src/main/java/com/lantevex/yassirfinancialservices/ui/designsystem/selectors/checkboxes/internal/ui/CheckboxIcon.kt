/*
 * Draws the mark inside the checkbox. The selection state picks a drawable and a spoken
 * description, and the mark is tinted with the resolved icon color. The private CheckboxIcon data
 * class pairs the two resource ids. getCheckboxIconOrNull builds one for each state or returns
 * null, and the composable of the same name either renders it or emits nothing.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.state.CheckboxSelectionState
import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style.CheckboxColors

private data class CheckboxIcon(
    @param:DrawableRes val drawableResId: Int,
    @param:StringRes val contentDescriptionResId: Int
)

@Composable
internal fun CheckboxIcon(
    checkboxColors: CheckboxColors,
    selectionState: CheckboxSelectionState
) {
    val checkboxIcon = getCheckboxIconOrNull(selectionState)

    /**
     * For Deselected the lookup yields null, so no Icon is emitted and neither resource is read.
     */
    checkboxIcon?.let {
        Icon(
            painter = painterResource(it.drawableResId),
            contentDescription = stringResource(it.contentDescriptionResId),
            tint = checkboxColors.iconColor
        )
    }
}

private fun getCheckboxIconOrNull(selectionState: CheckboxSelectionState): CheckboxIcon? {
    return when (selectionState) {
        CheckboxSelectionState.Deselected -> {
            null
        }

        CheckboxSelectionState.Intermediate -> {
            CheckboxIcon(
                drawableResId = R.drawable.system_small_minus,
                contentDescriptionResId = R.string.content_description_minus
            )
        }

        CheckboxSelectionState.Selected -> {
            CheckboxIcon(
                drawableResId = R.drawable.system_check,
                contentDescriptionResId = R.string.content_description_check
            )
        }
    }
}
