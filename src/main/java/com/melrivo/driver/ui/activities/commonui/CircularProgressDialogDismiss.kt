package com.melrivo.driver.ui.activities.commonui

/**
 * A no-op dismiss callback, so invoking it has no effect at all.
 */
private val onDismissRequest: () -> Unit = {}
