/*
 * Holds the card's header data: a required title and a status that defaults to None. The drawable
 * icon, the transaction date and the balance, given as text, are optional.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard

import androidx.annotation.DrawableRes

import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus

import java.util.Date

data class ActivityCardListItem(
    val title: String,
    val transactionStatus: TransactionStatus = TransactionStatus.None,
    @DrawableRes val iconRes: Int? = null,
    val transactionDateTime: Date? = null,
    val balance: String? = null,
)
