/*
 * Runs one payment attempt inside a bottom sheet: when the view is created it picks a flow from
 * the flags the caller sets beforehand (direct, indirect or capture) and from the payment method
 * code in the shared MelrivoPay session, then starts the matching request on the shared
 * EPayModeViewModel. Results arrive as one-shot view-model events, and the observers map them to a
 * web view, a success screen, a failure screen or a reservation dialog, usually dismissing the
 * sheet. Google Pay goes through a launcher whose ready callback presents the payment sheet and
 * whose result callback writes the payment method ID into the session before sending a direct
 * transaction. A 3D Secure step keeps a Stripe client in a field so onActivityResult can offer
 * results to Stripe first; results it does not take, on request code 9999, go to the view model
 * for verification or close the sheet.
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
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.BottomSheetVerificationBinding
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.models.FailureScreenData
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.ui.fragments.dialogs.ReservationAmountDialog
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * The view model comes from sharedViewModel, so this sheet and its host activity use the same
 * EPayModeViewModel instance and see the same events.
 */
class EpayVerificationBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.CustomKoinComponent {
    companion object {
        /**
         * Argument keys read once in onViewCreated; a missing key leaves the title or message text
         * null.
         */
        const val BOTTOM_SHEET_TITLE = "bottomSheetTitle"
        const val BOTTOM_SHEET_MESSAGE = "bottomSheetMessage"
    }

    /**
     * The binding exists only between onCreateView and onDestroyView; reading `binding` outside
     * that window throws through the `!!`.
     */
    private var _binding: BottomSheetVerificationBinding? = null
    private val binding get() = _binding!!
    private val viewModel: EPayModeViewModel by sharedViewModel()

    /**
     * Read only in onViewCreated, so they must be set before the sheet is shown. They are checked
     * in the order direct, indirect, capture, and only the first true one runs; with all false
     * only the observers are registered.
     */
    var launchDirectPayment: Boolean = false
    var launchInDirectPayment: Boolean = false
    var captureProcess: Boolean = false

    /**
     * Stripe
     */
    private var stripe: Stripe? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the GOOGLE_PAY code hides the scroll content; every other code, or a null session,
        // leaves it visible.
        hideVerificationBottomSheetView()

        binding.verificationBSTitle.text = arguments?.getString(BOTTOM_SHEET_TITLE)
        binding.verificationBSMessage.text = arguments?.getString(BOTTOM_SHEET_MESSAGE)

