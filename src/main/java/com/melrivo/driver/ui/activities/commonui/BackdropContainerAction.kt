package com.melrivo.driver.ui.activities.commonui

/**
 * A no-op action, the default onDismiss of BackdropContainer.
 */
internal val backdropContainerAction : () -> Unit = {}
