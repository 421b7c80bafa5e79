/*
 * A tri-state checkbox mark; Intermediate stands for a group with a mixed selection.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.state

enum class CheckboxSelectionState { Deselected, Intermediate, Selected }
