/*
 * Shows a confirmation dialog with two close buttons and a place-order button, and shares the host
 * activity's EPayModeViewModel through Koin's sharedViewModel. The close buttons only dismiss the
 * dialog. The place-order button calls the view model and then dismisses. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.melrivo.payment.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.DialogWithTwoButtonsBinding
import com.melrivo.payment.viewmodels.EPayModeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class CustomTwoButtonsDialog : DialogFragment(), MelrivoPay.CustomKoinComponent {

    val viewModel by sharedViewModel<EPayModeViewModel>()

    private var _binding: DialogWithTwoButtonsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: DialogWithTwoButtonsBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogWithTwoButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog fragment can outlive its view, so the binding is dropped here to release the
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnCloseSecond.setOnClickListener {
            dismiss()
        }
        binding.btnPlaceOrder.setOnClickListener {
            // The view model is scoped to the activity, so this call does not depend on the dialog
            // staying open after dismiss().
            viewModel.onGetAddingPeachCardUrlClicked()
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
    }

    companion object {
        /**
         * String constant for callers; nothing in this class reads it.
         */
        const val DIALOG = "DIALOG"
    }
}
