/*
 * Models the three kinds of address input field (departure, destination and stop), each carrying
 * its leading icon, optional label and hint, and optional drag callbacks. The sealed base declares
 * the shared properties, and each data class overrides them through its own constructor, passing
 * the values up so that code holding the base type reads the same data. Destination and Stop each
 * add one action callback, and the companion turns that callback into the details of a trailing
 * icon.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.address

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.LayoutDirection
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.ActionIconDetails

/**
 * Drag support is off unless a subclass passes values: hasTrailingDragIcon defaults to false and
 * every drag callback to null, so the field draws no drag icon and has no drag handlers.
 */
sealed class AddressFieldType(
    open val leadingIcon: AddressFieldLeadingIcon,
    open val label: String?,
    open val hint: String?,
    open val hasTrailingDragIcon: Boolean = false,
    open val onDragStart: ((Offset) -> Unit)? = null,
    open val onDrag: ((PointerInputChange, Offset) -> Unit)? = null,
    open val onDragEnd: (() -> Unit)? = null,
    open val onDragReposition: ((Offset, Offset, LayoutDirection) -> Offset)? = null,
) {
    /**
     * Only the leading icon, label and hint reach the base constructor, so a Departure always has
     * hasTrailingDragIcon false and null drag callbacks.
     */
    data class Departure(
        override val leadingIcon: AddressFieldLeadingIcon = AddressFieldLeadingIcon.None,
        override val label: String? = null,
        override val hint: String? = null,
    ) : AddressFieldType(leadingIcon, label, hint)

    /**
     * onAddActionClick is not part of the base class, so it is reachable only after a type check,
     * as getActionDetails does.
     */
    data class Destination(
        override val leadingIcon: AddressFieldLeadingIcon = AddressFieldLeadingIcon.None,
        override val label: String? = null,
        override val hint: String? = null,
        override val hasTrailingDragIcon: Boolean = false,
        override val onDragStart: ((Offset) -> Unit)? = null,
        override val onDrag: ((PointerInputChange, Offset) -> Unit)? = null,
        override val onDragEnd: (() -> Unit)? = null,
        override val onDragReposition: ((Offset, Offset, LayoutDirection) -> Offset)? = null,

        val onAddActionClick: (() -> Unit)? = null,
    ) : AddressFieldType(
        leadingIcon,
        label,
        hint,
        hasTrailingDragIcon,
        onDragStart,
        onDrag,
        onDragEnd,
        onDragReposition
    )

    /**
     * onRemoveActionClick is the Stop counterpart of the Destination add callback, and
     * getActionDetails shows it as a minus icon.
     */
    data class Stop(
        override val leadingIcon: AddressFieldLeadingIcon = AddressFieldLeadingIcon.None,
        override val label: String? = null,
        override val hint: String? = null,
        override val hasTrailingDragIcon: Boolean = false,
        override val onDragStart: ((Offset) -> Unit)? = null,
        override val onDrag: ((PointerInputChange, Offset) -> Unit)? = null,
        override val onDragEnd: (() -> Unit)? = null,
        override val onDragReposition: ((Offset, Offset, LayoutDirection) -> Offset)? = null,

        val onRemoveActionClick: (() -> Unit)? = null,
    ) : AddressFieldType(
        leadingIcon,
        label,
        hint,
        hasTrailingDragIcon,
        onDragStart,
        onDrag,
        onDragEnd,
        onDragReposition
    )

    companion object {
        /**
         * Returns the trailing action icon for a stop (remove) or destination (add),
         * or null when the field has no action callback.
         */
        internal fun getActionDetails(addressFieldType: AddressFieldType): ActionIconDetails? =
            when (addressFieldType) {
                is Stop -> {
                    // The caller's callback becomes onIconClick unchanged, so tapping the icon
                    // runs exactly the lambda given to Stop.
                    addressFieldType.onRemoveActionClick?.let { removeActionClick ->
                        ActionIconDetails(
                            actionDrawableResId = R.drawable.ic_minus_circle,
                            contentDescriptionResId = R.string.content_description_remove_address_icon,
                            onIconClick = removeActionClick
                        )
                    }
                }

                is Destination -> {
                    // Departure falls through to the else branch, so it never gets a trailing
                    // action icon.
                    addressFieldType.onAddActionClick?.let { addActionClick ->
                        ActionIconDetails(
                            actionDrawableResId = R.drawable.ic_plus_circle,
                            contentDescriptionResId = R.string.content_description_add_address_icon,
                            onIconClick = addActionClick
                        )
                    }
                }

                else -> null
            }
    }
}
