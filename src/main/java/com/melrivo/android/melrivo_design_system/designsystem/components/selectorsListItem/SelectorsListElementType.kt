/*
 * Lists the two selector kinds a selectors list offers: radio button and checkbox.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem

enum class SelectorsListElementType {
    RadioButton, Checkbox
}
