/*
 * Three-way checked state; Intermediate marks a partly selected group's top-level checkbox.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state

enum class CheckboxSelectionState { Deselected, Intermediate, Selected }
