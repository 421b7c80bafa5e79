/*
 * Returns the activity's ViewModelStore, looked up on each invocation instead of being captured at
 * construction.
 */
package com.melrivo.driver.ui.activities.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeActivityDefaultStore14(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
