/*
 * Data-binding adapters that set an image from layout attributes: a filled or empty check icon for
 * a selection flag, and a country flag.
 */
package com.melrivo.auth.common.util

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.murgupluoglu.flagkit.FlagKit
import com.melrivo.auth.R

/**
 * Filled check icon when selected, empty one otherwise.
 */
@BindingAdapter("setImage")
fun setImage(image: AppCompatImageView, isSelected: Boolean) {
    when (isSelected) {
        true -> {
            image.setImageResource(R.drawable.ic_filled_check_icon)
        }
        false -> {
            image.setImageResource(R.drawable.ic_empty_check_icon)
        }
    }
}

/**
 * Looks up the FlagKit flag drawable by country code.
 */
@BindingAdapter("setFlag")
fun setFlag(image: AppCompatImageView, selectedCountryCode: String) {
    image.setImageResource(FlagKit.getResId(image.context, selectedCountryCode))
}
