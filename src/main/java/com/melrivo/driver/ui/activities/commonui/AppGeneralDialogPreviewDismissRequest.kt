/*
 * An empty lambda that ignores its Boolean argument, private to this file.
 */
package com.melrivo.driver.ui.activities.commonui

private val previewDismissRequest: (Boolean) -> Unit = {}
