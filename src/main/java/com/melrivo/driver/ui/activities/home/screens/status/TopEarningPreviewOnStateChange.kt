/*
 * Supplies a callback that receives a Boolean Compose state and leaves it untouched.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.runtime.MutableState

object TopEarningPreviewOnStateChange : (MutableState<Boolean>) -> Unit {
    override fun invoke(state: MutableState<Boolean>) {}
}
