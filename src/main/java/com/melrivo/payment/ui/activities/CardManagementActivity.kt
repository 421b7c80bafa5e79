/*
 * Shows the card management screen. It inflates the view binding, locks the screen to portrait,
 * sets the toolbar title and wires the back icon to close the activity. It then subscribes to four
 * view-model events. The card count toggles the empty-state views, a card update opens
 * CardDetailsBottomSheet and stops the list's loading state, and error and delete events show
 * toasts. When destroyed, it tells the MelrivoPay payment listener that card management is
 * finished.
 */
package com.melrivo.payment.ui.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.ActivityCardManagementBinding
import com.melrivo.payment.ui.fragments.DirectListPaymentFragment
import com.melrivo.payment.ui.fragments.bottomsheets.CardDetailsBottomSheet
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.extentions.gone
import com.melrivo.uicommon.extentions.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardManagementActivity : AppCompatActivity(), MelrivoPay.CustomKoinComponent {
    /**
     * Koin provides the view model, scoped to this activity's lifecycle.
     */
    private val viewModel: EPayModeViewModel by viewModel()


    private lateinit var binding: ActivityCardManagementBinding
    /**
     * Public and lateinit: reading it before onCreate assigns it throws.
     */
    lateinit var backIcon: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // requireViewById throws if the inflated layout lacks this id.
        requireViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.card_management)
        backIcon = requireViewById(R.id.toolbar_left_button_icn)
        backIcon.setImageResource(R.drawable.navigation_icn_back)
        backIcon.setOnClickListener {
            finish()
        }
        // The activity is the lifecycle owner, so these observers stop receiving events once it is
        // destroyed.
        initPaymentViewModel()

    }

    override fun onDestroy() {
        // Runs before super.onDestroy. If no listener is set, the safe call skips the
        // notification.
        MelrivoPay.getInstance().paymentListener?.onManagementModeCompleted()
        super.onDestroy()
    }

    private fun initPaymentViewModel() {
        viewModel.onGetCardsEvent.observe(this, EventObserver {
            // A null or zero count shows the empty-state prompt. For example, a count of 3 hides
            // the image and both texts, while 0 shows them.
            if (it != null && it > 0) {
                binding.imageCards.gone()
                binding.txtAddCard.gone()
                binding.txtFacilitatePayment.gone()
            } else {
                binding.imageCards.visible()
                binding.txtAddCard.visible()
                binding.txtFacilitatePayment.visible()
            }
        })
        viewModel.updateCardEvent.observe(this, EventObserver {
            val bottomSheetFragment = CardDetailsBottomSheet()
            val bundle = Bundle()
            // The payment method is sent to the sheet as JSON under "paymentMethodObject", so the
            // sheet must read that same key.
            bundle.putString("paymentMethodObject", Gson().toJson(it))
            bottomSheetFragment.isCancelable = true
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
            // The cast requires a DirectListPaymentFragment at this id. If it is missing or of
            // another type, the cast throws.
            val fragment =
                supportFragmentManager.findFragmentById(R.id.directPaymentFragment) as DirectListPaymentFragment
            fragment.hideLoading()

        })
        viewModel.errorHandlerEvent.observe(this, EventObserver {
            val message = when {
                // An empty message is replaced by the generic error_message string.
                it.getMessage(applicationContext) == "" -> {
                    getString(R.string.error_message)
                }
                else -> {
                    it.getMessage(applicationContext)!!
                }
            }
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        })
        // The event's payload is not used. The toast always shows the same fixed text.
        viewModel.deleteCardMessageEvent.observe(this, EventObserver {
            Toast.makeText(
                this,
                getString(R.string.card_management_delete_card_post_deleted_message),
                Toast.LENGTH_LONG
            ).show()
        })
    }
}
