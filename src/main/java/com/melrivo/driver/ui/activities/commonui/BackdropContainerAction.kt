package com.melrivo.driver.ui.activities.commonui

/**
 * A no-op action that is private and therefore visible only within this file.
 */
internal val backdropContainerAction : () -> Unit = {}
