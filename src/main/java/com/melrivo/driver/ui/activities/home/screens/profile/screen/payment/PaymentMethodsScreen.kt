/*
 * Shows the driver's payment options and starts an e-payment through the shared MelrivoPay
 * singleton when the driver taps that option. PaymentMethodsScreen reads app data and the user's
 * payment methods from MoreViewModel, fetches them once on entry, and passes plain values and
 * callbacks to PaymentMethodsScreenLayout. The layout wraps its content in a modal bottom sheet;
 * the sheet and the main content share one coroutine scope, one sheet state and one selected bank
 * index. EPaymentBankItem, PayByBankTitle and BankItem are the building blocks, and the previews
 * render the layout with ten sample bank accounts.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.payment

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melrivo.driver.R
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleBankAccountProvider
import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.data.model.response.getPhone
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.navigation.BottomBarScreen
import com.melrivo.driver.ui.viewmodel.MoreViewModel
import com.melrivo.driver.ui.viewmodel.RevenueViewModel
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession

/**
 * Wires view model state into the layout and builds the e-payment click handler. A null or empty
 * paymentId opens MelrivoPay's management mode; any other value starts a payment session for that
 * id.
 */
@Composable
fun PaymentMethodsScreen(
    context: Context = LocalContext.current,
    amount: String?,
    paymentId: String?,
    moreViewModel: MoreViewModel,
    revenueViewModel: RevenueViewModel = hiltViewModel(),
    isLastOpenScreenRevenue: Boolean,
    navController: NavController,
) {
    // Null until app data has loaded, and every value below that reads appData falls back the same
    // way.
    val bankAccounts = moreViewModel.appData.collectAsState().value?.bankAccount
    val paymentMethods = moreViewModel.userPaymentMethods.collectAsState()
    val isShowEPayment = moreViewModel.appData.collectAsState().value?.features?.epay ?: false
    // The support phone comes from app data when present, otherwise from the stored support phone
    // preference.
    val phoneNumber = moreViewModel.appData.collectAsState().value?.csPhone?.getPhone()  ?: moreViewModel.appPreferenceProvider.supportPhone

    // Only the first terms entry is used; an empty or missing list leaves the URL null.
    val supportUrl = moreViewModel.appData.collectAsState().value?.termsAndConditions?.firstOrNull()?.data
    // A paid fee refreshes the cycles the earnings screens show, whose view model lives on the
    // earnings history's entry (absent when this screen is opened from More).
    val earnings = remember { runCatching { navController.getBackStackEntry(BottomBarScreen.RevenueHistory.route) }.getOrNull() }
    // Scoping hiltViewModel to the earnings entry returns the same instance that screen uses, so
    // changes made by the listener reach it; otherwise this screen's own RevenueViewModel is used.
    val cyclesViewModel = earnings?.let { hiltViewModel<RevenueViewModel>(it) } ?: revenueViewModel

    // The Unit key runs this once when the screen enters composition. The profile is requested
    // only if payment methods are null or empty at that moment.
    LaunchedEffect(key1 = Unit ) {
        moreViewModel.getAppData()
        if (paymentMethods.value.isNullOrEmpty())
            moreViewModel.getUserProfile()
    }

    PaymentMethodsScreenLayout(
        isShowEPayment = isShowEPayment,
        bankAccount = bankAccounts,
        amount = amount,
        userPaymentMethods = paymentMethods.value,
        isLastOpenScreenRevenue = isLastOpenScreenRevenue,
        onEPaymentClick = {

            val activity = try {
                // The `as` cast throws if the activity is not an AppCompatActivity; that exception
                // is caught too, so the tap is only logged and nothing starts.
                context.findActivity() as AppCompatActivity
            } catch (e: Exception) {
                logd("Activity Exception", e.message.toString())
               null
            }
            activity?.let {
                // Examples: null or "" goes to management mode, while "42" starts a payment for
                // action "42".
                if(paymentId.isNullOrEmpty()){
                    MelrivoPay.getInstance().startManagementMode(activity)
                }else {
                    // These values are written to the shared MelrivoPay instance before
                    // startPayment is called, so they are in place when the session starts.
                    with(MelrivoPay.getInstance()) {
                        supportPhoneNumber = phoneNumber
                        urlConditions = supportUrl
                        supportIcon = ContextCompat.getDrawable(activity, R.drawable.ic_icon_logo_go)
                        // The listener receives the resolved cycles view model and the nav
                        // controller, so payment results act on whichever RevenueViewModel was
                        // chosen above.
                        paymentListener =
                            PaymentMethodsScreenPaymentListener(cyclesViewModel, navController)
                        startPayment(
                            activity.supportFragmentManager,
                            PaymentSession(
                                actionID = paymentId,
                                redirectionUrl = "https://www.company.example".let { url -> System.getProperty("melrivo.host")?.let { url.replace("https://", "$it/") } ?: url }
                            )
                        )
                    }
                }
            }

        },
        onBackClick = {
            navController.navigateUp()
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentMethodsScreenLayout(
    isShowEPayment: Boolean,
    bankAccount: List<AppDataModel.BankAccount>?,
    amount: String?,
    userPaymentMethods: String?,
    isLastOpenScreenRevenue: Boolean,
    onEPaymentClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // With skipHalfExpanded, the sheet moves only between hidden and fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // Index of the chosen bank account, starting at 0. The sheet content and the main content
    // share this one state, so a selection made in either is seen by the other.
    val selectedBankItemPosition = remember { mutableStateOf(0) }
    setLocaleDirection {
        ModalBottomSheetLayout(
            sheetContent = {
                PaymentMethodsScreenLayoutSheetContent(bankAccount, coroutineScope, modalBottomSheetState, amount, userPaymentMethods, selectedBankItemPosition)()
            },
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        ) {
            // This receives the same scope, sheet state and selection as the sheet, so it can open
            // the sheet and set the selected bank.
            PaymentMethodsScreenLayoutContent(
                onBackClick,
                amount,
                isShowEPayment,
                isLastOpenScreenRevenue,
                onEPaymentClick,
                bankAccount,
                coroutineScope,
                modalBottomSheetState,
                selectedBankItemPosition
            )
        }
    }
}

@Composable
fun EPaymentBankItem(
    isShowEPayment: Boolean,
    isLastOpenScreenRevenue: Boolean,
    onEPaymentClick: () -> Unit
){
    // The item appears only when the epay feature is on and the flag passed by the caller is also
    // true; if either is false, nothing is drawn.
    if (isShowEPayment && isLastOpenScreenRevenue) {
        BankItem(
            logo = painterResource(id = R.drawable.ic_e_payment),
            titleText = stringResource(R.string.e_payment),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 40.dp, bottom = 8.dp),
            onClick = onEPaymentClick
        )

    }
}

@Composable
fun PayByBankTitle(bankAccount: List<AppDataModel.BankAccount>){
    // No title is drawn for an empty list. This parameter is non-null, unlike the layout's
    // nullable bankAccount list.
    if (bankAccount.isNotEmpty()) {
        BasicText(
            text = stringResource(R.string.pay_by_bank),
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 6.dp),
            params = DefaultTextParams.toH2MobileTypo()
        )

    }
}
/**
 * A tappable card showing a logo and a title. Because clickable is chained after the caller's
 * modifier, any padding the caller passes lies outside the tap area.
 */
@Composable
internal fun BankItem(
    modifier: Modifier = Modifier,
    logo: Painter,
    titleText: String,
    onClick: () -> Unit = {}
) = Card(
    modifier = modifier.then(Modifier.clickable { onClick() }),
    shape = RoundedCornerShape(8.dp),
    elevation = 1.dp
) {
    Row(
        modifier = Modifier.background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The empty contentDescription gives the logo no spoken label; the title text next to
            // it carries the meaning.
            Image(
                painter = logo,
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
            BasicText(
                text = titleText,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically),
                params = DefaultTextParams.toH4MobileTypo()
            )
        }
    }
}

@Preview(
    name = "Light Mode",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true
)
@Preview(
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true
)
/**
 * Rendered once for each sample supplied by SampleBankAccountProvider, in both light and dark
 * mode.
 */
@Composable
private fun PaymentMethodsScreenLayoutPreview(
    @PreviewParameter(SampleBankAccountProvider::class) bankAccount: AppDataModel.BankAccount
){
    val bankAccounts: MutableList<AppDataModel.BankAccount> = ArrayList(10)
    for ( i in 0 until 10){
        // Each of the ten copies combines the sample's id with its index, 0 through 9, so the
        // entries differ.
        bankAccounts.add(bankAccount.copy(id = bankAccount.id + i))
    }
    // Both flags are true and the callbacks keep their no-op defaults, so taps do nothing in the
    // preview.
    PaymentMethodsScreenLayout(
        isShowEPayment = true,
        bankAccount = bankAccounts,
        amount = "1700 DA",
        userPaymentMethods = "User Name ID12312312312",
        isLastOpenScreenRevenue = true
    )
}
