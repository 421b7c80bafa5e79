/*
 * Intent handler that ignores every intent it is given.
 */
package com.melrivo.driver.ui.activities.home

import android.content.Intent

object LaunchIntentNoOp : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
