/*
 * Models the card's body as either plain text or a list of Location entries, never both at once.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard

import com.melrivo.android.melrivo_design_system.designsystem.components.address.internal.Location

sealed class ActivityCardBody{
    data class Text(
        val text : String
    ): ActivityCardBody()

    data class AddressList(
        val locationsList : List<Location>
    ) : ActivityCardBody()
}
