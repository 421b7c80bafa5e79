/*
 * Returns the activity's default ViewModelProvider.Factory, read on each invocation rather than
 * captured when this object is built.
 */
package com.melrivo.driver.ui.activities.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeActivityDefaultFactory1(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
