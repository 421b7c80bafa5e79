/*
 * Shows a payment failure screen, locked to portrait, with its message taken from a
 * FailureScreenData extra under "status_response_key", else a string extra under "message_key",
 * else a default resource string. On creation it sets isFailureActivityActive to true on the
 * shared MelrivoPay.instance, and it reads the title, support icon and support phone number from
 * that instance. The retry and change-payment-method buttons pass the supportFragmentManager to
 * that instance. Cancel and back both call onTransactionFailure before the screen closes. The
 * screen also closes when closeFailureActivityEvent fires while the closePaymentActivity flag is
 * set.
 */
package com.melrivo.payment.ui.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.MelrivoPay.CustomKoinComponent
import com.melrivo.payment.databinding.ActivityFailureResultBinding
import com.melrivo.payment.models.FailureScreenData
import com.melrivo.payment.utils.EventObserver
import com.melrivo.uicommon.extentions.gone

internal class FailureResultActivity : AppCompatActivity(), CustomKoinComponent {

    private lateinit var binding: ActivityFailureResultBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFailureResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MelrivoPay.instance.isFailureActivityActive = true
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        requireViewById<TextView>(R.id.toolbarTitle).text = MelrivoPay.instance.titleActivity()

        val data = intent.getParcelableExtra<FailureScreenData>("status_response_key")
        val message = intent.getStringExtra("message_key")
        binding.imgSupport.setImageDrawable(MelrivoPay.instance.supportIcon)

        if( data != null){
            binding.txtErrorMessage.text = data.statusResponseMessage
            // Appends the code to the label's text from the layout, so a label reading "Code" with
            // remoteStatusCode 42 shows "Code : 42".
            binding.txtErrorCode.text = binding.txtErrorCode.text.toString() + " : " +data.remoteStatusCode
        }else{
            // Both fallbacks hide the code label, since no status code is available.
            if(message != null){
                binding.txtErrorCode.gone()
                binding.txtErrorMessage.text = message
            }else{
                binding.txtErrorCode.gone()
                binding.txtErrorMessage.text = resources.getString(R.string.error_message)
            }
        }


        binding.txtPhoneSupportMelrivo.text = MelrivoPay.instance.supportPhoneNumber

        binding.txtPhoneSupportMelrivo.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + MelrivoPay.instance.supportPhoneNumber)
            // If no app can handle the dial intent, the exception is caught and the tap does
            // nothing.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        binding.btnRetry.setOnClickListener {
            MelrivoPay.instance.onRetryPayment(supportFragmentManager)
        }

        binding.btnUpdatePaymentMethod.setOnClickListener {
            MelrivoPay.instance.onChangePaymentMethod(supportFragmentManager)
        }

        binding.btnCancel.setOnClickListener {
            MelrivoPay.instance.onTransactionFailure()
            finish()
        }

        // close this screen once when the payment activity has been flagged for closing
        MelrivoPay.instance.closeFailureActivityEvent.observe(this, EventObserver{
            // The event alone does not close the screen; the flag must also be true, and it is
            // reset so it acts only once.
            if (MelrivoPay.instance.closePaymentActivity) {
                MelrivoPay.instance.closePaymentActivity = false
                finish()
            }
        })
    }

    override fun onBackPressed() {
        // Failure is reported before the default back handling runs, just as the cancel button
        // does.
        MelrivoPay.instance.onTransactionFailure()
        super.onBackPressed()
    }

}
