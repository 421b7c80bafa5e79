package com.melrivo.auth.prensentation.country

import androidx.recyclerview.widget.DiffUtil
import com.melrivo.auth.data.network.model.DataItem

/**
 * Rows are the same item when their ids (country code or header title) match.
 */
object CountryDiffCallback : DiffUtil.ItemCallback<DataItem>() {
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean =
        oldItem == newItem
}
