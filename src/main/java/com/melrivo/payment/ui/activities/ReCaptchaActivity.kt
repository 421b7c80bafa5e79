/*
 * Gates a payment behind two conditions, a SafetyNet reCAPTCHA pass and a ticked conditions
 * checkbox, and enables the continue button only while both hold. Pressing continue flags the SDK
 * singleton as having done reCAPTCHA and asks the view model for a payment URL. The URL event
 * opens WebViewPaymentActivity for result with request code 9999, and an OK result from it is
 * passed on to this activity's caller. Other view-model events drive a loading indicator, an error
 * toast or failure screen, and a success screen. Leaving by the toolbar icon always reports a
 * cancellation to the singleton; the back button does so unless a failure activity is flagged
 * active.
 */
package com.melrivo.payment.ui.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.airbnb.paris.extensions.style
import com.google.android.gms.safetynet.SafetyNet
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.ActivityReCaptchaBinding
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.BaseViewModel
import com.melrivo.uicommon.extentions.gone
import com.melrivo.uicommon.extentions.hide
import com.melrivo.uicommon.extentions.visible
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ReCaptchaActivity : AppCompatActivity(), MelrivoPay.CustomKoinComponent {
    lateinit var binding: ActivityReCaptchaBinding
    /**
     * Set only by reCAPTCHA success or debug mode and never reset here, so once verified the
     * button state follows the checkbox alone.
     */
    var reCaptchaCheck = false
    lateinit var backIcon: ImageView
    lateinit var imgCheck: ImageView
    /**
     * Koin resolves the view model with a qualifier built from the singleton's paymentSessionMode,
     * so which BaseViewModel is used depends on that mode.
     */
    private val viewModel: BaseViewModel by viewModel(named(MelrivoPay.getInstance().paymentSessionMode))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9999 matches the request code used when opening the web view; any other result leaves
        // this screen open.
        if(requestCode == 9999 && resultCode == RESULT_OK)
        {
            setResult(RESULT_OK)
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReCaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (MelrivoPay.getInstance().urlConditions == null)
            // Fails creation early because the txtConditions click handler below parses
            // urlConditions.
            throw Exception("Please 'MelrivoPay.getInstance().urlConditions' to set your URL")

        disableButton()
        // Debug mode skips the reCAPTCHA step
        if(MelrivoPay.getInstance().isDebugEnabled == true){
            reCaptchaCheck = true
            binding.checkBox.isChecked = true
            // The checkbox listener is attached only further down, so ticking it here triggers no
            // updateButton and the button must be enabled directly.
            enableButton()
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        binding.txtConditions.text = HtmlCompat.fromHtml(getString(R.string.accept_conditions), 0)

        binding.txtConditionsRecaptcha.setOnClickListener {
            val policiesIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policies.google.com/terms?hl=" + Locale.getDefault())
                )
            startActivity(policiesIntent)
        }

        binding.txtConfidentialityRecaptcha.setOnClickListener {
            val confidentialityIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policies.google.com/privacy?hl=" + Locale.getDefault())
                )
            startActivity(confidentialityIntent)
        }

        // True shows the progress bar and hides continue; false reverses it.
        viewModel.loadingPaymentMethods.observe(this, EventObserver {
            if (it) {
                binding.progressBar.visible()
                binding.btnContinue.hide()
            } else {
                binding.progressBar.gone()
                binding.btnContinue.visible()
            }

        })



        viewModel.paymentURLEvent.observe(this, EventObserver {

            val intent = Intent(this.baseContext, WebViewPaymentActivity::class.java)
                .putExtra("payment_url", it).putExtra("recaptcha", true)
            startActivityForResult(intent,9999)

        })

        viewModel.errorHandlerEvent.observe(
            this,
            EventObserver {
                // An empty message from the error falls back to the generic error_message string.
                val message =
                    if (it.getMessage(applicationContext) == "") getString(R.string.error_message) else it.getMessage(
                        applicationContext
                    )

                // goToFailureScreen chooses between replacing this screen with
                // FailureResultActivity and a toast that keeps the user here.
                if (it.goToFailureScreen) {

                    val intent =
                        Intent(this, FailureResultActivity::class.java)
                    intent.putExtra("message_key", message)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
            }
        )

        viewModel.paymentStatusEvent.observe(this, EventObserver {
            // Only a status code equal to CodeStatus.SUCCESSFULLY.code builds an intent; a null
            // code or any other value leaves this screen unchanged.
            val intent: Intent? = when (it.REMOTE_STATUS_CODE?.toInt()) {
                CodeStatus.SUCCESSFULLY.code -> Intent(this, SuccessPaymentActivity::class.java).apply {
                    putExtra(
                        "status_response_key", SuccessScreenData(
                            it.AMOUNT,
                            it.CURRENCY?.code,
                            it.PAYMENT_ORDER_ID,
                            it.APPROVAL_CODE,
                            it.MICRO_SERVICE_TRANSACTION_ID,
                            it.LAST_UPDATE,
                            it.infos?.phone,
                            it.infos?.logo
                        )
                    )
                }
                else -> null
            }
            if (intent != null) {
                startActivity(intent)
                finish()
            }
        })

        // Toolbar views are looked up by id; requireViewById throws if an id is absent from the
        // layout.
        val title = requireViewById<TextView>(R.id.toolbarTitle)
        title.text = MelrivoPay.getInstance().titleActivity()
        imgCheck = requireViewById(R.id.imgCheck)
        backIcon = requireViewById(R.id.toolbar_left_button_icn)
        backIcon.setImageResource(R.drawable.navigation_icn_back)
        backIcon.setOnClickListener {
            MelrivoPay.getInstance().onTransactionCanceled()
            finish()
        }

        binding.txtConditions.setOnClickListener {
            val urlIntent = Intent(Intent.ACTION_VIEW)
            urlIntent.data = Uri.parse(MelrivoPay.getInstance().urlConditions)
            startActivity(urlIntent)
        }

        // Checkbox changes and reCAPTCHA success both go through updateButton, so the button
        // always reflects both flags together.
        binding.checkBox.setOnCheckedChangeListener { _, _ ->
            updateButton()
        }

        binding.checkboxCard.setOnClickListener {

            // The site key must be set or the non-null assertion throws. A failure only prints the
            // message and leaves reCaptchaCheck false, so the card can be tapped again.
            SafetyNet.getClient(this)
                .verifyWithRecaptcha(MelrivoPay.getInstance().reCaptchaSiteKey!!)
                .addOnSuccessListener {

                    reCaptchaCheck = true
                    imgCheck.visible()
                    binding.checkboxCard.hide()
                    updateButton()

                }
                .addOnFailureListener { e: Exception ->
                    println(e.localizedMessage)
                }
        }
        binding.btnContinue.setOnClickListener {
            // Both conditions are checked again here as well as through the enabled state.
            if (reCaptchaCheck && binding.checkBox.isChecked) {
                // The flag is set before the URL request so it is recorded even if the request
                // later errors.
                MelrivoPay.getInstance().hasDoneReCaptcha = true
                viewModel.requestURL()
            }

        }

    }
    /**
     * For example, reCaptchaCheck true with the box unticked gives a disabled button.
     */
    private fun updateButton() {
        if (reCaptchaCheck && binding.checkBox.isChecked)
            enableButton()
        else {
            disableButton()
        }
    }

    private fun disableButton() {
        binding.btnContinue.isEnabled = false
        // Disabled and enabled states differ in style as well as isEnabled, applied through Paris.
        binding.btnContinue.style(R.style.secondary_button_style)
    }

    private fun enableButton() {
        binding.btnContinue.isEnabled = true
        binding.btnContinue.style(R.style.brand_button_style)
    }

    override fun onBackPressed() {
        // Cancellation is reported only while no failure activity is flagged active; the default
        // back handling runs in both cases.
        if(MelrivoPay.getInstance().isFailureActivityActive.not()){
            MelrivoPay.getInstance().onTransactionCanceled()
        }
        super.onBackPressed()
    }
}
