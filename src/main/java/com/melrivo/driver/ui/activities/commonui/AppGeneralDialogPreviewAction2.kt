/*
 * An empty () -> Unit lambda, visible only within this file.
 */
package com.melrivo.driver.ui.activities.commonui

private val previewAction2: () -> Unit = {}
