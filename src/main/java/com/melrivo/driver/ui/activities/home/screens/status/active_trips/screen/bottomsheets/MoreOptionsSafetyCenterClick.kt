/*
 * Builds a click callback that calls onSafetyCenterClickMoreOptions on the given
 * moreOptionsActions each time it is invoked.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.MoreOptionsActions

fun MoreOptionsSafetyCenterClick(moreOptionsActions: MoreOptionsActions) = object : () -> Unit {
    override fun invoke() {
        moreOptionsActions.onSafetyCenterClickMoreOptions()
    }

}
