/*
 * Asks the user to confirm deleting a saved card and sends the delete request through the
 * activity-shared EPayModeViewModel. The card label, payment method id and provider are read from
 * fragment arguments under the companion keys. initUI fills the message and builds cardToDelete.
 * initPaymentViewModel then ties the dialog's controls to the view model's loading state and
 * delete result. The dialog closes on its own only when a delete response reports a true status.
 */
package com.melrivo.payment.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.DialogDeleteCardConfirmationBinding
import com.melrivo.payment.models.DeleteCardRequest
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.extentions.gone
import com.melrivo.uicommon.extentions.hide
import com.melrivo.uicommon.extentions.visible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class DeleteCardConfirmationDialog : DialogFragment(), MelrivoPay.CustomKoinComponent {

    /**
     * Global [EPayModeViewModel]
     */
    private val paymentViewModel by sharedViewModel<EPayModeViewModel>()

    private var _binding: DialogDeleteCardConfirmationBinding? = null
    private val binding: DialogDeleteCardConfirmationBinding
        get() = _binding!!

    /**
     * Assigned in initUI, which runs before the delete button's listener is set, so a click never
     * reaches it unassigned.
     */
    private lateinit var cardToDelete: DeleteCardRequest

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogDeleteCardConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI must run first because the delete click handler reads cardToDelete.
        initUI()
        initPaymentViewModel()

        binding.btnDeleteCardConfirmation.setOnClickListener {
            // The dialog does not dismiss here. It waits for deleteCardEvent, so a failed delete
            // leaves it open for another try or for cancel.
            paymentViewModel.deleteCard(cardToDelete)
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

    }


    /**
     * Initiate [paymentViewModel]
     */
    private fun initPaymentViewModel() {

        // Check For LiveData Loading Status
        paymentViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // While the request runs, back presses and outside taps cannot close the dialog,
                // and both buttons are hidden so the request cannot be sent twice.
                isCancelable = false
                binding.btnCancel.hide()
                binding.btnDeleteCardConfirmation.hide()
                binding.progressBarDeleteCard.visible()
            } else {
                // loading belongs to the shared view model, so any loading it reports toggles
                // these controls, not only loading from this dialog.
                isCancelable = true
                binding.btnCancel.visible()
                binding.btnDeleteCardConfirmation.visible()
                binding.progressBarDeleteCard.gone()
            }
        }

        // Check For Delete Card Response
        paymentViewModel.deleteCardEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // A response whose status is false keeps the dialog open.
                if (it.status) dismiss()
            })
    }


    private fun initUI() {

        // The DIALOG_DELETE_CARD argument is passed as the format argument of the message string.
        binding.txtDeleteCardDescription.text = getString(
            R.string.card_management_delete_card_message,
            arguments?.getString(DIALOG_DELETE_CARD)
        )
        // The request is built once from the arguments and reused for every press of the delete
        // button.
        cardToDelete = DeleteCardRequest(
            arguments?.getString(DIALOG_PAYMENT_METHOD_ID).toString(),
            arguments?.getString(DIALOG_PAYMENT_METHOD_PROVIDER).toString()
        )


    }

    override fun getTheme(): Int {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
    }

    companion object {
        /**
         * Argument keys that a caller must put in the dialog's arguments before it is shown.
         */
        const val DIALOG_DELETE_CARD = "DIALOG_DELETE_CARD"
        const val DIALOG_PAYMENT_METHOD_ID = "DIALOG_PAYMENT_METHOD_ID"
        const val DIALOG_PAYMENT_METHOD_PROVIDER = "DIALOG_PAYMENT_METHOD_PROVIDER"
    }
}
