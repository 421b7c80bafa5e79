/*
 * Shows one saved payment card, read from a JSON argument, in a bottom sheet, and lets the user
 * close it or start deleting the card. The argument is parsed with Gson into Data in
 * onViewCreated. The delete button passes that card's title, id and provider to a confirmation
 * dialog. The sheet also closes when the activity-scoped shared view model emits
 * cardDetailsCloseEvent.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.BottomSheetCardDetailsBinding
import com.melrivo.payment.models.Data
import com.melrivo.payment.ui.fragments.dialogs.DeleteCardConfirmationDialog
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CardDetailsBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.CustomKoinComponent {

    val paymentViewModel : EPayModeViewModel by sharedViewModel()
    private var _binding: BottomSheetCardDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetCardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        val paymentMethodObjectTxt = arguments?.getString("paymentMethodObject")
        // Gson returns null when the argument is absent, so the delete handler below needs
        // "paymentMethodObject" to have been set.
        val paymentMethodData = Gson().fromJson(paymentMethodObjectTxt,Data::class.java)

        binding.btnDetailCardPaymentDelete.setOnClickListener {
            val title = "${paymentMethodData?.card?.capitalizeBrand()} •••• ${paymentMethodData?.card?.last4}"
            // The dialog is shown on the parent fragment manager, so it outlives this sheet's
            // dismissal.
            dismiss()
            showDeleteCardDialog(title, paymentMethodData!!)
        }

        initPaymentViewModel()

    }

    private fun showDeleteCardDialog(title: String, paymentMethodData: Data) {
        val dialog = DeleteCardConfirmationDialog()
        val bundle = Bundle()
        bundle.putString("DIALOG_DELETE_CARD", title)
        bundle.putString("DIALOG_PAYMENT_METHOD_ID", paymentMethodData.id)
        bundle.putString("DIALOG_PAYMENT_METHOD_PROVIDER", paymentMethodData.provider)

        dialog.arguments = bundle
        dialog.show(parentFragmentManager, dialog.tag)
    }

    private fun initPaymentViewModel(){
        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again for
        // each new view.
        paymentViewModel.cardDetailsCloseEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
    }

    override fun expanded(): Boolean = false

    override fun peekHeight(): Int = 0

}
