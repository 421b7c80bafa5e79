package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

/**
 * No-op click handler used by the Textual Large Enabled RTL No Icons preview.
 */
internal val textualLargeNoIconsEnabledRtlPreviewOnClick: () -> Unit = {}
