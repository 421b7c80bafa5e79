/*
 * Shows a bottom sheet where the user picks how to pay: indirect methods, wallets, Google Pay and
 * saved cards, all kept in one items list rendered by listDirectPayment. On view creation it
 * builds a Google Pay launcher. The launcher's ready callback decides whether the Stripe
 * publishable key must be fetched first, then asks the shared EPayModeViewModel for the activated
 * payment methods and registers the observers. Payment-method results add the non-card rows and
 * remember the direct card method. Card-list results replace earlier card rows. Selection,
 * verification, error and close events come back from the view model as one-shot events that drive
 * dialogs and dismissal.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.BottomSheetPaymentSelectionBinding
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.Data
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.components.select_payment.Item
import com.melrivo.payment.ui.components.select_payment.SelectPaymentItemListener
import com.melrivo.payment.ui.fragments.dialogs.DeleteCardConfirmationDialog
import com.melrivo.payment.utils.Constants
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.utils.getIcon
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.gone
import com.melrivo.uicommon.extentions.visible

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class PaymentSelectionBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.CustomKoinComponent {

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * that activity that obtain it the same way see the same events.
     */
    private val viewModel: EPayModeViewModel by sharedViewModel()

    private var _binding: BottomSheetPaymentSelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if an observer or callback
     * reaches it outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Both flags are passed unchanged to onPaymentMethodSelected when a usable row is tapped;
     * nothing in this class sets them.
     */
    var isPaymentMode: Boolean = false
    var isSelectPaymentMethod: Boolean = false
    /**
     * Shared list for every row shown: non-card rows are appended on each payment-method event,
     * card rows are removed and re-added on each card-list event, and the whole list is handed to
     * addItems each time.
     */
    val items = arrayListOf<Item>()
    /**
     * Last full list from paymentMethodEvent; it is read only to decide whether the add-card
     * button appears.
     */
    private var paymentMethods = arrayListOf<PaymentMethod>()
    /**
     * Holds at most one entry, the first DIRECT or hybrid method, which is attached to card rows
     * whose provider equals its code.
     */
    private val cardPaymentMethods = arrayListOf<PaymentMethod>()
    private var stripe: Stripe? = null
    /**
     * Kept so the error handler can call onFinish on the verification sheet most recently shown.
     */
    private var bottomSheetVerification: EpayVerificationBottomSheet? = null

    /**
     * Cards added by the last card-list event; removeCardsFromItems uses their ids to find the
     * rows to take out.
     */
    private var cardsData = arrayListOf<Data>()
    /**
     * Read from a dimension resource and applied to the behavior in the dialog's show listener.
     */
    override fun peekHeight(): Int {
        return resources.getDimension(R.dimen.peek_height_bottom_sheet_selection).toInt()
    }

    override fun expanded() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialises PaymentConfiguration with whatever key is stored now; it runs again once a
        // fetched key arrives.
        setupGooglePayConfig()
        // Creating the launcher during view setup lets it register for its result before the
        // fragment starts; its ready callback is what starts loading the payment methods.
        MelrivoPay.getInstance().googlePayLauncher = setupGooglePayLauncher()

        // Tapping the backdrop icon counts as canceling the selection, so the host is told before
        // the sheet closes.
        binding.backdropPaymentSelectionIcon.setOnClickListener {
            MelrivoPay.getInstance().onPaymentMethodSelectionCanceled()
            dismiss()
        }
        binding.btnAddCard.root.setOnClickListener {
            showPaymentCardBottomSheet()
        }
        observePublishableKeyEvent()
    }

    /**
     * Reached only when Google Pay is ready. With no stored key, the view model fetches one and
     * publishableKeyEvent continues the flow; with a key, a Stripe client is built and the methods
     * are requested at once.
     */
    private fun getPublishableStripeKeyForGooglePaySetup() {
        if (MelrivoPay.getInstance().publishableKey == null) {
            viewModel.getPublishableKey()
        } else {
            stripe = Stripe(requireContext(), MelrivoPay.getInstance().publishableKey!!, enableLogging = true)
            proceedWithGettingTheActivatedPaymentMethods()
        }
    }

    /**
     * The request is made before the observers are registered; LiveData still delivers the latest
     * value once they attach.
     */
    private fun proceedWithGettingTheActivatedPaymentMethods() {
        viewModel.getActivatedPaymentMethod()
        initViewModel()
    }

    /**
     * Fires after getPublishableKey succeeds; PaymentConfiguration is set up again with the new
     * key before the methods are loaded.
     */
    private fun observePublishableKeyEvent() {
        viewModel.publishableKeyEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                setupGooglePayConfig()
                proceedWithGettingTheActivatedPaymentMethods()
            },
        )
    }

    /**
     * Uses the view model's test-environment Google Pay config; readiness and results go to the
     * two callbacks below.
     */
    private fun setupGooglePayLauncher(): GooglePayPaymentMethodLauncher {
        return GooglePayPaymentMethodLauncher(
            this,
            config = viewModel.googlePayTestEnvironmentConfig,
            readyCallback = ::onGooglePayReady,
            resultCallback = ::onGooglePayResult,
        )
    }

    // Without Google Pay the payment methods are loaded right away, otherwise the Stripe key is needed first
    private fun onGooglePayReady(isReady: Boolean) {
        // Stored globally because loadActivatedPaymentMethod reads it to decide whether GOOGLE_PAY
        // rows are listed.
        MelrivoPay.getInstance().isGooglePayAvailableOnThisDevice = isReady
        if (!MelrivoPay.getInstance().isGooglePayAvailableOnThisDevice) {
            proceedWithGettingTheActivatedPaymentMethods()
        } else {
            getPublishableStripeKeyForGooglePaySetup()
        }
    }

    /**
     * Opens the failure screen with the message under the message_key extra; this sheet stays open
     * on this path.
     */
    private fun startFailureResultActivityWithErrorMsg(errorMsg: String) {
        val intent =
            Intent(
                requireContext(),
                FailureResultActivity::class.java,
            )
        intent.putExtra(
            "message_key",
            errorMsg,
        )
        startActivity(intent)
    }

    /**
     * Completed stores the Google Pay method and starts the transaction. Canceled notifies the
     * host the same way closing the sheet does. Failed opens the failure screen, using a fixed
     * text when the error has no message.
     */
    private fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        when (result) {
            is GooglePayPaymentMethodLauncher.Result.Completed -> {
                Timber.d("Completed : PaymentMethod: ${result.paymentMethod}")
                setupCompletedResult(result)
            }

            GooglePayPaymentMethodLauncher.Result.Canceled -> {
                MelrivoPay.getInstance().onPaymentMethodSelectionCanceled()
                Timber.d("Canceled :User canceled the operation")
            }

            is GooglePayPaymentMethodLauncher.Result.Failed -> {
                Timber.d("Failed :Operation failed ${result.errorCode}: ${result.error.message}")
                startFailureResultActivityWithErrorMsg(
                    result.error.message ?: "GooglePay Operation failed",
                )
            }
        }
    }

    /**
     * With a null paymentSession the id and code are not stored, yet the direct transaction
     * request is still sent.
     */
    private fun setupCompletedResult(result: GooglePayPaymentMethodLauncher.Result.Completed) {
        MelrivoPay.getInstance().paymentSession?.paymentMethodID = result.paymentMethod.id
        MelrivoPay.getInstance().paymentSession?.paymentMethodCode = "GOOGLE_PAY"
        viewModel.sendDirectTransactionRequest()
    }

    private fun setupGooglePayConfig() {
        PaymentConfiguration.init(
            requireContext(),
            MelrivoPay.getInstance().publishableKey.toString(),
        )
    }

    /**
     * Runs on back press or an outside tap, so those exits report cancellation just as the
     * backdrop icon does.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        MelrivoPay.getInstance().onPaymentMethodSelectionCanceled()
    }

    /**
     * Shown through getPaymentFragmentManager, so it lands in the same manager as the verification
     * sheet.
     */
    private fun showPaymentCardBottomSheet() {
        val bottomSheet = AddCardBottomSheet()
        bottomSheet.isCancelable = true
        bottomSheet.show(
            getPaymentFragmentManager(),
            bottomSheet.tag,
        )
    }

    /**
     * The child manager is used only when a fragment with id directPaymentFragment already sits
     * inside this sheet; otherwise the activity's manager is used, so the new sheet can outlive
     * this one.
     */
    private fun getPaymentFragmentManager(): FragmentManager {
        return if (childFragmentManager.findFragmentById(R.id.directPaymentFragment) != null) {
            childFragmentManager
        } else {
            requireActivity().supportFragmentManager
        }
    }

    /**
     * Keeps methods whose type is exactly indirect (case sensitive), whose code is WALLET or
     * WALLET_V2, or GOOGLE_PAY only when the device reported ready. Example: [indirect A, DIRECT
     * STRIPE, GOOGLE_PAY] on a device without Google Pay gives one row, A.
     */
    private fun loadActivatedPaymentMethod(paymentMethods: List<PaymentMethod>) {
        paymentMethods.filter {
            (it.type == "indirect") || (it.code == "WALLET") || (it.code == "WALLET_V2") ||
                (MelrivoPay.getInstance().isGooglePayAvailableOnThisDevice && (it.code == "GOOGLE_PAY"))
        }.forEach {
            // A row starts selected when the session holds this code and reports a null method id;
            // CASH gets a fixed localised title instead of its own name.
            items.add(
                Item(
                    it,
                    paymentCode = it.code,
                    titleTxt = if (it.name == "CASH") Constants.CASH_LOCALISED else it.name?.localizedString(),
                    subTitleTxt = null,
                    isExpired = false,
                    isSelected = isIndirectPaymentMethodSelected(it),
                    photoUrl = it.photoUrl,
                ),
            )
        }
        // The whole accumulated list is passed, including any card rows already present.
        binding.listDirectPayment.addItems(items)
    }

    // Drops the previously listed cards before a refreshed card list is added
    private fun removeCardsFromItems() {
        // Each remembered card is matched to its row through paymentMethodID.
        cardsData.forEach { cardModel ->
            val indexToDelete = items.indexOfFirst { it.paymentMethodID == cardModel.id }
            items.removeAt(indexToDelete)
        }
        cardsData.clear()
    }

    /**
     * The behavior is set up in the show listener, where the dialog's design_bottom_sheet
     * container is looked up; it gets the peek height and a callback that toggles the
     * viewHideItems overlay.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                setOnShowListener {
                    val bottomSheetInternal = (it as BottomSheetDialog).findViewById<FrameLayout>(
                        com.google.android.material.R.id.design_bottom_sheet,
                    )
                    bottomSheetInternal?.let {
                        this@PaymentSelectionBottomSheet.behavior = BottomSheetBehavior.from(bottomSheetInternal)
                        this@PaymentSelectionBottomSheet.behavior.peekHeight = peekHeight()

                        // The overlay is only shown while the sheet rests collapsed
                        this@PaymentSelectionBottomSheet.behavior.addBottomSheetCallback(
                            object : BottomSheetBehavior.BottomSheetCallback() {
                                override fun onStateChanged(
                                    bottomSheet: View,
                                    newState: Int,
                                ) {
                                    println("#BT onStateChangedbottomSheet: View, slideOffset: Float) {")
                                    // Other states, such as settling or hidden, leave the overlay
                                    // as it was.
                                    when (newState) {
                                        BottomSheetBehavior.STATE_DRAGGING -> {
                                            binding.viewHideItems.gone()
                                        }

                                        BottomSheetBehavior.STATE_EXPANDED -> {
                                            binding.viewHideItems.gone()
                                        }

                                        BottomSheetBehavior.STATE_COLLAPSED -> {
                                            binding.viewHideItems.visible()
                                        }
                                    }
                                }

                                override fun onSlide(
                                    bottomSheet: View,
                                    slideOffset: Float,
                                ) {
                                    println("#BT onSlide(bottomSheet: View, slideOffset: Float) {")
                                    // Any slide hides the overlay; it returns only when the sheet
                                    // settles collapsed.
                                    binding.viewHideItems.gone()
                                }
                            },
                        )
                    }
                }
            }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here; the dialog fragment adds the returned root itself.
        _binding = BottomSheetPaymentSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds a title such as "Visa •••• 4242" from the card's brand, as returned by
     * capitalizeBrand, and its last four digits; a row without cardData opens no dialog.
     */
    private fun handleCardDeletion(item: Item) {
        val title =
            "${item.cardData?.card?.capitalizeBrand()} •••• ${item.cardData?.card?.last4}"
        item.cardData?.let {
            showDeleteCardDialog(title, it)
        }
    }

    /**
     * True only when the session's method code equals this method's code and isPaymentMethodIDNull
     * is true. A null session makes the code comparison run against null and the id check fall
     * back to false, so the result is false.
     */
    private fun isIndirectPaymentMethodSelected(paymentMethod: PaymentMethod): Boolean {
        val paymentSession = MelrivoPay.getInstance().paymentSession
        return (paymentMethod.code == paymentSession?.paymentMethodCode) && (
            paymentSession?.isPaymentMethodIDNull
                ?: false
            )
    }

    /**
     * Card rows are selected by an id match with the session; without a session no card is
     * selected.
     */
    private fun isCardSelected(cardData: Data): Boolean {
        val paymentSession = MelrivoPay.getInstance().paymentSession
        return if (paymentSession != null) cardData.id == paymentSession.paymentMethodID else false
    }

    /**
     * Registers the view-model observers. It is called from
     * proceedWithGettingTheActivatedPaymentMethods, right after the methods are requested.
     */
    private fun initViewModel() {
        viewModel.paymentMethodSelectedEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                dismiss()
            },
        )
        binding.listDirectPayment.selectItemListener =
            object : SelectPaymentItemListener {
                override fun onSelectItem(
                    selectedItem: Item,
                    index: Int,
                ) {
                    // Expired rows are routed to deletion instead of selection; every other row is
                    // handed to the view model together with the two mode flags.
                    if (selectedItem.isExpired == true) {
                        println(" if (selectedItem.isExpired) { ${selectedItem.paymentMethodID}")
                        handleCardDeletion(selectedItem)
                    } else {
                        viewModel.onPaymentMethodSelected(
                            selectedItem.cardData,
                            selectedItem.paymentMethod,
                            isSelectPaymentMethod,
                            isPaymentMode,
                        )
                    }
                }
            }

        // Each event first removes the previous card rows, then appends one row per card with its
        // icon, masked number and expiry. Example: two old cards and three new ones leave three
        // card rows. This observer is bound to the fragment, not to the view lifecycle.
        viewModel.cardList.observe(
            this,
            EventObserver { cardsList ->
                removeCardsFromItems()
                cardsList.data?.let { cardData ->
                    cardsData = cardData

                    cardData.forEach {
                        items.add(
                            Item(
                                cardData = it,
                                isSelected = isCardSelected(it),
                                image = getIcon(
                                    requireContext(),
                                    it.provider,
                                    it.card.brand,
                                ),
                                paymentCode = it.provider,
                                titleTxt =
                                it.card.cardSecretNumber(
                                    "${it.card.brand?.uppercase()} •••• ",
                                ),
                                subTitleTxt =
                                it.card.cardExpire(getString(R.string.expire)),
                                isExpired = false,
                                paymentMethodID = it.id,
                                paymentMethod = cardPaymentMethods.find { method ->
                                    method.code == it.provider
                                },
                            ),
                        )
                    }
                    binding.listDirectPayment.addItems(items)

                    // map is used only for its side effect: any STRIPE entry in the last method
                    // list makes the add-card button visible.
                    paymentMethods.filter { it.code == "STRIPE" }
                        .map {
                            binding.btnAddCard.root.visible()
                        }
                }
                // The empty-state image and text appear when no row of any kind remains after the
                // refresh.
                if (items.isEmpty()) {
                    binding.imageCards.visible()
                    binding.txtTitle.visible()
                    binding.txtTitle.text =
                        getString(R.string.you_must_add_payment_method)
                } else {
                    binding.imageCards.gone()
                    binding.txtTitle.gone()
                }
            },
        )

        viewModel.loading.observe(
            viewLifecycleOwner,
            {
                // Shows or hides the progress bar to follow the view model's loading flag.
                if (it) {
                    binding.progressBarPaymentSelection.visible()
                } else {
                    binding.progressBarPaymentSelection.gone()
                }
            },
        )

        viewModel.paymentMethodEvent.observe(
            this,
            EventObserver {
                // A copy is kept so the STRIPE check in the card observer reads the newest list.
                paymentMethods = ArrayList(it)
                loadActivatedPaymentMethod(it)
                // Cleared and refilled on each event, so card rows built later match against the
                // newest direct method.
                cardPaymentMethods.clear()
                val directPaymentMethod = it
                    .firstOrNull { paymentMethod ->
                        paymentMethod.type.equals(
                            "DIRECT",
                            ignoreCase = true,
                        ) ||
                            paymentMethod.isHybrid
                    }
                // When there is no direct or hybrid method, the no-method state appears only for
                // an empty list; a non-empty list without one changes nothing more.
                if (directPaymentMethod != null) {
                    cardPaymentMethods.add(directPaymentMethod)
                } else {
                    if (it.isEmpty()) {
                        binding.imageCards.visible()
                        binding.txtTitle.visible()
                        binding.txtTitle.text =
                            getString(R.string.no_paymen_method)
                        // Tells the host that nothing can be paid with, then pushes the title up
                        // with a larger bottom margin.
                        MelrivoPay.getInstance().onNoPaymentMethodAvailable()
                        (binding.txtTitle.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                            resources.getDimension(R.dimen.spacing_44x).toInt()
                    }
                }
            },
        )

        // Marks any event already held as handled, so an earlier close request is not replayed to
        // the new observer and does not dismiss the sheet at once.
        viewModel.closePaymentSelectionEvent.value?.getContentIfNotHandled()
        viewModel.closePaymentSelectionEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                dismiss()
            },
        )

        // Indirect payments show the verification sheet with the "verification" title.
        viewModel.startIndirectPaymentProcessEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showVerificationBottomSheet(launchInDirectPayment = true)
            },
        )

        // Direct payments show the same sheet with the "payment in progress" title.
        viewModel.startDirectPaymentProcessEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showVerificationBottomSheet(launchDirectPayment = true)
            },
        )

        // An empty message falls back to error_message. The verification sheet is finished first,
        // then this sheet is dismissed when isDismissible is set. When goToFailureScreen is set,
        // the failure screen opens with the message and the sheet is dismissed.
        viewModel.errorHandlerEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                val message =
                    it.getMessage(requireContext()).let { error ->
                        if (error == "") {
                            getString(R.string.error_message)
                        } else {
                            it.getMessage(requireContext())
                        }
                    }
                bottomSheetVerification?.onFinish()
                if (it.isDismissible) dismiss()
                if (it.goToFailureScreen) {
                    val intent =
                        Intent(
                            requireContext(),
                            FailureResultActivity::class.java,
                        )
                    intent.putExtra(
                        "message_key",
                        message,
                    )
                    startActivity(intent)
                    dismiss()
                }
            },
        )
    }

    private fun showVerificationBottomSheet(
        launchDirectPayment: Boolean = false,
        launchInDirectPayment: Boolean = false,
    ) {
        // A new sheet replaces the stored reference on every call, so the error handler only
        // reaches the latest one.
        bottomSheetVerification = EpayVerificationBottomSheet()
        bottomSheetVerification?.let {
            val arg = Bundle()
            arg.putString(
                "bottomSheetTitle",
                getString(
                    if (launchInDirectPayment) {
                        // The title follows launchInDirectPayment; any other call, including one
                        // with both flags false, gets "payment in progress".
                        R.string.verification
                    } else {
                        R.string.payment_in_progress
                    },
                ),
            )
            bottomSheetVerification?.arguments = arg
            // Back press and outside taps cannot close it while the payment runs.
            it.isCancelable = false
            it.launchDirectPayment = launchDirectPayment
            it.launchInDirectPayment = launchInDirectPayment
            it.show(getPaymentFragmentManager(), it.tag)
        }
    }

    private fun showDeleteCardDialog(
        title: String,
        paymentMethodData: Data,
    ) {
        // The dialog gets the display title and the card id as string arguments and, unlike the
        // other sheets here, is shown in the parent fragment manager.
        val dialog = DeleteCardConfirmationDialog()
        val args = Bundle()
        args.putString("DIALOG_DELETE_CARD", title)
        args.putString("DIALOG_PAYMENT_METHOD_ID", paymentMethodData.id)
        dialog.arguments = args
        dialog.show(parentFragmentManager, dialog.tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the view hierarchy is not held after destruction; binding must not be used
        // after this.
        _binding = null
    }
}
