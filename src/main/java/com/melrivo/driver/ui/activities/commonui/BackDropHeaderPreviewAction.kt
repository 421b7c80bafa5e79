/*
 * A private empty lambda whose type is inferred as () -> Unit.
 */
package com.melrivo.driver.ui.activities.commonui

private val previewAction = {}