        if (launchDirectPayment) {
            // For GOOGLE_PAY the launcher is stored on the singleton, and its ready callback later
            // triggers presentation. Building it here, before the fragment is started, satisfies
            // the activity-result registration rule that the launcher depends on.
            when (MelrivoPay.instance.paymentSession?.paymentMethodCode) {
                "GOOGLE_PAY" -> MelrivoPay.instance.googlePayLauncher =
                    setupGooglePayLauncher()
                else -> viewModel.sendDirectTransactionRequest()
            }
        } else if (launchInDirectPayment) {
            // SATIM opens ReCaptchaActivity until hasDoneReCaptcha is true; that activity's result
            // comes back on request code 9999 and reaches onActivityResultVerification.
            when (MelrivoPay.instance.paymentSession?.paymentMethodCode) {
                "SATIM" -> {
                    if (!MelrivoPay.instance.hasDoneReCaptcha)
                        startRecaptchaActivity()
                    else
                        viewModel.requestURL()
                }
                "PEACH" -> {
                    // PEACH with no saved payment method ID requests a checkout URL; with an ID it
                    // skips the web flow and sends a direct transaction.
                    if (MelrivoPay.instance.paymentSession?.paymentMethodID.isNullOrEmpty())
                        viewModel.requestURL()
                    else
                        viewModel.sendDirectTransactionRequest()
                }
                else -> {
                    viewModel.requestURL()
                }
            }
        } else if (captureProcess) {
            // Passes the session's donateAmount, which is null when there is no session.
            viewModel.captureAmount(
                MelrivoPay.instance.paymentSession?.donateAmount
            )
        }
        // Observers attach after the requests above; LiveData hands its latest value to an
        // observer when it attaches, so an event posted during those calls still arrives.
        initPaymentModeViewModel()
    }

    private fun hideVerificationBottomSheetView() {
        when (MelrivoPay.instance.paymentSession?.paymentMethodCode) {
            "GOOGLE_PAY" -> binding.VerificationNestScroll.visibility = View.GONE
        }
    }

    /**
     * --------------- Google Pay Configuration ----------------
     */
    private fun setupGooglePayLauncher(): GooglePayPaymentMethodLauncher {
        // Reports the merchant country code to the singleton, falling back to "DZ" when none is
        // set.
        MelrivoPay.instance.onGooglePayPaymentSelected(
            MelrivoPay.instance.merchantCountryCode ?: "DZ"
        )
        // readyCallback and resultCallback are bound to this fragment's methods, so readiness and
        // results both land here.
        return GooglePayPaymentMethodLauncher(
            this,
            config = viewModel.googlePayTestEnvironmentConfig,
            readyCallback = ::onGooglePayReady,
            resultCallback = ::onGooglePayResult
        )
    }

    private fun onGooglePayReady(isReady: Boolean) {
        // Availability is stored first because showGooglePayUiLauncher reads it; payWithGooglePay
        // still runs when isReady is false, and in that case it can show the validation failure
        // but never presents the sheet.
        MelrivoPay.instance.isGooglePayAvailableOnThisDevice = isReady
        payWithGooglePay()
    }

    private fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        when (result) {
            is GooglePayPaymentMethodLauncher.Result.Completed -> {
                // Payment details successfully captured.
                // Send the paymentMethodId to your backend to attempt a charge
                Timber.d( "Completed : PaymentMethod: ${result.paymentMethod}")
                setupCompletedResult(result)
            }
            // Cancelling only notifies the singleton; the bottom sheet stays open and no result
            // screen is started.
            GooglePayPaymentMethodLauncher.Result.Canceled -> {
                MelrivoPay.instance.onPaymentMethodSelectionCanceled()
                Timber.d( "Canceled :User canceled the operation")
            }
            is GooglePayPaymentMethodLauncher.Result.Failed -> {
                // Operation failed; inspect `result.error` for the exception
                Timber.d("Failed :Operation failed ${result.errorCode}: ${result.error.message}")
                // Falls back to a fixed message when the error carries none; the sheet is not
                // dismissed here.
                startFailureResultActivityWithErrorMsg(result.error.message ?: "GooglePay Operation failed")
            }
        }
    }

    private fun setupCompletedResult(result: GooglePayPaymentMethodLauncher.Result.Completed) {
        // The session now holds the Google Pay method ID and code, so the direct transaction sent
        // next follows the same path as other direct payments.
        MelrivoPay.instance.paymentSession?.paymentMethodID = result.paymentMethod.id
        MelrivoPay.instance.paymentSession?.paymentMethodCode = "GOOGLE_PAY"
        viewModel.sendDirectTransactionRequest()
    }

    /**
     * Initiate GooglePay Ui
     */
    private fun payWithGooglePay() {
        // Called before the currency and amount are read from the same singleton on the next
        // lines.
        MelrivoPay.instance.onGooglePayPaymentDetailsNeeded()
        val currencyCode = MelrivoPay.instance.googlePayCurrencyCode
        val amount = MelrivoPay.instance.googlePayAmount

        // Example: amount null, 0 or -5, or currency null or "", opens the failure screen and
        // nothing is presented; amount 1500 with currency "EUR" passes.
        if (currencyCode.isNullOrEmpty() || amount == null || amount <= 0L) {
            startFailureResultActivityWithErrorMsg("currencyCode and/or amount are not valid")
            return
        }
        showGooglePayUiLauncher()
    }

    /**
     * Puts the message under "message_key" and leaves the sheet open.
     */
    private fun startFailureResultActivityWithErrorMsg(errorMsg: String) {
        val intent = Intent(requireContext(), FailureResultActivity::class.java)
        intent.putExtra("message_key", errorMsg)
        startActivity(intent)
    }

    private fun showGooglePayUiLauncher() {
        // When called from payWithGooglePay the values are already validated, so the toString and
        // 0L fallbacks do not change what is presented.
        if (MelrivoPay.instance.isGooglePayAvailableOnThisDevice) {
            MelrivoPay.instance.googlePayLauncher.present(
                currencyCode = MelrivoPay.instance.googlePayCurrencyCode.toString(),
                amount = MelrivoPay.instance.googlePayAmount ?: 0L
            )
        }
    }

    /**
     * ---------------- End Google Pay Configuration ----------------------
     */

    private fun initPaymentModeViewModel() {
        viewModel.errorHandlerEvent.observe(viewLifecycleOwner, EventObserver {
            // An empty message from the event is replaced by the generic error string.
            val message = if (it.getMessage(requireContext()) == "") getString(R.string.error_message)
            else it.getMessage(requireContext())
            // isDismissible and goToFailureScreen are independent: an event with both set
            // dismisses before starting the failure screen, then calls dismiss again.
            if (it.isDismissible) dismiss()
            if (it.goToFailureScreen) {
                val intent = Intent(requireContext(), FailureResultActivity::class.java)
                intent.putExtra("message_key", message)
                startActivity(intent)
                dismiss()
            }
        })
        // The three URL events open the same web view activity under different extra keys
        // (payment_url, wave_url, peach_checkout_id_url), all with request code 9999, so their
        // results reach the verification branch of onActivityResult.
        viewModel.paymentURLEvent.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
            intent.putExtra("payment_url", it)
            startActivityForResult(intent, 9999)
        })

        /**
         * Wave
         */
        viewModel.paymentWaveURLEvent.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
            intent.putExtra("wave_url", it)
            startActivityForResult(intent, 9999)
        })


        /**
         * Peach
         */
        viewModel.peachCheckoutIDUrlEvent.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
            intent.putExtra("peach_checkout_id_url", it)
            startActivityForResult(intent, 9999)
        })
        // With status false a failure screen opens. With status true only the success and
        // reservation codes act; any other code, or a null status response, leaves the sheet open
        // with no navigation.
        viewModel.onConfirmPaymentEvent.observe(viewLifecycleOwner, EventObserver {
            if (!it.status) {
                val intent = Intent(requireContext(), FailureResultActivity::class.java)
                intent.putExtra(
                    "status_response_key",
                    FailureScreenData(
                        statusResponseMessage = it.statusResponse?.translatedMessage?.localizedString,
                        remoteStatusCode = it.statusResponse?.REMOTE_STATUS_CODE
                    )
                )
                startActivity(intent)
                dismiss()
            } else if (it.statusResponse?.REMOTE_STATUS_CODE?.toInt() == CodeStatus.SUCCESSFULLY.code) {
                val intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                val data = SuccessScreenData(
                    amount = it.statusResponse.AMOUNT,
                    currencyCode = it.statusResponse.CURRENCY?.code ,
                    paymentOrderId = it.statusResponse.PAYMENT_ORDER_ID ,
                    approvalCode = it.statusResponse.APPROVAL_CODE ,
                    microServiceTransactionID = it.statusResponse.MICRO_SERVICE_TRANSACTION_ID ,
                    lastUpdate = it.statusResponse.LAST_UPDATE ,
                    phoneNumber = it.statusResponse.infos?.phone,
                    logo = it.statusResponse.infos?.logo
                    )
                intent.putExtra("status_response_key", data)
                startActivity(intent)
                dismiss()
            } else if (it.statusResponse?.REMOTE_STATUS_CODE?.toInt() == CodeStatus.RESERVATION_SUCCESSFUL.code) {
                // The dialog is shown on the parent fragment manager so it outlives this sheet's
                // dismissal on the next line.
                ReservationAmountDialog().show(parentFragmentManager, "DIALOG")
                dismiss()
            }
        })
        // Every status reaching this observer ends in a dismiss: success, reservation, or the
        // failure screen for any other or null code.
        viewModel.paymentStatusEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.REMOTE_STATUS_CODE?.toInt() == CodeStatus.SUCCESSFULLY.code) {
                val intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                val data = SuccessScreenData(
                    amount = it.AMOUNT ,
                    currencyCode = it.CURRENCY?.code ,
                    paymentOrderId = it.PAYMENT_ORDER_ID ,
                    approvalCode = it.APPROVAL_CODE ,
                    microServiceTransactionID = it.MICRO_SERVICE_TRANSACTION_ID ,
                    lastUpdate = it.LAST_UPDATE ,
                    phoneNumber = it.infos?.phone,
                    logo = it.infos?.logo
                    )
                intent.putExtra("status_response_key", data)
                startActivity(intent)
                dismiss()
            } else if (it.REMOTE_STATUS_CODE?.toInt() == CodeStatus.RESERVATION_SUCCESSFUL.code) {
                ReservationAmountDialog().show(parentFragmentManager, "DIALOG")
                dismiss()
            } else {
                val intent = Intent(requireContext(), FailureResultActivity::class.java)
                val data = FailureScreenData(
                    statusResponseMessage = it.translatedMessage?.localizedString,
                    remoteStatusCode = it.REMOTE_STATUS_CODE
                )
                intent.putExtra("status_response_key", data)
                startActivity(intent)
                dismiss()
            }
        })

        viewModel.sendPaymentREquestEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.status) {
                when (it.statusCode.toInt()) {
                    CodeStatus.SUCCESSFULLY.code -> {
                        // Closes a failure activity that may still be open through the singleton
                        // before the success screen starts.
                        MelrivoPay.instance.closeFailureActivity()
                        val intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                        val data = SuccessScreenData(
                            amount = it.statusResponse!!.AMOUNT ,
                            currencyCode = it.statusResponse.CURRENCY?.code ,
                            paymentOrderId = it.statusResponse.PAYMENT_ORDER_ID ,
                            approvalCode = it.statusResponse.APPROVAL_CODE ,
                            microServiceTransactionID = it.statusResponse.MICRO_SERVICE_TRANSACTION_ID ,
                            lastUpdate = it.statusResponse.LAST_UPDATE ,
                            phoneNumber = it.statusResponse.infos?.phone,
                            logo = it.statusResponse.infos?.logo
                            )
                        intent.putExtra("status_response_key", data)
                        startActivity(intent)
                        dismiss()
                    }

                    CodeStatus.REQUIRE_AUTH.code -> {
                        // The sheet becomes non-cancelable so it stays alive to receive the Stripe
                        // result in onActivityResult while authentication runs.
                        this.isCancelable = false
                        handle3DSecureAuth(
                            publicKey =  it.publicKey,
                            clientSecretKey =  it.clientSecretKey,
                        )
                    }
                    CodeStatus.RESERVATION_SUCCESSFUL.code -> {
                        ReservationAmountDialog().show(parentFragmentManager, "DIALOG")
                        dismiss()
                    }
                    // A WEBVIEW code reuses the Peach extra key for the response URL, and the
                    // sheet stays open waiting for the 9999 result.
                    CodeStatus.WEBVIEW.code -> {
                        val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
                        intent.putExtra(
                            "peach_checkout_id_url",
                            it.url
                        )
                        startActivityForResult(intent, 9999)
                    }
                    else -> {
                        val intent = Intent(requireContext(), FailureResultActivity::class.java)
                        intent.putExtra(
                            "status_response_key",
                            FailureScreenData(
                                statusResponseMessage = it.statusResponse?.translatedMessage?.localizedString,
                                remoteStatusCode = it.statusResponse?.REMOTE_STATUS_CODE
                            )
                        )
                        startActivity(intent)
                        dismiss()
                    }
                }
            } else {
                val intent = Intent(requireContext(), FailureResultActivity::class.java)
                intent.putExtra(
                    "status_response_key",
                    FailureScreenData(
                        statusResponseMessage = it.statusResponse?.translatedMessage?.localizedString,
                        remoteStatusCode = it.statusResponse?.REMOTE_STATUS_CODE
                    )
                )
                startActivity(intent)
                dismiss()
            }
        })

        // Only a successful status with the success code navigates; every other outcome leaves the
        // sheet open. Here REMOTE_STATUS_CODE is compared directly, without toInt.
        viewModel.sendAmountCaptureRequestEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.status) {
                if (it.response?.REMOTE_STATUS_CODE == CodeStatus.SUCCESSFULLY.code) {
                    val intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                    val data = SuccessScreenData(
                        amount = it.response.AMOUNT ,
                        currencyCode = it.response.CURRENCY.code ,
                        paymentOrderId = it.response.PAYMENT_ORDER_ID ,
                        approvalCode = it.response.APPROVAL_CODE ,
                        microServiceTransactionID = it.response.MICRO_SERVICE_TRANSACTION_ID ,
                        lastUpdate = it.response.LAST_UPDATE ,
                        )
                    intent.putExtra("status_response_key", data)
                    startActivity(intent)
                    dismiss()
                }
            }
        })
    }

    /**
     * Handle 3D secure Authentication Here ....
     * Use stripe
     */

    private fun handle3DSecureAuth(publicKey: String, clientSecretKey: String) {
        Timber.d("handle3DSecureAuth")
        // The Stripe client is built from the publishable key in the response and kept in the
        // field so onActivityResult can pass the authentication result to it.
        stripe = Stripe(requireContext(), publicKey)
        requireActivity().runOnUiThread {
            // handleNextActionForPayment starts the authentication UI from this fragment, so its
            // result comes back through this fragment's onActivityResult.
            stripe!!.handleNextActionForPayment(
                this,
                clientSecretKey
            )
        }
    }

    private fun startRecaptchaActivity() {
        val intent = Intent(requireContext(), ReCaptchaActivity::class.java)
        // Launched through the activity on behalf of this fragment with code 9999, so the result
        // is delivered to this fragment's onActivityResult.
        requireActivity().startActivityFromFragment(this, intent, 9999)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The block below is reached while stripe is null, or when Stripe's onPaymentResult does
        // not handle the result, so 9999 results are still handled after a 3D Secure challenge.
        val handledByStripe = stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                // Raw StripeIntentResult outcome codes
                when (result.outcome) {
                    // Outcomes 1 and 3 are forwarded to the view model, 2 and 4 open a bare
                    // failure screen and dismiss, and any other outcome value does nothing.
                    1 -> {
                        println(result.intent.toString())
                        viewModel.on3DSecureAuthCompleted(result)
                    }
                    2 -> {
                        startFailureResultActivity()
                        dismiss()
                    }
                    3 -> {
                        viewModel.on3DSecureAuthCompleted(result)
                    }
                    4 -> {
                        startFailureResultActivity()
                        dismiss()
                    }
                }
            }

            // Errors from Stripe open the failure screen with no message extra and close the
            // sheet.
            override fun onError(e: Exception) {
                e.printStackTrace()
                val intent = Intent(requireContext(), FailureResultActivity::class.java)
                startActivity(intent)
                dismiss()
            }
        })
        // RESULT_OK on 9999 asks the view model to verify the payment; every other combination
        // dismisses, e.g. 9999 with 1111, or RESULT_CANCELED.
        if (handledByStripe != true) {
            if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
                viewModel.onActivityResultVerification()
            } else if (requestCode == 9999 && resultCode == 1111) {
                dismiss()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Starts the failure screen with no extras; callers dismiss the sheet themselves.
     */
    private fun startFailureResultActivity() {
        startActivity(Intent(requireContext(), FailureResultActivity::class.java))
    }

    /**
     * Public entry point that lets outside code close the sheet.
     */
    fun onFinish() {
        dismiss()
    }

    /**
     * Base-class hooks: the sheet is not expanded and its peek height is 0.
     */
    override fun expanded(): Boolean {
        return false
    }

    override fun peekHeight(): Int {
        return 0
    }
}
