package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

/**
 * No-op click handler used by the Textual Large Enabled LTR No Icons preview.
 */
internal val textualLargeNoIconsEnabledLtrPreviewOnClick: () -> Unit = {}
