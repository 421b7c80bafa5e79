/*
 * An internal empty () -> Unit lambda that any code in this module can use.
 */
package com.melrivo.driver.ui.activities.commonui

internal val circularProgressDialogDismiss: () -> Unit = {}
