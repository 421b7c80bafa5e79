/*
 * Returns a fresh Compose Boolean state initialised to false each time it is invoked, so callers
 * never share one.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ShowFailureDialogState: () -> MutableState<Boolean>{
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }

}
