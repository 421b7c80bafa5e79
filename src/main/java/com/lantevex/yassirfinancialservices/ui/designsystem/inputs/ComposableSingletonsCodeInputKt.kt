/*
 * Keeps a composable row-scoped lambda in a single shared object instance, so the same lambda is
 * reused each time it is needed. The lambda shows the localized paste-code text.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.R

internal object ComposableSingletonsCodeInputKt {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.otp_paste_code))
    }
}
