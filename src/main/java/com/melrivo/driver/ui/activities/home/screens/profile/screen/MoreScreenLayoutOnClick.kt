/*
 * A click handler that does nothing, so any MoreScreenClickEventType passed in is discarded.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import com.melrivo.driver.data.enums.MoreScreenClickEventType

val MoreScreenLayoutOnClick: (type: MoreScreenClickEventType) -> Unit = {}
