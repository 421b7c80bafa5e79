/*
 * Adds a payment card in three steps chained through the shared EPayModeViewModel. The add button
 * asks the view model for the publishable key, and the key event triggers Stripe's
 * createPaymentMethod on the card form. The returned method id is then passed to onAddCardClicked.
 * The result comes back as addCardEvent, which on success notifies MelrivoPay, reloads the cards
 * and dismisses, or as cardUpdateInfoEvent, which only stops the loader. Each event is read
 * through EventObserver, so a value that LiveData delivers again to a new observer is not acted on
 * twice.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.BottomSheetAddCardBinding
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.gone
import com.melrivo.uicommon.extentions.visible
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Adds a card: the card typed in the form goes to Stripe with the server's publishable key, and
 * the payment method Stripe returns is saved on the server.
 */
class AddCardBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.CustomKoinComponent {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so its events and card list outlive
     * this sheet.
     */
    val paymentViewModel: EPayModeViewModel by sharedViewModel()
    private var _binding: BottomSheetAddCardBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetAddCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        // showLoading(true) disables the button, so a second tap cannot ask for another key and
        // start a second Stripe request.
        binding.btnAddCardPayment.setOnClickListener {
            showLoading(true)
            paymentViewModel.getPublishableKey()
        }
        initPaymentViewModel()
    }

    private fun initPaymentViewModel() {
        // The event's content is ignored. createPaymentMethod reads
        // MelrivoPay.instance.publishableKey instead, so the key must already be stored there when
        // this event is posted.
        paymentViewModel.addCardPublishableKeyEvent.observe(viewLifecycleOwner, EventObserver {
            createPaymentMethod()
        })
        paymentViewModel.addCardEvent.observe(viewLifecycleOwner, EventObserver { message ->
            showLoading(false)
            // When the status is false, the sheet stays open and only the loader stops.
            if (message.status) {
                binding.paymentDoneCheckmark.visible()
                // MelrivoPay is told first, then the card list is reloaded, and only then is the
                // sheet dismissed.
                MelrivoPay.instance.onPaymentCardAdded()
                paymentViewModel.getCards()
                dismiss()
            }
        })
        // Posted when saving the card failed; the error itself goes through errorHandlerEvent.
        paymentViewModel.cardUpdateInfoEvent.observe(viewLifecycleOwner, EventObserver {
            showLoading(false)
        })
    }

    private fun createPaymentMethod() {
        // The !! throws if no publishable key has been set yet.
        val stripe = Stripe(requireContext(), MelrivoPay.instance.publishableKey!!)
        stripe.createPaymentMethod(
            binding.directCard.getPaymentMethodCreateParams(),
            callback = object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    // Only the Stripe payment method id goes to the server, not the card details.
                    paymentViewModel.onAddCardClicked(result.id)
                }

                // The callback can arrive after onDestroyView. _binding?.let then skips the UI
                // update instead of failing on binding.
                override fun onError(e: Exception) {
                    _binding?.let {
                        showLoading(false)
                        it.addCardBSSubTitle.text = e.localizedMessage
                    }
                }
            }
        )
    }

    /**
     * Disables the button while loading and enables it again when loading ends.
     */
    private fun showLoading(isLoading: Boolean) {
        binding.btnAddCardPayment.isEnabled = !isLoading
        if (isLoading) binding.addCardBSProgressBar.visible() else binding.addCardBSProgressBar.gone()
    }

    /**
     * The sheet opens fully expanded. A peek height of 0 keeps the default collapsed height.
     */
    override fun expanded(): Boolean = true

    override fun peekHeight(): Int = 0
}
