/*
 * Shows a one-button dialog whose proceed button reports a successful amount reservation to the
 * MelrivoPay singleton, asks it to close the failure activity, then dismisses itself. The view
 * binding exists only between onCreateView and onDestroyView, and the view model is shared with
 * the host activity through Koin's sharedViewModel.
 */
package com.melrivo.payment.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.DialogWithOneButtonBinding
import com.melrivo.payment.viewmodels.EPayModeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReservationAmountDialog : DialogFragment() , MelrivoPay.CustomKoinComponent {
    /**
     * Backing field for binding; it is null outside the view lifecycle, so reading binding before
     * onCreateView or after onDestroyView throws.
     */
    private var _binding: DialogWithOneButtonBinding? = null
    private val binding get() = _binding!!

    val viewModel: EPayModeViewModel by sharedViewModel()


    override fun getTheme(): Int {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DialogWithOneButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reservation success is reported first, then the failure activity is closed, and only
        // then is this dialog dismissed.
        binding.btnProceed.setOnClickListener {
            MelrivoPay.getInstance().onAmountReservationSuccess()
            MelrivoPay.getInstance().closeFailureActivity()
            dismiss()
        }
    }

    companion object {
        const val DIALOG = "DIALOG"
    }
}
