/*
 * A bottom sheet that takes an e-mail address and asks a view model to send a payment receipt to
 * it. The view model comes from Koin under a qualifier built from
 * MelrivoPay.instance.paymentSessionMode. Two of its streams drive the UI: loadingButton swaps the
 * send button for a progress indicator, and sendReceiptEvent switches the sheet to a sent state. A
 * text watcher enables the button only while the trimmed input matches the platform e-mail
 * pattern, and the binding exists only between onCreateView and onDestroyView.
 */
package com.melrivo.payment.ui.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.airbnb.paris.extensions.style
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.BottomSheetPaymentReceipeBinding
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.BaseViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.gone
import com.melrivo.uicommon.extentions.hide
import com.melrivo.uicommon.extentions.visible

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class PaymentReceipBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.CustomKoinComponent {

    /**
     * The qualifier argument is evaluated when the fragment is constructed, so the session mode
     * must already be set by then; the view model itself is resolved lazily on first access.
     */
    private val viewModel by viewModel<BaseViewModel>(named(MelrivoPay.instance.paymentSessionMode))
    private var _binding: BottomSheetPaymentReceipeBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, which is why the delayed
     * scroll callback reads _binding instead.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogWithKeyboard
    }

    override fun expanded(): Boolean = false

    override fun peekHeight(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While loading, the button is hidden and the progress indicator takes its place; the
        // reverse happens when loading ends.
        viewModel.loadingButton.observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) {
                binding.btnSendReceipt.hide()
                binding.progressSendReceipt.visible()
            } else {
                binding.btnSendReceipt.visible()
                binding.progressSendReceipt.gone()
            }
        }
        // A successful send turns the sheet into a confirmation: the keyboard closes, the title
        // changes, the input and button are removed and the check view is shown.
        viewModel.sendReceiptEvent.observe(
          viewLifecycleOwner,
          EventObserver {
              closeTheKeyboard()
              binding.txtTitleSendReceipt.text =getString(R.string.email_sent)
              binding.btnSendReceipt.gone()
              binding.emailTil.gone()
              binding.viewCheck.visible()
          }
        )
        // Reserves the error area of the input layout; nothing in this sheet sets error text.
        binding.emailTil.isErrorEnabled = true
        binding.editEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Enable and restyle the send button only while the input is a valid e-mail
            override fun afterTextChanged(s: Editable?) {
                val userInputEmail = binding.editEmail.text.toString().trim()

                when (userInputEmail.isEmailValid()) {
                    true -> {
                        binding.btnSendReceipt.style(R.style.brand_button_style)
                        // The weight is set after style() so that it is not overwritten by the
                        // style applied just before.
                        binding.btnSendReceipt.setTypeface( binding.btnSendReceipt.typeface, Typeface.BOLD);
                        binding.btnSendReceipt.isEnabled = true
                    }
                    false -> {
                        binding.btnSendReceipt.style(R.style.secondary_button_style)
                        binding.btnSendReceipt.setTypeface( binding.btnSendReceipt.typeface, Typeface.NORMAL);
                        binding.btnSendReceipt.isEnabled = false
                    }
                }
            }
        })
        binding.btnSendReceipt.setOnClickListener {
            // Sends the same trimmed text the watcher validated, so surrounding spaces never reach
            // the view model.
            viewModel.sendEmailForReceipt(binding.editEmail.text.toString().trim())
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Uses the root view's window token and does nothing if the view no longer exists.
     */
    private fun closeTheKeyboard() {
        view?.let {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun String.isEmailValid(): Boolean {
        return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPaymentReceipeBinding.inflate(inflater, container, false)
        // Scroll to the bottom whenever the keyboard is shown or hidden
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, object : KeyboardVisibilityEventListener{

            override fun onVisibilityChanged(isOpen: Boolean) {
                // The scroll runs 200 ms after each keyboard change, and it uses safe calls
                // because the view may be destroyed within that delay.
                binding.sendEmailNestedScroll.postDelayed({
                    _binding?.sendEmailNestedScroll?.fullScroll(View.FOCUS_DOWN)
                }, 200L)
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here releases the destroyed
        // view's references.
        _binding = null
    }
}
