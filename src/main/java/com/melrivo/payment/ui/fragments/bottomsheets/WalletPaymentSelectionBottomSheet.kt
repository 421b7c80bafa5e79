/*
 * Shows a bottom sheet that lists a wallet's payment choices (indirect methods plus saved cards),
 * lets the user pick one, and reacts to events from the activity-shared WalletModeViewModel.
 * onViewCreated requests the activated methods; paymentMethodEvent then adds indirect rows and
 * records the card-capable method, and each cardList event swaps the card rows in the shared items
 * list. A selection either opens the delete dialog for an expired card or goes to the view model,
 * whose events open a verification sheet, dismiss this sheet or open the failure screen.
 * Cancelling notifies MelrivoPay.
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
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.MelrivoPay.CustomKoinComponent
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
import com.melrivo.payment.viewmodels.BaseViewModel
import com.melrivo.payment.viewmodels.WalletModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.gone
import com.melrivo.uicommon.extentions.visible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.Koin

internal class WalletPaymentSelectionBottomSheet : BaseBottomSheetDialogFragment(), CustomKoinComponent {
    /**
     * Public flags this class only reads, passing both unchanged to onPaymentMethodSelected on
     * every selection.
     */
    var isPaymentMode = false
    var isSelectPaymentMethod = false
    private var _binding: BottomSheetPaymentSelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so other fragments of that
     * activity see the same state and events.
     */
    private val viewModel by sharedViewModel<WalletModeViewModel>()
    /**
     * Last verification sheet shown, kept so the error handler can call onFinish on it; null until
     * the first one is shown.
     */
    private var bottomSheetVerification : WalletVerificationBottomSheet? = null


    /**
     * Routes Koin lookups through CustomKoinComponent's container instead of any other getKoin a
     * supertype supplies.
     */
    override fun getKoin(): Koin = super<CustomKoinComponent>.getKoin()

    /**
     * Collapsed height read from resources; applied to the behavior in onCreateDialog's show
     * listener.
     */
    override fun peekHeight(): Int {
        return resources.getDimension(R.dimen.peek_height_bottom_sheet_selection).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives on paymentMethodEvent, whose observer is attached later in
        // initViewModel.
        viewModel.getActivatedPaymentMethod()
        observeCardsListAfterAddingCard()
        binding.backdropPaymentSelectionIcon.setOnClickListener {
            // dismiss() alone does not run onCancel, so the cancel callback is fired here
            // explicitly.
            MelrivoPay.instance.onWalletPaymentMethodSelectionCanceled()
            dismiss()
        }
        binding.btnAddCard.root.setOnClickListener {
            showPaymentCardBottomSheet()
        }
        initViewModel()
    }

    private fun observeCardsListAfterAddingCard() {
        // Global event on BaseViewModel's companion; when it fires the cards are fetched again and
        // come back through the cardList observer.
        BaseViewModel.CardsListAfterAddingCard.isRefreshCardsList.observe(viewLifecycleOwner, EventObserver {
             viewModel.getCards()
        })
    }

    private fun showPaymentCardBottomSheet() {
        val addCardBottomSheet = AddCardBottomSheet()
        addCardBottomSheet.isCancelable = true
        addCardBottomSheet.show(getPaymentFragmentManager(), addCardBottomSheet.tag)
    }


    /**
     * Uses the child manager only when directPaymentFragment is one of this sheet's children,
     * otherwise the activity's manager.
     */
    private fun getPaymentFragmentManager(): FragmentManager {
        return if (childFragmentManager.findFragmentById(R.id.directPaymentFragment) != null) {
            childFragmentManager
        } else {
            requireActivity().supportFragmentManager
        }
    }



    /**
     * Only entries whose type is exactly "indirect" become rows, e.g. [CASH/indirect,
     * STRIPE/DIRECT] gives one row titled Constants.CASH_LOCALISED; other names go through
     * localizedString, and a null name gives a null title. Rows are appended to items and the
     * whole list is handed to the view.
     */
    private fun loadActivatedPaymentMethod(paymentMethods: List<PaymentMethod>) {
        val list =
            paymentMethods.filter { it.type == "indirect" }
        for (i in list.indices) {
            val name: String? = if (list[i].name == "CASH") {
                Constants.CASH_LOCALISED
            } else {
                list[i].name?.let { it.localizedString() }
            }
            items.add(
                Item(
                    list[i],
                    null,
                    null,
                    null,
                    paymentCode = list[i].code,
                    photoUrl = list[i].photoUrl,
                    titleTxt = name,
                    isSelected = isIndirectPaymentMethodSelected(list[i])
                )
            )
        }
        binding.listDirectPayment.addItems(items)
    }

    /**
     * Removes every card row added by the last cardList event, leaving indirect rows in place, and
     * empties cardsData so the next event rebuilds the cards. It relies on each card in cardsData
     * still having a row whose paymentMethodID equals the card id.
     */
    private fun removeCardsFromItems() {
        cardsData.forEach { cardData ->
            val index = items.indexOfFirst { it.paymentMethodID == cardData.id }
            items.removeAt(index)
        }
        cardsData.clear()
    }

    /**
     * When the dialog shows, it finds Material's sheet container, sets the peek height and keeps
     * viewHideItems visible only while collapsed. Expanding, dragging or sliding hide it; other
     * states such as settling leave it as it is.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
            behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.peekHeight = peekHeight()
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    System.out.println("#BT onStateChangedbottomSheet: View, slideOffset: Float) {")
                    when(newState) {
                        BottomSheetBehavior.STATE_EXPANDED ->  binding.viewHideItems.gone()
                        BottomSheetBehavior.STATE_DRAGGING -> binding.viewHideItems.gone()
                        BottomSheetBehavior.STATE_COLLAPSED -> binding.viewHideItems.visible()
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    System.out.println("#BT onSlide(bottomSheet: View, slideOffset: Float) {")
                    binding.viewHideItems.gone()
                }
            })
        }
        return dialog
    }

    override fun expanded(): Boolean = false

    /**
     * Rows shared by the indirect and card loaders; each loader passes the full list to addItems,
     * not just its own rows.
     */
    val items = ArrayList<Item>()

    /**
     * Cards whose rows are currently in items; removeCardsFromItems uses it to find them again.
     */
    private var cardsData = ArrayList<Data>()
    /**
     * Latest full method list, kept so the cardList handler can check it for a "STRIPE" code.
     */
    private var paymentMethods = ArrayList<PaymentMethod>()
    /**
     * Holds at most one method, the first that is "DIRECT" (case-insensitive) or hybrid, and it is
     * attached to card rows whose provider matches its code.
     */
    private var cardPaymentMethods : MutableList<PaymentMethod> = ArrayList()


    /**
     * The title is the capitalised brand, " •••• " and the last four digits; the dialog opens only
     * when the item carries card data.
     */
    private fun handleCardDeletion(item: Item) {
        val itemTitle = item.cardData?.card?.capitalizeBrand() + " •••• " + item.cardData?.card?.last4
        val cardData = item.cardData
        if (cardData != null) {
            showDeleteCardDialog(itemTitle, cardData)
        }
    }


    /**
     * True only when the session's method code matches and the session reports no payment-method
     * ID, so a card choice never marks an indirect row.
     */
    private fun isIndirectPaymentMethodSelected(paymentMethod: PaymentMethod) : Boolean {
        val paymentSession = MelrivoPay.instance.paymentSession
        return paymentSession != null && paymentMethod.code == paymentSession.paymentMethodCode && paymentSession.isPaymentMethodIDNull
    }

    /**
     * A card row is selected when its id equals the session's paymentMethodID; with no session
     * nothing is selected.
     */
    private fun isCardSelected(cardData : Data) : Boolean {
        val paymentSession = MelrivoPay.instance.paymentSession
        if(paymentSession != null) {
            return (cardData.id == paymentSession.paymentMethodID)
        }
        return false
    }

    private fun initViewModel() {
        viewModel.paymentMethodSelectedEvent.observe(viewLifecycleOwner, EventObserver {
                dismiss()
        })

        binding.listDirectPayment.selectItemListener = object : SelectPaymentItemListener {
            override fun onSelectItem(selectedItem: Item, index: Int) {

                // Expired cards cannot be chosen; tapping one offers deletion instead.
                if(selectedItem.isExpired){
                    System.out.println(" if (selectedItem.isExpired) { ${selectedItem.paymentMethodID}")
                    handleCardDeletion(selectedItem)
                } else {
                viewModel.onPaymentMethodSelected(selectedItem.cardData, selectedItem.paymentMethod, isSelectPaymentMethod, isPaymentMode)
                }
            }
        }

        // Each event first drops the previous card rows, then appends one row per card and
        // re-sends the whole list, so repeated events replace cards without duplicating them.
        viewModel.cardList.observe(this, EventObserver {
            removeCardsFromItems()
            if (it.data != null) {
                cardsData = it.data
                for (cardData in it.data) {
                    // Null when the provider matches no recorded method, including when
                    // paymentMethodEvent has not yet arrived.
                    val method = cardPaymentMethods.find { it.code == cardData.provider }
                    items.add(
                        Item(method, cardData,
                            getIcon(requireContext(), cardData.provider, cardData.card.brand),
                            cardData.id, cardData.provider,
                            null,
                            cardData.card.cardSecretNumber(( cardData.card.brand?.uppercase() + " •••• ") ),
                            cardData.card.cardExpire(getString(R.string.expire)),
                            false, false, isCardSelected(cardData))
                    )
                }

                binding.listDirectPayment.addItems(items)

                // The add-card button is shown whenever the last method list has a "STRIPE" code
                // and is never hidden here.
                val stripePaymentMethod = paymentMethods.filter {
                    it.code == "STRIPE"
                }
                stripePaymentMethod.forEach {
                    binding.btnAddCard.root.visible()
                }
            }
            // Checked after every event, even when data is null, so the empty state reflects
            // indirect rows too.
            if (items.isEmpty()) {
                binding.imageCards.visible()
                binding.txtTitle.visible()
                binding.txtTitle.text = getString(R.string.you_must_add_payment_method)
            } else {
                binding.imageCards.gone()
                binding.txtTitle.gone()
            }
        })

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBarPaymentSelection.visible()
            } else {
                binding.progressBarPaymentSelection.gone()
            }
        }

        // Records the list, adds indirect rows, then rebuilds cardPaymentMethods. The "no payment
        // method" state appears only for an empty list; a list with no direct or hybrid method
        // shows nothing extra.
        viewModel.paymentMethodEvent.observe(this, EventObserver {
            paymentMethods = ArrayList(it)
            loadActivatedPaymentMethod(it)
            cardPaymentMethods.clear()
            val method = it.find { paymentMethod : PaymentMethod -> paymentMethod.type.equals("DIRECT", true) || paymentMethod.isHybrid }
            if (method != null) {
                cardPaymentMethods.add(method)
            } else if (it.isEmpty()) {
                binding.imageCards.visible()
                binding.txtTitle.visible()
                binding.txtTitle.text = getString(R.string.no_paymen_method)
                (binding.txtTitle.layoutParams as LinearLayout.LayoutParams).bottomMargin = resources.getDimension(R.dimen.spacing_44x).toInt()
            }
        })

        // Marks any close event posted before this sheet opened as handled, so the observer below
        // does not dismiss the new sheet on attach.
        viewModel.closePaymentSelectionEvent.value?.getContentIfNotHandled()
        viewModel.closePaymentSelectionEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        viewModel.startIndirectPaymentProcessEvent.observe(viewLifecycleOwner, EventObserver {
            showVerificationBottomSheet(launchInDirectPayment = true)
        })

        viewModel.startDirectPaymentProcessEvent.observe(viewLifecycleOwner, EventObserver {
            showVerificationBottomSheet(launchDirectPayment = true)
        })

        // An empty message falls back to the generic error string. The verification sheet is
        // finished first; the sheet is dismissed when the error says so, and a failure-screen
        // error also starts FailureResultActivity with the message under "message_key".
        viewModel.errorHandlerEvent.observe(viewLifecycleOwner, EventObserver { errorHandler ->
            val message = if (errorHandler.getMessage(requireContext()) == "") {
                getString(R.string.error_message)
            } else {
                errorHandler.getMessage(requireContext())
            }
            bottomSheetVerification?.onFinish()
            if (errorHandler.isDismissible) {
                dismiss()
            }
            if (errorHandler.goToFailureScreen) {
                    val intent = Intent(requireContext(), FailureResultActivity::class.java)
                    intent.putExtra("message_key", message)
                    startActivity(intent)
                    dismiss()
            }
        })
    }

    /**
     * Indirect launches get the verification title, others the payment-in-progress title. The
     * sheet cannot be cancelled by the user and is stored so errors can finish it.
     */
    private fun showVerificationBottomSheet(
        launchDirectPayment: Boolean = false,
        launchInDirectPayment: Boolean = false
    ) {
        this.bottomSheetVerification = WalletVerificationBottomSheet()
        val args = Bundle()
        args.putString(
            "bottomSheetTitle",
            getString(if (launchInDirectPayment) R.string.verification else R.string.payment_in_progress)
        )
        ((this.bottomSheetVerification) as WalletVerificationBottomSheet).arguments = args
        ((this.bottomSheetVerification) as WalletVerificationBottomSheet).isCancelable = false
        ((this.bottomSheetVerification) as WalletVerificationBottomSheet).launchDirectPayment =
            launchDirectPayment
        ((this.bottomSheetVerification) as WalletVerificationBottomSheet).launchInDirectPayment =
            launchInDirectPayment
        ((this.bottomSheetVerification) as WalletVerificationBottomSheet).show(getPaymentFragmentManager(), ((this.bottomSheetVerification) as WalletVerificationBottomSheet).tag)
    }


    /**
     * The dialog receives the display title and the card id under fixed keys and is shown on the
     * parent manager, unlike the add-card and verification sheets.
     */
    private fun showDeleteCardDialog(title: String, paymentMethodData: Data) {
        val dialog = DeleteCardConfirmationDialog()
        val bundle = Bundle()
        bundle.putString("DIALOG_DELETE_CARD", title)
        bundle.putString("DIALOG_PAYMENT_METHOD_ID", paymentMethodData.id)
        dialog.arguments = bundle
        dialog.show(parentFragmentManager, dialog.tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPaymentSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so it is not kept past the view's life.
        _binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs for back presses and outside taps, matching the callback fired by the backdrop
        // icon.
        MelrivoPay.instance.onWalletPaymentMethodSelectionCanceled()
    }
}
