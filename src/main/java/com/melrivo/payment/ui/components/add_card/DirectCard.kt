/*
 * Hosts a Stripe card form inside this layout and turns its current input into card payment method
 * parameters; callers can also reach the form directly.
 */
package com.melrivo.payment.ui.components.add_card

import com.stripe.android.model.DelicateCardDetailsApi
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.view.CardFormView
import com.melrivo.payment.databinding.DirectCardBinding

class DirectCard(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the form becomes a child of this view at construction.
     */
    private var binding: DirectCardBinding = DirectCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    @OptIn(DelicateCardDetailsApi::class)
    fun getPaymentMethodCreateParams(): PaymentMethodCreateParams {
        // Each field reads cardParams again; when it is null, every field is passed as null.
        return PaymentMethodCreateParams.create(
            PaymentMethodCreateParams.Card.Builder()
                .setNumber(binding.cardFormView.cardParams?.number)
                .setCvc(binding.cardFormView.cardParams?.cvc)
                .setExpiryMonth(binding.cardFormView.cardParams?.expMonth)
                .setExpiryYear(binding.cardFormView.cardParams?.expYear)
                .build()
        )
    }

    fun getCardFormView(): CardFormView {
        return binding.cardFormView
    }
}
