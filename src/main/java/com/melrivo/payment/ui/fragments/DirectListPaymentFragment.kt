/*
 * Lists the user's saved cards and lets them pick one, delete an expired one or add a new one, all
 * through a view model shared with the host. When the view is created it registers observers,
 * shows the progress bar and asks the view model for the activated method and the cards. Each
 * card-list event rebuilds the list items in the same order as cardsData, so a tapped index maps
 * straight back to its card. One-shot events decide what the add-card button does, and a checkout
 * URL event opens a web view. When that web view returns OK, the fragment waits for one checkout
 * ID and passes it to the view model to add the card.
 */
package com.melrivo.payment.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.FragmentDirectListPayementBinding
import com.melrivo.payment.models.Cards
import com.melrivo.payment.models.Data
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.ui.components.select_payment.Item
import com.melrivo.payment.ui.components.select_payment.SelectPaymentItemListener
import com.melrivo.payment.ui.fragments.bottomsheets.AddCardBottomSheet
import com.melrivo.payment.ui.fragments.dialogs.CustomTwoButtonsDialog
import com.melrivo.payment.ui.fragments.dialogs.DeleteCardConfirmationDialog
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.utils.getIcon
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.payment.viewmodels.OneShot
import com.melrivo.uicommon.extentions.gone
import com.melrivo.uicommon.extentions.visible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class DirectListPaymentFragment : Fragment(), MelrivoPay.CustomKoinComponent {
    private var _binding: FragmentDirectListPayementBinding? = null
    /**
     * Valid only while the view exists: _binding is set in onCreateView and cleared in
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel by sharedViewModel<EPayModeViewModel>()
    /**
     * Assigned by the card-list observer, and read by position when an item is tapped.
     */
    private lateinit var cardsData: List<Data>

    private lateinit var items: MutableList<Item>
    /**
     * These two flags are passed unchanged to onPaymentMethodSelected; the fragment itself never
     * changes them.
     */
    var isSelectPaymentMethod = false
    var isPaymentMode = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        items = mutableListOf()
        initPaymentViewModel()
        // The index works with cardsData because items are built from cardsData in the same order.
        binding.listDirectPayment.selectItemListener = object : SelectPaymentItemListener {
            override fun onSelectItem(selectedItem: Item, index: Int) {
                // An expired card can only be deleted, not selected
                if (selectedItem.isExpired) {
                    // The title is the capitalised brand plus the last four digits, e.g. "Visa
                    // •••• 4242".
                    showDeleteCardDialog(
                        "${cardsData[index].card.capitalizeBrand()} •••• ${cardsData[index].card.last4}",
                        cardsData[index]
                    )
                } else {
                    viewModel.onPaymentMethodSelected(
                        cardsData[index],
                        isSelectPaymentMethod = isSelectPaymentMethod,
                        isPaymentMode = isPaymentMode
                    )
                }
            }
        }
        // Shown before the requests go out; the loading observer hides it again when loading turns
        // false.
        binding.progressBarDirectPaymentList.visible()
        viewModel.getActivatedPaymentMethod()
        viewModel.getCards()
        // The button has no click listener from this code until a peach or stripe event sets one;
        // each later event replaces the earlier listener.
        viewModel.onEnabledEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it == OneShot.addCardVisible) {
                    binding.btnAddCardElevated.root.visibility = View.GONE
                } else if (it == OneShot.peachClick) {
                    binding.btnAddCardElevated.root.setOnClickListener {
                        CustomTwoButtonsDialog().show(childFragmentManager, "DIALOG")
                    }
                } else if (it == OneShot.stripeClick) {
                    binding.btnAddCardElevated.root.setOnClickListener {
                        showPaymentCardBottomSheet()
                    }
                }
            },
        )
        // Fetching again produces a new card-list event, which rebuilds the list with the new
        // card.
        viewModel.addPeachCardEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.getCards()
        })

        viewModel.peachUrlCMEvent.observe(viewLifecycleOwner,
            EventObserver {

                val intent = Intent(requireContext(), WebViewPaymentActivity::class.java).apply {
                    putExtra(
                        "peach_checkout_id_url",
                        it
                    )
                    putExtra(
                        "card_management",
                        true
                    )
                }
                // The request code 9999 is matched in onActivityResult.
                startActivityForResult(intent, 9999)


            })
    }

    private fun showDeleteCardDialog(title: String, paymentMethodData: Data) {
        // The title and payment-method id go through the dialog's arguments under the two keys
        // shown.
        DeleteCardConfirmationDialog().apply {
            val bundle = Bundle()
            bundle.putString(
                "DIALOG_DELETE_CARD",
                title
            )
            bundle.putString(
                "DIALOG_PAYMENT_METHOD_ID",
                paymentMethodData.id
            )
            arguments = bundle
        }.also { it.show(parentFragmentManager, it.tag) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDirectListPayementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initPaymentViewModel() {

        // Events whose cards have null data are ignored, so the list on screen stays as it was.
        val listCardsObserver = EventObserver<Cards> { cards->
            cards.data?.let { cardsItem->
                cardsData = cardsItem
                // Both the view list and items are cleared so that a fresh fetch replaces entries
                // instead of adding duplicates.
                binding.listDirectPayment.clear()
                items.clear()
                // Each card adds exactly one Item, keeping the card's position.
                cardsData.map {
                    val icon = getIcon(requireContext(), it.provider, it.card.brand)

                    items.add(
                        Item(
                            isSelected = false,
                            cardData = it,
                            image = icon,
                            paymentMethodID = it.id,
                            paymentCode = it.provider,
                            titleTxt = it.card.cardSecretNumber("${it.card.brand?.uppercase()} •••• "),
                            subTitleTxt = it.card.cardExpire(getString(R.string.expire)),
                        )
                    )
                }
                binding.listDirectPayment.addItems(items)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it)
                binding.progressBarDirectPaymentList.visible()
            else
                binding.progressBarDirectPaymentList.gone()
        }
        viewModel.cardList.observe(viewLifecycleOwner, listCardsObserver)
    }

    private fun showPaymentCardBottomSheet() {
        val bottomSheet = AddCardBottomSheet()
        bottomSheet.isCancelable = true
        bottomSheet.show(parentFragmentManager, bottomSheet.tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
                // Earlier observers are removed first so that repeated OK results do not stack
                // handlers; they are tied to the fragment's lifecycle, not the view's.
                viewModel.peachCheckoutIDCMEvent.removeObservers(this)
                viewModel.peachCheckoutIDCMEvent.observe(this,
                    EventObserver {
                        // Removing the observer inside its own callback means only the first
                        // checkout ID after this result is handled.
                        viewModel.peachCheckoutIDCMEvent.removeObservers(this)
                        viewModel.onAddPeachCardClicked(it)
                    })
        }
    }

    /**
     * Hides the list component's own loading state; the progress bar is separate.
     */
    fun hideLoading() {
        binding.listDirectPayment.hideLoading()
    }
}
