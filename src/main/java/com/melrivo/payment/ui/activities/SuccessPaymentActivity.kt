/*
 * Shows the screen after a successful payment, filling its views from a SuccessScreenData passed
 * in the launching intent under STATUS_RESPONSE_KEY. onCreate fills the views and wires the
 * buttons, then initViewModel subscribes to the PDF-link and error events. Tapping the PDF button
 * first shows a waiting sheet and then asks the view model for a link, and each observer closes
 * that sheet before it acts. Cancel and back call closeFailureActivity before the screen closes,
 * and onDestroy calls onTransactionCompleted.
 */
package com.melrivo.payment.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import com.bumptech.glide.Glide
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.ActivitySuccessPaymentBinding
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.fragments.PaymentReceipBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.EpayVerificationBottomSheet
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class SuccessPaymentActivity : AppCompatActivity(), MelrivoPay.CustomKoinComponent {

    /**
     * The view model is looked up with the current payment session mode as its Koin qualifier, so
     * that mode must be set on MelrivoPay before this screen starts.
     */
    private val viewModel: BaseViewModel by viewModel(qualifier = named(MelrivoPay.instance.paymentSessionMode))
    private lateinit var binding: ActivitySuccessPaymentBinding
    /**
     * Holds the waiting sheet opened by the PDF button so both event observers can close it; it
     * stays null until the first tap, and then the onFinish calls are skipped.
     */
    private var bottomSheetVerification: EpayVerificationBottomSheet? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        requireViewById<TextView>(R.id.toolbarTitle).text = MelrivoPay.instance.titleActivity()

        // Null when the extra is missing; every use below null-checks it, so the screen then shows
        // empty fields or the MelrivoPay defaults.
        val statusResponse = intent.getParcelableExtra<SuccessScreenData>(STATUS_RESPONSE_KEY)


        binding.imgSupport.apply {
            if (statusResponse?.logo != null) {
                // The logo arrives as a data URI, so the prefix is stripped to leave only the
                // Base64 payload; a logo without that prefix passes through unchanged.
                val str = statusResponse.logo?.removePrefix(LOGO_RESPONSE_TO_ROMOVE)
                val decodedBytes = Base64.decode(str, Base64.DEFAULT)
                Glide.with(this@SuccessPaymentActivity).load(decodedBytes)
                    .into(binding.imgSupport)
            } else {
                setImageDrawable(MelrivoPay.instance.supportIcon)
            }
        }

        val txtAmountStatus = binding.txtAmountStatus
        txtAmountStatus.apply {
            // An amount of 150 with currency MAD gives "150 MAD", and when both are null the text
            // is a single space.
            text = buildString {
                append(statusResponse?.amount ?: "")
                append(" ")
                append(statusResponse?.currencyCode ?: "")
            }
        }


        val txtTransactionID = binding.txtTransactionID
        val txtTransactionIDTitle = binding.textView6
        // The order id and its label are both hidden when the value is null or empty.
        updateTextViewVisibilityAndTitleText(
            txtTransactionID,
            txtTransactionIDTitle,
            statusResponse?.paymentOrderId
        )


        val txtOperationNumber = binding.txtOperationNumber
        val txtOperationNumberTitle = binding.textView8
        updateTextViewVisibilityAndTitleText(
            txtOperationNumber,
            txtOperationNumberTitle,
            statusResponse?.microServiceTransactionID
        )

        val txtAuthorizationNumber = binding.txtAuthorizationNumber

        val txtAuthorizationNumberTitle = binding.textView10

        updateTextViewVisibilityAndTitleText(
            txtAuthorizationNumber,
            txtAuthorizationNumberTitle,
            statusResponse?.approvalCode
        )

        val txtPhoneSupportMelrivo = binding.txtPhoneSupportMelrivo
        txtPhoneSupportMelrivo.apply {
            // The same fallback is used again by the dial listener below, so the shown number and
            // the dialled number always match.
            text = statusResponse?.phoneNumber ?: MelrivoPay.instance.supportPhoneNumber
        }

        val txtDateOperation = binding.txtDateOperation
        // The date view is only written when lastUpdate is present; otherwise it keeps the
        // layout's text.
        statusResponse?.lastUpdate?.let {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy/MM/dd - HH:mm:ss a", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)

            // parse reads from the start of the text and ignores anything after the seconds, but
            // it throws ParseException when the text does not match the pattern; the output keeps
            // 24-hour HH and then appends the AM/PM marker.
            txtDateOperation.text = inputFormat.parse(it)?.let { date ->
                outputFormat.format(date)
            }
        }

        binding.txtPhoneSupportMelrivo.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + (statusResponse?.phoneNumber ?: MelrivoPay.instance.supportPhoneNumber))
            // ACTION_DIAL only pre-fills the dialer, and when no app handles it the exception is
            // swallowed and the tap does nothing.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        binding.buttonCancel.setOnClickListener {
            MelrivoPay.instance.closeFailureActivity()
            finish()
        }

        binding.fabSendReceipt.setOnClickListener {
            // Each tap creates a new sheet, and a new fragment's tag is null.
            val bottomSheetDialogFragment = PaymentReceipBottomSheet()
            bottomSheetDialogFragment.show(
                supportFragmentManager,
                bottomSheetDialogFragment.tag
            )
        }

        binding.fabGeneratePDF.setOnClickListener {
            // The sheet must be shown before the request so that the observers have a sheet to
            // close when the result or error arrives.
            showVerificationBottomSheet()
            viewModel.generatePDFLink()
        }

        initViewModel()


    }

    /**
     * Sets the text, using empty text for null, and shows the value and its optional label only
     * when the value is non-empty.
     */
    private fun updateTextViewVisibilityAndTitleText(
        textView: TextView,
        titleTextView: TextView? = null,
        textValue: String?
    ) {
        textView.apply {
            text = textValue ?: ""
            visibility = if (!textValue.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        titleTextView?.apply {
            visibility = if (!textValue.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

    }

    private fun initViewModel() {
        viewModel.pdfLinkGeneratedEvent.observe(this, EventObserver {
            bottomSheetVerification?.onFinish()
            try {
                // A failure to open the link, including having no viewer, falls back to sharing
                // the link as plain text through a chooser titled "PDF".
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it)
                }.also { startActivity(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain")
                    .setChooserTitle("PDF")
                    .setText(it)
                    .startChooser()
            }

        })

        viewModel.errorHandlerEvent.observe(this, EventObserver {
            // An empty message from getMessage is replaced by the generic error string.
            bottomSheetVerification?.onFinish()
            // The error text is resolved here and shown to the user
            val message = if (it.getMessage(applicationContext) == "") getString(R.string.error_message)
            else it.getMessage(applicationContext)
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()

        })
    }

    private fun showVerificationBottomSheet() {

        // Each call replaces the field, so the observers only close the most recent sheet.
        bottomSheetVerification = EpayVerificationBottomSheet().apply {
            arguments = Bundle().apply {
                putString(
                    "bottomSheetTitle",
                    this@SuccessPaymentActivity.getString(R.string.wait)
                )
            }
            // It cannot be dismissed by the user, so it stays up until an observer calls onFinish.
            isCancelable = false
            show(supportFragmentManager, tag)
        }
    }

    override fun onBackPressed() {
        MelrivoPay.instance.closeFailureActivity()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // This runs on every destruction, so after cancel or back it follows closeFailureActivity.
        MelrivoPay.instance.onTransactionCompleted()
        super.onDestroy()
    }
}
