/*
 * Declares three size levels, Small, Medium and Large, holding no data.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model

enum class ListItemSize {
    Small,
    Medium,
    Large
}
