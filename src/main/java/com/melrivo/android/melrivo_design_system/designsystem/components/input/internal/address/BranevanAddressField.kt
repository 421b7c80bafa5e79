/*
 * Renders a single-line address input whose icons, label, hint and drag behaviour all come from
 * the given AddressFieldType. When the type has a trailing drag icon, a drag offset is held in
 * state, moved by the type's reposition function during drags, and applied to the field as a
 * layout offset. The drag callbacks from the type are forwarded from one gesture detector.
 * Everything is passed to BranevanGenericInput, which draws the field.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.address

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import com.melrivo.android.melrivo_design_system.R
import com.melrivo.android.melrivo_design_system.designsystem.components.input.GenericInputDefaults
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.BranevanGenericInput
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun BranevanAddressField(
    modifier: Modifier = Modifier,
    addressFieldType: AddressFieldType,
    enabled: Boolean,
    value: String,
    errorMessage: String? = null,
    onValueChange: (String) -> Unit
) {
    // An empty message counts as no error, the same as null.
    val isError = !errorMessage.isNullOrEmpty()
    val layoutDirection = LocalLayoutDirection.current
    // Remembered across recompositions and starts at zero. The drag handler writes it and
    // offsetProvider reads it.
    var handleOffset by remember { mutableStateOf(Offset.Zero) }

    val handleModifier = if (addressFieldType.hasTrailingDragIcon) {
        // The offset is read in this lambda rather than in composition, so a drag can move the
        // field without recomposing. Fractions are truncated, so x = 12.7 places at 12.
        val offsetProvider: Density.() -> IntOffset = remember {
            { IntOffset(handleOffset.x.toInt(), handleOffset.y.toInt()) }
        }
        // The field follows the drag only when the type supplies a reposition function
        val dragModifierHandler: suspend PointerInputScope.() -> Unit =
            remember(addressFieldType, layoutDirection) {
                {
                    // Each callback on the type is optional. onDrag is forwarded on every move,
                    // whether or not a reposition function exists.
                    detectDragGestures(
                        onDragStart = { addressFieldType.onDragStart?.invoke(it) },
                        onDragEnd = { addressFieldType.onDragEnd?.invoke() },
                        onDrag = { change, dragAmount ->
                            addressFieldType.onDragReposition?.let {
                                // The reposition function takes the previous offset, the drag
                                // delta and the layout direction, and returns the new absolute
                                // offset.
                                handleOffset = it(handleOffset, dragAmount, layoutDirection)
                                // Marks the move as consumed only when the field was actually
                                // repositioned.
                                change.consume()
                            }
                            addressFieldType.onDrag?.invoke(change, dragAmount)
                        }
                    )
                }
            }

        // Because offset comes before pointerInput, the touch area moves together with the drawn
        // field.
        Modifier
            .offset(offsetProvider)
            .pointerInput(Unit, dragModifierHandler)
    } else {
        Modifier
    }

    val iconResId = addressFieldType.leadingIcon.resId
    // If there is no resource id, the leading slot is left empty.
    val leadingIcon: @Composable RowScope.() -> Unit = if (iconResId != null) {
        {
            Icon(
                imageVector = ImageVector.vectorResource(iconResId),
                contentDescription = null
            )
        }
    } else {
        GenericInputDefaults.Empty
    }

    // An error hides the drag icon, but handleModifier ignores isError, so the field can still be
    // dragged.
    val trailingIcon: @Composable RowScope.() -> Unit =
        if (addressFieldType.hasTrailingDragIcon && !isError) {
            {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_drag),
                    contentDescription = null
                )
            }
        } else {
            GenericInputDefaults.Empty
        }

    // A null label or hint becomes an empty string. The external action icon is derived from the
    // field type.
    BranevanGenericInput(
        modifier = modifier.then(handleModifier),
        value = value,
        label = addressFieldType.label ?: "",
        placeholder = "",
        hint = addressFieldType.hint ?: "",
        enabled = enabled,
        hasError = isError,
        maxLines = 1,
        labelTextStyle = MelrivoTheme.typography.bodyLargeSemiBold,
        onValueChange = onValueChange,
        externalEndActionIcon = AddressFieldType.getActionDetails(addressFieldType),
        leading = leadingIcon,
        trailing = trailingIcon
    )
}
