/*
 * Binds one country row through data binding and marks it selected when its flag resource matches
 * the one given.
 */
package com.melrivo.auth.prensentation.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.databinding.CoutryListItemBinding
import com.murgupluoglu.flagkit.FlagKit

class CountryViewHolder private constructor(
    private val binding: CoutryListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The row of the country whose flag is the one shown on the phone screen is marked selected.
     */
    fun bind(country: Country, clickListener: CountryClickListener, selectedCountryFlag: Int) {
        val flag = FlagKit.getResId(binding.root.context, country.code)
        binding.country = country
        binding.clickListener = clickListener
        // Requiring a non-zero id means a selectedCountryFlag of 0 selects no row.
        binding.isSelected = flag != 0 && flag == selectedCountryFlag
        // Applies the bindings now rather than on the next frame, so a recycled row does not show
        // the previous country.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): CountryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return CountryViewHolder(CoutryListItemBinding.inflate(inflater, parent, false))
        }
    }
}
