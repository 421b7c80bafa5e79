/*
 * Shows a bottom sheet with a title and message while a wallet payment is verified, then turns the
 * shared view model's outcomes into result screens. When the view is created it either starts a
 * direct transaction or, on the indirect path, asks for a payment URL, running a reCAPTCHA
 * activity first when the session's method code is SATIM and the check has not yet been done. Each
 * view-model event opens a web view, a success or failure activity, or a Stripe 3-D Secure step.
 * Activities started here with request code 9999 report back through onActivityResult, and once
 * the stripe field is set, every result goes to Stripe first.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.StripeIntentResult
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.BottomSheetVerificationBinding
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.enums.TopUpStatus
import com.melrivo.payment.models.FailureScreenData
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.WalletModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

internal class WalletVerificationBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.CustomKoinComponent {
    companion object {
        /**
         * Argument keys for the texts that onViewCreated puts into the title and message views; a
         * missing key leaves that view with null text.
         */
        const val BOTTOM_SHEET_TITLE = "bottomSheetTitle"
        const val BOTTOM_SHEET_MESSAGE = "bottomSheetMessage"
    }


    /**
     * Koin's sharedViewModel scopes this to the host activity, so the sheet and the activity share
     * one instance and its events.
     */
    private val viewModel: WalletModeViewModel by sharedViewModel()

    /**
     * Callers must set these before the view is created, because onViewCreated reads them only
     * once. If both are true, only the direct request runs. If neither is true, no request is
     * sent, but the observers are still attached.
     */
    var launchDirectPayment = false
    var launchInDirectPayment = false

    /**
     * Stays null until a REQUIRE_AUTH response creates it; from then on, onActivityResult hands
     * every result to Stripe.
     */
    private var stripe: Stripe? = null
    private var _binding: BottomSheetVerificationBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.verificationBSTitle.text = arguments?.getString(BOTTOM_SHEET_TITLE)
        binding.verificationBSMessage.text = arguments?.getString(BOTTOM_SHEET_MESSAGE)
        // The request starts before initPaymentModeViewModel attaches the observers that react to
        // its outcome.
        if(launchDirectPayment){
            viewModel.sendDirectTransactionRequest()
        }else if(launchInDirectPayment){
            val paymentCode = MelrivoPay.instance.paymentSession?.paymentMethodCode
            if (paymentCode == "SATIM") {
                // A reCAPTCHA result with RESULT_OK comes back through onActivityResult, which
                // calls onActivityResultVerification instead of requestURL.
                if(!MelrivoPay.instance.hasDoneReCaptcha){
                    startRecaptchaActivity()
                }else {
                    viewModel.requestURL()
                }
            } else {
                viewModel.requestURL()
            }
        }
        initPaymentModeViewModel()
    }

    override fun expanded() = false

    override fun peekHeight(): Int = 0

    private fun initPaymentModeViewModel() {
        viewModel.errorHandlerEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // An empty message falls back to the generic error string. For example, "" becomes
                // R.string.error_message, while "Declined" is shown as it is.
                val message = if (it.getMessage(requireContext()) == "") {
                    getString(R.string.error_message)
                } else {
                    it.getMessage(requireContext())
                }
                // These two flags are checked separately, so when both are true, dismiss runs
                // twice.
                if (it.isDismissible) {
                    dismiss()
                }

                if (it.goToFailureScreen) {
                    startActivity(
                        Intent(requireContext(), FailureResultActivity::class.java).apply {
                            putExtra("message_key", message)
                        }
                    )
                    dismiss()
                }
            }
        )

        // The three URL events differ only in the extra key, which tells WebViewPaymentActivity
        // what kind of link it received. All three use request code 9999.
        viewModel.paymentURLEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                startActivityForResult(
                    Intent(requireContext(), WebViewPaymentActivity::class.java).apply {
                        putExtra("payment_url", it)
                    },
                    9999
                )
            }
        )

        viewModel.peachCheckoutIDUrlEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                startActivityForResult(
                    Intent(requireContext(), WebViewPaymentActivity::class.java).apply {
                        putExtra("peach_checkout_id_url", it)
                    },
                    9999
                )
            }
        )

        viewModel.paymentWaveURLEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                startActivityForResult(
                    Intent(requireContext(), WebViewPaymentActivity::class.java).apply {
                        putExtra("wave_url", it)
                    },
                    9999
                )
            }
        )


        // Only a status equal to TopUpStatus.SUCCEED.value leads to the success screen. Any other
        // status string is passed to the failure screen as its message.
        viewModel.topUpStatusEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                startActivity(
                    if (it.status == TopUpStatus.SUCCEED.value) {
                        // The auth code falls back in order: authCode, then approvalCode, then "".
                        // For example, a null authCode with approvalCode "A1" gives "A1".
                        val authCode = it.metaData.authCode ?: it.metaData.approvalCode ?: ""
                        Intent(requireContext(), SuccessPaymentActivity::class.java).apply {
                            putExtra(
                                "status_response_key",
                                SuccessScreenData(
                                    it.amount,
                                    it.balance.currency,
                                    it.metaData.orderId,
                                    authCode,
                                    it.id,
                                    it.updatedAt
                                )
                            )
                        }
                    } else {
                        Intent(requireContext(), FailureResultActivity::class.java).apply {
                            putExtra("message_key", it.status)
                        }
                    }
                )
                dismiss()
            }
        )

        // The branch depends on REMOTE_STATUS_CODE. A null cardTopupData gives a null code, which
        // falls to the failure branch with the code text "null".
        viewModel.topUpResponseEvent.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                val intent = when (response.cardTopupData?.REMOTE_STATUS_CODE) {
                    CodeStatus.SUCCESSFULLY.code -> {
                        // Closes any open failure screen before the success screen is shown.
                        MelrivoPay.instance.closeFailureActivity()
                        Intent(requireContext(), SuccessPaymentActivity::class.java).apply {
                            val authCode = response.cardTopupData!!.AUTH_CODE
                                ?: response.cardTopupData!!.APPROVAL_CODE
                                ?: ""
                            putExtra(
                                "status_response_key",
                                SuccessScreenData(
                                    response.cardTopupData!!.AMOUNT,
                                    response.cardTopupData!!.CURRENCY.code,
                                    response.cardTopupData!!.PAYMENT_ORDER_ID,
                                    authCode,
                                    response.cardTopupData!!.MICRO_SERVICE_TRANSACTION_ID,
                                    response.cardTopupData!!.LAST_UPDATE
                                )
                            )
                        }.also { dismiss() }

                    }
                    CodeStatus.REQUIRE_AUTH.code -> {
                        // Keeps the sheet open while Stripe authenticates. The auth step starts
                        // only when both the publishable key and the client secret are non-null.
                        isCancelable = false
                        response.publishableKey?.let {key ->
                            response.clientSecretKey?.let {secretKey ->
                                handle3DSecureAuth(key, secretKey)
                            }
                        }
                        // A null result means this branch starts no activity, and the sheet waits
                        // for onActivityResult.
                        null
                    }
                    else -> {
                        Intent(requireContext(), FailureResultActivity::class.java).apply {
                            putExtra(
                                "status_response_key",
                                FailureScreenData(
                                    getString(R.string.error_message), response.cardTopupData?.REMOTE_STATUS_CODE.toString()
                                )
                            )
                        }.also { dismiss() }
                    }
                }
                // The success and failure branches already call dismiss in their also blocks, so
                // dismiss runs again here after startActivity.
                if(intent != null) {
                    startActivity(intent)
                    dismiss()
                }
            }
        )
    }

    /**
     * Starting through the activity with this fragment as the source sends the 9999 result back to
     * this fragment's onActivityResult.
     */
    private fun startRecaptchaActivity(){
        requireActivity().startActivityFromFragment(
            this,
            Intent(requireContext(), ReCaptchaActivity::class.java),
            9999
        )
    }

    /**
     * Once stripe is set, every result goes to onPaymentResult, whatever its code. Otherwise, code
     * 9999 with RESULT_OK continues verification in the view model, and every other result,
     * including code 9999 with 1111, dismisses the sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A local copy lets the null check smart-cast the mutable field.
        val stripe = stripe
        if (stripe != null) {
            stripe.onPaymentResult(
                requestCode,
                data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        when (result.outcome) {
                            StripeIntentResult.Outcome.SUCCEEDED -> {
                                // On success the sheet stays open, and the view model carries on;
                                // its later events close the sheet.
                                viewModel.on3DSecureAuthCompleted(result)
                            }
                            StripeIntentResult.Outcome.FAILED -> {
                                startFailureResultActivity()
                                dismiss()
                            }
                            StripeIntentResult.Outcome.CANCELED -> {
                                // Reports the cancellation to the SDK instance and then closes the
                                // sheet without opening a result screen.
                                MelrivoPay.instance.onTransactionCanceled()
                                dismiss()
                            }
                            StripeIntentResult.Outcome.TIMEDOUT -> {
                                startFailureResultActivity()
                                dismiss()
                            }
                        }
                    }

                    // On an error, the failure screen opens without the message_key extra.
                    override fun onError(e: Exception) {
                        e.printStackTrace()
                        startActivity(Intent(requireContext(), FailureResultActivity::class.java))
                        dismiss()
                    }
                }
            )
        } else if (requestCode == 9999 && resultCode == Activity.RESULT_OK) viewModel.onActivityResultVerification()
        else if (requestCode == 9999 && resultCode == 1111) dismiss()
        else dismiss()
    }

    /**
     * Builds the Stripe client from the publishable key in the response, then starts the next
     * action for the client secret. The result comes back through onActivityResult.
     */
    private fun handle3DSecureAuth(publishableKey: String, clientSecrete: String) {
        Timber.d("handle3DSecureAuth")
        stripe = Stripe(requireContext(), publishableKey)
        // Runs the Stripe call on the UI thread, whatever thread this method was called from.
        requireActivity().runOnUiThread{
            stripe!!.handleNextActionForPayment(this, clientSecrete)
        }
    }



    /**
     * Used for the FAILED and TIMEDOUT outcomes; no message extra is attached.
     */
    private fun startFailureResultActivity() {
        startActivity(Intent(requireContext(), FailureResultActivity::class.java))
    }

    /**
     * A public hook that lets callers close the sheet from outside.
     */
    fun onFinish() {
        dismiss()
    }
}
