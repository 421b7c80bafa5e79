/*
 * Holds the header data passed to Backdrop: a required title plus optional subtitle, tabs, close
 * icon and back-click callback.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabElement

/**
 * tabsSelectedIndex defaults to 0 even when tabsList is null, and nothing here checks it against
 * the list size.
 */
data class BackdropHeaderItem(
    val title: String,
    val subtitle: String? = null,
    val tabsSelectedIndex: Int = 0,
    val tabsList: List<TabElement>? = null,
    val hasCloseIcon: Boolean = false,
    val onBackClick: (() -> Unit)? = null,
)
