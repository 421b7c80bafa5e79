/*
 * A callback that ignores the stop item it receives, for callers that need no success action.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.model.CurrentSubTripStopItem

val EmptyStopItemCallback: (CurrentSubTripStopItem?) -> Unit = { _ -> }
