/*
 * Maps a payment method code to its icon drawable, and lets an ImageView show that icon or hide
 * itself when there is none.
 */
package com.melrivo.payment.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.stripe.android.model.CardBrand
import com.melrivo.payment.R
import com.melrivo.payment.utils.Constants.Companion.CASH
import com.melrivo.payment.utils.Constants.Companion.DAHABIYA
import com.melrivo.payment.utils.Constants.Companion.PAYPAL
import com.melrivo.payment.utils.Constants.Companion.PAYZONE
import com.melrivo.payment.utils.Constants.Companion.PEACH
import com.melrivo.payment.utils.Constants.Companion.SATIM
import com.melrivo.payment.utils.Constants.Companion.STRIPE
import com.melrivo.uicommon.extentions.hide

fun ImageView.setIcon(drawable: Drawable?) {
    // With a null drawable, the current image is left in place and the view is hidden instead.
    if (drawable != null){
        setImageDrawable(drawable)
    }else{
        hide()
    }
}

/**
 * Stripe, Payzone and Peach take their icon from Stripe's CardBrand for the lowercased cardBrand,
 * and any code without a branch, such as WALLET or GOOGLE_PAY, returns null.
 */
fun getIcon(context: Context, code: String?, cardBrand: String? = null): Drawable?{
    return when (code){
        CASH -> {
            ContextCompat.getDrawable(context, R.drawable.ic_money_cash)
        }
        DAHABIYA -> {
            ContextCompat.getDrawable(context, R.drawable.ic_dahabia)
        }
        PAYPAL -> {
            ContextCompat.getDrawable(context, R.drawable.ic_paypal)
        }
        SATIM -> {
            ContextCompat.getDrawable(context, R.drawable.ic_cib)
        }
        STRIPE, PAYZONE, PEACH -> {
            ContextCompat.getDrawable(context, CardBrand.fromCode(cardBrand?.lowercase()).icon)
        }
        else -> {
            null
        }
    }
}
